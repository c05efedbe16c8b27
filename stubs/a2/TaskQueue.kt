// Stand-in for the Flutter engine's task queue: tasks wait in order until runAll() runs them (kind kept as given).
package a2

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executor

class TaskQueue(@JvmField val kind: Int) : Executor {
    private val tasks = ConcurrentLinkedQueue<Runnable>()

    override fun execute(task: Runnable) {
        tasks.add(task)
    }

    /** Runs the waiting tasks in order. */
    fun runAll() {
        while (true) (tasks.poll() ?: return).run()
    }
}
