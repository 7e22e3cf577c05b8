/*
 * Stand-in for an outside library class named by a short generated name: a_2 is the base of a
 * key's parameters, which keeps whether the key is private.
 */
package Fc

open class a_2(private val privateKey: Boolean) {
    fun isPrivate() = privateKey
}
