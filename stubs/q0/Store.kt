// Stand-ins for AndroidX DataStore internals: d0_2 a store of one value kept in memory, d its data, l_2 the initializer block, r0 the actor's completion handler.
package q0

import app.auth.AuthWorker
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The data. */
class d(@JvmField val value: Any?)

class d0_2(@Volatile @JvmField var data: d) {
    private val coordinator = Coordinator()

    /** The cached state. */
    @JvmField val x = Cache()

    fun h() = coordinator

    class Coordinator {
        private val mutex = Mutex()

        suspend fun <T> b(block: suspend () -> T): T = mutex.withLock { block() }
    }

    class Cache {
        @Volatile @JvmField var data: d? = null

        fun j(data: d) {
            this.data = data
        }
    }

    companion object {
        /** Reads the data, taking the coordinator's lock unless the caller holds it. */
        @JvmStatic suspend fun g(store: d0_2, locked: Boolean): d = if (locked) store.data else store.h().b { store.data }
    }
}

/** Runs the worker's initializers (functions from data to data, in worker.third) over the data and writes the result. */
class l_2(private val store: d0_2, private val worker: AuthWorker, completion: Any?) : suspend () -> d {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): d {
        var data = d0_2.g(store, true)
        for (initializer in worker.third as List<*>) data = (initializer as (d) -> d)(data)
        store.data = data
        return data
    }
}

/** Calls onComplete with the cause and closes the actor's channel (its third). */
class r0(private val onComplete: (Throwable?) -> Unit, private val actor: AuthWorker) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        onComplete(cause)
        (actor.third as SendChannel<*>).close(cause)
    }
}
