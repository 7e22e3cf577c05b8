/*
 * Holds two mutable, package-visible ints. Start and End add no fields or behaviour; they only
 * mark a pair by its subtype.
 */
package keyencoding;

abstract class IntPair
{
    int low;
    int high;

    public IntPair(int low, int high)
    {
        this.low = low;
        this.high = high;
    }

    static class Start extends IntPair
    {
        public Start(int low, int high)
        {
            super(low, high);
        }
    }

    static class End extends IntPair
    {
        public End(int low, int high)
        {
            super(low, high);
        }
    }
}
