/*
 * Covers two AuthWorker roles against the SharedPreferences file auth. One encrypts values under a
 * keyset tied to an app name and reads them back; the other rebuilds a User from its stored JSON.
 * The store helper makes a worker for one name, so values written under another name are expected
 * to be unreadable. The user helper builds a complete stored document that the parse tests alter
 * to reach the null and unknown-factor cases.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import c3.Logger;
import com.google.firebase.FirebaseApp;
import e4.TotpMultiFactorInfo;
import e4.PasskeyInfo;
import e4.PhoneMultiFactorInfo;
import f4.User;
import f4.UserInfo;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthWorkerStorageTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("auth", 0);
    /**
     * The parse tests pass with context and prefs null; only the Logger is supplied.
     */
    private final AuthWorker parser = new AuthWorker(null, null, null, new Logger("UserParser"), 0);

    /**
     * Makes a new worker on each call, so reading through a second instance checks that the keyset
     * outlives one worker.
     */
    private AuthWorker store(String name) {
        return new AuthWorker(context, name, prefs, null, 0);
    }

    private static JSONObject factor(String id, String uid) throws Exception {
        // factorIdKey picks the info class: phone and totp give their types, and other ids leave a
        // null slot.
        return new JSONObject().put("factorIdKey", id).put("uid", uid).put("phoneNumber", "+15550100");
    }

    private static JSONObject user(boolean anonymous, JSONArray factors) throws Exception {
        // cachedTokenState is stored as a JSON string inside the object, not as a nested object.
        return new JSONObject()
                .put("cachedTokenState", new JSONObject().put("refresh_token", "r1").put("access_token", "t1").toString())
                .put("applicationName", "app-a").put("anonymous", anonymous).put("version", "3")
                .put("userInfos", new JSONArray()
                        .put(new JSONObject().put("userId", "u1").put("providerId", "firebase"))
                        .put(new JSONObject().put("userId", "u2").put("providerId", "google.com")))
                .put("userMetadata", new JSONObject().put("lastSignInTimestamp", 20).put("creationTimestamp", 10))
                .put("userMultiFactorInfo", factors)
                .put("passkeyInfo", new JSONArray().put(new JSONObject().put("name", "key").put("credentialId", "c1")));
    }

    @Test
    public void encryptAndStoreKeepsCiphertextThatDecryptsBack() {
        AuthWorker worker = store("app-a");
        worker.encryptAndStore("user", "{\"uid\":\"42\"}");
        String stored = prefs.getString("user", null);
        // The prefix is ten characters; the rest is NO_WRAP Base64 whose decoded bytes must differ
        // from the plain text.
        assertTrue(stored.startsWith("ENCRYPTED:"));
        assertNotEquals("{\"uid\":\"42\"}", new String(Base64.decode(stored.substring(10), Base64.NO_WRAP)));
        assertEquals("{\"uid\":\"42\"}", worker.decryptStored("user"));
        // A worker made anew for the same name, as after a restart, reads it back with the kept keyset.
        assertEquals("{\"uid\":\"42\"}", store("app-a").decryptStored("user"));
    }

    @Test
    public void decryptStoredPassesPlainValuesAndRejectsMissingOrForeignOnes() {
        AuthWorker worker = store("app-a");
        prefs.edit().putString("plain", "as is").apply();
        // Values without the prefix come back as stored, and an absent key gives null.
        assertEquals("as is", worker.decryptStored("plain"));
        assertNull(worker.decryptStored("missing"));
        store("app-b").encryptAndStore("other", "secret");
        // Ciphertext made under app-b's keyset cannot be opened with app-a's keyset; decryptStored
        // gives null rather than throwing.
        assertNull(worker.decryptStored("other"));
    }

    @Test
    public void parseUserFromJsonBuildsTheStoredUser() throws Exception {
        User user = parser.parseUserFromJson(user(true, new JSONArray().put(factor("phone", "f1")).put(factor("totp", "f2"))));
        // The applicationName app-a selects the FirebaseApp instance of that name.
        assertSame(FirebaseApp.getInstance("app-a"), user.app);
        assertEquals("u1", ((UserInfo) user.userInfos.get(0)).uid);
        assertEquals("google.com", ((UserInfo) user.userInfos.get(1)).providerId);
        assertEquals("t1", user.tokenState.accessToken);
        // anonymous true is expected to be kept as null, while false stays Boolean.FALSE, as the
        // last test shows.
        assertNull(user.anonymous);
        assertEquals("3", user.version);
        assertEquals(10, user.metadata.creationTimestamp);
        assertEquals("+15550100", ((PhoneMultiFactorInfo) user.factors.get(0)).phoneNumber);
        assertEquals("f2", ((TotpMultiFactorInfo) user.factors.get(1)).uid);
        assertEquals("c1", ((PasskeyInfo) user.passkeys.get(0)).credentialId);
    }

    @Test
    public void parseUserFromJsonGivesNullWithoutInfosOrARequiredKey() throws Exception {
        // An empty userInfos array, or a missing version key, makes the whole parse give null.
        assertNull(parser.parseUserFromJson(user(true, new JSONArray()).put("userInfos", new JSONArray())));
        JSONObject noVersion = user(true, new JSONArray());
        noVersion.remove("version");
        assertNull(parser.parseUserFromJson(noVersion));
    }

    @Test
    public void parseUserFromJsonKeepsUnknownFactorPlacesAndAnonymousFalse() throws Exception {
        User user = parser.parseUserFromJson(user(false, new JSONArray().put(factor("email", "f1")).put(factor("phone", "f2"))));
        // The unknown email factor keeps its index as null, so the phone factor after it stays at
        // index 1.
        assertNull(user.factors.get(0));
        assertEquals("f2", ((PhoneMultiFactorInfo) user.factors.get(1)).uid);
        assertEquals(Boolean.FALSE, user.anonymous);
    }
}
