/*
 * The three channel sets between Dart and the plugin's handlers. Each Companion.setUp(messenger,
 * handler) registers one BasicMessageChannel for each handler method, with the set's codec, and
 * setUp(messenger, null) clears them. A call's message is the List of its arguments; the answer
 * is List(result), or List(code, message, details) when the call fails.
 */
package unnamed

import handler.LifecycleHandler
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import plugin.ChannelHandler
import result.ActivityResultHandler

/**
 * Only the companion is used, and the private constructor keeps the class from being made. Each
 * read of codec returns UnionValueCodec.INSTANCE again.
 */
class MessageChannelSetup private constructor() {
    companion object {
        val codec: StandardMessageCodec get() = UnionValueCodec.INSTANCE

        /**
         * Passing null for api registers each name with no handler, and that is how the set is
         * cleared.
         */
        fun setUp(messenger: BinaryMessenger, api: ChannelHandler?) {
            // args is the message list, so args[0] is the call's first argument. A wrong type
            // throws ClassCastException, which serveAsync answers as an error list.
            serve(messenger, "unnamed.MessageChannelSetup.putSetting", codec, api) { handler, args ->
                handler.putSetting(args[0] as Envelope)
            }
            serve(messenger, "unnamed.MessageChannelSetup.getSetting", codec, api) { handler, args ->
                handler.getSetting(args[0] as String)
            }
        }
    }
}

class LifecycleChannelSetup private constructor() {
    companion object {
        val codec: StandardMessageCodec get() = CompactValueCodec.INSTANCE

        fun setUp(messenger: BinaryMessenger, api: LifecycleHandler?) {
            // These getters take no arguments, so the message list is ignored. An option that was
            // never set answers List(null).
            serve(messenger, "unnamed.LifecycleChannelSetup.getPrimaryOptions", codec, api) { handler, _ ->
                handler.getPrimaryOptions()
            }
            serve(messenger, "unnamed.LifecycleChannelSetup.getSecondaryOptions", codec, api) { handler, _ ->
                handler.getSecondaryOptions()
            }
        }
    }
}

class ResultChannelSetup private constructor() {
    companion object {
        /** Made once, on first use, through ValueSupplier. */
        val codec: StandardMessageCodec by lazy { ValueSupplier().invoke() }

        fun createValue(): StandardMessageCodec = TypedValueCodec.INSTANCE

        fun setUp(messenger: BinaryMessenger, api: ActivityResultHandler?) {
            // startSession is served asynchronously: serveAsync sends no answer itself, and the
            // reply reaches the handler through CallbackAdapter.
            serveAsync(messenger, "unnamed.ResultChannelSetup.startSession", codec, api) { handler, args, reply ->
                handler.startSession(args[0] as String, CallbackAdapter(reply))
            }
            // cancelSession returns Unit, which serve turns into List(null).
            serve(messenger, "unnamed.ResultChannelSetup.cancelSession", codec, api) { handler, _ ->
                handler.cancelSession()
            }
            serve(messenger, "unnamed.ResultChannelSetup.removeComponent", codec, api) { handler, args ->
                handler.removeComponent(args[0] as String)
            }
        }

        /** Answers an asynchronous call with its result. */
        @OptIn(ExperimentalStdlibApi::class)
        @JvmExposeBoxed
        fun sendReply(reply: BasicMessageChannel.Reply<Any?>, result: Result<Any?>) {
            // A failure becomes the three-element error list. A success becomes a one-element
            // list, so Result.success(null) answers List(null).
            reply.reply(result.exceptionOrNull()?.let(::wrapError) ?: listOf(result.getOrNull()))
        }
    }
}

/** A method that returns nothing answers List(null). */
private fun <T : Any> serve(messenger: BinaryMessenger, name: String, codec: StandardMessageCodec, api: T?, call: (T, List<Any?>) -> Any?) =
    serveAsync(messenger, name, codec, api) { handler, args, reply ->
        reply.reply(listOf(call(handler, args).takeUnless { it == Unit }))
    }

/**
 * Any Throwable thrown while call runs is answered through wrapError. A message that is no List
 * fails the cast and is answered the same way.
 */
private fun <T : Any> serveAsync(
    messenger: BinaryMessenger,
    name: String,
    codec: StandardMessageCodec,
    api: T?,
    call: (T, List<Any?>, BasicMessageChannel.Reply<Any?>) -> Unit,
) {
    BasicMessageChannel(messenger, name, codec).setMessageHandler(api?.let { handler ->
        BasicMessageChannel.MessageHandler { message, reply ->
            try {
                call(handler, message as List<Any?>, reply)
            } catch (error: Throwable) {
                reply.reply(wrapError(error))
            }
        }
    })
}

/**
 * For example, a ClassCastException answers List("ClassCastException", its message, null), while a
 * CodedException keeps its own code and details.
 */
private fun wrapError(error: Throwable): List<Any?> =
    if (error is CodedException) listOf(error.code, error.message, error.details)
    else listOf(error.javaClass.simpleName, error.message, null)
