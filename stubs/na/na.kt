/*
 * Stand-ins for outside library classes named by short generated names: s_2 holds the parameter
 * null check (e) and equality (a); the others are the companions of the built-in kinds, which only
 * serve as receivers: d_2 Boolean, e_2 Byte, g_2 Char, k_2 Double, l_2 Float, r_2 Int, v_2 Long,
 * M_2 Short, O_2 String.
 */
package na

object s_2 {
    @JvmStatic fun e(value: Any?, name: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
    }

    @JvmStatic fun a(first: Any?, second: Any?) = first == second
}

class d_2

class e_2

class g_2

class k_2

class l_2

class r_2

class v_2

class M_2

class O_2
