// Stand-ins for Firebase Auth's shrunk e4 types: second-factor infos (phone, totp), passkey, the auth exception and the phone verification info.
package e4

import org.json.JSONObject

/** A phone second factor, parsed from its JSON. */
class PhoneMultiFactorInfo(@JvmField val uid: String, @JvmField val phoneNumber: String?) {
    companion object {
        fun fromJson(o: JSONObject) = PhoneMultiFactorInfo(o.getString("uid"), o.optString("phoneNumber", null))
    }
}

/** A TOTP second factor, parsed from its JSON. */
class TotpMultiFactorInfo(@JvmField val uid: String, @JvmField val displayName: String?) {
    companion object {
        fun fromJson(o: JSONObject) = TotpMultiFactorInfo(o.getString("uid"), o.optString("displayName", null))
    }
}

/** A passkey, parsed from its JSON. */
class PasskeyInfo(@JvmField val name: String?, @JvmField val credentialId: String) {
    companion object {
        fun fromJson(o: JSONObject) = PasskeyInfo(o.optString("name", null), o.getString("credentialId"))
    }
}

/** An auth exception with its error code. */
class FirebaseAuthException(@JvmField val errorCode: String, message: String?) : Exception(message)

/** The phone verification info of a second-factor finalize request. */
class PhoneVerificationInfo(@JvmField val sessionInfo: String?, @JvmField val code: String?)
