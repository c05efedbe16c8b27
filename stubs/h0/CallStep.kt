// Stand-in for the shrunk Firebase Functions continuation: makes the call (mode 1 by name, mode 2 by URL) through FunctionsClient.call.
package h0

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.net.URL
import p4.CallOptions
import p4.CallResult
import p4.FunctionsClient

class CallStep(private val functions: FunctionsClient, private val target: Any?, private val data: Any?,
        private val options: CallOptions?, private val mode: Int) : Continuation<Any?, Task<CallResult>> {
    override fun then(task: Task<Any?>): Task<CallResult> {
        if (!task.isSuccessful) return Tasks.forException(task.exception!!)
        return try {
            val url = if (mode == 1) functions.getUrl(target as String) else target as URL
            Tasks.forResult(functions.call(url, data, options))
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }
}
