// Stand-ins for the shrunk Firebase Auth key-parameter types: variants, hashes, HPKE KEMs/KDFs/AEADs, parameter and key records, output prefixes, registry maps.
package com.google.android.gms.internal.firebase_auth_api

import java.nio.ByteBuffer

/** A named constant: variants, hash types, KEMs, KDFs and AEADs. */
open class Named(@JvmField val name: String) {
    override fun toString() = name
}

class c5(name: String) : Named(name) {
    companion object {
        @JvmField val A = c5("TINK")
        @JvmField val B = c5("CRUNCHY")
        @JvmField val C = c5("NO_PREFIX")
    }
}

class cb(name: String) : Named(name) {
    companion object {
        @JvmField val b = cb("SHA1")
        @JvmField val c = cb("SHA224")
        @JvmField val d = cb("SHA256")
        @JvmField val e = cb("SHA384")
        @JvmField val f = cb("SHA512")
    }
}

class e8(name: String) : Named(name) {
    companion object {
        @JvmField val d = e8("HKDF_SHA256")
    }
}

class f8(name: String) : Named(name) {
    companion object {
        @JvmField val h = f8("X_WING")
    }
}

class d8(name: String) : Named(name)

class e_2(@JvmField val a: ByteArray)

/** AES-CTR-HMAC parameters: AES key size a, HMAC key size b, variant e. */
class z5_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val e: c5) {
    fun a() = e !== c5.C
}

/** Output prefixes: none, or a marker byte (0 for a, 1 for b) then the id big-endian. */
object ga {
    @JvmField val a = e_2(ByteArray(0))
    @JvmStatic fun a(id: Int?) = prefix(0, id!!)
    @JvmStatic fun b(id: Int?) = prefix(1, id!!)
    private fun prefix(marker: Int, id: Int) = e_2(ByteBuffer.allocate(5).put(marker.toByte()).putInt(id).array())
}

class v5_2(@JvmField val parameters: z5_2, @JvmField val aesKey: f9, @JvmField val hmacKey: f9,
           @JvmField val outputPrefix: e_2, @JvmField val idRequirement: Int?)

class g8(@JvmField val kem: f8, @JvmField val kdf: e8, @JvmField val aead: d8, @JvmField val variant: c5)

class db(@JvmField val keySize: Int, @JvmField val tagSize: Int, @JvmField val variant: c5, @JvmField val hashType: cb)

class g6_2(@JvmField val keySize: Int, @JvmField val ivSize: Int, @JvmField val tagSize: Int, @JvmField val variant: c5)

class d6_2(@JvmField val keySize: Int, @JvmField val ivSize: Int, @JvmField val tagSize: Int, @JvmField val variant: c5)

class va {
    @JvmField val a: MutableMap<Any?, Any?> = HashMap()
    @JvmField val b: MutableMap<Any?, Any?> = HashMap()
    @JvmField val c: MutableMap<Any?, Any?> = HashMap()
    @JvmField val d: MutableMap<Any?, Any?> = HashMap()
}
