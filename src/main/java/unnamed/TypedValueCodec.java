/*
 * Extends StandardMessageCodec with nine wrapper types. writeValue writes a wrapper's one-byte tag
 * and then sends its toList() form back through writeValue. readValueOfType matches the tag, reads
 * the next value with readValue and rebuilds the wrapper with its Companion.fromList. Other values
 * and tags go to the superclass. The same wrappers carry different tags in UnionValueCodec and
 * CompactValueCodec, so data must be decoded by the codec that encoded it.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

// Custom types are tagged from 128 upward (-128 upward as a signed byte).
final class TypedValueCodec extends StandardMessageCodec {

    /**
     * The only instance, since the constructor is private.
     */
    public static final TypedValueCodec INSTANCE = new TypedValueCodec();

    private TypedValueCodec() {
    }

    /**
     * Sees tags as signed bytes, so the values 128 to 136 that writeValue writes arrive here as
     * -128 to -120. If the payload read after a tag is not a List, that branch returns null
     * instead of throwing.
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
                return SetWrapper.Companion.fromList(list);
            }
            return null;
        }
        if (type == -126) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return MapWrapper.Companion.fromList(list);
            }
            return null;
        }
        if (type == -125) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return TupleWrapper.Companion.fromList(list);
            }
            return null;
        }
        if (type == -124) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return RecordWrapper.Companion.fromList(list);
            }
            return null;
        }
        if (type == -123) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return StringWrapper.Companion.fromList(list);
            }
            return null;
        }
        if (type == -122) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return IntegerWrapper.Companion.fromList(list);
            }
            return null;
        }
        if (type == -121) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return LongWrapper.Companion.fromList(list);
            }
            return null;
        }
        // Any tag other than -120 that reaches this point is outside this table. For example, the
        // byte 137 is read as -119 and passes to the superclass.
        if (type != -120) {
            return super.readValueOfType(type, buffer);
        }
        Object value = readValue(buffer);
        List list = value instanceof List ? (List) value : null;
        if (list != null) {
            return DoubleWrapper.Companion.fromList(list);
        }
        return null;
    }

    /**
     * Tests the wrapper types in order and writes the tag of the first match.
     * ByteArrayOutputStream.write keeps only the low eight bits of its int, so 136 is stored as
     * the byte readValueOfType reads as 136 - 256 = -120. The toList() payload then goes back
     * through writeValue.
     */
    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value instanceof ListWrapper) {
            stream.write(128);
            writeValue(stream, ((ListWrapper) value).toList());
        } else if (value instanceof SetWrapper) {
            stream.write(129);
            writeValue(stream, ((SetWrapper) value).toList());
        } else if (value instanceof MapWrapper) {
            stream.write(130);
            writeValue(stream, ((MapWrapper) value).toList());
        } else if (value instanceof TupleWrapper) {
            stream.write(131);
            writeValue(stream, ((TupleWrapper) value).toList());
        } else if (value instanceof RecordWrapper) {
            stream.write(132);
            writeValue(stream, ((RecordWrapper) value).toList());
        } else if (value instanceof StringWrapper) {
            stream.write(133);
            writeValue(stream, ((StringWrapper) value).toList());
        } else if (value instanceof IntegerWrapper) {
            stream.write(134);
            writeValue(stream, ((IntegerWrapper) value).toList());
        } else if (value instanceof LongWrapper) {
            stream.write(135);
            writeValue(stream, ((LongWrapper) value).toList());
        } else if (value instanceof DoubleWrapper) {
            stream.write(136);
            writeValue(stream, ((DoubleWrapper) value).toList());
        } else {
            // Values of any other type are written by the superclass, with no tag from this codec.
            super.writeValue(stream, value);
        }
    }
}
