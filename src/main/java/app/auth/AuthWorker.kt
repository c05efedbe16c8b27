/*
 * Holds four untyped slots, first through fourth, whose meaning depends on the constructor that
 * filled them and on kind, so one class serves as several unrelated objects. Tink parameter and
 * key builders fill the slots through setters or the five-argument constructor, then validate them
 * in a build method that returns null for a missing or mismatched value. Other layouts read the
 * slots as an encrypted preference store, a Flutter string channel, a callable-function reference,
 * a fragment store, a data-store initializer or a message queue. The interface callbacks get,
 * onSuccess, onFailure and then choose their branch by kind. Every read casts a slot, so a slot
 * holding another type fails with ClassCastException at the point of use.
 */
package app.auth

import a2.TaskQueue
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.LocaleSpan
import android.text.style.TtsSpan
import android.text.style.URLSpan
import android.util.Base64
import android.util.Log
import androidx.lifecycle.o0_2
import com.google.android.gms.internal.firebase_auth_api.AesCtrHmacAeadKey
import com.google.android.gms.internal.firebase_auth_api.AesCtrHmacAeadParameters
import com.google.android.gms.internal.firebase_auth_api.AesCtrParameters
import com.google.android.gms.internal.firebase_auth_api.AesGcmParameters
import com.google.android.gms.internal.firebase_auth_api.AuthCallback
import com.google.android.gms.internal.firebase_auth_api.AuthResponse
import com.google.android.gms.internal.firebase_auth_api.FinalizeMfaEnrollmentRequest
import com.google.android.gms.internal.firebase_auth_api.HashType
import com.google.android.gms.internal.firebase_auth_api.HmacParameters
import com.google.android.gms.internal.firebase_auth_api.HpkeAead
import com.google.android.gms.internal.firebase_auth_api.HpkeKdf
import com.google.android.gms.internal.firebase_auth_api.HpkeKem
import com.google.android.gms.internal.firebase_auth_api.HpkeParameters
import com.google.android.gms.internal.firebase_auth_api.JsonParseException
import com.google.android.gms.internal.firebase_auth_api.MfaResponse
import com.google.android.gms.internal.firebase_auth_api.RecaptchaEnterprise
import com.google.android.gms.internal.firebase_auth_api.RestApi
import com.google.android.gms.internal.firebase_auth_api.RestCall
import com.google.android.gms.internal.firebase_auth_api.SerializationRegistry
import com.google.android.gms.internal.firebase_auth_api.TokenCallback
import com.google.android.gms.internal.firebase_auth_api.TokenResponse
import com.google.android.gms.internal.firebase_auth_api.Variant
import com.google.android.gms.internal.firebase_auth_api.WithdrawMfaEnrollmentRequest
import com.google.android.gms.internal.firebase_auth_api.f9
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.google.crypto.tink.Aead
import com.google.crypto.tink.RegistryConfiguration
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.internal.OutputPrefixUtil
import com.google.crypto.tink.util.Bytes
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import e4.FirebaseAuthException
import e4.PasskeyInfo
import e4.PhoneMultiFactorInfo
import e4.PhoneVerificationInfo
import e4.TotpMultiFactorInfo
import f4.StorageCryptoHelper
import g4.p_2
import io.flutter.embedding.engine.FlutterJNI
import io.flutter.view.LocaleStringAttribute
import io.flutter.view.StringAttribute
import java.io.File
import java.net.URL
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import n2.f_2
import org.json.JSONException
import org.json.JSONObject
import p4.CallOptions
import p4.CallResult
import p4.FunctionsClient
import p5.ChannelMessageHandler
import p5.ChannelReply
import p5.DartMessenger
import p5.MessageHandler
import p5.Reply
import p5.StringCodec
import q0.ActorCompletionHandler
import q0.Data
import q0.DataStoreImpl
import q0.InitializerBlock
import r4.d
import s4.ApiCallback
import w1.StateCheck
import x0.Fragment
import x0.FragmentManager
import x0.FragmentManagerViewModel
import x0.FragmentStateManager

/**
 * Multi-purpose holder whose four slots are interpreted according to [kind].
 */
@Suppress("UNCHECKED_CAST")
class AuthWorker : TokenCallback, OnCompleteListener<Any?>, Continuation<Any?, Task<Any?>>, i2.Provider, q4.Provider {

    /**
     * Selects the slot layout and the branch taken in get, onSuccess, then and onFailure.
     * Constructors set kinds 2, 3, 8, 18, 20, 22 and 23 themselves. Other kinds come from the
     * caller, such as 16 from get and 12 from then.
     */
    @JvmField
    val kind: Int

    /**
     * Type depends on the layout: a key size, parameters or KEM for the Tink builders, a Context
     * for the encrypted store, the text for toSpannableString, the client, messenger, scope or
     * Mutex, or the added-fragment list in the kind 24 layout.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds an IV size, tag size, KDF or AES key material, the String passed to
     * StorageCryptoHelper.getInstance, the span list, a function or channel name, the active map
     * keyed by who, the message consumer, or the pending CompletableDeferred, depending on the
     * layout.
     */
    @JvmField
    var second: Any? = null

    /**
     * Holds a tag size, HMAC key material, hash type or AEAD, the SharedPreferences, a language
     * tag, a URL, the saved-state map keyed by who, the unlimited channel, the initializer list or
     * the AuthCallback, depending on the layout.
     */
    @JvmField
    var third: Any? = null

