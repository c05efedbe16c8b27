// Stand-in for Firebase Auth's shrunk status helper: fromError makes a Status carrying an error text.
package a

import com.google.android.gms.common.api.Status

object StatusHelper {
    @JvmStatic
    fun fromError(error: String?) = Status(17499, error)
}
