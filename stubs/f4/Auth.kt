// Stand-ins for Firebase Auth's shrunk f4 types: the storage crypto helper StorageCryptoHelper (keyset kept unwrapped in preferences), the user e_2 and its parsed parts, the reCAPTCHA continuation/fallback b_2 and its result d0_2.
package f4

import android.app.Activity
import android.content.Context
import b4.h_2
import com.google.android.gms.internal.firebase_auth_api.TokenResponse
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.crypto.tink.InsecureSecretKeyAccess
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.KeysetManager
import com.google.crypto.tink.TinkJsonProtoKeysetFormat
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.aead.PredefinedAeadParameters
import com.google.firebase.auth.FirebaseAuth
import org.json.JSONObject

/**
 * The storage crypto helper of a name: its keyset manager holds an AES256-GCM keyset kept in the
 * context's preference file "keyset.<name>". The real helper wraps the keyset with an Android Keystore
 * master key; Robolectric has no keystore, so this one keeps it unwrapped.
 */
class StorageCryptoHelper private constructor(@JvmField val keysetManager: KeysetManager) {
    companion object {
        /** Reads the name's stored keyset back, or makes and saves one when none is stored yet. */
        @Synchronized
        fun getInstance(context: Context, name: String): StorageCryptoHelper {
            AeadConfig.register()
            val prefs = context.getSharedPreferences("keyset.$name", Context.MODE_PRIVATE)
            val stored = prefs.getString("keyset", null)
            if (stored != null) {
                return StorageCryptoHelper(KeysetManager.withKeysetHandle(
                    TinkJsonProtoKeysetFormat.parseKeyset(stored, InsecureSecretKeyAccess.get())))
            }
            val handle = KeysetHandle.generateNew(PredefinedAeadParameters.AES256_GCM)
            prefs.edit().putString("keyset", TinkJsonProtoKeysetFormat.serializeKeyset(handle, InsecureSecretKeyAccess.get())).commit()
            return StorageCryptoHelper(KeysetManager.withKeysetHandle(handle))
        }
    }
}

/** A user: its app and user infos; a token state, x anonymous flag (unset until false), w version, y metadata, C passkeys, m sets factors. */
class e_2(@JvmField val app: h_2, @JvmField val userInfos: List<Any?>) {
    @JvmField var a: TokenResponse? = null
    @JvmField var x: Boolean? = null
    @JvmField var w: String? = null
    @JvmField var y: g_2? = null
    @JvmField var C: List<Any?>? = null
    @JvmField var factors: List<Any?>? = null

    fun m(list: List<Any?>) {
        factors = list
    }
}

/** A user info, parsed from its JSON. */
class k0_2(@JvmField val uid: String, @JvmField val providerId: String?) {
    companion object {
        fun i(text: String): k0_2 {
            val o = JSONObject(text)
            return k0_2(o.getString("userId"), o.optString("providerId", null))
        }
    }
}

/** User metadata; a gives null for an object without a creation time. */
class g_2(@JvmField val lastSignInTimestamp: Long, @JvmField val creationTimestamp: Long) {
    companion object {
        fun a(o: JSONObject?): g_2? =
            if (o == null || !o.has("creationTimestamp")) null
            else g_2(o.optLong("lastSignInTimestamp"), o.getLong("creationTimestamp"))
    }
}

/** The caller's continuation (passes the token task's result on) and the reCAPTCHA fallback page. */
open class b_2 : Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> = Tasks.forResult(task.result)

    fun b(auth: FirebaseAuth, activity: Activity?, source: TaskCompletionSource<Any?>) =
        source.setResult(d0_2("recaptcha:" + auth.app, null, null))
}

/** A sign-in token result: a reCAPTCHA token, b Play Integrity token, c a third value. */
class d0_2(@JvmField val a: String?, @JvmField val b: String?, @JvmField val c: Any?)
