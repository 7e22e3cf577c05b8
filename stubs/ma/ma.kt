/*
 * Stand-ins for outside library function types named by short generated names: l_2 takes one
 * argument, a_2 none; both are Kotlin function types, so Kotlin can call and pass them as such.
 */
package ma

interface l_2 : (Any?) -> Any?

interface a_2 : () -> Any?
