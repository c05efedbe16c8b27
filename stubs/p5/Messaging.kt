// Stand-ins for the Flutter engine's messaging, in process: the messenger, a UTF-8 text codec, a channel's binary handler and reply, and the caller's handler and reply callback.
package p5

import a2.TaskQueue
import app.auth.AuthWorker

/** Keeps one binary handler (and its task queue, if any) per channel name. */
class DartMessenger {
    private val handlers = HashMap<String?, Pair<ChannelMessageHandler, TaskQueue?>>()

    fun setMessageHandler(name: String?, handler: ChannelMessageHandler?) = setMessageHandler(name, handler, null)

    fun setMessageHandler(name: String?, handler: ChannelMessageHandler?, queue: TaskQueue?) {
        if (handler == null) handlers.remove(name) else handlers[name] = handler to queue
    }

    /** Hands the bytes to the channel's handler, and its answer to the reply; the reply gets null when no handler is set. */
    fun send(name: String?, bytes: ByteArray?, reply: ChannelReply?) {
        val (handler, queue) = handlers[name] ?: return run { reply?.reply(null) }
        if (queue == null) handler.onMessage(bytes, reply) else queue.execute { handler.onMessage(bytes, reply) }
    }
}

/** Encodes text as UTF-8 bytes and decodes it back. */
class StringCodec {
    fun encodeMessage(message: Any?): ByteArray? = (message as String?)?.toByteArray(Charsets.UTF_8)

    fun decodeMessage(bytes: ByteArray?): Any? = bytes?.toString(Charsets.UTF_8)
}

/** The caller's reply callback. */
fun interface Reply {
    fun reply(reply: Any?)
}

/** The caller's message handler: the message and a reply. */
fun interface MessageHandler {
    fun onMessage(message: Any?, reply: Reply)
}

/** Decodes an incoming message with the channel's codec (its third), calls the handler and encodes its reply. */
class ChannelMessageHandler(@JvmField val kind: Int, @JvmField val channel: AuthWorker, @JvmField val handler: MessageHandler) {
    fun onMessage(bytes: ByteArray?, reply: ChannelReply?) {
        val codec = channel.third as StringCodec
        handler.onMessage(codec.decodeMessage(bytes)) { answer -> reply?.reply(codec.encodeMessage(answer)) }
    }
}

/** Decodes a reply with the channel's codec for the callback. */
class ChannelReply(@JvmField val kind: Int, @JvmField val channel: AuthWorker, @JvmField val callback: Reply) {
    fun reply(bytes: ByteArray?) = callback.reply((channel.third as StringCodec).decodeMessage(bytes))
}
