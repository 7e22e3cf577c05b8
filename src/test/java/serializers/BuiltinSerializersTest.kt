package serializers

import Ub.b_2
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.time.Duration.Companion.seconds

class BuiltinSerializersTest {
    private fun <T> roundTrip(serializer: b_2<*>, value: T) {
        @Suppress("UNCHECKED_CAST")
        val typed = serializer as b_2<T>
        assertEquals(value, Json.decodeFromString(typed, Json.encodeToString(typed, value)))
    }

    @Test
    fun everyGetterEncodesAndDecodesItsKind() {
        roundTrip(BuiltinSerializers.booleanSerializer(), true)
        roundTrip(BuiltinSerializers.byteSerializer(), (-5).toByte())
        roundTrip(BuiltinSerializers.charSerializer(), 'q')
        roundTrip(BuiltinSerializers.shortSerializer(), 1234.toShort())
        roundTrip(BuiltinSerializers.intSerializer(), 42)
        roundTrip(BuiltinSerializers.longSerializer(), 1L shl 50)
        roundTrip(BuiltinSerializers.floatSerializer(), 1.25f)
        roundTrip(BuiltinSerializers.doubleSerializer(), 2.5)
        roundTrip(BuiltinSerializers.stringSerializer(), "text")
        roundTrip(BuiltinSerializers.unitSerializer(), Unit)
        roundTrip(BuiltinSerializers.ushortSerializer(), 65000.toUShort())
        roundTrip(BuiltinSerializers.uintSerializer(), 4_000_000_000u)
        roundTrip(BuiltinSerializers.ulongSerializer(), ULong.MAX_VALUE)

        roundTrip(BuiltinSerializers.serializer(na.d_2()), false)
        roundTrip(BuiltinSerializers.serializer(na.e_2()), 7.toByte())
        roundTrip(BuiltinSerializers.serializer(na.g_2()), 'z')
        roundTrip(BuiltinSerializers.serializer(na.k_2()), 0.125)
        roundTrip(BuiltinSerializers.serializer(na.l_2()), 3.5f)
        roundTrip(BuiltinSerializers.serializer(na.r_2()), -9)
        roundTrip(BuiltinSerializers.serializer(na.v_2()), -1L)
        roundTrip(BuiltinSerializers.serializer(na.M_2()), (-300).toShort())
        roundTrip(BuiltinSerializers.serializer(na.O_2()), "other")
        roundTrip(BuiltinSerializers.serializer(Y9.y_2.a_2()), 200.toUByte())
        roundTrip(BuiltinSerializers.serializer(Y9.A_2.a_2()), 3_000_000_000u)
        roundTrip(BuiltinSerializers.serializer(Y9.C_2.a_2()), 18_000_000_000_000_000_000uL)
        roundTrip(BuiltinSerializers.serializer(Y9.F_2.a_2()), 60000.toUShort())
        roundTrip(BuiltinSerializers.serializer(Y9.I_2.a), Unit)
        roundTrip(BuiltinSerializers.serializer(Hb.b_2.a_2()), 90.seconds)
    }

    @Test
    fun collectionSerializersAreBuiltFromOthers() {
        val names = BuiltinSerializers.listSerializer(BuiltinSerializers.stringSerializer())
        roundTrip(names, listOf("a", "b"))
        val table = BuiltinSerializers.mapSerializer(BuiltinSerializers.stringSerializer(), names)
        roundTrip(table, mapOf("first" to listOf("x"), "empty" to emptyList()))
    }
}
