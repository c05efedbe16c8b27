// Stand-in for the shrunk class h7.b_2: its static u logs why a builder gave null.
package h7

import android.util.Log

class b_2 {
    companion object {
        @JvmStatic fun u(message: String?) {
            Log.w("b_2", "$message")
        }
    }
}
