/*
 * Stand-in for the Flutter engine's messaging, which no registry here serves: a BinaryMessenger
 * carries encoded messages between Dart and named channels, and InMemoryMessenger plays the
 * engine's part for the example and the tests by delivering each message to the one handler set
 * for its channel, in the same thread. PluginRegistry.ActivityResultListener is how the engine
 * hands activity results to a plugin.
 */
package io.flutter.plugin.common

import android.content.Intent
import java.nio.ByteBuffer

interface BinaryMessenger {
    fun send(channel: String, message: ByteBuffer?, callback: BinaryReply?)

    fun setMessageHandler(channel: String, handler: BinaryMessageHandler?)

    fun interface BinaryReply {
        fun reply(reply: ByteBuffer?)
    }

    fun interface BinaryMessageHandler {
        fun onMessage(message: ByteBuffer?, reply: BinaryReply)
    }
}

/** A message on a channel with no handler is answered with null. */
class InMemoryMessenger : BinaryMessenger {
    private val handlers = LinkedHashMap<String, BinaryMessenger.BinaryMessageHandler>()

    val channels: Set<String> get() = handlers.keys.toSet()

    override fun send(channel: String, message: ByteBuffer?, callback: BinaryMessenger.BinaryReply?) {
        val reply = callback ?: BinaryMessenger.BinaryReply {}
        handlers[channel]?.onMessage(message, reply) ?: reply.reply(null)
    }

    override fun setMessageHandler(channel: String, handler: BinaryMessenger.BinaryMessageHandler?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }
}

interface PluginRegistry {
    fun interface ActivityResultListener {
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
    }
}
