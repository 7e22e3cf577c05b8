/*
 * Computes fixed offsets and lengths from width, sizeBits and blocks, and keeps the given table,
 * digest and IntPair alongside them. Every value is set once in the constructor and never changes.
 */
package keyencoding;

import org.bouncycastle.crypto.Digest;

class TableLayout
{
    private final int width;
    private final int sizeBits;
    private final int size;
    private final int blocks;
    private final int blockBits;

    private final int offsetA;
    private final int offsetB;
    private final int offsetC;
    private final int offsetD;
    private final int offsetE;
    private final int offsetF;
    private final int offsetG;
    private final int offsetH;
    private final int offsetI;
    private final int offsetJ;
    private final int offsetK;

    private final int headerLength;
    private final int tailOffset;
    private final int totalLength;

    private final short[] table;
    private final Digest digest;
    private final IntPair params;

    public TableLayout(int width, int sizeBits, int blocks, short[] table, Digest digest, IntPair params)
    {
        this.width = width;
        this.sizeBits = sizeBits;
        // size is 2 to the power sizeBits, for example 16 when sizeBits is 4.
        this.size = 1 << sizeBits;
        this.blocks = blocks;

        blockBits = blocks * 64;

        offsetA = blockBits;
        offsetB = offsetA;
        offsetC = offsetB;
        offsetD = offsetC;
        offsetE = offsetD;
        // offsetF to offsetK are the block bit count expressed in bytes.
        offsetF = offsetE / 8;
        offsetG = offsetE / 8;
        offsetH = offsetE / 8;
        offsetI = offsetE / 8;
        offsetJ = offsetE / 8;
        offsetK = offsetE / 8;

        // Worked example with width 3, sizeBits 4 and blocks 2: blockBits is 128, offsetA to
        // offsetE are 128, offsetF to offsetK are 16, bytesLength is 12, headerLength is 32 + 12 =
        // 44, tailOffset is 28, and totalLength is 16 + 28 + 48 + 16 = 108.
        int bytesLength = (sizeBits * width * 8) / 8;
        headerLength = ((sizeBits * 64) / 8) + bytesLength;

        tailOffset = bytesLength + 16;
        totalLength = offsetH + tailOffset + ((width * 16) + offsetJ);

        this.table = table;
        this.digest = digest;
        this.params = params;
    }
}
