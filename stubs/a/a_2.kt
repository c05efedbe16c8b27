// Stand-in for Firebase Auth's shrunk status helper a.a_2: I makes a Status carrying an error text.
package a

import com.google.android.gms.common.api.Status

object a_2 {
    @JvmStatic
    fun I(error: String?) = Status(17499, error)
}
