/*
 * Stand-in for an outside library class named by a short generated name: b_2 is the Duration kind,
 * whose companion a_2 only serves as a receiver.
 */
package Hb

class b_2 { class a_2 }
