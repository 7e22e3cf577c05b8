/*
 * Checks three StandardMessageCodec subclasses and a reply Binding against behaviour pinned down
 * only here. Each codec in tables is paired with the wrappers it must carry. The tests check four
 * things: each wrapper survives an encode and decode alone and inside a list; a type tag from 128
 * up followed by anything but a list decodes to null; standard values encode byte for byte as the
 * base codec does; unknown tags and unwritable values throw IllegalArgumentException. The last
 * test drives Binding.reply with the three reply shapes a Dart side can send.
 */
package unnamed

import io.flutter.plugin.common.StandardMessageCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal
import java.math.BigInteger
import java.net.URL
import java.nio.ByteBuffer
import java.nio.file.Paths
import java.time.Duration
import java.time.Instant
import java.util.Date
import java.util.Locale
import java.util.Optional
import java.util.UUID

class ValueCodecTest {
    private val compact = listOf(
        ListWrapper(listOf(1, "two", null)),
        StringWrapper("text"),
        IntegerWrapper(-7),
        LongWrapper(1L shl 40),
        BigIntegerWrapper(BigInteger("123456789012345678901234567890")),
    )
    /**
     * Removing by value needs BigIntegerWrapper to compare equal by content, so typed keeps four
     * of compact's classes and adds five, nine in all.
     */
    private val typed = compact - BigIntegerWrapper(BigInteger("123456789012345678901234567890")) + listOf(
        SetWrapper(setOf("a", 2)),
        MapWrapper(mapOf("k" to listOf(1.5))),
        TupleWrapper(StringWrapper("nested"), 9),
        RecordWrapper(RecordType.LOADING, "card", mapOf("step" to 1), true),
        DoubleWrapper(2.25),
    )
    /**
     * distinct drops the four wrappers typed and compact share, leaving ten, and the 19 added
     * wrappers bring 18 new classes, because the two OptionalWrappers are one class. The
     * LocaleWrapper nested in Envelope does not count; pt-BR adds it.
     */
    private val union = (typed + compact).distinct() + listOf(
        Envelope("name", LocaleWrapper(Locale.CANADA_FRENCH)),
        BooleanWrapper(true),
        ByteWrapper(-3),
        ShortWrapper(300),
        FloatWrapper(0.5f),
        DateWrapper(Date(1_700_000_000_000L)),
        UuidWrapper(UUID.fromString("123e4567-e89b-12d3-a456-426614174000")),
        UrlWrapper(URL("file:/tmp/page.html")),
        PathWrapper(Paths.get("/tmp/a/b")),
        OptionalWrapper(Optional.of("here")),
        OptionalWrapper(Optional.empty()),
        EnumWrapper(RecordType.LOADING),
        ArrayWrapper(arrayOf("x", 1)),
        ClassWrapper(String::class.java),
        CharWrapper('λ'),
        DurationWrapper(Duration.ofMillis(1500)),
        InstantWrapper(Instant.ofEpochSecond(1_700_000_000L, 5)),
        BigDecimalWrapper(BigDecimal("1.50")),
        LocaleWrapper(Locale.forLanguageTag("pt-BR")),
    )
    private val tables = mapOf<StandardMessageCodec, List<Any>>(
        CompactValueCodec.INSTANCE to compact,
        TypedValueCodec.INSTANCE to typed,
        UnionValueCodec.INSTANCE to union,
    )

    @Test
    fun everyWrapperOfACodecsTableRoundTrips() {
        assertEquals(28, union.map { it.javaClass }.toSet().size)
        for ((codec, wrappers) in tables) {
            for (wrapper in wrappers) {
                assertEquals(wrapper, codec.decodeMessage(codec.encodeMessage(wrapper)))
            }
            // The whole list goes through the base LIST tag, so each wrapper is read back through
            // the subclass's own tags nested inside it.
            assertEquals(wrappers, codec.decodeMessage(codec.encodeMessage(wrappers)))
        }
    }

    @Test
    fun taggedPayloadThatIsNoListReadsAsNull() {
        val payload = StandardMessageCodec().encodeMessage("not a list").array()
        for (codec in tables.keys) {
            // One tag per distinct wrapper class is assumed, from 128 up: 128..132 for compact,
            // 128..136 for typed, 128..155 for union.
            for (tag in 128..128 + tables.getValue(codec).map { it.javaClass }.toSet().size - 1) {
                assertNull(codec.decodeMessage(ByteBuffer.wrap(byteArrayOf(tag.toByte()) + payload)))
            }
        }
    }

    @Test
    fun standardValuesPassThroughAndUnknownTagsAreRefused() {
        val standard = mapOf("list" to listOf(null, true, false, 3, 4L, 5.5, "six"), 7 to mapOf<Any, Any>())
        for (codec in tables.keys) {
            assertEquals(standard, codec.decodeMessage(codec.encodeMessage(standard)))
            // ByteBuffer equality compares the remaining bytes, so this pins the exact wire form,
            // not only the decoded value.
            assertEquals(StandardMessageCodec().encodeMessage(standard), codec.encodeMessage(standard))
            // 200 lies above 155, the highest tag any table uses, and only a lone tag byte is
            // sent.
            val refused = runCatching { codec.decodeMessage(ByteBuffer.wrap(byteArrayOf(200.toByte()))) }
            assertTrue(refused.exceptionOrNull() is IllegalArgumentException)
            val unwritable = runCatching { codec.encodeMessage(Any()) }
            assertTrue(unwritable.exceptionOrNull() is IllegalArgumentException)
        }
    }

    @Test
    fun replyFromDartBecomesSuccessFailureOrChannelError() {
        val results = mutableListOf<Result<*>>()
        // The callback appends synchronously, so results keeps the order of the three reply calls
        // below.
        val binding = Binding({ results += it }, "unnamed.ChannelWrapper.onRecord")

        // A one-element list means success with Unit. A three-element list means a failure
        // carrying code, message and details. A null reply is a channel error whose message names
        // the channel.
        binding.reply(listOf(null))
        binding.reply(listOf("denied", "not allowed", mapOf("id" to 1)))
        binding.reply(null)

        assertEquals(Unit, results[0].getOrNull())
        assertNull(results[0].exceptionOrNull())
        val failure = results[1].exceptionOrNull() as CodedException
        assertEquals(listOf("denied", "not allowed", mapOf("id" to 1)), listOf(failure.code, failure.message, failure.details))
        val channelError = results[2].exceptionOrNull() as CodedException
        assertEquals("channel-error", channelError.code)
        assertTrue(channelError.message!!.contains("unnamed.ChannelWrapper.onRecord"))
    }
}
