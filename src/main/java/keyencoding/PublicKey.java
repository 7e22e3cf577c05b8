/*
 * Passes the encoding through Arrays.clone when it is stored and again on every getEncoded call.
 */
package keyencoding;

import org.bouncycastle.util.Arrays;

public class PublicKey extends AbstractKey
{
    private byte[] encoded;

    public PublicKey(KeyParameters params, byte[] encoded)
    {
        super(false, params);
        this.encoded = Arrays.clone(encoded);
    }

    public byte[] getEncoded()
    {
        return Arrays.clone(encoded);
    }
}
