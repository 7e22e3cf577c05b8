/*
 * Supplies b_2 instances for built-in value kinds. The no-argument methods return a static field
 * of a fixed class, while listSerializer and mapSerializer build a new c_2 or D_2 around the
 * serializers passed in, so collection serializers are made by nesting these calls. Each receiver
 * overload picks its result only from the argument's static type, which is resolved at compile
 * time; the receiver value is used only for the parameter check.
 */
package serializers;

import Ub.b_2;

import Yb.A_2;
import Yb.B_2;
import Yb.D_2;
import Yb.G_2;
import Yb.H_2;
import Yb.L_2;
import Yb.Y_2;
import Yb.Z_2;
import Yb.a0_2;
import Yb.c0_2;
import Yb.c_2;
import Yb.d0_2;
import Yb.e_2;
import Yb.f0_2;
import Yb.f_2;
import Yb.g0_2;
import Yb.h_2;
import Yb.i0_2;
import Yb.i_2;
import Yb.j0_2;
import Yb.k_2;
import Yb.l0_2;
import Yb.l_2;
import Yb.m0_2;
import Yb.n0_2;
import Yb.p_2;
import Yb.q_2;
import Yb.u_2;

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
     * Every receiver overload works this way: the argument goes only to checkNotNullParameter with the label
     * "<this>", and the result is read from the same static field on every call.
     */
    public static final b_2 serializer(IntCompanionObject receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return B_2.a;
    }

    public static final b_2 serializer(LongCompanionObject receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return H_2.a;
    }

    public static final b_2 serializer(ShortCompanionObject receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return Z_2.a;
    }

    public static final b_2 serializer(StringCompanionObject receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return a0_2.a;
    }


    /**
     * The primitive and unsigned getters read field c of their classes, while the string getter
     * and the receiver overloads read a, and the Unit overload reads n0_2.b. Changing a target
     * class means matching its field name.
     */
    public static final b_2 booleanSerializer() {
        return e_2.c;
    }

    public static final b_2 byteSerializer() {
        return h_2.c;
    }

    public static final b_2 charSerializer() {
        return k_2.c;
    }

    public static final b_2 intSerializer() {
        return p_2.c;
    }

    public static final b_2 longSerializer() {
        return u_2.c;
    }

    public static final b_2 floatSerializer() {
        return A_2.c;
    }

    /**
     * A new c_2 is built on every call, so two calls with the same element serializer return
     * distinct objects.
     */
    public static final b_2 listSerializer(b_2 elementSerializer) {
        Intrinsics.checkNotNullParameter(elementSerializer, "elementSerializer");
        return new c_2(elementSerializer);
    }

    public static final b_2 doubleSerializer() {
        return G_2.c;
    }

    /**
     * The key is checked before the value, and the new D_2 receives them in that order.
     */
    public static final b_2 mapSerializer(b_2 keySerializer, b_2 valueSerializer) {
        Intrinsics.checkNotNullParameter(keySerializer, "keySerializer");
        Intrinsics.checkNotNullParameter(valueSerializer, "valueSerializer");
        return new D_2(keySerializer, valueSerializer);
    }

    public static final b_2 stringSerializer() {
        return L_2.a;
    }

    public static final b_2 unitSerializer() {
        return Y_2.c;
    }

    public static final b_2 shortSerializer() {
        return c0_2.c;
    }

    public static final b_2 uintSerializer() {
        return f0_2.c;
    }

    public static final b_2 ulongSerializer() {
        return i0_2.c;
    }

    public static final b_2 ushortSerializer() {
        return l0_2.c;
    }

    /**
     * Yb.r_2 is written in full because the simple name r_2 already means the imported na.r_2. The
     * same holds for Yb.v_2 and na.v_2 further down.
     */
    public static final b_2 serializer(Duration.Companion receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return Yb.r_2.a;
    }

    public static final b_2 serializer(UByte.Companion receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return d0_2.a;
    }

    public static final b_2 serializer(UInt.Companion receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return g0_2.a;
    }

    public static final b_2 serializer(ULong.Companion receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return j0_2.a;
    }

    public static final b_2 serializer(UShort.Companion receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return m0_2.a;
    }

    public static final b_2 serializer(Unit receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return n0_2.b;
    }

    public static final b_2 serializer(BooleanCompanionObject receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return f_2.a;
    }

    public static final b_2 serializer(ByteCompanionObject receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return i_2.a;
    }

    public static final b_2 serializer(CharCompanionObject receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return l_2.a;
    }

    public static final b_2 serializer(DoubleCompanionObject receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return q_2.a;
    }

    public static final b_2 serializer(FloatCompanionObject receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return Yb.v_2.a;
    }
}
