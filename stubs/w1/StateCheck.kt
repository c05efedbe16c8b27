// Stand-in for the fragment library's state check: fail(fragment, message) throws for a fragment in the wrong state.
package w1

import x0.Fragment

object StateCheck {
    @JvmStatic fun fail(fragment: Fragment, message: String): Nothing = throw IllegalStateException(message + fragment)
}
