/*
 * Reads each type ParcelCreator builds by id and checks that the created object's class is the
 * component type of newArray's array for the same id. Most cases write fields in SafeParcel form,
 * with each field id's own number as the value ("s" plus the id for strings, true for flags). eq
 * then prints the read fields in one string, so a misplaced field shows in place, and unwritten
 * fields show their defaults. Ids 17 to 21 read values in write order instead. Later tests cover
 * empty-parcel defaults and field sizes that make a read throw ParseException.
 */
package app.parcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;
import static org.junit.Assert.*;
import static testutil.Parcels.nested;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.*;

import com.google.android.gms.auth.api.signin.*;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;
import com.google.android.gms.location.*;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testutil.Parcels;
import v2.SignInExtras;
import v3.*;
import x0.*;
import y2.*;
import y3.*;
import z2.*;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    // Field n holds n (int, long), "s" + n (String) or true; each read checks newArray's type too.
    private static <T> T read(int id, Consumer<Parcel> fields) { return typed(id, Parcels.framed(fields)); }
    /**
     * Used for ids 17 to 21, whose readers take values in write order rather than by field id.
     */
    private static <T> T plain(int id, Consumer<Parcel> body) { return typed(id, Parcels.plain(body)); }
    private static <T> T typed(int id, Parcel parcel) {
        Object value = new ParcelCreator(id).createFromParcel(parcel);
        // Fresh creators for value and array; an exact class match catches an id whose reader and
        // array type disagree.
        assertEquals(new ParcelCreator(id).newArray(1).getClass().getComponentType(), value.getClass());
        return (T) value;
    }

    private static void ints(Parcel p, int... ids) { for (int id : ids) writeInt(p, id, id); }
    private static void longs(Parcel p, int... ids) { for (int id : ids) writeLong(p, id, id); }
    private static void strs(Parcel p, int... ids) { for (int id : ids) writeString(p, id, "s" + id, false); }
    private static void flags(Parcel p, int... ids) { for (int id : ids) writeBoolean(p, id, true); }
    private static void obj(Parcel p, int id, Consumer<Parcel> fields) { obj(p, id, Parcels.nested(fields)); }
    private static void obj(Parcel p, int id, Parcelable value) { writeParcelable(p, id, value, 0, false); }
    private static void list(Parcel p, int id, Parcelable item) { writeTypedList(p, id, List.of(item), false); }
    /**
     * Comparing through Arrays.toString prints nulls as null and lists as [..], keeping each case
     * to one string.
     */
    private static void eq(String expected, Object... values) { assertEquals(expected, Arrays.toString(values)); }

    @Test
    public void eachIdReadsItsType() {
        PendingIntent pi = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0, new Intent("a"), PendingIntent.FLAG_IMMUTABLE);
        IBinder b3 = new Binder(), b5 = new Binder(), b6 = new Binder();
        // Only flags 8 and 11 are written, so flag9 and flag12 print false.
        LocationSettingsRequest s0 = read(0, p -> { obj(p, 1, q -> ints(q, 1)); list(p, 5, nested(q -> strs(q, 2)));
            strs(p, 2, 13); flags(p, 8, 11); longs(p, 14); });
        eq("[1, s2, true, false, true, false, 14]", s0.request.priority, s0.identities.get(0).text2, s0.flag8, s0.flag9, s0.flag11, s0.flag12, s0.value14);
        LocationUpdateRequest u1 = read(1, p -> { ints(p, 1); obj(p, 2, q -> longs(q, 14)); writeIBinder(p, 3, b3, false);
            obj(p, 4, pi); writeIBinder(p, 5, b5, false); writeIBinder(p, 6, b6, false); strs(p, 7, 8); });
        // Binders are compared by identity, since a binder read back in the same process is
        // expected to be the same object. The PendingIntent is compared with equals.
        eq("[1, 14, true, true, true, true, s8]", u1.value1, u1.request.value14, u1.binder3 == b3, u1.binder5 == b5, pi.equals(u1.pendingIntent), u1.binder6 == b6, u1.text8);
        ClientIdentity c2 = read(2, p -> { ints(p, 1); strs(p, 2, 3, 4, 5, 6); obj(p, 7, q -> writeInt(q, 1, 9)); list(p, 8, nested(q -> strs(q, 1))); });
        eq("[1, s3, s4, s6, s1, 9]", c2.value1, c2.text3, c2.text4, c2.text6, c2.tokens.get(0).text1, c2.nested.value1);
        eq("[8]", ((StatusResult) read(3, p -> obj(p, 1, new Status(8)))).status.getStatusCode());
        GoogleSignInAccount a4 = read(4, p -> { strs(p, 2, 3, 4, 5, 7, 9, 11, 12); obj(p, 6, Uri.parse("u")); longs(p, 8);
            list(p, 10, new Scope("sc")); });
        eq("[s2, s3, s4, s5, u, s7, 8, s9, [sc], s11, s12]", a4.id, a4.idToken, a4.email, a4.displayName, a4.photoUrl, a4.serverAuthCode, a4.expirationTimeSecs,
            a4.obfuscatedIdentifier, a4.grantedScopes, a4.givenName, a4.familyName);
        // Field 5 is not written, so serverAuthCodeRequested prints false; the extension's int
        // field 2 becomes the key 7.
        GoogleSignInOptions o5 = read(5, p -> { ints(p, 1); list(p, 2, new Scope("sc")); obj(p, 3, new Account("n", "t"));
            flags(p, 4, 6); strs(p, 7, 8, 10); list(p, 9, nested(q -> writeInt(q, 2, 7))); });
        eq("[1, [sc], n, true, false, true, s7, s8, [7], s10]", o5.version, o5.scopes, o5.account.name, o5.idTokenRequested, o5.serverAuthCodeRequested,
            o5.forceCodeForRefreshToken, o5.serverClientId, o5.hostedDomain, o5.extensions.keySet(), o5.logSessionId);
        SignInAccount a6 = read(6, p -> { strs(p, 4, 8); obj(p, 7, q -> strs(q, 2)); });
        eq("[s4, s2, s8]", a6.email, a6.account.id, a6.userId);
        SignInExtras e7 = read(7, p -> { ints(p, 1, 2); writeBundle(p, 3, Bundle.EMPTY, false); });
        eq("[1, 2, true]", e7.version, e7.type, e7.bundle.isEmpty());
        SignInConfiguration c8 = read(8, p -> { strs(p, 2); obj(p, 5, q -> ints(q, 1)); });
        eq("[s2, 1]", c8.packageName, c8.options.version);
        ActivityUpdateRequest r9 = read(9, p -> { longs(p, 1); ints(p, 2); flags(p, 3); strs(p, 4); obj(p, 5, q -> ints(q, 1)); });
        eq("[1, 2, true, 1]", r9.longValue1, r9.value2, r9.flag3, r9.clientIdentity.value1);
        // Field 4 feeds locationStatus, field 1 cellStatus and field 2 wifiStatus, as the printed
        // 4, 1, 2 show.
        LocationAvailability l10 = read(10, p -> { ints(p, 1, 2, 4); longs(p, 3); flags(p, 6);
            writeTypedArray(p, 5, new Parcelable[] {nested(q -> longs(q, 4))}, 0, false); });
        eq("[4, 1, 2, 3, 4]", l10.locationStatus, l10.cellStatus, l10.wifiStatus, l10.elapsedRealtimeNs, l10.windows[0].longValue4);
        // The printed order differs from field order: maxUpdateDelayMillis prints 8 and
        // expireAtMillis 5. Field 7 is written as a float, and the ints at 4 and 14 are not
        // listed.
        LocationRequest r11 = read(11, p -> { ints(p, 1, 4, 6, 12, 13, 14); longs(p, 2, 3, 5, 8, 10, 11); writeFloat(p, 7, 7f); flags(p, 9, 15);
            obj(p, 16, new WorkSource(16)); obj(p, 17, q -> ints(q, 1)); });
        eq("[1, 2, 3, 8, 5, 10, 6, 7.0, true, 11, 12, 13, true, true, 1]", r11.priority, r11.intervalMillis, r11.minUpdateIntervalMillis, r11.maxUpdateDelayMillis,
            r11.expireAtMillis, r11.durationMillis, r11.maxUpdates, r11.minUpdateDistanceMeters, r11.waitForAccurateLocation, r11.maxUpdateAgeMillis, r11.granularity,
            r11.throttleBehavior, r11.bypass, r11.workSource.equals(new WorkSource(16)), r11.impersonation.value1);
        eq("[gps]", ((Location) ((LocationResult) read(12, p -> list(p, 1, new Location("gps")))).locations.get(0)).getProvider());
        LocationRequestBatch b13 = read(13, p -> { list(p, 1, nested(q -> ints(q, 1))); flags(p, 3); });
        eq("[1, false, true]", b13.requests.get(0).priority, b13.flag2, b13.flag3);
        LocationStatusResult s14 = read(14, p -> { obj(p, 1, new Status(8)); obj(p, 2, q -> flags(q, 2)); });
        eq("[8, true]", s14.status.getStatusCode(), s14.featureFlags.flag2);
        // Only odd flags are written, so each even flag prints false.
        LocationFeatureFlags f15 = read(15, p -> flags(p, 1, 3, 5, 7));
        eq("[true, false, true, false, true, false]", f15.flag1, f15.flag2, f15.flag3, f15.flag4, f15.flag5, f15.flag6);
        TimeWindow w16 = read(16, p -> { ints(p, 1, 2); longs(p, 3, 4); });
        eq("[1, 2, 3, 4]", w16.value1, w16.value2, w16.longValue3, w16.longValue4);
        // Ids 17, 18 and 21 each read one string; 19 reads a string and then an int.
        ParcelableDataItem i17 = plain(17, p -> p.writeString("d"));
        ParcelableDataSet s18 = plain(18, p -> p.writeString("e"));
        ParcelableDataHolder h21 = plain(21, p -> p.writeString("f"));
        DataMapItem m19 = plain(19, p -> { p.writeString("k"); p.writeInt(19); });
        eq("[d, e, f, k, 19]", i17.text, s18.text, h21.text, m19.key, m19.value);
        // Each typed item: a non-zero marker, then its own sequence.
        DataMapBundle d20 = plain(20, p -> { p.writeStringList(List.of("k")); p.writeStringList(List.of("v")); p.writeInt(1); p.writeInt(1);
            // Read order: keys, values, items array, number, label, labels, data sets, map items,
            // each collection holding one entry.
            p.writeString("i"); p.writeInt(20); p.writeString("l"); p.writeStringList(List.of("ls")); p.writeInt(1); p.writeInt(1); p.writeString("ds");
            p.writeInt(1); p.writeInt(1); p.writeString("mk"); p.writeInt(7); });
        eq("[[k], [v], i, 20, l, [ls], ds, mk, 7]", d20.keys, d20.values, d20.items[0].text, d20.number, d20.label, d20.labels, d20.dataSets.get(0).text,
            d20.mapItems.get(0).key, d20.mapItems.get(0).value);
        // Field 5 is a boxed Integer written with its size, read back as 5.
        ErrorResolution e22 = read(22, p -> { ints(p, 1, 2); obj(p, 3, pi); strs(p, 4); writeIntegerObject(p, 5, 5, false); });
        eq("[1, 2, true, s4, 5]", e22.value1, e22.value2, pi.equals(e22.pendingIntent), e22.text4, e22.value5);
        TokenInfo t23 = read(23, p -> { strs(p, 1); ints(p, 2); longs(p, 3); flags(p, 4); });
        eq("[s1, 2, 3, true]", t23.text1, t23.value2, t23.longValue3, t23.flag4);
        IntentResult i24 = read(24, p -> { ints(p, 1, 2); obj(p, 3, new Intent("act")); });
        eq("[1, 2, act]", i24.value1, i24.value2, i24.intent.getAction());
        NamedList n25 = read(25, p -> { writeStringList(p, 1, List.of("a"), false); strs(p, 2); });
        eq("[s2, [a]]", n25.name, n25.texts);
        ResultBundle r26 = read(26, p -> { ints(p, 1); obj(p, 2, q -> writeInt(q, 1, 9)); obj(p, 3, q -> strs(q, 1)); });
        eq("[1, 9, true]", r26.value1, r26.errorResolution.value1, r26.consentRecord != null);
        // Field 40 has no slot in this reader and is skipped without error.
        IdentityRecord i27 = read(27, p -> { writeInt(p, 1, 5); ints(p, 1); strs(p, 40, 2); }); // id 1 repeats: the later value stands
        eq("[1, s2]", i27.value1, i27.text2);
        ScopeList l28 = read(28, p -> { ints(p, 1); list(p, 2, nested(q -> strs(q, 1))); });
        eq("[1, true]", l28.value1, l28.scopeEntries.get(0) instanceof ScopeEntry);
        AccountRecord r = read(29, p -> { ints(p, 1, 4); strs(p, 2); longs(p, 3); flags(p, 5); }); // out of range: the default in both methods
        eq("[1, s2, 3, 4, true]", r.value1, r.text2, r.longValue3, r.value4, r.flag5);
        // Id -1 is also out of range; with no fields, the read checks only that value and array
        // types agree.
        read(-1, p -> { });
    }

    @Test
    public void absentFieldsKeepTheirDefaults() {
        SignInAccount a6 = read(6, p -> { });
        LocationAvailability l10 = read(10, p -> { });
        // An empty SignInAccount has empty strings, not null: two nulls would concatenate to
        // nullnull. Empty LocationAvailability starts at 1000, 1, 1 and 0.
        eq("[" + Long.MAX_VALUE + ", true, 1000, 1, 1, 0]", ((LocationSettingsRequest) read(0, p -> { })).value14, (a6.email + a6.userId).isEmpty(), l10.locationStatus,
            l10.cellStatus, l10.wifiStatus, l10.elapsedRealtimeNs);
        LocationRequest r11 = read(11, p -> { });
        // Empty LocationRequest defaults: priority 102, maxUpdateAgeMillis -1, an empty WorkSource
        // and null impersonation.
        eq("[102, -1, true, null]", r11.priority, r11.maxUpdateAgeMillis, r11.workSource.equals(new WorkSource()), r11.impersonation);
        // The read locations must be the very object LocationResult.b, checked by identity.
        assertSame(LocationResult.b, ((LocationResult) read(12, p -> { })).locations);
    }

    @Test
    public void id22IntegerIsNullForSizeZeroAndAFieldOfTheWrongSizeThrows() {
        // Null written with writeNull true leaves a size-zero field, which reads back as a null
        // value5.
        assertNull(((ErrorResolution) read(22, p -> writeIntegerObject(p, 5, null, true))).value5);
        // A long has the wrong size for field 5's Integer and for field 7's float in id 11, so
        // both reads throw.
        assertThrows(ParseException.class, () -> read(22, p -> writeLong(p, 5, 5)));
        assertThrows(ParseException.class, () -> read(11, p -> writeLong(p, 7, 7)));
    }
}
