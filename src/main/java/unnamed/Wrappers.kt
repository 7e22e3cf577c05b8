/*
 * The values that the three codecs carry under their own tags. Each wrapper holds the value its
 * name says; toList() gives it in a form that StandardMessageCodec carries, and
 * Companion.fromList rebuilds an equal wrapper from that list.
 */
package unnamed

import java.math.BigDecimal
import java.math.BigInteger
import java.net.URL
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Duration
import java.time.Instant
import java.util.Date
import java.util.Locale
import java.util.Optional
import java.util.UUID

/** The base of each wrapper's Companion: fromList hands the list to the wrapper's own builder. */
abstract class ListForm<W>(private val build: (List<Any?>) -> W) {
    /**
     * fromList checks no length, so a list shorter than the builder reads throws
     * IndexOutOfBoundsException. An element of the wrong type throws ClassCastException.
     */
    fun fromList(list: List<Any?>): W = build(list)
}

enum class RecordType { LOADING }

data class Envelope(val name: String, val value: Any?) {
    /**
     * The name comes first and the value second, carried as it is.
     */
    fun toList(): List<Any?> = listOf(name, value)
    companion object : ListForm<Envelope>({ Envelope(it[0] as String, it[1]) })
}

data class ListWrapper(val value: List<Any?>) {
    fun toList(): List<Any?> = listOf(value)
    companion object : ListForm<ListWrapper>({ ListWrapper(it[0] as List<Any?>) })
}

data class SetWrapper(val value: Set<Any?>) {
    /**
     * A set travels as a list and comes back through toSet, so duplicates in a received list
     * collapse to one element.
     */
    fun toList(): List<Any?> = listOf(value.toList())
    companion object : ListForm<SetWrapper>({ SetWrapper((it[0] as List<Any?>).toSet()) })
}

data class BooleanWrapper(val value: Boolean) {
    fun toList(): List<Any?> = listOf(value)
    companion object : ListForm<BooleanWrapper>({ BooleanWrapper(it[0] as Boolean) })
}

data class ByteWrapper(val value: Byte) {
    /**
     * The byte is widened to Int. fromList takes any Number and keeps its low eight bits, so 300
     * comes back as 44.
     */
    fun toList(): List<Any?> = listOf(value.toInt())
    companion object : ListForm<ByteWrapper>({ ByteWrapper((it[0] as Number).toByte()) })
}

data class ShortWrapper(val value: Short) {
    /**
     * As with bytes, fromList keeps the low sixteen bits, so 70000 comes back as 4464.
     */
    fun toList(): List<Any?> = listOf(value.toInt())
    companion object : ListForm<ShortWrapper>({ ShortWrapper((it[0] as Number).toShort()) })
}

data class FloatWrapper(val value: Float) {
    /**
     * Widening to Double is exact, so toFloat gives back the same Float.
     */
    fun toList(): List<Any?> = listOf(value.toDouble())
    companion object : ListForm<FloatWrapper>({ FloatWrapper((it[0] as Number).toFloat()) })
}

data class DateWrapper(val value: Date) {
    fun toList(): List<Any?> = listOf(value.time)
    companion object : ListForm<DateWrapper>({ DateWrapper(Date((it[0] as Number).toLong())) })
}

data class MapWrapper(val value: Map<Any?, Any?>) {
    fun toList(): List<Any?> = listOf(value)
    companion object : ListForm<MapWrapper>({ MapWrapper(it[0] as Map<Any?, Any?>) })
}

data class TupleWrapper(val first: Any?, val second: Any?) {
    fun toList(): List<Any?> = listOf(first, second)
    companion object : ListForm<TupleWrapper>({ TupleWrapper(it[0], it[1]) })
}

data class UuidWrapper(val value: UUID) {
    /**
     * UUID.fromString throws IllegalArgumentException on text that is no UUID.
     */
    fun toList(): List<Any?> = listOf(value.toString())
    companion object : ListForm<UuidWrapper>({ UuidWrapper(UUID.fromString(it[0] as String)) })
}

data class RecordWrapper(val type: RecordType, val componentId: String, val data: Any? = null, val result: Any? = null) {
    /**
     * The type travels by constant name, and valueOf throws IllegalArgumentException for a name
     * RecordType lacks. fromList reads four elements even when data and result are null.
     */
    fun toList(): List<Any?> = listOf(type.name, componentId, data, result)
    companion object : ListForm<RecordWrapper>({
        RecordWrapper(RecordType.valueOf(it[0] as String), it[1] as String, it[2], it[3])
    })
}

data class UrlWrapper(val value: URL) {
    fun toList(): List<Any?> = listOf(value.toString())
    companion object : ListForm<UrlWrapper>({ UrlWrapper(URL(it[0] as String)) })
}

data class PathWrapper(val value: Path) {
    fun toList(): List<Any?> = listOf(value.toString())
    companion object : ListForm<PathWrapper>({ PathWrapper(Paths.get(it[0] as String)) })
}