    /**
     * Holds the ID requirement or variant for the Tink builders, the link URL for
     * toSpannableString, call options, a TaskQueue, a FragmentManagerViewModel, the DataStoreImpl,
     * the pending-message counter or the f9 object. log writes its message only while this slot is
     * non-null.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * The kind 24 layout is the one read by addFragment, makeActive, makeInactive, setSavedState
     * and the fragment getters. fourth stays null here and must be assigned before makeInactive
     * meets a retained fragment, because it is then cast to a non-null FragmentManagerViewModel.
     */
    constructor(kind: Int) {
        this.kind = kind
        // Kind 8 gets four empty maps. Kind 24 gets a list and two maps, and fourth stays null.
        // Every other kind gets a set plus TaskQueue(2) and d().
        when (kind) {
            8 -> {
                first = HashMap<Any?, Any?>()
                second = HashMap<Any?, Any?>()
                third = HashMap<Any?, Any?>()
                fourth = HashMap<Any?, Any?>()
            }
            24 -> {
                first = ArrayList<Any?>()
                second = HashMap<Any?, Any?>()
                third = HashMap<Any?, Any?>()
            }
            else -> {
                first = HashSet<Any?>()
                second = TaskQueue(2)
                third = d()
            }
        }
    }

    /**
     * Stores the four values without checks. get uses this constructor for its kind 16 result, and
     * then uses it for the kind 12 retry step, passing tenant id, reCAPTCHA client, action and
     * continuation in the order that the kind 12 branch reads them back.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Kind 2 layout: onSuccess reads first and second into a FinalizeMfaEnrollmentRequest, passes
     * third as its callback and sends the request through fourth. onFailure hands errors to third.
     */
    constructor(api: f9, data: PhoneVerificationInfo, text: String?, callback: AuthCallback) {
        kind = 2
        first = data
        second = text
        third = callback
        fourth = api
    }

    /**
     * Kind 3 layout: onSuccess puts first and second into a WithdrawMfaEnrollmentRequest and posts
     * it through the RestApi taken from fourth, with third wrapped in an ApiCallback.
     */
    constructor(api: f9, enrollmentId: String?, tenantId: String?, callback: AuthCallback) {
        kind = 3
        first = enrollmentId
        second = tenantId
        third = callback
        fourth = api
    }

    /**
     * Kind 23 layout used by offer. An unlimited channel makes trySend fail only once the channel
     * is closed, never for lack of space. AtomicInteger counts messages not yet consumed.
     */
    constructor(scope: CoroutineScope, onComplete: (Throwable?) -> Unit, consumeMessage: suspend (Any?) -> Unit) {
        kind = 23
        first = scope
        second = consumeMessage
        third = Channel<Any?>(Channel.UNLIMITED)
        fourth = AtomicInteger()

        // A scope without a Job gets no completion handler, so onComplete is never registered for
        // it. With a Job, ActorCompletionHandler receives onComplete and this worker when the job
        // finishes.
        val parent = scope.coroutineContext[Job]
        if (parent != null) {
            parent.invokeOnCompletion(ActorCompletionHandler(onComplete, this))
        }
    }

    /**
     * Each of the four maps is copied into a new HashMap, so later puts or removals here leave the
     * maps of source unchanged. The entries themselves are shared between the two.
     */
    constructor(source: SerializationRegistry) {
        kind = 8
        first = HashMap<Any?, Any?>(source.a)
        second = HashMap<Any?, Any?>(source.b)
        third = HashMap<Any?, Any?>(source.c)
        fourth = HashMap<Any?, Any?>(source.d)
    }

    /**
     * Only kind is set and the boolean is ignored, so all four slots start null. This is the
     * starting state the Tink build methods expect: each unset slot is reported and yields null.
     */
    constructor(kind: Int, ignored: Boolean) {
        this.kind = kind
    }

    /**
     * Name-based target: third stays null, so call and callSync take the branch that uses second.
     */
    constructor(functions: FunctionsClient, name: String?, options: CallOptions?) {
        kind = 20
        first = functions
        second = name
        third = null
        fourth = options
    }

    /**
     * URL-based target: second stays null, so call and callSync fall through to the URL in third.
     */
    constructor(functions: FunctionsClient, url: URL?, options: CallOptions?) {
        kind = 20
        first = functions
        second = null
        third = url
        fourth = options
    }

    /**
     * fourth is set before the other slots. third receives a copy made by toList, so later changes
     * to the caller's list are not seen by runSuspend.
     */
    constructor(store: DataStoreImpl, initializers: List<*>) {
        kind = 22
        fourth = store
        first = Mutex()
        second = CompletableDeferred<Unit>()
        third = initializers.toList()
    }

    /**
     * extra goes into fourth and handler into third, the reverse of the parameter order.
     */
    constructor(name: String?, values: Array<String>?, extra: String?, handler: o5.n_2?) {
        kind = 18
        first = name
        second = values
        fourth = extra
        third = handler
    }

    @Throws(GeneralSecurityException::class)
    fun setIvSize(ivSizeInBytes: Int) {
        // Only 12 or 16 bytes pass. For example, 8 throws and nothing is stored, so buildCtrParams
        // and buildGcmParams still see the earlier value in second.
        if (ivSizeInBytes != 12 && ivSizeInBytes != 16) {
            throw GeneralSecurityException(
                String.format(
                    "Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes",
                    ivSizeInBytes
                )
            )
        }

        second = ivSizeInBytes
    }

