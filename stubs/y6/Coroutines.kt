// Stand-ins for shrunk kotlinx.coroutines names, handed on to kotlinx-coroutines: a0_2 a scope, z_2.b the Job key, b1_2 a Job, t_2 a CompletableDeferred<Unit>, c0_2.a() makes one.
package y6

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job

typealias b1_2 = Job

class a0_2(override val coroutineContext: CoroutineContext) : CoroutineScope {
    fun a() = coroutineContext
}

object z_2 {
    @JvmField val b: CoroutineContext.Key<Job> = Job
}

@OptIn(InternalForInheritanceCoroutinesApi::class)
class t_2 : CompletableDeferred<Unit> by CompletableDeferred() {
    fun A(value: Unit) = complete(value)
}

object c0_2 {
    @JvmStatic fun a() = t_2()
}
