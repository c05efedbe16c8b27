/*
 * Checks under Robolectric what ParcelCreator builds for each id from 0 to 28, from parcels laid
 * out as a sender writes them. Ids 0, 1, 26 and 27 read plain Parcel data built with
 * Parcels.plain; the other ids read SafeParcel-framed objects built with Parcels.framed and
 * nested. One test reads every id, and also a deeply nested ContentRecord through its CREATOR. A
 * second checks the reading rules: absent fields, unknown and repeated ids, rejected values and
 * out-of-range ids. A third checks that newArray matches each id's type.
 */
package parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Binder;
import android.os.Parcel;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.firebase_auth_api.l2_2;
import com.google.android.gms.internal.firebase_auth_api.m2_2;

import creators.BooleanHolder;
import creators.EmptyHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import payloads.BooleanFlag;
import payloads.ByteListBundle;
import payloads.BytesBundle;
import payloads.CompositeInfo;
import payloads.ContentRecord;
import payloads.ErrorCode;
import payloads.ErrorWithDetails;
import payloads.VersionedInfo;
import records.ExtendedInfo;
import records.SimpleString;
import records.StringFlagRecord;

import java.util.Arrays;

import static testutil.Parcels.framed;
import static testutil.Parcels.nested;
import static testutil.Parcels.plain;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    /**
     * A fresh ParcelCreator is made per read; the caller passes a parcel already rewound by plain
     * or framed.
     */
    private static Object read(int id, Parcel parcel) {
        return new ParcelCreator(id).createFromParcel(parcel);
    }

    private static void s(Parcel p, int id, String value) {
        SafeParcelWriter.writeString(p, id, value, false);
    }

    private static void b(Parcel p, int id, byte[] value) {
        SafeParcelWriter.writeByteArray(p, id, value, false);
    }

    @Test
    public void readsEachIdIntoItsType() {
        Intent intent = new Intent("go");
        // Id 0 reads an int result code, then an int that is 1 when an Intent follows; when that
        // int is 0, as in the next case, intent stays null.
        IntentCode code = (IntentCode) read(0, plain(p -> { p.writeInt(7); p.writeInt(1); intent.writeToParcel(p, 0); }));
        assertEquals(7, code.resultCode);
        assertEquals("go", code.intent.getAction());
        assertNull(((IntentCode) read(0, plain(p -> { p.writeInt(3); p.writeInt(0); }))).intent);
        IntentSender sender = new IntentSender(new Binder());
        // Id 1 reads, in order, an IntentSender and an Intent written with writeParcelable, then
        // the flags mask and the flags values; 4 and 5 differ, so swapping them would fail.
        IntentSenderRequest request = (IntentSenderRequest) read(1, plain(p -> { p.writeParcelable(sender, 0); p.writeParcelable(intent, 0); p.writeInt(4); p.writeInt(5); }));
        assertEquals(sender, request.intentSender);
        assertEquals("go", request.fillInIntent.getAction());
        assertEquals(4, request.flagsMask);
        assertEquals(5, request.flagsValues);
        assertEquals("t", ((TokenParcel) read(2, framed(p -> s(p, 1, "t")))).token);
        StringPair pair = (StringPair) read(3, framed(p -> { s(p, 1, "a"); s(p, 2, "b"); }));
        assertEquals("a" + "b", pair.first + pair.second);
        StringTriple triple = (StringTriple) read(4, framed(p -> { s(p, 1, "a"); s(p, 2, "b"); s(p, 3, "c"); }));
        assertEquals("abc", triple.first + triple.second + triple.third);
        // Id 5 uses ids 1, 2, 4, 5 and 6; nothing is written at 3, and the third string comes from
        // id 4.
        DetailedInfo detailed = (DetailedInfo) read(5, framed(p -> { s(p, 1, "a"); s(p, 2, "b"); s(p, 4, "c"); SafeParcelWriter.writeBoolean(p, 5, true); s(p, 6, "d"); }));
        assertEquals("abcdtrue", detailed.first + detailed.second + detailed.third + detailed.fourth + detailed.flag);
        // Id 6 puts a long at id 3 between the strings; "ab9c" joins them in field order: first,
        // second, time, third.
        TimedStringPair timed = (TimedStringPair) read(6, framed(p -> { s(p, 1, "a"); s(p, 2, "b"); SafeParcelWriter.writeLong(p, 3, 9L); s(p, 4, "c"); }));
        assertEquals("ab9c", timed.first + timed.second + timed.time + timed.third);
        assertEquals("v", ((SingleString) read(7, framed(p -> s(p, 1, "v")))).value);
        // The object nested at id 4 is checked only for its type; its inner string appears in no
        // assertion.
        TimedRecord record = (TimedRecord) read(8, framed(p -> { s(p, 1, "a"); s(p, 2, "b"); SafeParcelWriter.writeLong(p, 3, 9L);
            SafeParcelWriter.writeParcelable(p, 4, nested(q -> s(q, 1, "skipped")), 0, false); }));
        assertEquals("ab9", record.first + record.second + record.time);
        assertTrue(record.extra instanceof l2_2);
        NamedValue named = (NamedValue) read(9, framed(p -> { s(p, 1, "n"); s(p, 2, "v"); }));
        assertEquals("nv", named.name + named.value);
        // Id 10 starts at id 2: its strings come from ids 2 and 3 and its flags from ids 4 and 5.
        FlagPair flags = (FlagPair) read(10, framed(p -> { s(p, 2, "a"); s(p, 3, "b"); SafeParcelWriter.writeBoolean(p, 4, true); SafeParcelWriter.writeBoolean(p, 5, true); }));
        assertEquals("abtruetrue", flags.first + flags.second + flags.firstFlag + flags.secondFlag);
        // Id 11 reads booleans at 5 and 7, the int 9 at 9, and elsewhere a string equal to its id,
        // so in field order the expected text is "1234true6true89" followed by "1011".
        ExtendedInfo ext = (ExtendedInfo) read(11, framed(p -> { for (int i = 1; i <= 11; i++) {
            if (i == 5 || i == 7) SafeParcelWriter.writeBoolean(p, i, true); else if (i == 9) SafeParcelWriter.writeInt(p, i, 9); else s(p, i, "" + i); } }));
        assertEquals("1234true6true89" + "1011", ext.first + ext.second + ext.third + ext.fourth + ext.firstFlag + ext.fifth + ext.secondFlag + ext.sixth + ext.number + ext.seventh + ext.eighth);
        // Id 12 reads no fields, so the string at id 1 is skipped.
        assertTrue(read(12, framed(p -> s(p, 1, "skipped"))) instanceof EmptyParcel);
        // Id 13 gets strings at ids 1 to 3 and 5 to 7 around an empty nested object at 4; the six
        // strings come back as "123567", and the nested object is checked only for its type.
        ResultInfo result = (ResultInfo) read(13, framed(p -> { for (int i = 1; i <= 7; i++) {
            if (i == 4) SafeParcelWriter.writeParcelable(p, 4, nested(q -> { }), 0, false); else s(p, i, "" + i); } }));
        assertEquals("123567", result.first + result.second + result.third + result.fourth + result.fifth + result.sixth);
        assertTrue(result.extra instanceof m2_2);
        StringFlagRecord sf = (StringFlagRecord) read(14, framed(p -> { s(p, 1, "a"); s(p, 2, "b"); s(p, 3, "c"); s(p, 4, "d"); SafeParcelWriter.writeBoolean(p, 5, true); }));
        assertEquals("abcdtrue", sf.first + sf.second + sf.third + sf.fourth + sf.flag);
        assertEquals("v", ((SimpleString) read(15, framed(p -> s(p, 1, "v")))).value);
        // 16 nests 23, 24, 25 and 19; 19 nests 17 (a list of 18), 21, 20 and 22: each read through its CREATOR.
        byte[] x = {1, 2};
        // Strings at ids 1, 2 and 8 become first, second and third; the string at id 9 appears in
        // no assertion.
        ContentRecord content = (ContentRecord) ContentRecord.CREATOR.createFromParcel(framed(p -> { s(p, 1, "a"); s(p, 2, "b"); b(p, 3, x);
            SafeParcelWriter.writeParcelable(p, 4, nested(q -> { b(q, 2, x); b(q, 3, x); b(q, 4, x); SafeParcelWriter.writeStringArray(q, 5, new String[] {"s"}, false); }), 0, false);
            // Each of ids 2 to 6 holds a one-byte array equal to its id, so the expected {2, 3, 4,
            // 5, 6} ties first through fifth to ids 2 through 6.
            SafeParcelWriter.writeParcelable(p, 5, nested(q -> { for (int i = 2; i <= 6; i++) b(q, i, new byte[] {(byte) i}); }), 0, false);
            // The ints at ids 2 and 4 become first and second and the string at 3 becomes value,
            // giving "12v".
            SafeParcelWriter.writeParcelable(p, 6, nested(q -> { SafeParcelWriter.writeInt(q, 2, 1); s(q, 3, "v"); SafeParcelWriter.writeInt(q, 4, 2); }), 0, false);
            SafeParcelWriter.writeParcelable(p, 7, nested(q -> {
                // A list holder at id 1 whose typed list carries one framed item, with an int at 1
                // and shorts at 2 and 3, read back as number, first and second ("345").
                SafeParcelWriter.writeParcelable(q, 1, nested(r -> SafeParcelWriter.writeTypedList(r, 1, Arrays.asList(nested(t -> {
                    SafeParcelWriter.writeInt(t, 1, 3); SafeParcelWriter.writeShort(t, 2, (short) 4); SafeParcelWriter.writeShort(t, 3, (short) 5); })), false)), 0, false);
                // The arrays written at ids 1 and 2 come back through the bytes field of
                // byteArrayPair.first and byteArrayPair.second.
                SafeParcelWriter.writeParcelable(q, 2, nested(r -> { b(r, 1, x); b(r, 2, new byte[] {3}); }), 0, false);
                SafeParcelWriter.writeParcelable(q, 3, nested(r -> SafeParcelWriter.writeBoolean(r, 1, true)), 0, false);
                // ErrorWithDetails takes its flag from id 1 and its details bytes from id 2.
                SafeParcelWriter.writeParcelable(q, 4, nested(r -> { SafeParcelWriter.writeBoolean(r, 1, true); b(r, 2, x); }), 0, false);
                s(q, 5, "c"); }), 0, false);
            s(p, 8, "d"); s(p, 9, "dropped"); }));
        assertEquals("abd", content.first + content.second + content.third);
        assertArrayEquals(x, content.data);
        ByteListBundle list = content.byteListBundle;
        assertArrayEquals(new Object[] {x, x, x, "s"}, new Object[] {list.first, list.second, list.third, list.strings[0]});
        BytesBundle bytes = content.bytesBundle;
        assertArrayEquals(new byte[] {2, 3, 4, 5, 6}, new byte[] {bytes.first[0], bytes.second[0], bytes.third[0], bytes.fourth[0], bytes.fifth[0]});
        VersionedInfo versioned = content.versionedInfo;
        assertEquals("12v", "" + versioned.first + versioned.second + versioned.value);
        CompositeInfo composite = content.compositeInfo;
        ShortPair shorts = composite.listHolder.items.get(0);
        assertEquals("345", "" + shorts.number + shorts.first + shorts.second);
        assertArrayEquals(x, composite.byteArrayPair.first.bytes);
        assertArrayEquals(new byte[] {3}, composite.byteArrayPair.second.bytes);
        assertTrue(composite.booleanFlag.flag);
        ErrorWithDetails error = composite.errorWithDetails;
        assertTrue(error.flag);
        assertArrayEquals(x, error.details.bytes);
        assertEquals("c", composite.value);
        // Id 26 reads one plain int and maps it to an ErrorCode constant; 35 gives
        // NOT_ALLOWED_ERR, while 1 is rejected with IllegalArgumentException in the next test.
        assertEquals(ErrorCode.NOT_ALLOWED_ERR, read(26, plain(p -> p.writeInt(35))));
        // Id 27 gives the parcel to ParcelImpl's constructor, which reads one plain string.
        assertEquals("v", ((ParcelImpl) read(27, plain(p -> p.writeString("v")))).value);
        assertTrue(((BooleanHolder) read(28, framed(p -> SafeParcelWriter.writeBoolean(p, 1, true)))).flag);
    }

    @Test
    public void appliesTheReadingRules() {
        // With nothing written, id 21 leaves both arrays null.
        ByteArrayPair absent = (ByteArrayPair) read(21, framed(p -> { }));
        assertNull(absent.first);
        assertNull(absent.second);
        // The unknown id 9 is skipped, and a second id 2 replaces the first, giving "alater".
        StringPair pair = (StringPair) read(3, framed(p -> { s(p, 1, "a"); s(p, 9, "unknown"); s(p, 2, "b"); s(p, 2, "later"); }));
        assertEquals("alater", pair.first + pair.second);
        assertThrows(IllegalArgumentException.class, () -> read(26, plain(p -> p.writeInt(1))));
        // Id 18 reads a short at id 2; a long written there has the wrong size and raises
        // ParseException instead of being narrowed.
        assertThrows(SafeParcelReader.ParseException.class, () -> read(18, framed(p -> SafeParcelWriter.writeLong(p, 2, 4L))));
        // Ids -1 and 29, just outside 0 to 28, build an EmptyHolder and skip any fields, and
        // newArray follows with EmptyHolder[].
        for (int id : new int[] {-1, 29}) {
            assertTrue(read(id, framed(p -> s(p, 1, "skipped"))) instanceof EmptyHolder);
            assertEquals(EmptyHolder[].class, new ParcelCreator(id).newArray(1).getClass());
        }
    }

    @Test
    public void newArrayGivesEachType() {
        // One class per id from 0 to 28, in id order; the loop runs over this array's length, so a
        // new id needs its class added here.
        Class<?>[] types = {IntentCode.class, IntentSenderRequest.class, TokenParcel.class, StringPair.class, StringTriple.class,
            DetailedInfo.class, TimedStringPair.class, SingleString.class, TimedRecord.class, NamedValue.class, FlagPair.class,
            ExtendedInfo.class, EmptyParcel.class, ResultInfo.class, StringFlagRecord.class, SimpleString.class, ContentRecord.class,
            ListHolder.class, ShortPair.class, CompositeInfo.class, BooleanFlag.class, ByteArrayPair.class, ErrorWithDetails.class,
            BytesBundle.class, ByteListBundle.class, VersionedInfo.class, ErrorCode.class, ParcelImpl.class, BooleanHolder.class};
        for (int id = 0; id < types.length; id++) {
            Object[] array = new ParcelCreator(id).newArray(2);
            assertEquals(types[id], array.getClass().getComponentType());
            assertEquals(2, array.length);
        }
    }
}
