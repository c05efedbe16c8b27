/*
 * Checks the completion adapters ResultForwarder and ResultCallback, each wrapping a completer
 * (here got::add) and an integer kind or variant. A success Outcome must reach the completer as a
 * one-element list. A Failure arrives as a three-element list: the exception's own fields for the
 * types a kind unpacks, or else simple class name, toString and a Cause plus stack trace text.
 * Each invoke must return Done.INSTANCE and complete once; a payload of the wrong type throws
 * ClassCastException first.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import functions.OneArgFunction;
import info.ErrorWithInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pricing.ErrorWithArgs;
import results.Done;
import results.Failure;
import results.Outcome;

@RunWith(RobolectricTestRunner.class)
public class BillingForwardersTest {
    private final List<Object> got = new ArrayList<>();

    /** Invokes f as a caller does and gives the one reply the completer got. */
    private Object reply(OneArgFunction f, Object value) {
        // Clearing first means only this call's completions are counted, so completing twice or
        // not at all fails the size check.
        got.clear();
        assertSame(Done.INSTANCE, f.invoke(new Outcome(value)));
        assertEquals(1, got.size());
        return got.get(0);
    }

    private Object fwd(int kind, Object value) {
        return reply(new ResultForwarder(got::add, kind), value);
    }

    private Object cb(int variant, Object value) {
        return reply(new ResultCallback(got::add, variant), value);
    }

    /**
     * Only the start of the third element is checked, because the stack trace lines after the
     * first vary.
     */
    private void assertGeneric(String name, Object reply, String start) {
        List<?> list = (List<?>) reply;
        assertEquals(3, list.size());
        assertEquals(name, list.get(0));
        assertTrue(list.get(2).toString(), ((String) list.get(2)).startsWith(start));
    }

    @Test
    public void forwarderSendsSuccessAsOneElementListAndFailureAsThreeStrings() {
        PurchaseList purchases = new PurchaseList();
        assertEquals(Collections.singletonList(purchases), fwd(0, purchases));

        // The cause is written into the third element by its toString, before the Stacktrace part.
        Exception e = new IllegalStateException("x", new RuntimeException("why"));
        Object reply = fwd(0, new Failure(e));
        assertEquals("java.lang.IllegalStateException: x", ((List<?>) reply).get(1));
        assertGeneric("IllegalStateException", reply,
                "Cause: java.lang.RuntimeException: why, Stacktrace: java.lang.IllegalStateException: x\n");
    }

    @Test
    public void callbackSendsSuccessAsOneElementListAndFailureAsThreeStrings() {
        assertEquals(Collections.singletonList("tok"), cb(1, "tok"));
        // Without a cause, the text reads Cause: null.
        assertGeneric("IllegalArgumentException", cb(1, new Failure(new IllegalArgumentException("y"))),
                "Cause: null, Stacktrace: java.lang.IllegalArgumentException: y\n");
    }

    @Test
    public void eachKindSendsItsErrorShape() {
        Object details = new Object();
        Failure withDetails = new Failure(new ErrorWithDetails("c", "m", details));
        List<Object> own = Arrays.asList("c", "m", details);
        // Every kind from 0 to 18 and every callback variant from 0 to 29 unpack ErrorWithDetails
        // into code, message and details.
        for (int kind = 0; kind <= 18; kind++) {
            assertEquals("kind " + kind, own, fwd(kind, withDetails));
        }
        for (int variant = 0; variant <= 29; variant++) {
            assertEquals("variant " + variant, own, cb(variant, withDetails));
        }
        // Kinds 19 to 24 unpack nothing, and 25 and 26 unpack only ErrorWithInfo.
        for (int kind = 19; kind <= 25; kind++) {
            assertGeneric("ErrorWithDetails", fwd(kind, withDetails), "Cause: null, Stacktrace: ");
        }
        Failure withInfo = new Failure(new ErrorWithInfo("a", "b", 3));
        assertEquals(Arrays.asList("a", "b", 3), fwd(25, withInfo));
        assertEquals(Arrays.asList("a", "b", 3), fwd(26, withInfo));
        Failure withArgs = new Failure(new ErrorWithArgs("p", "q"));
        // Kinds 27 to 29 unpack ErrorWithArgs into its two values, with null as the third element.
        for (int kind : new int[]{27, 28, 29}) {
            assertEquals("kind " + kind, Arrays.asList("p", "q", null), fwd(kind, withArgs));
        }
    }

    @Test
    public void wrongPayloadTypeThrowsAndCompletesNothing() {
        List<OneArgFunction> wrong = Arrays.asList(
                new ResultForwarder(got::add, 1), // expects a SkuList
                new ResultForwarder(got::add, 23), // expects a tokens.Token
                new ResultCallback(got::add, 15)); // expects a DetailsMessage
        for (OneArgFunction f : wrong) {
            got.clear();
            try {
                // tokens.Record matches none of the expected payload types, so the cast fails
                // inside invoke and got must stay empty.
                f.invoke(new Outcome(new tokens.Record()));
                fail("no ClassCastException");
            } catch (ClassCastException expected) {
                assertTrue(got.isEmpty());
            }
        }
    }

    @Test
    public void outOfRangeKindTakesDefaultBranch() {
        // For a success, kinds -1 and 29 both send [null] and drop the payload, while callback
        // variant -1 passes the payload through.
        assertEquals(Collections.singletonList(null), fwd(-1, "dropped"));
        assertEquals(Collections.singletonList(null), fwd(29, new PurchaseList()));
        ResponseMessage response = new ResponseMessage();
        assertEquals(Collections.singletonList(response), cb(-1, response));
    }
}
