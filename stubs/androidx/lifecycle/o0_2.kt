// Stand-in for the shrunk AndroidX class o0_2: a plain object, and the static i that logs why a builder gave null.
package androidx.lifecycle

import android.util.Log

class o0_2 {
    companion object {
        @JvmStatic fun i(message: String?) {
            Log.w("o0_2", "$message")
        }
    }
}
