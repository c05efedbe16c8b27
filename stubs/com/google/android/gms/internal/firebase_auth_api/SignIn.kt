// Stand-ins for the shrunk Firebase Auth sign-in types: key material / api f9, the REST api l0_2 and its sender, requests, responses, callbacks and the reCAPTCHA Enterprise client.
package com.google.android.gms.internal.firebase_auth_api

import b4.h_2
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONException
import org.json.JSONObject
import s4.g_2

/** Key material (a Bytes) or the sign-in api (an l0_2) in b. A sends a g1_2 to the finalize endpoint. */
class f9(@JvmField val b: Any?) {
    fun A(request: g1_2, callback: c0_2) {
        val api = b as l0_2
        e5_2.B(api.b.b("/accounts/mfaEnrollment:finalize", api.f), request, g_2(null, callback, 0, false), t2_2(), api.b.b)
    }
}

/** The sign-in REST api: f its API key, b its REST client on the base URL it is given. */
class l0_2(baseUrl: String, @JvmField val f: String?) {
    @JvmField val b = Rest(baseUrl, i_2())

    /** b(path, key) is the URL of path on the base URL; b is the sender. */
    class Rest(@JvmField val baseUrl: String, @JvmField val b: i_2) {
        fun b(path: String, key: String?) = "$baseUrl$path?key=$key"
    }
}

/** The HTTP sender: opens a connection to a URL. */
class i_2 {
    fun a(url: String) = URL(url).openConnection() as HttpURLConnection
}

/** B POSTs a request's JSON and hands on the answer. */
object e5_2 {
    fun B(url: String, request: Request, callback: g_2, parser: t2_2, client: i_2) {
        val result: Any = try {
            val c = client.a(url)
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(request.json().toByteArray()) }
            if (c.responseCode / 100 == 2) parser.parse(read(c.inputStream))
            else JSONObject(read(c.errorStream)).getJSONObject("error").getString("message")
        } catch (e: IOException) {
            e.toString()
        } catch (e: JSONException) {
            e.toString()
        }
        if (result is k0_2) callback.success(result) else callback.failure(result as String)
    }

    private fun read(stream: InputStream) = stream.use { String(it.readBytes()) }

    /** A request with the JSON it is sent as. */
    interface Request {
        fun json(): String
    }
}

/** The callback of a token fetch. */
interface r0 {
    fun n(response: k0_2)
    fun zza_2(error: String)
}

/** The caller's callback: a for a failure, b for a success. */
interface c0_2 {
    fun a(status: Status)
    fun b(response: k0_2)
}

/** A response of the sign-in service. */
interface k0_2

/** A token response or stored token state: a its refresh token, b its access token. */
class r1_2(@JvmField val a: String?, @JvmField val b: String?) : k0_2 {
    companion object {
        @JvmStatic
        fun i(text: String): r1_2 = try {
            val o = JSONObject(text)
            r1_2(o.getString("refresh_token"), o.getString("access_token"))
        } catch (e: JSONException) {
            throw f_2("Not a token state: " + e.message, e)
        }
    }
}

/** A finalize or withdraw answer, parsed from its JSON. */
class t2_2 : k0_2 {
    @JvmField var idToken: String? = null
    @JvmField var refreshToken: String? = null

    fun parse(json: String): t2_2 {
        val o = JSONObject(json)
        idToken = o.optString("idToken", null)
        refreshToken = o.optString("refreshToken", null)
        return this
    }
}

/** A parse failure of the sign-in types. */
class f_2(message: String?, cause: Throwable?) : Exception(message, cause)

/** Second-factor finalize request: enrollment data, id token and display name. */
class g1_2(@JvmField val data: e4.f_2, @JvmField val idToken: String?, @JvmField val displayName: String?) : e5_2.Request {
    override fun json() = JSONObject().put("idToken", idToken).put("displayName", displayName)
        .put("phoneVerificationInfo", JSONObject().put("sessionInfo", data.sessionInfo).put("code", data.code)).toString()
}

/** Second-factor withdraw request: id token, enrollment id, tenant id and a flag. */
class f1_2(@JvmField val idToken: String?, @JvmField val enrollmentId: String?, @JvmField val tenantId: String?,
           @JvmField val flag: Int) : e5_2.Request {
    override fun json() =
        JSONObject().put("idToken", idToken).put("mfaEnrollmentId", enrollmentId).put("tenantId", tenantId).toString()
}

/** The reCAPTCHA Enterprise client of an app and its auth: k gives a Task of a token made from its inputs. */
class k_2(@JvmField val app: h_2, @JvmField val auth: FirebaseAuth) {
    fun k(tenantId: String?, refresh: Boolean, action: RecaptchaAction): Task<Any?> =
        Tasks.forResult("recaptcha:$app:$tenantId:$action" + if (refresh) ":refreshed" else "")
}
