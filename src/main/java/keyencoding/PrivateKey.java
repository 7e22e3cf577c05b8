/*
 * Passes the encoding through Arrays.clone when it is stored and again on every read. getEncoded
 * simply delegates to copyEncoded.
 */
package keyencoding;

import org.bouncycastle.util.Arrays;

public class PrivateKey extends AbstractKey
{
    public byte[] encoded;

    public PrivateKey(KeyParameters params, byte[] encoded)
    {
        super(true, params);
        this.encoded = Arrays.clone(encoded);
    }

    public byte[] copyEncoded()
    {
        return Arrays.clone(encoded);
    }

    public byte[] getEncoded()
    {
        return copyEncoded();
    }
}
