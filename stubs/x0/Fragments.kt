// Stand-ins for AndroidX fragment internals: a fragment, a fragment manager, a state manager, the retained fragments.
package x0

import android.util.Log
import app.auth.AuthWorker
import java.util.UUID

/** A fragment: its who, whether it is added, whether it retains its instance, and its child manager. */
class Fragment {
    @JvmField val who: String = UUID.randomUUID().toString()
    @JvmField var added = false
    @JvmField var retainInstance = false
    @JvmField val childFragmentManager = FragmentManager()
}

/** A fragment manager: its fragment store, whose fourth holds the retained fragments. */
class FragmentManager {
    @JvmField val fragmentStore = AuthWorker(24).also { it.fourth = FragmentManagerViewModel() }

    companion object {
        @JvmStatic fun isLoggingEnabled(level: Int) = Log.isLoggable("FragmentManager", level)
    }
}

/** A fragment's state manager. */
class FragmentStateManager(@JvmField val fragment: Fragment)

/** The retained fragments of a manager. */
class FragmentManagerViewModel {
    @JvmField val retained = HashSet<Fragment>()

    fun removeRetainedFragment(fragment: Fragment) = retained.remove(fragment)
}
