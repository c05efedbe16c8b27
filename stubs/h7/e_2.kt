// Stand-in for the shrunk kotlinx Mutex: handed on to kotlinx-coroutines' Mutex (c() locks, e(owner) unlocks).
package h7

import kotlinx.coroutines.sync.Mutex

class e_2 : Mutex by Mutex() {
    suspend fun c() = lock(null)

    fun e(owner: Any?) = unlock(owner)
}
