// Stand-ins for the shrunk Firebase Auth key-parameter types: variants, hashes, HPKE KEMs/KDFs/AEADs, parameter and key records, registry maps.
package com.google.android.gms.internal.firebase_auth_api

import com.google.crypto.tink.util.Bytes

/** A named constant: variants, hash types, KEMs, KDFs and AEADs. */
open class Named(@JvmField val name: String) {
    override fun toString() = name
}

/**
 * One Variant type serves every parameters class here and has no LEGACY, which Tink's
 * HmacParameters.Variant has.
 */
class Variant(name: String) : Named(name) {
    companion object {
        @JvmField val TINK = Variant("TINK")
        @JvmField val CRUNCHY = Variant("CRUNCHY")
        @JvmField val NO_PREFIX = Variant("NO_PREFIX")
    }
}

class HashType(name: String) : Named(name) {
    companion object {
        @JvmField val SHA1 = HashType("SHA1")
        @JvmField val SHA224 = HashType("SHA224")
        @JvmField val SHA256 = HashType("SHA256")
        @JvmField val SHA384 = HashType("SHA384")
        @JvmField val SHA512 = HashType("SHA512")
    }
}

class HpkeKdf(name: String) : Named(name) {
    companion object {
        @JvmField val HKDF_SHA256 = HpkeKdf("HKDF_SHA256")
    }
}

class HpkeKem(name: String) : Named(name) {
    companion object {
        @JvmField val X_WING = HpkeKem("X_WING")
    }
}

class HpkeAead(name: String) : Named(name)

/**
 * Sizes are stored unchecked, whereas Tink's builders for these parameter types throw on
 * unsupported key sizes.
 */
class AesCtrHmacAeadParameters(@JvmField val aesKeySizeBytes: Int, @JvmField val hmacKeySizeBytes: Int,
                               @JvmField val variant: Variant) {
    fun hasIdRequirement() = variant !== Variant.NO_PREFIX
}

class AesCtrHmacAeadKey(@JvmField val parameters: AesCtrHmacAeadParameters, @JvmField val aesKey: f9,
                        @JvmField val hmacKey: f9, @JvmField val outputPrefix: Bytes, @JvmField val idRequirement: Int?)

class HpkeParameters(@JvmField val kem: HpkeKem, @JvmField val kdf: HpkeKdf, @JvmField val aead: HpkeAead,
                     @JvmField val variant: Variant)

class HmacParameters(@JvmField val keySize: Int, @JvmField val tagSize: Int, @JvmField val variant: Variant,
                     @JvmField val hashType: HashType)

class AesCtrParameters(@JvmField val keySize: Int, @JvmField val ivSize: Int, @JvmField val tagSize: Int,
                       @JvmField val variant: Variant)

class AesGcmParameters(@JvmField val keySize: Int, @JvmField val ivSize: Int, @JvmField val tagSize: Int,
                       @JvmField val variant: Variant)

class SerializationRegistry {
    @JvmField val a: MutableMap<Any?, Any?> = HashMap()
    @JvmField val b: MutableMap<Any?, Any?> = HashMap()
    @JvmField val c: MutableMap<Any?, Any?> = HashMap()
    @JvmField val d: MutableMap<Any?, Any?> = HashMap()
}
