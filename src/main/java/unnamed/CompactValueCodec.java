/*
 * Adds five wrapper types to StandardMessageCodec under tags 128 to 132. writeValue writes the tag
 * and then the wrapper's toList() form through writeValue again. readValueOfType maps the signed
 * bytes -128 to -124 back through each Companion.fromList. A payload that is not a List decodes to
 * null, and other tags or values fall through to the superclass. These tags overlap those of
 * TypedValueCodec and UnionValueCodec for different types, so both ends must use this codec.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

// Custom types are tagged from 128 upward (-128 upward as a signed byte).
final class CompactValueCodec extends StandardMessageCodec {

    public static final CompactValueCodec INSTANCE = new CompactValueCodec();

    private CompactValueCodec() {
    }

    /**
     * Tag -127 here is StringWrapper, the byte 129, which TypedValueCodec would read as
     * SetWrapper.
     */
    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        if (type == -128) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return ListWrapper.Companion.fromList(list);
            }
            return null;
        }
        if (type == -127) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return StringWrapper.Companion.fromList(list);
            }
            return null;
        }
        if (type == -126) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return IntegerWrapper.Companion.fromList(list);
            }
            return null;
        }
        if (type == -125) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return LongWrapper.Companion.fromList(list);
            }
            return null;
        }
        // Any tag past -124, for example the byte 133 read as -123, is not in this table and goes
        // to the superclass.
        if (type != -124) {
            return super.readValueOfType(type, buffer);
        }
        Object value = readValue(buffer);
        List list = value instanceof List ? (List) value : null;
        if (list != null) {
            return BigIntegerWrapper.Companion.fromList(list);
        }
        return null;
    }

    /**
     * Writes 132 for BigIntegerWrapper, which readValueOfType reads back as 132 - 256 = -124.
     */
    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value instanceof ListWrapper) {
            stream.write(128);
            writeValue(stream, ((ListWrapper) value).toList());
            return;
        }
        if (value instanceof StringWrapper) {
            stream.write(129);
            writeValue(stream, ((StringWrapper) value).toList());
            return;
        }
        if (value instanceof IntegerWrapper) {
            stream.write(130);
            writeValue(stream, ((IntegerWrapper) value).toList());
        } else if (value instanceof LongWrapper) {
            stream.write(131);
            writeValue(stream, ((LongWrapper) value).toList());
        } else if (value instanceof BigIntegerWrapper) {
            stream.write(132);
            writeValue(stream, ((BigIntegerWrapper) value).toList());
        } else {
            super.writeValue(stream, value);
        }
    }
}