    /**
     * Checks run in a fixed order and the first failure ends the build with a null result:
     * parameters, AES material, HMAC material, both key sizes, then the ID rule.
     */
    fun buildKey(): AesCtrHmacAeadKey? {
        val parameters: AesCtrHmacAeadParameters? = first as AesCtrHmacAeadParameters?
        if (parameters == null) {
            o0_2.i("Cannot build without parameters")
            return null
        }
        val aesKey: f9? = second as f9?
        if (aesKey == null) {
            o0_2.i("Cannot build without key material")
            return null
        }
        val hmacKey: f9? = third as f9?
        if (hmacKey == null) {
            o0_2.i("Cannot build without key material")
            return null
        }

        // Sizes are compared with the b field of each key-material slot. For example, parameters
        // asking for a 16-byte AES key together with 32 bytes of material give null.
        if (parameters.aesKeySizeBytes != (aesKey.b as Bytes).size()) {
            o0_2.i("AES key size mismatch")
            return null
        }
        if (parameters.hmacKeySizeBytes != (hmacKey.b as Bytes).size()) {
            o0_2.i("HMAC key size mismatch")
            return null
        }
        // The ID requirement and fourth must agree both ways: an ID is needed exactly when the
        // parameters demand one, and it is refused otherwise.
        if (parameters.hasIdRequirement() && (fourth as Int?) == null) {
            o0_2.i("Cannot create key without ID requirement with parameters with ID requirement")
            return null
        }
        if (!parameters.hasIdRequirement() && (fourth as Int?) != null) {
            o0_2.i("Cannot create key with ID requirement with parameters without ID requirement")
            return null
        }

        // The output prefix comes from the variant: NO_PREFIX uses the empty prefix, while CRUNCHY
        // and TINK build their prefix from the ID in fourth. Any other variant is reported through
        // h7.b_2.u and yields null.
        val variant = parameters.variant
        val outputPrefix: Bytes
        if (variant === Variant.NO_PREFIX) {
            outputPrefix = OutputPrefixUtil.EMPTY_PREFIX
        } else if (variant === Variant.CRUNCHY) {
            outputPrefix = OutputPrefixUtil.getLegacyOutputPrefix(fourth as Int)
        } else {
            if (variant !== Variant.TINK) {
                h7.b_2.u("Unknown AesCtrHmacAeadParameters.Variant: " + variant)
                return null
            }
            outputPrefix = OutputPrefixUtil.getTinkOutputPrefix(fourth as Int)
        }
        return AesCtrHmacAeadKey(parameters, aesKey, hmacKey, outputPrefix, fourth as Int?)
    }

    /**
     * Slots are read as KEM, KDF, AEAD and variant, and checked in that order, so only the first
     * unset slot is reported.
     */
    fun buildHpkeParams(): HpkeParameters? {
        if (first == null) {
            o0_2.i("HPKE KEM parameter is not set")
            return null
        }
        if (second == null) {
            o0_2.i("HPKE KDF parameter is not set")
            return null
        }
        if (third == null) {
            o0_2.i("HPKE AEAD parameter is not set")
            return null
        }
        if (fourth == null) {
            o0_2.i("HPKE variant is not set")
            return null
        }
        // The X-Wing KEM is accepted only together with the HKDF_SHA256 KDF. Every other KEM takes
        // any KDF.
        if (first == HpkeKem.X_WING && second != HpkeKdf.HKDF_SHA256) {
            o0_2.i("Only SHA256 KDF is supported with X-Wing KEM")
            return null
        }
        return HpkeParameters(first as HpkeKem, second as HpkeKdf, third as HpkeAead, fourth as Variant)
    }

