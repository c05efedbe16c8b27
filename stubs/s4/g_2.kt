// Stand-in for Firebase Auth's shrunk api callback s4.g_2: a success goes to the caller's c0_2, a failure to the worker's zza_2 (or, without one, to c0_2 as a Status).
package s4

import a.a_2
import com.google.android.gms.internal.firebase_auth_api.c0_2
import com.google.android.gms.internal.firebase_auth_api.k0_2
import com.google.android.gms.internal.firebase_auth_api.r0

class g_2(@JvmField val a: r0?, @JvmField val b: c0_2, @JvmField val c: Int, @JvmField val d: Boolean) {
    fun success(response: k0_2) = b.b(response)

    fun failure(error: String) = if (a != null) a.zza_2(error) else b.a(a_2.I(error))
}
