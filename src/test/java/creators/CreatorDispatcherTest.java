/*
 * Checks under Robolectric that CreatorDispatcher turns a parcel, laid out as a sender writes
 * SafeParcel data, into the right object for each kind. Every case goes through read, which frames
 * what a lambda writes with testutil.Parcels and hands the rewound parcel to a new dispatcher; s
 * and o shorten the SafeParcelWriter calls for strings and nested parcelables. The tests read each
 * kind from 0 to 28. They also check defaults for absent fields, the skipping of unknown ids and
 * repeated ids, the fallback for kinds outside 0 to 28, and that newArray's component type matches
 * the class each kind reads.
 */
package creators;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import app.parcel.ServiceEnvelope;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.ClearTokenRequest;
import com.google.android.gms.auth.api.identity.RevokeAccessRequest;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.identitycredentials.GetCredentialRequest;

import identity.*;

import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testutil.Parcels;

@RunWith(RobolectricTestRunner.class)
public class CreatorDispatcherTest {
    /**
     * A new dispatcher is made for each read, so no state carries over between cases;
     * Parcels.framed has already rewound the parcel to its object header.
     */
    private static Object read(int kind, Consumer<Parcel> fields) {
        return new CreatorDispatcher(kind).createFromParcel(Parcels.framed(fields));
    }

    /**
     * With writeNull false, a null value would write no field at all.
     */
    private static void s(Parcel p, int id, String value) {
        writeString(p, id, value, false);
    }

    private static void o(Parcel p, int id, Parcelable value) {
        writeParcelable(p, id, value, 0, false);
    }

    /** Each kind reads its fields in a sender's SafeParcel framing; nested and listed types come through their CREATOR. */
    @Test
    public void readsEachKind() {
        // One PendingIntent, built on the Robolectric application, is reused by every kind that
        // reads a PendingIntent, so each read can be compared against it with assertEquals.
        PendingIntent pi = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("go"), PendingIntent.FLAG_IMMUTABLE);
        Bundle b = new Bundle();
        b.putString("k", "v");
        Account acct = new Account("ann", "com.example");
        Scope scope = new Scope("email");
        // pi1, b1 and t1 each write a single field at id 1, shared by the kinds whose only field
        // is a PendingIntent, a Bundle or a boolean.
        Consumer<Parcel> pi1 = p -> o(p, 1, pi);
        Consumer<Parcel> b1 = p -> writeBundle(p, 1, b, false);
        Consumer<Parcel> t1 = p -> writeBoolean(p, 1, true);

