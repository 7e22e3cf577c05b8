/*
 * Stand-ins for outside library serializers named by short generated names, handing on to
 * kotlinx-serialization's serializer of the same kind. Each object gives one serializer in the
 * static field that serializers.BuiltinSerializers reads:
 * Boolean: e_2.c, f_2.a; Byte: h_2.c, i_2.a; Char: k_2.c, l_2.a; Short: c0_2.c, Z_2.a;
 * Int: p_2.c, B_2.a; Long: u_2.c, H_2.a; Float: A_2.c, v_2.a; Double: G_2.c, q_2.a;
 * String: L_2.a, a0_2.a; Unit: Y_2.c, n0_2.b; UByte: d0_2.a; UShort: l0_2.c, m0_2.a;
 * UInt: f0_2.c, g0_2.a; ULong: i0_2.c, j0_2.a; Duration: r_2.a.
 * c_2 serializes a List of its element kind, D_2 a Map of its key and value kinds.
 */
package Yb

import Ub.b_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlin.time.Duration

private class Handing<T>(serializer: KSerializer<T>) : b_2<T>, KSerializer<T> by serializer

class c_2<E>(element: KSerializer<E>) : b_2<List<E>>, KSerializer<List<E>> by ListSerializer(element)

class D_2<K, V>(key: KSerializer<K>, value: KSerializer<V>) :
    b_2<Map<K, V>>, KSerializer<Map<K, V>> by MapSerializer(key, value)

object e_2 { @JvmField val c: b_2<Boolean> = Handing(Boolean.serializer()) }
object f_2 { @JvmField val a: b_2<Boolean> = Handing(Boolean.serializer()) }
object h_2 { @JvmField val c: b_2<Byte> = Handing(Byte.serializer()) }
object i_2 { @JvmField val a: b_2<Byte> = Handing(Byte.serializer()) }
object k_2 { @JvmField val c: b_2<Char> = Handing(Char.serializer()) }
object l_2 { @JvmField val a: b_2<Char> = Handing(Char.serializer()) }
object c0_2 { @JvmField val c: b_2<Short> = Handing(Short.serializer()) }
object Z_2 { @JvmField val a: b_2<Short> = Handing(Short.serializer()) }
object p_2 { @JvmField val c: b_2<Int> = Handing(Int.serializer()) }
object B_2 { @JvmField val a: b_2<Int> = Handing(Int.serializer()) }
object u_2 { @JvmField val c: b_2<Long> = Handing(Long.serializer()) }
object H_2 { @JvmField val a: b_2<Long> = Handing(Long.serializer()) }
object A_2 { @JvmField val c: b_2<Float> = Handing(Float.serializer()) }
object v_2 { @JvmField val a: b_2<Float> = Handing(Float.serializer()) }
object G_2 { @JvmField val c: b_2<Double> = Handing(Double.serializer()) }
object q_2 { @JvmField val a: b_2<Double> = Handing(Double.serializer()) }
object L_2 { @JvmField val a: b_2<String> = Handing(String.serializer()) }
object a0_2 { @JvmField val a: b_2<String> = Handing(String.serializer()) }
object Y_2 { @JvmField val c: b_2<Unit> = Handing(Unit.serializer()) }
object n0_2 { @JvmField val b: b_2<Unit> = Handing(Unit.serializer()) }
object d0_2 { @JvmField val a: b_2<UByte> = Handing(UByte.serializer()) }
object l0_2 { @JvmField val c: b_2<UShort> = Handing(UShort.serializer()) }
object m0_2 { @JvmField val a: b_2<UShort> = Handing(UShort.serializer()) }
object f0_2 { @JvmField val c: b_2<UInt> = Handing(UInt.serializer()) }
object g0_2 { @JvmField val a: b_2<UInt> = Handing(UInt.serializer()) }
object i0_2 { @JvmField val c: b_2<ULong> = Handing(ULong.serializer()) }
object j0_2 { @JvmField val a: b_2<ULong> = Handing(ULong.serializer()) }
object r_2 { @JvmField val a: b_2<Duration> = Handing(Duration.serializer()) }
