/*
 * Checks that each key keeps its own copy of the bytes it was built from, that encoded, getEncoded
 * and copyEncoded hand out copies, that both keys share the given parameters, and that PrivateKey
 * reports itself private and PublicKey does not.
 */
package keyencoding

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class KeysTest {
    @Test
    fun keysKeepTheirOwnCopyAndTellPublicFromPrivate() {
        val params = KeyParameters()
        val bytes = byteArrayOf(1, 2, 3)
        val public = PublicKey(params, bytes)
        val private = PrivateKey(params, bytes)
        bytes[0] = 9
        public.encoded[1] = 9
        private.copyEncoded()[1] = 9

        assertArrayEquals(byteArrayOf(1, 2, 3), public.encoded)
        assertArrayEquals(byteArrayOf(1, 2, 3), private.getEncoded())
        assertSame(params, public.parameters)
        assertSame(params, private.parameters)
        assertFalse(public.isPrivate())
        assertTrue(private.isPrivate())
    }
}
