/*
 * Passes the encoding through Bd.a_2.d when it is stored and again on every getEncoded call.
 */
package keyencoding;

public class PublicKey extends AbstractKey
{
    private byte[] encoded;

    public PublicKey(KeyParameters params, byte[] encoded)
    {
        super(false, params);
        this.encoded = Bd.a_2.d(encoded);
    }

    public byte[] getEncoded()
    {
        return Bd.a_2.d(encoded);
    }
}
