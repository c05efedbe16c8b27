// Stand-ins for the shrunk Firebase Auth sign-in types: key material / api f9, the REST api and its sender, requests, responses, callbacks and the reCAPTCHA Enterprise client.
package com.google.android.gms.internal.firebase_auth_api

import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONException
import org.json.JSONObject
import s4.ApiCallback

/** Key material (a Bytes) or the sign-in api (a RestApi) in b. */
class f9(@JvmField val b: Any?) {
    fun finalizeMfaEnrollment(request: FinalizeMfaEnrollmentRequest, callback: AuthCallback) {
        val api = b as RestApi
        RestCall.post(api.rest.url("/accounts/mfaEnrollment:finalize", api.apiKey), request,
            ApiCallback(null, callback, 0, false), MfaResponse(), api.rest.sender)
    }
}

/** The sign-in REST api: its API key, and its REST client on the base URL it is given. */
class RestApi(baseUrl: String, @JvmField val apiKey: String?) {
    @JvmField val rest = Rest(baseUrl, HttpSender())

    /** url(path, key) is the URL of path on the base URL. */
    class Rest(@JvmField val baseUrl: String, @JvmField val sender: HttpSender) {
        fun url(path: String, key: String?) = "$baseUrl$path?key=$key"
    }
}

/** The HTTP sender: opens a connection to a URL. */
class HttpSender {
    fun open(url: String) = URL(url).openConnection() as HttpURLConnection
}

/** post sends a request's JSON and hands on the answer. */
object RestCall {
    fun post(url: String, request: Request, callback: ApiCallback, parser: MfaResponse, sender: HttpSender) {
        val result: Any = try {
            val c = sender.open(url)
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
        if (result is AuthResponse) callback.success(result) else callback.failure(result as String)
    }

    private fun read(stream: InputStream) = stream.use { String(it.readBytes()) }

    /** A request with the JSON it is sent as. */
    interface Request {
        fun json(): String
    }
}

/** The callback of a token fetch. */
interface TokenCallback {
    fun onSuccess(response: AuthResponse)
    fun onFailure(error: String)
}

/** The caller's callback. */
interface AuthCallback {
    fun onFailure(status: Status)
    fun onSuccess(response: AuthResponse)
}

/** A response of the sign-in service. */
interface AuthResponse

/** A token response or stored token state. */
class TokenResponse(@JvmField val refreshToken: String?, @JvmField val accessToken: String?) : AuthResponse {
    companion object {
        @JvmStatic
        fun fromJson(text: String): TokenResponse = try {
            val o = JSONObject(text)
            TokenResponse(o.getString("refresh_token"), o.getString("access_token"))
        } catch (e: JSONException) {
            throw JsonParseException("Not a token state: " + e.message, e)
        }
    }
}

/** A finalize or withdraw answer, parsed from its JSON. */
class MfaResponse : AuthResponse {
    @JvmField var idToken: String? = null
    @JvmField var refreshToken: String? = null

    fun parse(json: String): MfaResponse {
        val o = JSONObject(json)
        idToken = o.optString("idToken", null)
        refreshToken = o.optString("refreshToken", null)
        return this
    }
}

/** A parse failure of the sign-in types. */
class JsonParseException(message: String?, cause: Throwable?) : Exception(message, cause)

/** Second-factor finalize request: verification info, id token and display name. */
class FinalizeMfaEnrollmentRequest(@JvmField val data: e4.PhoneVerificationInfo, @JvmField val idToken: String?,
                                   @JvmField val displayName: String?) : RestCall.Request {
    override fun json() = JSONObject().put("idToken", idToken).put("displayName", displayName)
        .put("phoneVerificationInfo", JSONObject().put("sessionInfo", data.sessionInfo).put("code", data.code)).toString()
}

/** Second-factor withdraw request: id token, enrollment id, tenant id and a flag. */
class WithdrawMfaEnrollmentRequest(@JvmField val idToken: String?, @JvmField val enrollmentId: String?,
                                   @JvmField val tenantId: String?, @JvmField val flag: Int) : RestCall.Request {
    override fun json() =
        JSONObject().put("idToken", idToken).put("mfaEnrollmentId", enrollmentId).put("tenantId", tenantId).toString()
}

/** The reCAPTCHA Enterprise client of an app and its auth: getToken gives a Task of a token made from its inputs. */
class RecaptchaEnterprise(@JvmField val app: FirebaseApp, @JvmField val auth: FirebaseAuth) {
    fun getToken(tenantId: String?, refresh: Boolean, action: RecaptchaAction): Task<Any?> =
        Tasks.forResult("recaptcha:$app:$tenantId:$action" + if (refresh) ":refreshed" else "")
}
