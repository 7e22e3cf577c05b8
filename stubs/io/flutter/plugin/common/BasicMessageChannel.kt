/*
 * Stand-ins for the Flutter engine's message codec and channel, which no registry here serves.
 * StandardMessageCodec: readValue reads one value, readValueOfType the value of a type tag, and
 * writeValue writes one value. It carries null, booleans, Int, Long, Double, String, List and Map
 * under tags below 128, with lengths and numbers big-endian; list and map entries go through
 * readValue and writeValue again, so a subclass's own tags nest inside them.
 * BasicMessageChannel is a named channel on a BinaryMessenger that encodes and decodes whole
 * messages with a MessageCodec; a Reply receives the decoded reply to a sent message, a
 * MessageHandler handles an incoming one.
 */
package io.flutter.plugin.common

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

interface MessageCodec<T> {
    fun encodeMessage(message: T): ByteBuffer

    fun decodeMessage(message: ByteBuffer?): T
}

open class StandardMessageCodec : MessageCodec<Any?> {
    override fun encodeMessage(message: Any?): ByteBuffer {
        val stream = ByteArrayOutputStream()
        writeValue(stream, message)
        return ByteBuffer.wrap(stream.toByteArray())
    }

    override fun decodeMessage(message: ByteBuffer?): Any? = message?.let { readValue(it) }

    protected fun readValue(buffer: ByteBuffer): Any? = readValueOfType(buffer.get(), buffer)

    protected open fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? = when (type) {
        NULL -> null
        TRUE -> true
        FALSE -> false
        INT -> buffer.int
        LONG -> buffer.long
        DOUBLE -> buffer.double
        STRING -> String(ByteArray(buffer.int).also { buffer.get(it) }, Charsets.UTF_8)
        LIST -> List(buffer.int) { readValue(buffer) }
        MAP -> LinkedHashMap<Any?, Any?>().apply { repeat(buffer.int) { put(readValue(buffer), readValue(buffer)) } }
        else -> throw IllegalArgumentException("Message corrupted: unknown tag $type")
    }

    protected open fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        when (value) {
            null -> stream.write(NULL.toInt())
            true -> stream.write(TRUE.toInt())
            false -> stream.write(FALSE.toInt())
            is Int -> write(stream, INT, ByteBuffer.allocate(4).putInt(value))
            is Long -> write(stream, LONG, ByteBuffer.allocate(8).putLong(value))
            is Double -> write(stream, DOUBLE, ByteBuffer.allocate(8).putDouble(value))
            is String -> value.toByteArray(Charsets.UTF_8).let {
                write(stream, STRING, ByteBuffer.allocate(4).putInt(it.size))
                stream.write(it)
            }
            is List<*> -> {
                write(stream, LIST, ByteBuffer.allocate(4).putInt(value.size))
                value.forEach { writeValue(stream, it) }
            }
            is Map<*, *> -> {
                write(stream, MAP, ByteBuffer.allocate(4).putInt(value.size))
                value.forEach { (key, entry) -> writeValue(stream, key); writeValue(stream, entry) }
            }
            else -> throw IllegalArgumentException("Unsupported value: '$value' of type '${value.javaClass}'")
        }
    }

    private fun write(stream: ByteArrayOutputStream, tag: Byte, bytes: ByteBuffer) {
        stream.write(tag.toInt())
        stream.write(bytes.array())
    }

    private companion object {
        const val NULL: Byte = 0
        const val TRUE: Byte = 1
        const val FALSE: Byte = 2
        const val INT: Byte = 3
        const val LONG: Byte = 4
        const val DOUBLE: Byte = 5
        const val STRING: Byte = 6
        const val LIST: Byte = 7
        const val MAP: Byte = 8
    }
}

class BasicMessageChannel<T>(private val messenger: BinaryMessenger, private val name: String, private val codec: MessageCodec<T>) {
    fun interface Reply<T> {
        fun reply(reply: T)
    }

    fun interface MessageHandler<T> {
        fun onMessage(message: T, reply: Reply<T>)
    }

    fun send(message: T, callback: Reply<T>?) {
        messenger.send(name, codec.encodeMessage(message), callback?.let { BinaryMessenger.BinaryReply { bytes -> it.reply(codec.decodeMessage(bytes)) } })
    }

    fun setMessageHandler(handler: MessageHandler<T>?) {
        messenger.setMessageHandler(name, handler?.let {
            BinaryMessenger.BinaryMessageHandler { bytes, reply ->
                it.onMessage(codec.decodeMessage(bytes)) { answer -> reply.reply(codec.encodeMessage(answer)) }
            }
        })
    }
}
