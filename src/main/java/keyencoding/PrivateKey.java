/*
 * Passes the encoding through Bd.a_2.d when it is stored and again on every read. getEncoded
 * simply delegates to copyEncoded.
 */
package keyencoding;

public class PrivateKey extends AbstractKey
{
    public byte[] encoded;

    public PrivateKey(KeyParameters params, byte[] encoded)
    {
        super(true, params);
        this.encoded = Bd.a_2.d(encoded);
    }

    public byte[] copyEncoded()
    {
        return Bd.a_2.d(encoded);
    }

    public byte[] getEncoded()
    {
        return copyEncoded();
    }
}
