// Stand-in for the shrunk Firebase Functions continuation h0.d: makes the call (mode 1 by name, mode 2 by URL) through p4.c_2.c.
package h0

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.net.URL
import p4.c_2
import p4.i_2
import p4.l_2

class d(private val functions: c_2, private val target: Any?, private val data: Any?,
        private val options: i_2?, private val mode: Int) : Continuation<Any?, Task<l_2>> {
    override fun then(task: Task<Any?>): Task<l_2> {
        if (!task.isSuccessful) return Tasks.forException(task.exception!!)
        return try {
            val url = if (mode == 1) functions.b(target as String) else target as URL
            Tasks.forResult(functions.c(url, data, options))
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }
}
