/*
 * Stand-in for an outside library class named by a short generated name: a_2.d copies an array,
 * and null stays null.
 */
package Bd

object a_2 {
    @JvmStatic fun d(data: ByteArray?): ByteArray? = data?.clone()
}
