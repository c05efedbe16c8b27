// Stand-ins for Firebase Auth's shrunk f4 types: the storage crypto helper StorageCryptoHelper (keyset kept unwrapped in preferences), the user and its parsed parts, the reCAPTCHA continuation/fallback and its token result.
package f4

import android.app.Activity
import android.content.Context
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
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import org.json.JSONObject

/**
 * The storage crypto helper of a name: its keyset manager holds an AES256-GCM keyset kept in the
 * context's preference file "keyset.<name>". The real helper wraps the keyset with an Android Keystore
 * master key; Robolectric has no keystore, so this one keeps it unwrapped.
 */
class StorageCryptoHelper private constructor(@JvmField val keysetManager: KeysetManager?) {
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

/** A user: its app and user infos; its token state, anonymous flag (unset until false), version, metadata, passkeys and factors. */
class User(@JvmField val app: FirebaseApp, @JvmField val userInfos: List<Any?>) {
    @JvmField var tokenState: TokenResponse? = null
    @JvmField var anonymous: Boolean? = null
    @JvmField var version: String? = null
    @JvmField var metadata: UserMetadata? = null
    @JvmField var passkeys: List<Any?>? = null
    @JvmField var factors: List<Any?>? = null

    fun setFactors(list: List<Any?>) {
        factors = list
    }
}

/** A user info, parsed from its JSON. */
class UserInfo(@JvmField val uid: String, @JvmField val providerId: String?) {
    companion object {
        fun fromJson(text: String): UserInfo {
            val o = JSONObject(text)
            return UserInfo(o.getString("userId"), o.optString("providerId", null))
        }
    }
}

/** User metadata; fromJson gives null for an object without a creation time. */
class UserMetadata(@JvmField val lastSignInTimestamp: Long, @JvmField val creationTimestamp: Long) {
    companion object {
        fun fromJson(o: JSONObject?): UserMetadata? =
            if (o == null || !o.has("creationTimestamp")) null
            else UserMetadata(o.optLong("lastSignInTimestamp"), o.getLong("creationTimestamp"))
    }
}

/** The caller's continuation (passes the token task's result on) and the reCAPTCHA fallback page. */
open class RecaptchaContinuation : Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> = Tasks.forResult(task.result)

    fun startRecaptchaFlow(auth: FirebaseAuth, activity: Activity?, source: TaskCompletionSource<Any?>) =
        source.setResult(TokenResult("recaptcha:" + auth.app, null, null))
}

/** A sign-in token result: a reCAPTCHA token, a Play Integrity token and a third value c. */
class TokenResult(@JvmField val recaptchaToken: String?, @JvmField val integrityToken: String?, @JvmField val c: Any?)