    @Throws(GeneralSecurityException::class)
    fun buildHmacParams(): HmacParameters? {
        if (first == null) {
            o0_2.i("key size is not set")
            return null
        }
        if (second == null) {
            o0_2.i("tag size is not set")
            return null
        }
        if (third == null) {
            o0_2.i("hash type is not set")
            return null
        }
        if (fourth == null) {
            o0_2.i("variant is not set")
            return null
        }
        // Ensure that the chosen key and tag sizes are allowed
        if ((first as Int) < 16) {
            throw InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes", first as Int))
        }
        val tagSize = second as Int
        val hashType = third as HashType
        if (tagSize < 10) {
            throw GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize))
        }
        when {
            // Upper tag limits per hash type: SHA1 20, SHA224 28, SHA256 32, SHA384 48, SHA512 64.
            // For example, SHA256 with a tag of 33 throws, while SHA1 with a tag of 20 passes.
            hashType === HashType.SHA1 -> if (tagSize > 20) {
                throw GeneralSecurityException(
                    String.format(
                        "Invalid tag size in bytes %d; can be at most 20 bytes for SHA1",
                        tagSize
                    )
                )
            }
            hashType === HashType.SHA224 -> if (tagSize > 28) {
                throw GeneralSecurityException(
                    String.format(
                        "Invalid tag size in bytes %d; can be at most 28 bytes for SHA224",
                        tagSize
                    )
                )
            }
            hashType === HashType.SHA256 -> if (tagSize > 32) {
                throw GeneralSecurityException(
                    String.format(
                        "Invalid tag size in bytes %d; can be at most 32 bytes for SHA256",
                        tagSize
                    )
                )
            }
            hashType === HashType.SHA384 -> if (tagSize > 48) {
                throw GeneralSecurityException(
                    String.format(
                        "Invalid tag size in bytes %d; can be at most 48 bytes for SHA384",
                        tagSize
                    )
                )
            }
            hashType === HashType.SHA512 -> if (tagSize > 64) {
                throw GeneralSecurityException(
                    String.format(
                        "Invalid tag size in bytes %d; can be at most 64 bytes for SHA512",
                        tagSize
                    )
                )
            }
            else -> {
                // A hash type outside the five handled above does not throw. It is reported and
                // the build returns null.
                o0_2.i("unknown hash type; must be SHA256, SHA384 or SHA512")
                return null
            }
        }
        // The HmacParameters constructor takes the variant before the hash type, the reverse of the
        // slot order.
        return HmacParameters(
            first as Int,
            second as Int,
            fourth as Variant,
            third as HashType
        )
    }

    /**
     * Checks key size, then variant, then IV size, then tag size, so the first unset slot in that
     * order is the one reported. None of the values are range-checked here.
     */
    fun buildCtrParams(): AesCtrParameters? {
        if (first == null) {
            o0_2.i("Key size is not set")
            return null
        }
        if (fourth == null) {
            o0_2.i("Variant is not set")
            return null
        }
        if (second == null) {
            o0_2.i("IV size is not set")
            return null
        }
        if (third == null) {
            o0_2.i("Tag size is not set")
            return null
        }
        return AesCtrParameters(
            first as Int,
            second as Int,
            third as Int,
            fourth as Variant
        )
    }

    /**
     * Only AES key lengths of 16, 24 or 32 bytes are stored. For example, 20 throws and first
     * keeps its earlier value.
     */
    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(keySizeInBytes: Int) {
        if (keySizeInBytes != 16 && keySizeInBytes != 24 && keySizeInBytes != 32) {
            throw InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                    keySizeInBytes
                )
            )
        }
        first = keySizeInBytes
    }

    /**
     * 12 is one of the two sizes setIvSize accepts, so the default needs no check.
     */
    fun setDefaultIvSize() {
        second = 12
    }

    /**
     * Same checks as buildCtrParams, except that variant is checked before tag size.
     */
    fun buildGcmParams(): AesGcmParameters? {
        if (first == null) {
            o0_2.i("Key size is not set")
            return null
        }
        if (second == null) {
            o0_2.i("IV size is not set")
            return null
        }
        if (fourth == null) {
            o0_2.i("Variant is not set")
            return null
        }
        if (third == null) {
            o0_2.i("Tag size is not set")
            return null
        }
        return AesGcmParameters(
            first as Int,
            second as Int,
            third as Int,
            fourth as Variant
        )
    }

    /**
     * Sets the tag size slot that buildCtrParams and buildGcmParams read.
     */
    fun setDefaultSize() {
        third = 16
    }

    /**
     * Kind 17 reads its four providers and wraps the results in a kind 16 worker. Every other kind
     * reads the value of each slot's holder.
     */
    override fun get(): Any {
        // For kind 17, first, second and fourth are read as c6.InstanceProvider and third as
        // a6.InstanceProvider. The four results fill a new worker of kind 16 in the same slot
        // order.
        when (kind) {
            17 -> {
                val executor = (first as c6.InstanceProvider).get() as Executor?
                val firstDependency = (second as c6.InstanceProvider).get() as f_2?
                val secondDependency = (third as a6.InstanceProvider).get() as a6.InstanceProvider?
                val thirdDependency = (fourth as c6.InstanceProvider).get() as f_2?
                return AuthWorker(
                    executor,
                    firstDependency,
                    secondDependency,
                    thirdDependency,
                    16
                )
            }

            else -> {
                // Any kind other than 17 casts all four slots to y2.Holder and passes their
                // values, in slot order, to p4.FunctionsComponent.
                val firstProvider = (first as y2.Holder).value as u4.b_2?
                val secondProvider = (second as y2.Holder).value as u4.b_2?
                val thirdProvider = (third as y2.Holder).value as p_2?
                val executor = (fourth as y2.Holder).value as Executor?
                return p4.FunctionsComponent(
                    firstProvider,
                    secondProvider,
                    thirdProvider,
                    executor
                )
            }
        }
    }

    /**
     * Encrypts clearText with the primary AEAD of the keyset, Base64-encodes the result, adds the
     * ENCRYPTED: marker and saves it under key. A null clearText fails the Preconditions check
     * before any work is done. apply schedules the write rather than waiting for it.
     */
    fun encryptAndStore(key: String?, clearText: String?) {
        val cryptoHelper = StorageCryptoHelper.getInstance(first as Context, second as String)
        Preconditions.checkNotNull(clearText)
        val keysetManager = cryptoHelper.keysetManager
        var encryptedText: String? = null
        if (keysetManager == null) {
            Log.e("FirebearStorageCryptoHelper", "KeysetManager failed to initialize - unable to encrypt data")
        } else {
            try {
                synchronized(keysetManager) {
                    val handle = keysetManager.keysetHandle
                    // The AEAD config is registered on every call, before the primitive is looked
                    // up through RegistryConfiguration.
                    AeadConfig.register()
                    // NO_WRAP inserts no line breaks. decryptStored decodes with the same flag.
                    encryptedText = Base64.encodeToString(
                        handle.getPrimitive(RegistryConfiguration.get(), Aead::class.java)
                            .encrypt(clearText!!.toByteArray(StandardCharsets.UTF_8), null),
                        Base64.NO_WRAP
                    )
                }
            } catch (e: GeneralSecurityException) {
                Log.e(
                    "FirebearStorageCryptoHelper",
                    "Exception encountered while encrypting bytes:\n" + e.message
                )
            }
        }
        // When the keyset manager is missing or encryption throws, nothing is written, so any
        // older value under key stays in place.
        if (encryptedText != null) {
            val prefixedEncryptedText = "ENCRYPTED:" + encryptedText
            (third as SharedPreferences).edit().putString(key, prefixedEncryptedText).apply()
        }
    }

    /**
     * Returns the stored text as is when it lacks the ENCRYPTED: marker, and null when key is
     * absent or decryption fails. An encrypted value needs the same Context and String that
     * encryptAndStore used.
     */
    fun decryptStored(key: String?): String? {
        val storedText = (third as SharedPreferences).getString(key, null)
        if (storedText != null) {
            if (storedText.startsWith("ENCRYPTED:")) {
                val cryptoHelper = StorageCryptoHelper.getInstance(first as Context, second as String)
                // 10 is the length of the ENCRYPTED: marker. For example, the stored value
                // ENCRYPTED:QUJD yields QUJD for Base64 decoding.
                val encryptedText = storedText.substring(10)
                val keysetManager = cryptoHelper.keysetManager
                if (keysetManager == null) {
                    Log.e("FirebearStorageCryptoHelper", "KeysetManager failed to initialize - unable to decrypt data")
                    return null
                }
                // Invalid Base64 surfaces as IllegalArgumentException and a bad ciphertext as
                // GeneralSecurityException. Both are logged and end in the null return below.
                try {
                    synchronized(keysetManager) {
                        val handle = keysetManager.keysetHandle
                        AeadConfig.register()
                        val aead = handle.getPrimitive(RegistryConfiguration.get(), Aead::class.java)
                        return String(aead.decrypt(Base64.decode(encryptedText, Base64.NO_WRAP), null), StandardCharsets.UTF_8)
                    }
                } catch (e: GeneralSecurityException) {
                    Log.e(
                        "FirebearStorageCryptoHelper",
                        "Exception encountered while decrypting bytes:\n" + e.message
                    )
                } catch (e: IllegalArgumentException) {
                    Log.e(
                        "FirebearStorageCryptoHelper",
                        "Exception encountered while decrypting bytes:\n" + e.message
                    )
                }
                return null
            }
            return storedText
        }
        return null
    }

    /**
     * Builds the text with its attached spans, or `null` if there is no text.
     */
    fun toSpannableString(): SpannableString? {
        // Attribute ordinal 0 becomes a verbatim TtsSpan and ordinal 1 becomes a LocaleSpan from
        // the attribute's own locale. Other types are skipped. A URLSpan from fourth and a
        // LocaleSpan from third are then laid over the whole text when they are non-empty. For
        // example, the text hello with language fr gets a LocaleSpan over 0 to 5.
        if (first == null) {
            return null
        }
        val text = SpannableString(first as String)
        val spans = second as List<StringAttribute>?
        if (spans != null) {
            for (span in spans) {
                val spanType = span.type.ordinal
                if (spanType != 0) {
                    if (spanType != 1) {
                        continue
                    }
                    val locale = Locale.forLanguageTag((span as LocaleStringAttribute).locale)
                    text.setSpan(LocaleSpan(locale), span.start, span.end, 0)
                    continue
                }
                text.setSpan(TtsSpan.Builder<TtsSpan.Builder<*>>(TtsSpan.TYPE_VERBATIM).build(), span.start, span.end, 0)
            }
        }
        val url = fourth as String?
        if (url != null && !url.isEmpty()) {
            text.setSpan(URLSpan(url), 0, (first as String).length, 0)
        }
        val language = third as String?
        if (language != null && !language.isEmpty()) {
            val locale = Locale.forLanguageTag(language)
            text.setSpan(LocaleSpan(locale), 0, (first as String).length, 0)
        }
        return text
    }

    /**
     * The name branch wins when second is set. Otherwise third must hold a URL, and the cast
     * throws if it is null. Both chains first wait for the providerInstalled task and then run the
     * context and call steps on the client's executor.
     */
    fun call(data: Any?): Task<*> {
        val options = fourth as CallOptions?
        val name = second as String?
        val functions = first as FunctionsClient
        val executor = functions.executor
        if (name != null) {
            return FunctionsClient.providerInstalled.task.continueWithTask(executor, p4.ContextStep(functions, options, 1))
                .continueWithTask(executor, h0.CallStep(functions, name, data, options, 1))
        }
        val url = third as URL
        return FunctionsClient.providerInstalled.task.continueWithTask(executor, p4.ContextStep(functions, options, 2))
            .continueWithTask(executor, h0.CallStep(functions, url, data, options, 2))
    }

    /**
     * Uses the name resolved through getUrl when it is set, otherwise the stored URL. With neither
     * set, it throws IllegalArgumentException.
     */
    fun callSync(data: Any?): CallResult {
        val options = fourth as CallOptions?
        val name = second as String?
        val functions = first as FunctionsClient
        if (name != null) {
            return functions.call(functions.getUrl(name), data, options)
        }
        val url = third as URL?
        if (url != null) {
            return functions.call(url, data, options)
        }
        throw IllegalArgumentException("Required value was null.")
    }

    fun addFragment(fragment: Fragment) {
        val added = first as ArrayList<Fragment>
        // The duplicate check happens outside the lock, and only the add itself is synchronized.
        // An already-added fragment is passed to StateCheck.fail instead.
        if (!added.contains(fragment)) {
            synchronized(added) {
                added.add(fragment)
            }
            // The added flag is set after the lock has been released.
            fragment.added = true
            return
        }
        StateCheck.fail(fragment, "Fragment already added: ")
    }

    /**
     * Returns the active fragment with the given `who`, or `null` if there is none.
     */
    fun getActiveFragment(who: String?): Fragment? {
        // Also returns null for a who whose entry makeInactive has cleared to null.
        val stateManager = (second as HashMap<String?, FragmentStateManager?>)[who]
        if (stateManager != null) {
            return stateManager.fragment
        }
        return null
    }

    /**
     * Looks for the fragment with the given id in the list of active fragments
     *
     * @return Fragment with given id, `null` if none was obtained
     */
    fun findActiveFragment(who: String): Fragment? {
        // Searches each active fragment, then descends into its child manager's store when the who
        // does not match, returning the first hit. HashMap iteration order decides which branch is
        // searched first.
        for (stateManager in (second as HashMap<String?, FragmentStateManager?>).values) {
            if (stateManager != null) {
                var fragment: Fragment? = stateManager.fragment
                if (who != fragment!!.who) {
                    fragment = fragment.childFragmentManager.fragmentStore.findActiveFragment(who)
                }
                if (fragment != null) {
                    return fragment
                }
            }
        }
        return null
    }

    /**
     * @return the non-null state managers of the active fragments
     */
    fun getActiveFragmentStateManagers(): ArrayList<FragmentStateManager> {
        // Entries cleared to null by makeInactive are left out, so this list can be shorter than
        // the map.
        val stateManagers = ArrayList<FragmentStateManager>()
        for (stateManager in (second as HashMap<String?, FragmentStateManager?>).values) {
            if (stateManager != null) {
                stateManagers.add(stateManager)
            }
        }
        return stateManagers
    }

    /**
     * @return the list of active fragments
     */
    fun getActiveFragments(): ArrayList<Fragment?> {
        // Unlike getActiveFragmentStateManagers, this list keeps one null for each cleared entry.
        val fragments = ArrayList<Fragment?>()
        for (stateManager in (second as HashMap<String?, FragmentStateManager?>).values) {
            if (stateManager != null) {
                fragments.add(stateManager.fragment)
                continue
            }
            fragments.add(null)
        }
        return fragments
    }

    /**
     * @return a copy of the list of added fragments
     */
    val addedFragments: List<Fragment>
        get() {
            // An empty list returns the shared immutable empty list without locking. Otherwise a
            // copy is taken under the list's lock, so callers can iterate it while addFragment
            // runs.
            if ((first as ArrayList<Fragment>).isEmpty()) {
                return Collections.emptyList()
            }
            synchronized(first as ArrayList<Fragment>) {
                return ArrayList<Fragment>(first as ArrayList<Fragment>)
            }
        }

    fun getFlutterLibraryFile(context: Context): File {
        // On Android this maps to libflutter.so. getDir names a private directory under the app's
        // data and creates it when absent.
        val libraryName = System.mapLibraryName("flutter")
        return File(context.getDir("lib", Context.MODE_PRIVATE), libraryName)
    }

    fun log(format: String, vararg args: Any?) {
        // Locale.US keeps number formatting the same on every device. The message is built even
        // when fourth is null and then dropped.
        val message = String.format(Locale.US, format, *args)
        if (fourth != null) {
            FlutterJNI.logMessage(message)
        }
    }

    fun makeActive(stateManager: FragmentStateManager) {
        val fragment = stateManager.fragment
        val who = fragment.who
        val active = second as HashMap<String?, FragmentStateManager?>
        // The first registration for a who wins. A later state manager with the same who is
        // ignored, and nothing is logged.
        if (active[who] != null) {
            return
        }
        active[who] = stateManager
        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment)
        }
    }

    fun makeInactive(stateManager: FragmentStateManager) {
        val active = second as HashMap<String?, FragmentStateManager?>
        val fragment = stateManager.fragment
        // A retained fragment is removed from the view model before its active entry is cleared.
        if (fragment.retainInstance) {
            (fourth as FragmentManagerViewModel).removeRetainedFragment(fragment)
        }
        // The entry is cleared only if it still points to this state manager, so a newer
        // registration under the same who survives. The key stays in the map with a null value,
        // which is why getActiveFragments can return null entries. The log is written only when
        // verbose logging is enabled.
        if (active[fragment.who] === stateManager && active.put(fragment.who, null) != null && FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment)
        }
    }

    /**
     * The message is encoded with the StringCodec from third and sent on the channel named by
     * second. A reply wrapper is created only when callback is non-null, so without one no reply
     * is delivered.
     */
    fun send(message: Any?, callback: Reply?) {
        (first as DartMessenger).send(
            second as String?,
            (third as StringCodec).encodeMessage(message),
            if (callback == null) null else ChannelReply(0, this, callback)
        )
    }

    fun setMessageHandler(handler: MessageHandler?) {
        val name = second as String?
        val taskQueue = fourth as TaskQueue?
        val messenger = first as DartMessenger
        if (taskQueue != null) {
            // A null handler is passed through as null, which unregisters the channel. With a
            // TaskQueue in fourth, the handler is registered on that queue.
            messenger.setMessageHandler(name, if (handler != null) ChannelMessageHandler(0, this, handler) else null, taskQueue)
            return
        }
        messenger.setMessageHandler(name, if (handler != null) ChannelMessageHandler(0, this, handler) else null)
    }

    /**
     * A non-null state replaces the entry, and a null state removes it. Either way the previous
     * Bundle, or null, is returned.
     */
    fun setSavedState(who: String?, state: Bundle?): Bundle? {
        val savedStates = third as HashMap<String?, Bundle?>
        if (state != null) {
            return savedStates.put(who, state)
        }
        return savedStates.remove(who)
    }

    /**
     * cachedTokenState, applicationName, anonymous, version and userInfos are read with the
     * throwing getters, so a missing key raises JSONException, which is logged and turned into a
     * null result. An empty userInfos array also returns null before a user is built.
     */
    fun parseUserFromJson(copy: JSONObject): f4.User? {
        try {
            val cachedTokenState = copy.getString("cachedTokenState")
            val userApplicationName = copy.getString("applicationName")
            val anonymous = copy.getBoolean("anonymous")
            var version = "2"
            val storedVersion = copy.getString("version")
            if (storedVersion != null) {
                version = storedVersion
            }

            // Build a FirebaseUser from the user info JSON
            val userInfosArray = copy.getJSONArray("userInfos")
            val nUsers = userInfosArray.length()
            if (nUsers == 0) {
                return null
            }

            // Parse and store <UserInfo> JSON array
            val userInfos = ArrayList<Any?>(nUsers)
            for (i in 0 until nUsers) {
                userInfos.add(f4.UserInfo.fromJson(userInfosArray.getString(i)))
            }
            val user = f4.User(FirebaseApp.getInstance(userApplicationName), userInfos)

            // An empty cached token state leaves the user's token state unset.
            if (!TextUtils.isEmpty(cachedTokenState)) {
                user.tokenState = TokenResponse.fromJson(cachedTokenState)
            }
            if (!anonymous) {
                user.anonymous = false
            }
            user.version = version
            // Set the initial metadata
            if (copy.has("userMetadata")) {
                val metadata = f4.UserMetadata.fromJson(copy.getJSONObject("userMetadata"))
                if (metadata != null) {
                    user.metadata = metadata
                }
            }
            // Parse and store second-factor information, if any
            if (copy.has("userMultiFactorInfo")) {
                val mfaInfoJSONArray = copy.getJSONArray("userMultiFactorInfo")
                if (mfaInfoJSONArray != null) {
                    val mfaInfos = ArrayList<Any?>()
                    for (i in 0 until mfaInfoJSONArray.length()) {
                        val infoJSONString = mfaInfoJSONArray.getString(i)
                        val infoJSONObject = JSONObject(infoJSONString)
                        // Unknown factor ids add a null entry, so the factor list keeps one entry
                        // per JSON element.
                        val factorIdKey = infoJSONObject.optString("factorIdKey")
                        mfaInfos.add(
                            if ("phone" == factorIdKey) PhoneMultiFactorInfo.fromJson(infoJSONObject)
                            else if (factorIdKey == "totp") TotpMultiFactorInfo.fromJson(infoJSONObject)
                            else null
                        )
                    }
                    user.setFactors(mfaInfos)
                }
            }
            if (copy.has("passkeyInfo")) {
                val passkeyInfosArray = copy.getJSONArray("passkeyInfo")
                if (passkeyInfosArray != null) {
                    val passkeyInfos = ArrayList<Any?>()
                    for (i in 0 until passkeyInfosArray.length()) {
                        val passkeyInfoJSONString = passkeyInfosArray.getString(i)
                        passkeyInfos.add(PasskeyInfo.fromJson(JSONObject(passkeyInfoJSONString)))
                    }
                    user.passkeys = passkeyInfos
                    return user
                }
            }
            return user
        } catch (e: JSONException) {
            // All four parse failures log with the tag from fourth as c3.Logger and fall through
            // to the null return.
            Log.wtf((fourth as c3.Logger).tag, e)
        } catch (e: ArrayIndexOutOfBoundsException) {
            Log.wtf((fourth as c3.Logger).tag, e)
        } catch (e: IllegalArgumentException) {
            Log.wtf((fourth as c3.Logger).tag, e)
        } catch (e: JsonParseException) {
            Log.wtf((fourth as c3.Logger).tag, e)
        }
        return null
    }

    override fun onSuccess(response: AuthResponse) {
        when (kind) {
            // The access token from the response is combined with the stored verification data and
            // second into the finalize request.
            2 -> {
                val tokenResponse = response as TokenResponse
                val request = FinalizeMfaEnrollmentRequest(
                    first as PhoneVerificationInfo,
                    tokenResponse.accessToken,
                    second as String?
                )
                (fourth as f9).finalizeMfaEnrollment(request, third as AuthCallback)
            }

            else -> {
                val tokenResponse = response as TokenResponse
                // Every kind other than 2 takes this withdraw path. The request is posted to
                // /accounts/mfaEnrollment:withdraw with the API key, and the reply is read into an
                // MfaResponse.
                val request = WithdrawMfaEnrollmentRequest(tokenResponse.accessToken, first as String?, second as String?, 2)
                val api = (fourth as f9).b as RestApi
                val callback = ApiCallback(this, third as AuthCallback, 13, false)
                val client = api.rest
                RestCall.post(
                    client.url("/accounts/mfaEnrollment:withdraw", api.apiKey),
                    request,
                    callback,
                    MfaResponse(),
                    client.sender
                )
            }
        }
    }

    /**
     * Runs [runSuspend] once under the lock and then completes the pending result.
     */
    suspend fun awaitCompletion() {
        // The unlocked check is a fast path. The second check under the lock ensures that only one
        // caller runs runSuspend. If runSuspend throws, the deferred stays incomplete and the
        // finally block releases the lock, so a later call tries again.
        if ((second as CompletableDeferred<Unit>).isCompleted) {
            return
        }
        val mutex = first as Mutex
        mutex.lock()
        try {
            if ((second as CompletableDeferred<Unit>).isCompleted) {
                return
            }
            runSuspend()
            (second as CompletableDeferred<Unit>).complete(Unit)
        } finally {
            mutex.unlock()
        }
    }

    suspend fun runSuspend() {
        val store = fourth as DataStoreImpl
        val initializers = third as List<*>?
        val data: Data
        // With initializers, the read runs inside InitializerBlock under the coordinator's lock.
        // Otherwise the data is read directly. Both paths end by offering the result to the
        // in-memory cache.
        if (initializers != null && !initializers.isEmpty()) {
            data = store.coordinator.lock(InitializerBlock(store, this, null))
        } else {
            data = DataStoreImpl.readData(store, false)
        }
        store.inMemoryCache.tryUpdate(data)
    }

    /**
     * Kind 23: puts [message] on the channel for consumeMessage.
     */
    fun offer(message: Any?) {
        // After the channel was closed the result is a failure: getOrThrow throws the close
        // cause, or an IllegalStateException when the channel was closed without one.
        (third as Channel<Any?>).trySend(message).getOrThrow()
        // Only the offer that moves the counter from 0 to 1 launches a consumer. It takes the
        // messages in order until the counter is back at 0, so messages offered meanwhile go to
        // that same consumer.
        val remaining = fourth as AtomicInteger
        if (remaining.getAndIncrement() == 0) {
            (first as CoroutineScope).launch {
                // For example, three quick offers raise the counter to 3. The single consumer then
                // takes three messages, decrementing to 2, 1 and 0, and exits.
                do {
                    (second as suspend (Any?) -> Unit)((third as Channel<Any?>).receive())
                } while (remaining.decrementAndGet() != 0)
            }
        }
    }

    /**
     * A successful task with a non-empty integrity token completes the source with that token.
     * Otherwise the failure is logged and the reCAPTCHA flow on first completes the same source,
     * so each path completes it exactly once here.
     */
    override fun onComplete(task: Task<Any?>) {
        val fallback = first as f4.RecaptchaContinuation
        val completionSource = second as TaskCompletionSource<Any?>
        val auth = third as FirebaseAuth
        val activity = fourth as Activity?
        if (task.isSuccessful && task.result != null
            && !TextUtils.isEmpty((task.result as IntegrityTokenResponse).token())
        ) {
            val token = (task.result as IntegrityTokenResponse).token()
            completionSource.setResult(f4.TokenResult(null, token, null))
            return
        }
        Log.e(
            "b",
            "Play Integrity Token fetch failed, falling back to Recaptcha"
                    + (if (task.exception == null) "" else task.exception!!.message)
        )
        fallback.startRecaptchaFlow(auth, activity, completionSource)
    }

    /**
     * Both branches run the same code: the error text is converted through
     * a.StatusHelper.fromError and passed to the AuthCallback in third.
     */
    override fun onFailure(error: String) {
        when (kind) {
            2 -> {
                val status = a.StatusHelper.fromError(error)
                (third as AuthCallback).onFailure(status)
            }
            else -> {
                val status = a.StatusHelper.fromError(error)
                (third as AuthCallback).onFailure(status)
            }
        }
    }

    override fun then(task: Task<Any?>): Task<Any?> {
        when (kind) {
            11 -> {
                val action = first as RecaptchaAction
                val auth = second as FirebaseAuth
                val tenantId = third as String?
                val continuation = fourth as f4.RecaptchaContinuation
                val result: Task<Any?>
                if (task.isSuccessful) {
                    // Initial attempt succeeded, return its result.
                    result = Tasks.forResult(task.result)
                } else {
                    val exception = task.exception
                    Preconditions.checkNotNull(exception)
                    // Only a FirebaseAuthException whose code ends in MISSING_RECAPTCHA_TOKEN
                    // switches to the reCAPTCHA Enterprise flow. Any other failure is returned as a
                    // failed task.
                    if (exception is FirebaseAuthException && exception.errorCode.endsWith("MISSING_RECAPTCHA_TOKEN")) {
                        if (Log.isLoggable("RecaptchaCallWrapper", Log.INFO)) {
                            Log.i(
                                "RecaptchaCallWrapper",
                                "Falling back to recaptcha enterprise flow for action " + action
                            )
                        }
                        // The client is created lazily. The assignment is made under auth's lock,
                        // although the null check before it is not.
                        if (auth.getRecaptchaEnterprise() == null) {
                            val recaptchaEnterprise =
                                RecaptchaEnterprise(auth.app, auth)
                            // Use synchronization to initialize the instance variable.
                            synchronized(auth) { auth.recaptcha = recaptchaEnterprise }
                        }
                        // Now use reCAPTCHA Enterprise to fetch a token.
                        val recaptchaEnterprise = auth.getRecaptchaEnterprise()
                        // The first fetch passes false. The kind 12 retry step passes true when it
                        // refetches after an invalid token.
                        val tokenTask = recaptchaEnterprise.getToken(tenantId, false, action)
                        // The slot order here matches the reads in the kind 12 branch below:
                        // tenant id, reCAPTCHA client, action and continuation.
                        val retry = AuthWorker(tenantId, recaptchaEnterprise, action, continuation, 12)
                        result = tokenTask.continueWithTask(continuation).continueWithTask(retry) as Task<Any?>
                    } else {
                        // Some other error occurred; log it and propagate the exception.
                        Log.e(
                            "RecaptchaCallWrapper",
                            "Initial task failed for action " + action + "with exception - " +
                                    exception!!.message
                        )
                        result = Tasks.forException(exception)
                    }
                }
                return result
            }

            else -> {
                // Kind 12 retries only once. The refetched chain has no further retry step, so a
                // second invalid token failure is returned as is. Successes and other errors
                // return the task unchanged.
                val tenantId = first as String?
                if (!task.isSuccessful) {
                    val exception = task.exception
                    Preconditions.checkNotNull(exception)
                    if (exception is FirebaseAuthException && exception.errorCode.endsWith("INVALID_RECAPTCHA_TOKEN")) {
                        if (Log.isLoggable("RecaptchaCallWrapper", Log.INFO)) {
                            Log.i(
                                "RecaptchaCallWrapper",
                                "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant "
                                        + tenantId
                            )
                        }
                        return (second as RecaptchaEnterprise)
                            .getToken(tenantId, true, third as RecaptchaAction)
                            .continueWithTask(fourth as f4.RecaptchaContinuation) as Task<Any?>
                    }
                }
                return task
            }
        }
    }
}