        // These kinds read to types with no fields: each gets an int at id 1 that must be skipped
        // without error, and only the resulting class is checked.
        int[] empties = {0, 12, 13, 14, 15};
        Class<?>[] emptyTypes = {BareMessage.class, EmptyResult.class, EmptyPayload.class, EmptyRequest.class, EmptyEnvelope.class};
        for (int i = 0; i < empties.length; i++) {
            assertEquals(emptyTypes[i], read(empties[i], p -> writeInt(p, 1, 5)).getClass());
        }
        assertTrue(((FlagPayload) read(1, t1)).flag);
        assertTrue(((FlagRequest) read(2, t1)).flag);
        // Kind 3 reads the framed object nested at id 2 through its own CREATOR; the string at
        // that object's id 1 becomes namedBundle.name.
        IntentHolder ih = (IntentHolder) read(3, p -> { pi1.accept(p); o(p, 2, Parcels.nested(q -> s(q, 1, "nb"))); });
        assertEquals(pi, ih.pendingIntent);
        assertEquals("nb", ih.namedBundle.name);
        NamedBundle nb = (NamedBundle) read(4, p -> { s(p, 1, "n"); writeBundle(p, 2, b, false); });
        assertEquals(asList("n", "v"), asList(nb.name, nb.bundle.getString("k")));
        ExtrasBundle eb = (ExtrasBundle) read(5, p -> { s(p, 1, "a"); writeBundle(p, 2, b, false); writeBundle(p, 3, b, false);
            s(p, 4, "l"); s(p, 5, "e"); s(p, 6, "f"); });
        assertEquals(asList("a", "v", "v", "l", "e", "f"), asList(eb.name, eb.data.getString("k"), eb.extras.getString("k"), eb.label, eb.secondText, eb.thirdText));
        assertEquals("v", ((BundlePayload) read(6, b1)).bundle.getString("k"));
        assertEquals("v", ((BundleRequest) read(7, b1)).bundle.getString("k"));
        // Kind 8's id 1 is a typed list of framed options whose label sits at id 4; the
        // ResultReceiver at the outer id 4 is only checked for presence.
        GetCredentialRequest gc = (GetCredentialRequest) read(8, p -> { writeTypedList(p, 1, asList(Parcels.nested(q -> s(q, 4, "opt"))), false);
            writeBundle(p, 2, b, false); s(p, 3, "t"); o(p, 4, new ResultReceiver(null)); });
        assertEquals(asList("opt", "v", "t"), asList(gc.options.get(0).label, gc.extras.getString("k"), gc.text));
        assertNotNull(gc.receiver);
        assertEquals("v", ((BundleResult) read(9, b1)).bundle.getString("k"));
        assertEquals(pi, ((ErrorWithDetails) read(10, pi1)).pendingIntent);
        assertEquals(pi, ((IntentResult) read(11, pi1)).pendingIntent);
        // Eleven fields sit at ids 1 to 11, and only id 4 is false among the booleans, so reading
        // flag2 from any other boolean id would fail.
        AuthorizationRequest ar = (AuthorizationRequest) read(16, p -> { writeTypedList(p, 1, asList(scope), false); s(p, 2, "a");
            writeBoolean(p, 3, true); writeBoolean(p, 4, false); o(p, 5, acct); s(p, 6, "b");
            s(p, 7, "c"); writeBoolean(p, 8, true); writeBundle(p, 9, b, false); writeBoolean(p, 10, true); writeInt(p, 11, 7); });
        assertEquals(asList(asList(scope), "a", true, false, acct, "b", "c", true, "v", true, 7), asList(ar.scopes, ar.firstText, ar.flag, ar.flag2,
            ar.account, ar.secondText, ar.thirdText, ar.flag3, ar.extras.getString("k"), ar.flag4, ar.value));
        // The object nested at id 5 carries its string at id 2, which kind 17 exposes as
        // account.id.
        SignInRequest sr = (SignInRequest) read(17, p -> { s(p, 1, "a"); s(p, 2, "b"); s(p, 3, "c");
            writeStringList(p, 4, asList("x", "y"), false); o(p, 5, Parcels.nested(q -> s(q, 2, "gid")));
            o(p, 6, pi); writeBundle(p, 7, b, false); });
        assertEquals(asList("a", "b", "c", asList("x", "y"), "gid", pi, "v"), asList(sr.firstText, sr.secondText, sr.thirdText, sr.names,
            sr.account.id, sr.pendingIntent, sr.extras.getString("k")));
        // The objects nested at ids 1, 2, 6 and 7 write their fields at the ids that kinds 26, 23,
        // 25 and 24 read below (1, 9, 3, 2). They are checked through flagOption.flag,
        // consentRequest.fourthText, secureBlob.text and tokenSession.text.
        CompositeRequest cr = (CompositeRequest) read(18, p -> { o(p, 1, Parcels.nested(t1));
            o(p, 2, Parcels.nested(q -> s(q, 9, "cq"))); s(p, 3, "t"); writeBoolean(p, 4, true);
            writeInt(p, 5, 3); o(p, 6, Parcels.nested(q -> s(q, 3, "sb")));
            o(p, 7, Parcels.nested(q -> s(q, 2, "ts"))); writeBoolean(p, 8, true); });
        assertEquals(asList(true, "cq", "t", true, 3, "sb", "ts", true), asList(cr.flagOption.flag, cr.consentRequest.fourthText, cr.text,
            cr.flag, cr.value, cr.secureBlob.text, cr.tokenSession.text, cr.flag2));
        assertEquals(pi, ((IntentTicket) read(19, pi1)).pendingIntent);
        ScopeItem si = (ScopeItem) read(20, p -> { s(p, 1, "s"); writeBoolean(p, 2, true); });
        assertEquals(asList("s", true), asList(si.text, si.flag));
        ClearTokenRequest ct = (ClearTokenRequest) read(21, p -> { s(p, 1, "a"); s(p, 2, "b"); });
        assertEquals(asList("a", "b"), asList(ct.firstText, ct.secondText));
        Consumer<Parcel> items = q -> s(q, 1, "it");
        ScopeRequest sq = (ScopeRequest) read(22, p -> { s(p, 1, "a"); s(p, 2, "b"); s(p, 3, "c");
            s(p, 4, "d"); writeBoolean(p, 5, true); writeInt(p, 6, 4); writeTypedList(p, 7, asList(Parcels.nested(items)), false); });
        assertEquals(asList("a", "b", "c", "d", true, 4, "it"), asList(sq.firstText, sq.secondText, sq.thirdText, sq.fourthText, sq.flag, sq.value,
            sq.items.get(0).text));
        ConsentRequest cq = (ConsentRequest) read(23, p -> { writeBoolean(p, 1, true); s(p, 2, "a"); s(p, 3, "b");
            writeBoolean(p, 4, true); s(p, 5, "c"); writeStringList(p, 6, asList("n"), false); writeBoolean(p, 7, true);
            writeTypedList(p, 8, asList(Parcels.nested(items)), false); s(p, 9, "d"); });
        assertEquals(asList(true, "a", "b", true, "c", asList("n"), true, "it", "d"), asList(cq.flag, cq.firstText, cq.secondText, cq.flag2,
            cq.thirdText, cq.names, cq.flag3, cq.items.get(0).text, cq.fourthText));
        TokenSession ts = (TokenSession) read(24, p -> { writeBoolean(p, 1, true); s(p, 2, "tok"); });
        assertEquals(asList("tok", true), asList(ts.text, ts.flag));
        // The byte array is checked on its own with assertArrayEquals, because list equality would
        // compare array references.
        SecureBlob sb = (SecureBlob) read(25, p -> { writeBoolean(p, 1, true); writeByteArray(p, 2, new byte[] {1, 2}, false); s(p, 3, "x"); });
        assertEquals(asList(true, "x"), asList(sb.flag, sb.text));
        assertArrayEquals(new byte[] {1, 2}, sb.bytes);
        assertTrue(((FlagOption) read(26, t1)).flag);
        RevokeAccessRequest ra = (RevokeAccessRequest) read(27, p -> { writeTypedList(p, 1, asList(scope), false);
            o(p, 2, acct); s(p, 3, "r"); });
        assertEquals(asList(asList(scope), acct, "r"), asList(ra.scopes, ra.account, ra.text));
        Uri uri = Uri.parse("content://profiles/1");
        // Strings s1 to s8 go at ids 1 to 8 except 5, which holds the Uri, so in the id-ordered
        // expected list fifthText is s6.
        ProfileRecord pr = (ProfileRecord) read(28, p -> { for (int id : new int[] {1, 2, 3, 4, 6, 7, 8}) s(p, id, "s" + id);
            o(p, 5, uri); o(p, 9, Parcels.nested(q -> s(q, 1, "rec"))); });
        assertEquals(asList("s1", "s2", "s3", "s4", uri, "s6", "s7", "s8", "rec"), asList(pr.firstText, pr.secondText, pr.thirdText,
            pr.fourthText, pr.uri, pr.fifthText, pr.sixthText, pr.seventhText, pr.record.first));
    }

    @Test
    public void absentFieldsKeepDefaults() {
        // An empty object leaves name, secondText and thirdText as empty strings but label, data
        // and extras null, so absent strings don't share one default.
        ExtrasBundle eb = (ExtrasBundle) read(5, p -> { });
        assertEquals(asList("", null, null, null, "", ""), asList(eb.name, eb.data, eb.extras, eb.label, eb.secondText, eb.thirdText));
        // Absent booleans read false, the int reads 0, and the scope list stays null rather than
        // empty.
        AuthorizationRequest ar = (AuthorizationRequest) read(16, p -> { });
        assertEquals(asList(null, false, false, false, false, 0), asList(ar.scopes, ar.flag, ar.flag2, ar.flag3, ar.flag4, ar.value));
        assertNull(((GetCredentialRequest) read(8, p -> { })).options);
    }

    @Test
    public void unknownIdsAreSkippedAndARepeatedIdKeepsTheLaterValue() {
        // Id 9 is not a ScopeItem field and is skipped. Id 1 comes twice and the later value wins,
        // so fields are taken in stream order, each one overwriting the last.
        ScopeItem si = (ScopeItem) read(20, p -> { s(p, 9, "unknown"); s(p, 1, "first"); s(p, 1, "later");
            writeBoolean(p, 2, true); });
        assertEquals(asList("later", true), asList(si.text, si.flag));
    }

    /** Out-of-range kinds build ServiceEnvelope (id 5 skipped) and its arrays; every kind's array holds what it reads. */
    @Test
    public void outOfRangeKindsTakeTheDefaultBranchAndArraysMatchTheReadType() {
        // One Binder is written at ids 2 and 3, and both binder fields are expected to read back
        // equal to it.
        Binder binder = new Binder();
        // Kinds -1 and 29 lie just outside 0 to 28, and both give a ServiceEnvelope. The string at
        // id 5 must reach neither text, which keeps "t" from id 6, nor pendingIntent, which stays
        // null.
        for (int kind : new int[] {-1, 29}) {
            ServiceEnvelope se = (ServiceEnvelope) read(kind, p -> { writeInt(p, 1, 7); writeIBinder(p, 2, binder, false);
                writeIBinder(p, 3, binder, false); s(p, 6, "t"); s(p, 5, "skipped"); });
            assertEquals(asList(7, binder, binder, null, "t"), asList(se.value, se.binder, se.secondBinder, se.pendingIntent, se.text));
            assertEquals(ServiceEnvelope[].class, new CreatorDispatcher(kind).newArray(1).getClass());
        }
        // Each in-range kind's array must have, as component type, the class its empty-parcel read
        // produces, which ties newArray to createFromParcel for all 29 kinds.
        for (int kind = 0; kind <= 28; kind++) {
            Object[] array = new CreatorDispatcher(kind).newArray(2);
            assertEquals(2, array.length);
            assertEquals(read(kind, p -> { }).getClass(), array.getClass().getComponentType());
        }
    }
}
