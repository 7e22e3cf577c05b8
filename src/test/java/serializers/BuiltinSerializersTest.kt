/*
 * Checks that each serializer BuiltinSerializers hands out, whether by getter or by the companion
 * it is keyed on, survives a JSON round trip. List and map serializers built from others must
 * survive one too.
 */
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class BuiltinSerializersTest {
    /**
     * The unchecked cast lets one helper take any serializer. A serializer that does not match the
     * value's type fails at run time inside encode or decode.
     */
    private fun <T> roundTrip(serializer: KSerializer<*>, value: T) {
        @Suppress("UNCHECKED_CAST")
        val typed = serializer as KSerializer<T>
        // The value is encoded to a JSON string, decoded back and compared with equals.
        assertEquals(value, Json.decodeFromString(typed, Json.encodeToString(typed, value)))
    }

    @Test
    fun everyGetterEncodesAndDecodesItsKind() {
        roundTrip(BuiltinSerializers.booleanSerializer(), true)
        roundTrip(BuiltinSerializers.byteSerializer(), (-5).toByte())
        roundTrip(BuiltinSerializers.charSerializer(), 'q')
        roundTrip(BuiltinSerializers.shortSerializer(), 1234.toShort())
        roundTrip(BuiltinSerializers.intSerializer(), 42)
        // 1 shl 50 is 1125899906842624, which is beyond the range of Int.
        roundTrip(BuiltinSerializers.longSerializer(), 1L shl 50)
        roundTrip(BuiltinSerializers.floatSerializer(), 1.25f)
        roundTrip(BuiltinSerializers.doubleSerializer(), 2.5)
        roundTrip(BuiltinSerializers.stringSerializer(), "text")
        // Unit has one value, so this checks only that encode and decode both run.
        roundTrip(BuiltinSerializers.unitSerializer(), Unit)
        roundTrip(BuiltinSerializers.ushortSerializer(), 65000.toUShort())
        // Values above the signed maximum, such as 4000000000 and ULong.MAX_VALUE, check that the
        // full unsigned range is kept.
        roundTrip(BuiltinSerializers.uintSerializer(), 4_000_000_000u)
        roundTrip(BuiltinSerializers.ulongSerializer(), ULong.MAX_VALUE)

        roundTrip(BuiltinSerializers.serializer(Boolean.Companion), false)
        roundTrip(BuiltinSerializers.serializer(Byte.Companion), 7.toByte())
        roundTrip(BuiltinSerializers.serializer(Char.Companion), 'z')
        roundTrip(BuiltinSerializers.serializer(Double.Companion), 0.125)
        roundTrip(BuiltinSerializers.serializer(Float.Companion), 3.5f)
        roundTrip(BuiltinSerializers.serializer(Int.Companion), -9)
        roundTrip(BuiltinSerializers.serializer(Long.Companion), -1L)
        roundTrip(BuiltinSerializers.serializer(Short.Companion), (-300).toShort())
        roundTrip(BuiltinSerializers.serializer(String.Companion), "other")
        roundTrip(BuiltinSerializers.serializer(UByte.Companion), 200.toUByte())
        roundTrip(BuiltinSerializers.serializer(UInt.Companion), 3_000_000_000u)
        roundTrip(BuiltinSerializers.serializer(ULong.Companion), 18_000_000_000_000_000_000uL)
        roundTrip(BuiltinSerializers.serializer(UShort.Companion), 60000.toUShort())
        roundTrip(BuiltinSerializers.serializer(Unit), Unit)
        // This Duration is kotlin.time.Duration, imported above, not java.time.Duration.
        roundTrip(BuiltinSerializers.serializer(Duration.Companion), 90.seconds)
    }

    @Test
    fun collectionSerializersAreBuiltFromOthers() {
        val names = BuiltinSerializers.listSerializer(BuiltinSerializers.stringSerializer())
        roundTrip(names, listOf("a", "b"))
        val table = BuiltinSerializers.mapSerializer(BuiltinSerializers.stringSerializer(), names)
        // The map's values use the list serializer, and the empty list checks that an empty value
        // round-trips.
        roundTrip(table, mapOf("first" to listOf("x"), "empty" to emptyList()))
    }
}
