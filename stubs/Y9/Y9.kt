/*
 * Stand-ins for outside library classes named by short generated names: I_2 is the unit value
 * (a), s_2 a call's result (a success value or a failure Throwable), and y_2, A_2, C_2, F_2 the
 * unsigned kinds UByte, UInt, ULong and UShort, whose companions a_2 only serve as receivers.
 */
package Y9

class I_2 private constructor() {
    companion object {
        @JvmField val a = I_2()
    }
}

class s_2 private constructor(private val value: Any?, private val failure: Throwable?) {
    fun getOrNull() = value

    fun exceptionOrNull() = failure

    companion object {
        @JvmStatic fun success(value: Any?) = s_2(value, null)

        @JvmStatic fun failure(failure: Throwable) = s_2(null, failure)
    }
}

class y_2 { class a_2 }

class A_2 { class a_2 }

class C_2 { class a_2 }

class F_2 { class a_2 }
