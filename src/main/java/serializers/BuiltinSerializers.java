/*
 * Supplies KSerializer instances for built-in value kinds. The no-argument methods return the
 * library's serializer object of their kind, while listSerializer and mapSerializer build a new
 * ArrayListSerializer or LinkedHashMapSerializer around the serializers passed in, so collection
 * serializers are made by nesting these calls. Each receiver overload picks its result only from
 * the argument's static type, which is resolved at compile time; the receiver value is used only
 * for the parameter check.
 */
package serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.ByteSerializer;
import kotlinx.serialization.internal.CharSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.DurationSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.ShortSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.UByteSerializer;
import kotlinx.serialization.internal.UIntSerializer;
import kotlinx.serialization.internal.ULongSerializer;
import kotlinx.serialization.internal.UShortSerializer;
import kotlinx.serialization.internal.UnitSerializer;

import kotlin.UByte;
import kotlin.UInt;
import kotlin.ULong;
import kotlin.UShort;
import kotlin.Unit;
import kotlin.jvm.internal.BooleanCompanionObject;
import kotlin.jvm.internal.ByteCompanionObject;
import kotlin.jvm.internal.CharCompanionObject;
import kotlin.jvm.internal.DoubleCompanionObject;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.LongCompanionObject;
import kotlin.jvm.internal.ShortCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.time.Duration;

public abstract class BuiltinSerializers {

    /**
     * Every receiver overload works this way: the argument goes only to checkNotNullParameter
     * with the label "<this>", and the result is the same serializer object on every call.
     */
    public static final KSerializer serializer(IntCompanionObject receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return IntSerializer.INSTANCE;
    }

    public static final KSerializer serializer(LongCompanionObject receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return LongSerializer.INSTANCE;
    }

    public static final KSerializer serializer(ShortCompanionObject receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ShortSerializer.INSTANCE;
    }

    public static final KSerializer serializer(StringCompanionObject receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return StringSerializer.INSTANCE;
    }


    /**
     * The getters and the receiver overloads return the library's single serializer object of
     * their kind, so every call for one kind returns the same object.
     */
    public static final KSerializer booleanSerializer() {
        return BooleanSerializer.INSTANCE;
    }

    public static final KSerializer byteSerializer() {
        return ByteSerializer.INSTANCE;
    }

    public static final KSerializer charSerializer() {
        return CharSerializer.INSTANCE;
    }

    public static final KSerializer intSerializer() {
        return IntSerializer.INSTANCE;
    }

    public static final KSerializer longSerializer() {
        return LongSerializer.INSTANCE;
    }

    public static final KSerializer floatSerializer() {
        return FloatSerializer.INSTANCE;
    }

    /**
     * A new ArrayListSerializer is built on every call, so two calls with the same element
     * serializer return distinct objects.
     */
    public static final KSerializer listSerializer(KSerializer elementSerializer) {
        Intrinsics.checkNotNullParameter(elementSerializer, "elementSerializer");
        return new ArrayListSerializer(elementSerializer);
    }

    public static final KSerializer doubleSerializer() {
        return DoubleSerializer.INSTANCE;
    }

    /**
     * The key is checked before the value, and the new LinkedHashMapSerializer receives them in
     * that order.
     */
    public static final KSerializer mapSerializer(KSerializer keySerializer, KSerializer valueSerializer) {
        Intrinsics.checkNotNullParameter(keySerializer, "keySerializer");
        Intrinsics.checkNotNullParameter(valueSerializer, "valueSerializer");
        return new LinkedHashMapSerializer(keySerializer, valueSerializer);
    }

    public static final KSerializer stringSerializer() {
        return StringSerializer.INSTANCE;
    }

    public static final KSerializer unitSerializer() {
        return UnitSerializer.INSTANCE;
    }

    public static final KSerializer shortSerializer() {
        return ShortSerializer.INSTANCE;
    }

    public static final KSerializer uintSerializer() {
        return UIntSerializer.INSTANCE;
    }

    public static final KSerializer ulongSerializer() {
        return ULongSerializer.INSTANCE;
    }

    public static final KSerializer ushortSerializer() {
        return UShortSerializer.INSTANCE;
    }

    public static final KSerializer serializer(Duration.Companion receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return DurationSerializer.INSTANCE;
    }

    public static final KSerializer serializer(UByte.Companion receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return UByteSerializer.INSTANCE;
    }

    public static final KSerializer serializer(UInt.Companion receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return UIntSerializer.INSTANCE;
    }

    public static final KSerializer serializer(ULong.Companion receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ULongSerializer.INSTANCE;
    }

    public static final KSerializer serializer(UShort.Companion receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return UShortSerializer.INSTANCE;
    }

    public static final KSerializer serializer(Unit receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return UnitSerializer.INSTANCE;
    }

    public static final KSerializer serializer(BooleanCompanionObject receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return BooleanSerializer.INSTANCE;
    }

    public static final KSerializer serializer(ByteCompanionObject receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ByteSerializer.INSTANCE;
    }

    public static final KSerializer serializer(CharCompanionObject receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return CharSerializer.INSTANCE;
    }

    public static final KSerializer serializer(DoubleCompanionObject receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return DoubleSerializer.INSTANCE;
    }

    public static final KSerializer serializer(FloatCompanionObject receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return FloatSerializer.INSTANCE;
    }
}
