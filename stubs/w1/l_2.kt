// Stand-in for the fragment library's state check: e(fragment, message) throws for a fragment in the wrong state.
package w1

import x0.s_2

object l_2 {
    @JvmStatic fun e(fragment: s_2, message: String): Nothing = throw IllegalStateException(message + fragment)
}
