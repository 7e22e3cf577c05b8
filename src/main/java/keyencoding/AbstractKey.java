/*
 * Stores a KeyParameters reference and passes the boolean unchanged to the AsymmetricKeyParameter
 * constructor. getParameters returns that same reference.
 */
package keyencoding;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public abstract class AbstractKey extends AsymmetricKeyParameter
{
    private KeyParameters parameters;

    public AbstractKey(boolean isPrivateKey, KeyParameters parameters)
    {
        super(isPrivateKey);

        this.parameters = parameters;
    }

    public KeyParameters getParameters()
    {
        return parameters;
    }
}
