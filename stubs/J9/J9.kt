/*
 * Stand-ins for two Flutter engine classes named by short generated names, which no registry here
 * serves.
 * o_2 is the standard message codec: f reads one value, g reads the value of a tag, p writes one
 * value. It carries null, booleans, Int, Long, Double, String, List and Map under tags below 128,
 * with lengths and numbers big-endian; list and map entries go through f and p again, so a
 * subclass's own tags nest inside them.
 * a_2 is a named channel on a BinaryMessenger that encodes and decodes whole messages with such a
 * codec; e_2 receives the decoded reply to a sent message, d_2 handles an incoming one.
 */
package J9

import io.flutter.plugin.common.BinaryMessenger
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

open class o_2 {
    fun encodeMessage(message: Any?): ByteBuffer {
        val stream = ByteArrayOutputStream()
        p(stream, message)
        return ByteBuffer.wrap(stream.toByteArray())
    }

    fun decodeMessage(message: ByteBuffer?): Any? = message?.let { f(it) }

    protected fun f(buffer: ByteBuffer): Any? = g(buffer.get(), buffer)

    protected open fun g(b: Byte, buffer: ByteBuffer): Any? = when (b) {
        NULL -> null
        TRUE -> true
        FALSE -> false
        INT -> buffer.int
        LONG -> buffer.long
        DOUBLE -> buffer.double
        STRING -> String(ByteArray(buffer.int).also { buffer.get(it) }, Charsets.UTF_8)
        LIST -> List(buffer.int) { f(buffer) }
        MAP -> LinkedHashMap<Any?, Any?>().apply { repeat(buffer.int) { put(f(buffer), f(buffer)) } }
        else -> throw IllegalArgumentException("Message corrupted: unknown tag $b")
    }

    protected open fun p(stream: ByteArrayOutputStream, value: Any?) {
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
                value.forEach { p(stream, it) }
            }
            is Map<*, *> -> {
                write(stream, MAP, ByteBuffer.allocate(4).putInt(value.size))
                value.forEach { (key, entry) -> p(stream, key); p(stream, entry) }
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

class a_2(private val messenger: BinaryMessenger, private val name: String, private val codec: o_2) {
    fun interface e_2 {
        fun a(reply: Any?)
    }

    fun interface d_2 {
        fun a(message: Any?, reply: e_2)
    }

    fun send(message: Any?, callback: e_2?) {
        messenger.send(name, codec.encodeMessage(message), callback?.let { BinaryMessenger.BinaryReply { bytes -> it.a(codec.decodeMessage(bytes)) } })
    }

    fun setMessageHandler(handler: d_2?) {
        messenger.setMessageHandler(name, handler?.let {
            BinaryMessenger.BinaryMessageHandler { bytes, reply ->
                it.a(codec.decodeMessage(bytes)) { answer -> reply.reply(codec.encodeMessage(answer)) }
            }
        })
    }
}
