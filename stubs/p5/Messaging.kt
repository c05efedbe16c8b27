// Stand-ins for the Flutter engine's messaging, in process: g_2 the messenger, n_2 a UTF-8 text codec, a_2 and b_2 a channel's binary handler and reply, c_2 and d the caller's handler and reply callback.
package p5

import a2.i_2
import app.auth.AuthWorker

/** Keeps one binary handler (and its task queue, if any) per channel name. */
class g_2 {
    private val handlers = HashMap<String?, Pair<a_2, i_2?>>()

    fun d(name: String?, handler: a_2?) = m(name, handler, null)

    fun m(name: String?, handler: a_2?, queue: i_2?) {
        if (handler == null) handlers.remove(name) else handlers[name] = handler to queue
    }

    /** Hands the bytes to the channel's handler, and its answer to the reply; the reply gets null when no handler is set. */
    fun l(name: String?, bytes: ByteArray?, reply: b_2?) {
        val (handler, queue) = handlers[name] ?: return run { reply?.a(null) }
        if (queue == null) handler.a(bytes, reply) else queue.execute { handler.a(bytes, reply) }
    }
}

/** Encodes text as UTF-8 bytes and decodes it back. */
class n_2 {
    fun a(message: Any?): ByteArray? = (message as String?)?.toByteArray(Charsets.UTF_8)

    fun b(bytes: ByteArray?): Any? = bytes?.toString(Charsets.UTF_8)
}

/** The caller's reply callback. */
fun interface d {
    fun a(reply: Any?)
}

/** The caller's message handler: the message and a reply. */
fun interface c_2 {
    fun a(message: Any?, reply: d)
}

/** Decodes an incoming message with the channel's codec (its third), calls the handler and encodes its reply. */
class a_2(@JvmField val kind: Int, @JvmField val channel: AuthWorker, @JvmField val handler: c_2) {
    fun a(bytes: ByteArray?, reply: b_2?) {
        val codec = channel.third as n_2
        handler.a(codec.b(bytes)) { answer -> reply?.a(codec.a(answer)) }
    }
}

/** Decodes a reply with the channel's codec for the callback. */
class b_2(@JvmField val kind: Int, @JvmField val channel: AuthWorker, @JvmField val callback: d) {
    fun a(bytes: ByteArray?) = callback.a((channel.third as n_2).b(bytes))
}
