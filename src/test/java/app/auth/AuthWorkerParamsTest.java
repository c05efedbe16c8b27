/*
 * Tests AuthWorker in three roles: as a builder for AES-GCM, AES-CTR, HMAC and HPKE parameters and
 * AES-CTR-HMAC keys; as a copy of a serialization registry; and as a provider-backed factory. The
 * slots helper fills the generic fields first to fourth directly, so the build rules are checked
 * against raw values. The setters are used only where their own checks are under test.
 */
package app.auth;

import static org.junit.Assert.*;

import com.google.android.gms.internal.firebase_auth_api.*;
import com.google.crypto.tink.util.Bytes;
import java.security.GeneralSecurityException;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthWorkerParamsTest {
    /**
     * Writes first to fourth directly, bypassing the setters' size checks, so the build methods
     * see raw and possibly invalid input.
     */
    private static AuthWorker slots(Object first, Object second, Object third, Object fourth) {
        AuthWorker w = new AuthWorker(0, false);
        w.first = first; w.second = second; w.third = third; w.fourth = fourth;
        return w;
    }

    /**
     * Key material of the given length; these tests check only sizes and identity.
     */
    private static f9 key(int size) { return new f9(Bytes.copyFrom(new byte[size])); }

    @Test public void buildsAesGcmAndCtrParams() throws Exception {
        AuthWorker w = new AuthWorker(0, false);
        // The asserted values show a default IV size of 12 and a default tag size of 16, and the
        // variant goes straight into fourth.
        w.setKeySize(24); w.setDefaultIvSize(); w.setDefaultSize(); w.fourth = Variant.CRUNCHY;
        AesGcmParameters gcm = w.buildGcmParams();
        assertEquals(24, gcm.keySize); assertEquals(12, gcm.ivSize); assertEquals(16, gcm.tagSize); assertSame(Variant.CRUNCHY, gcm.variant);
        // Setting the IV to 16 before buildCtrParams shows that CTR takes the IV set last and
        // keeps the same key size, tag size and variant.
        w.setIvSize(16);
        AesCtrParameters ctr = w.buildCtrParams();
        assertEquals(24, ctr.keySize); assertEquals(16, ctr.ivSize); assertEquals(16, ctr.tagSize); assertSame(Variant.CRUNCHY, ctr.variant);
    }

    @Test public void setKeySizeAndSetIvSizeRejectOtherSizes() {
        AuthWorker w = new AuthWorker(0, false);
        // A 20-byte key and an 8-byte IV are rejected, and neither rejection fills first or
        // second.
        assertThrows(GeneralSecurityException.class, () -> w.setKeySize(20));
        assertThrows(GeneralSecurityException.class, () -> w.setIvSize(8));
        assertNull(w.first); assertNull(w.second);
    }

    @Test public void buildsHmacParams() throws Exception {
        // For HMAC the slots hold key size, tag size, hash type and variant, in that order.
        HmacParameters p = slots(32, 16, HashType.SHA256, Variant.TINK).buildHmacParams();
        assertEquals(32, p.keySize); assertEquals(16, p.tagSize); assertSame(HashType.SHA256, p.hashType); assertSame(Variant.TINK, p.variant);
    }

    @Test public void hmacSizeRulesAndUnknownHash() throws Exception {
        // A 15-byte key and a 9-byte tag both make the build throw.
        assertThrows(GeneralSecurityException.class, () -> slots(15, 16, HashType.SHA256, Variant.TINK).buildHmacParams());
        assertThrows(GeneralSecurityException.class, () -> slots(16, 9, HashType.SHA256, Variant.TINK).buildHmacParams());
        HashType[] hashes = {HashType.SHA1, HashType.SHA224, HashType.SHA256, HashType.SHA384, HashType.SHA512};
        // The tag-size ceilings are the digest lengths in bytes: SHA-1 20, SHA-224 28, SHA-256 32,
        // SHA-384 48 and SHA-512 64. One byte over any of them throws.
        int[] ceilings = {20, 28, 32, 48, 64};
        for (int i = 0; i < hashes.length; i++) {
            assertEquals(ceilings[i], slots(16, ceilings[i], hashes[i], Variant.NO_PREFIX).buildHmacParams().tagSize);
            AuthWorker over = slots(16, ceilings[i] + 1, hashes[i], Variant.NO_PREFIX);
            assertThrows(GeneralSecurityException.class, over::buildHmacParams);
        }
        // An unknown hash name gives null rather than an exception.
        assertNull(slots(16, 16, new HashType("MD5"), Variant.TINK).buildHmacParams());
    }

    @Test public void buildsHpkeParams() {
        HpkeKem kem = new HpkeKem("DHKEM_P256"); HpkeKdf kdf = new HpkeKdf("HKDF_SHA384"); HpkeAead aead = new HpkeAead("AES_128_GCM");
        // For HPKE the slots hold the KEM, KDF, AEAD and variant, in that order.
        HpkeParameters p = slots(kem, kdf, aead, Variant.NO_PREFIX).buildHpkeParams();
        assertSame(kem, p.kem); assertSame(kdf, p.kdf); assertSame(aead, p.aead); assertSame(Variant.NO_PREFIX, p.variant);
    }

    @Test public void hpkeXWingTakesOnlySha256Kdf() {
        HpkeAead aead = new HpkeAead("CHACHA20_POLY1305");
        assertNotNull(slots(HpkeKem.X_WING, HpkeKdf.HKDF_SHA256, aead, Variant.TINK).buildHpkeParams());
        // X-Wing with HKDF-SHA512 yields null, while with HKDF_SHA256 it builds.
        assertNull(slots(HpkeKem.X_WING, new HpkeKdf("HKDF_SHA512"), aead, Variant.TINK).buildHpkeParams());
    }

    @Test public void buildsAesCtrHmacKey() {
        AesCtrHmacAeadParameters params = new AesCtrHmacAeadParameters(16, 32, Variant.TINK);
        f9 aes = key(16), hmac = key(32);
        // The id 0x01020304 with TINK gives a prefix of byte 1 followed by the big-endian id bytes
        // 1 2 3 4.
        AesCtrHmacAeadKey k = slots(params, aes, hmac, 0x01020304).buildKey();
        assertSame(params, k.parameters); assertSame(aes, k.aesKey); assertSame(hmac, k.hmacKey);
        assertEquals(Integer.valueOf(0x01020304), k.idRequirement);
        assertArrayEquals(new byte[] {1, 1, 2, 3, 4}, k.outputPrefix.toByteArray());
    }

    @Test public void buildKeyGivesNullForMissingOrMismatchedInput() {
        AesCtrHmacAeadParameters tink = new AesCtrHmacAeadParameters(16, 32, Variant.TINK), none = new AesCtrHmacAeadParameters(16, 32, Variant.NO_PREFIX);
        assertNull(slots(null, key(16), key(32), 7).buildKey());
        assertNull(slots(tink, null, key(32), 7).buildKey());
        assertNull(slots(tink, key(16), null, 7).buildKey());
        // Swapped key sizes give null, as do a missing id with TINK and an id given with
        // NO_PREFIX.
        assertNull(slots(tink, key(32), key(32), 7).buildKey());
        assertNull(slots(tink, key(16), key(16), 7).buildKey());
        assertNull(slots(tink, key(16), key(32), null).buildKey());
        assertNull(slots(none, key(16), key(32), 7).buildKey());
    }

    @Test public void buildKeyPrefixPerVariant() {
        // The id 256 is 00 00 01 00 in big-endian order. TINK puts byte 1 in front of it, CRUNCHY
        // puts byte 0, and NO_PREFIX adds no prefix and takes a null id.
        assertArrayEquals(new byte[] {1, 0, 0, 1, 0}, slots(new AesCtrHmacAeadParameters(16, 32, Variant.TINK), key(16), key(32), 256).buildKey().outputPrefix.toByteArray());
        assertArrayEquals(new byte[] {0, 0, 0, 1, 0}, slots(new AesCtrHmacAeadParameters(16, 32, Variant.CRUNCHY), key(16), key(32), 256).buildKey().outputPrefix.toByteArray());
        assertArrayEquals(new byte[0], slots(new AesCtrHmacAeadParameters(16, 32, Variant.NO_PREFIX), key(16), key(32), null).buildKey().outputPrefix.toByteArray());
    }

    @Test public void copiesRegistryAndStartsEmpty() {
        SerializationRegistry source = new SerializationRegistry();
        source.a.put("a", 1); source.b.put("b", 2); source.c.put("c", 3); source.d.put("d", 4);
        AuthWorker copy = new AuthWorker(source);
        // Copying a registry sets kind to 8 and puts copies of maps a to d into first to fourth.
        assertEquals(8, copy.kind);
        assertEquals(source.a, copy.first); assertEquals(source.b, copy.second);
        assertEquals(source.c, copy.third); assertEquals(source.d, copy.fourth);
        // A kind-8 worker built without a source starts with four empty maps.
        AuthWorker empty = new AuthWorker(8);
        for (Object map : new Object[] {empty.first, empty.second, empty.third, empty.fourth}) assertTrue(((java.util.Map<?, ?>) map).isEmpty());
    }

    @Test public void registryCopyDoesNotChangeWithSource() {
        SerializationRegistry source = new SerializationRegistry();
        source.a.put("a", 1);
        AuthWorker copy = new AuthWorker(source);
        // Later changes to the source do not reach the copy, which shows that the maps were copied
        // rather than shared.
        source.a.put("a", 9); source.b.put("b", 2);
        assertEquals(java.util.Map.of("a", 1), copy.first);
        assertTrue(((java.util.Map<?, ?>) copy.second).isEmpty());
    }

    @Test public void providersFeedGet() {
        Executor executor = Runnable::run;
        n2.f_2 one = new n2.f_2(), two = new n2.f_2();
        a6.InstanceProvider inner = new a6.InstanceProvider(null);
        // Kind 17 is passed in, yet the built worker has kind 16. get stores each provider's value
        // in first to fourth, in argument order.
        AuthWorker made = (AuthWorker) new AuthWorker(new c6.InstanceProvider(executor), new c6.InstanceProvider(one), new a6.InstanceProvider(inner), new c6.InstanceProvider(two), 17).get();
        assertEquals(16, made.kind);
        assertSame(executor, made.first); assertSame(one, made.second); assertSame(inner, made.third); assertSame(two, made.fourth);

        u4.b_2 p1 = new u4.b_2(), p2 = new u4.b_2();
        g4.p_2 p3 = new g4.p_2();
        // With Holder providers and kind 0, get builds a FunctionsComponent whose fields take the
        // holders' values in order, with the fourth as its executor.
        p4.FunctionsComponent c = (p4.FunctionsComponent) new AuthWorker(new y2.Holder(p1), new y2.Holder(p2), new y2.Holder(p3), new y2.Holder(executor), 0).get();
        assertSame(p1, c.firstProvider); assertSame(p2, c.secondProvider); assertSame(p3, c.thirdProvider); assertSame(executor, c.executor);
    }
}
