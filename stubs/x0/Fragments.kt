// Stand-ins for AndroidX fragment internals: s_2 a fragment, i0_2 a fragment manager, n0 a state manager, k0_2 the retained fragments.
package x0

import android.util.Log
import app.auth.AuthWorker
import java.util.UUID

/** A fragment: [e] its who, [A] added, [R] retain instance, [K] its child manager. */
class s_2 {
    @JvmField val e: String = UUID.randomUUID().toString()
    @JvmField var A = false
    @JvmField var R = false
    @JvmField val K = i0_2()
}

/** A fragment manager: [c] its fragment store, whose fourth holds the retained fragments. */
class i0_2 {
    @JvmField val c = AuthWorker(24).also { it.fourth = k0_2() }

    companion object {
        @JvmStatic fun K(level: Int) = Log.isLoggable("FragmentManager", level)
    }
}

/** A fragment's state manager. */
class n0(@JvmField val c: s_2)

/** The retained fragments of a manager. */
class k0_2 {
    @JvmField val retained = HashSet<s_2>()

    fun f(fragment: s_2) = retained.remove(fragment)
}
