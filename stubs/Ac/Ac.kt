/*
 * Stand-in for an outside library type named by a short generated name: s_2 is a digest, which
 * keyencoding.TableLayout only keeps.
 */
package Ac

interface s_2
