/*
 * The parameters that a key keeps; AbstractKey stores them and getParameters returns them.
 */
package keyencoding;

public class KeyParameters
{
}
