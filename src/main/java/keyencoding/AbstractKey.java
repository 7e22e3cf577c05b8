/*
 * Stores a KeyParameters reference and passes the boolean unchanged to the Fc.a_2 constructor.
 * getParameters returns that same reference.
 */
package keyencoding;

public abstract class AbstractKey extends Fc.a_2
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
