// Stand-ins for AndroidX DataStore internals: DataStoreImpl a store of one value kept in memory, Data its data, InitializerBlock the initializer block, ActorCompletionHandler the actor's completion handler.
package q0

import app.auth.AuthWorker
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The data. */
class Data(@JvmField val value: Any?)

class DataStoreImpl(@Volatile @JvmField var data: Data) {
    @JvmField val coordinator = Coordinator()

    /** The cached state. */
    @JvmField val inMemoryCache = InMemoryCache()

    class Coordinator {
        private val mutex = Mutex()

        suspend fun <T> lock(block: suspend () -> T): T = mutex.withLock { block() }
    }

    class InMemoryCache {
        @Volatile @JvmField var data: Data? = null

        fun tryUpdate(data: Data) {
            this.data = data
        }
    }

    companion object {
        /** Reads the data, taking the coordinator's lock unless the caller holds it. */
        @JvmStatic suspend fun readData(store: DataStoreImpl, locked: Boolean): Data =
            if (locked) store.data else store.coordinator.lock { store.data }
    }
}

/** Runs the worker's initializers (functions from data to data, in worker.third) over the data and writes the result. */
class InitializerBlock(private val store: DataStoreImpl, private val worker: AuthWorker, completion: Any?) : suspend () -> Data {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Data {
        var data = DataStoreImpl.readData(store, true)
        for (initializer in worker.third as List<*>) data = (initializer as (Data) -> Data)(data)
        store.data = data
        return data
    }
}

/** Calls onComplete with the cause and closes the actor's channel (its third). */
class ActorCompletionHandler(private val onComplete: (Throwable?) -> Unit, private val actor: AuthWorker) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        onComplete(cause)
        (actor.third as SendChannel<*>).close(cause)
    }
}
