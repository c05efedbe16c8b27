// Stand-in for Firebase Auth's shrunk api callback: a success goes to the caller's AuthCallback, a failure to the worker's onFailure (or, without one, to the AuthCallback as a Status).
package s4

import a.StatusHelper
import com.google.android.gms.internal.firebase_auth_api.AuthCallback
import com.google.android.gms.internal.firebase_auth_api.AuthResponse
import com.google.android.gms.internal.firebase_auth_api.TokenCallback

class ApiCallback(@JvmField val tokenCallback: TokenCallback?, @JvmField val callback: AuthCallback,
                  @JvmField val c: Int, @JvmField val d: Boolean) {
    fun success(response: AuthResponse) = callback.onSuccess(response)

    fun failure(error: String) =
        if (tokenCallback != null) tokenCallback.onFailure(error) else callback.onFailure(StatusHelper.fromError(error))
}