data class OptionalWrapper(val value: Optional<Any>) {
    /**
     * An empty Optional is sent as null, and null comes back as an empty Optional.
     */
    fun toList(): List<Any?> = listOf(value.orElse(null))
    companion object : ListForm<OptionalWrapper>({ OptionalWrapper(Optional.ofNullable(it[0])) })
}

/** Carries the enum's class name beside the constant's name, so any enum is rebuilt. */
data class EnumWrapper(val value: Enum<*>) {
    /**
     * fromList loads the class by name and takes the constant whose name matches. first throws
     * NoSuchElementException when none matches.
     */
    fun toList(): List<Any?> = listOf(value.javaClass.name, value.name)
    companion object : ListForm<EnumWrapper>({ list ->
        EnumWrapper(Class.forName(list[0] as String).enumConstants.map { it as Enum<*> }.first { it.name == list[1] })
    })
}

/** Arrays compare by content, which a data class would not do. */
class ArrayWrapper(val value: Array<Any?>) {
    fun toList(): List<Any?> = listOf(value.toList())
    /**
     * contentEquals compares elements with equals, so nested arrays still compare by reference.
     */
    override fun equals(other: Any?) = other is ArrayWrapper && value.contentEquals(other.value)
    override fun hashCode() = value.contentHashCode()
    companion object : ListForm<ArrayWrapper>({ ArrayWrapper((it[0] as List<Any?>).toTypedArray()) })
}

data class ClassWrapper(val value: Class<*>) {
    fun toList(): List<Any?> = listOf(value.name)
    /**
     * Class.forName throws ClassNotFoundException when the name cannot be loaded.
     */
    companion object : ListForm<ClassWrapper>({ ClassWrapper(Class.forName(it[0] as String)) })
}

data class CharWrapper(val value: Char) {
    fun toList(): List<Any?> = listOf(value.toString())
    /**
     * Only the first character of the received string is read, and an empty string throws
     * StringIndexOutOfBoundsException.
     */
    companion object : ListForm<CharWrapper>({ CharWrapper((it[0] as String)[0]) })
}

data class DurationWrapper(val value: Duration) {
    /**
     * Duration.toString gives ISO-8601 text, for example PT1M30S for 90 seconds, which
     * Duration.parse reads back.
     */
    fun toList(): List<Any?> = listOf(value.toString())
    companion object : ListForm<DurationWrapper>({ DurationWrapper(Duration.parse(it[0] as String)) })
}

data class StringWrapper(val value: String) {
    fun toList(): List<Any?> = listOf(value)
    companion object : ListForm<StringWrapper>({ StringWrapper(it[0] as String) })
}

data class InstantWrapper(val value: Instant) {
    fun toList(): List<Any?> = listOf(value.toString())
    companion object : ListForm<InstantWrapper>({ InstantWrapper(Instant.parse(it[0] as String)) })
}

data class IntegerWrapper(val value: Int) {
    fun toList(): List<Any?> = listOf(value)
    /**
     * Any Number is accepted, and toInt narrows a Long to its low 32 bits.
     */
    companion object : ListForm<IntegerWrapper>({ IntegerWrapper((it[0] as Number).toInt()) })
}

data class LongWrapper(val value: Long) {
    fun toList(): List<Any?> = listOf(value)
    companion object : ListForm<LongWrapper>({ LongWrapper((it[0] as Number).toLong()) })
}

data class BigIntegerWrapper(val value: BigInteger) {
    /**
     * Decimal text keeps values of any size, beyond the range of Long.
     */
    fun toList(): List<Any?> = listOf(value.toString())
    companion object : ListForm<BigIntegerWrapper>({ BigIntegerWrapper(BigInteger(it[0] as String)) })
}

data class DoubleWrapper(val value: Double) {
    fun toList(): List<Any?> = listOf(value)
    /**
     * Unlike the other numeric wrappers, fromList takes only a Double, and any other Number fails
     * the cast.
     */
    companion object : ListForm<DoubleWrapper>({ DoubleWrapper(it[0] as Double) })
}

data class BigDecimalWrapper(val value: BigDecimal) {
    /**
     * toString may use exponent form, such as 1E+3, and BigDecimal(String) reads it back with the
     * same scale.
     */
    fun toList(): List<Any?> = listOf(value.toString())
    companion object : ListForm<BigDecimalWrapper>({ BigDecimalWrapper(BigDecimal(it[0] as String)) })
}

data class LocaleWrapper(val value: Locale) {
    /**
     * The locale travels as a BCP 47 language tag, such as en-US.
     */
    fun toList(): List<Any?> = listOf(value.toLanguageTag())
    companion object : ListForm<LocaleWrapper>({ LocaleWrapper(Locale.forLanguageTag(it[0] as String)) })
}
