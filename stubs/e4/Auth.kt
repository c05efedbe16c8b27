// Stand-ins for Firebase Auth's shrunk e4 types: second-factor infos (phone z_2, totp c0_2), passkey l0_2, the auth exception k_2 and enrollment data f_2.
package e4

import org.json.JSONObject

/** A phone second factor, parsed from its JSON. */
class z_2(@JvmField val uid: String, @JvmField val phoneNumber: String?) {
    companion object {
        fun l(o: JSONObject) = z_2(o.getString("uid"), o.optString("phoneNumber", null))
    }
}

/** A TOTP second factor, parsed from its JSON. */
class c0_2(@JvmField val uid: String, @JvmField val displayName: String?) {
    companion object {
        fun l(o: JSONObject) = c0_2(o.getString("uid"), o.optString("displayName", null))
    }
}

/** A passkey, parsed from its JSON. */
class l0_2(@JvmField val name: String?, @JvmField val credentialId: String) {
    companion object {
        fun j(o: JSONObject) = l0_2(o.optString("name", null), o.getString("credentialId"))
    }
}

/** An auth exception: a its error code. */
class k_2(@JvmField val a: String, message: String?) : Exception(message)

/** The enrollment data of a second-factor finalize request. */
class f_2(@JvmField val sessionInfo: String?, @JvmField val code: String?)
