// Stand-ins for the shrunk Firebase Functions classes in p4: the HTTP client, the context step, call options, call result, component.
package p4

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executor
import org.json.JSONException
import org.json.JSONObject

class FunctionsComponent(@JvmField val firstProvider: u4.b_2?, @JvmField val secondProvider: u4.b_2?,
          @JvmField val thirdProvider: g4.p_2?, @JvmField val executor: Executor?)

class CallOptions

class CallResult(@JvmField val data: Any?)

/** The functions client: calls run on its executor against the server at baseUrl. */
class FunctionsClient(@JvmField val executor: Executor, private val baseUrl: String) {
    init {
        providerInstalled.trySetResult(null)
    }

    fun getUrl(name: String) = URL(baseUrl.trimEnd('/') + "/" + name)

    /** POSTs {"data": data}; gives the answer's "result", or throws with the message of an answer that is no success. */
    fun call(url: URL, data: Any?, options: CallOptions?): CallResult {
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        try {
            val body = JSONObject().put("data", JSONObject.wrap(data) ?: JSONObject.NULL).toString()
            connection.outputStream.use { it.write(body.toByteArray()) }
            val code = connection.responseCode
            val ok = code in 200..299
            val answer = (if (ok) connection.inputStream else connection.errorStream)?.use { String(it.readBytes()) } ?: ""
            if (!ok) {
                val message = try {
                    JSONObject(answer).getJSONObject("error").getString("message")
                } catch (e: JSONException) {
                    "HTTP $code ${connection.responseMessage}"
                }
                throw IllegalStateException(message)
            }
            return CallResult(JSONObject(answer).opt("result"))
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        /** Completes once a client is ready; calls wait on its task. */
        @JvmField val providerInstalled = TaskCompletionSource<Any?>()
    }
}

/** Gets the call's context; with no token source here, the context is empty. */
class ContextStep(@JvmField val functions: FunctionsClient, @JvmField val options: CallOptions?, @JvmField val mode: Int) : Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> = Tasks.forResult(emptyMap<String, String>())
}
