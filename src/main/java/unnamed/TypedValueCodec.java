/*
 * Extends the J9.o_2 codec with nine wrapper types. p writes a wrapper's one-byte tag and then
 * sends its toList() form back through p. g matches the tag, reads the next value with f and
 * rebuilds the wrapper with its Companion.fromList. Other values and tags go to the superclass.
 * The same wrappers carry different tags in UnionValueCodec and CompactValueCodec, so data must be
 * decoded by the codec that encoded it.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

// Custom types are tagged from 128 upward (-128 upward as a signed byte).
final class TypedValueCodec extends J9.o_2 {

    /**
     * The only instance, since the constructor is private.
     */
    public static final TypedValueCodec INSTANCE = new TypedValueCodec();

    private TypedValueCodec() {
    }

    /**
     * Sees tags as signed bytes, so the values 128 to 136 that p writes arrive here as -128 to
     * -120. If the payload read after a tag is not a List, that branch returns null instead of
     * throwing.
     */
    @Override
    protected Object g(byte b, ByteBuffer buffer) {
        if (b == -128) {
            Object value = f(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return ListWrapper.Companion.fromList(list);
            }
            return null;
        }
        if (b == -127) {
            Object value = f(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return SetWrapper.Companion.fromList(list);
            }
            return null;
        }
        if (b == -126) {
            Object value = f(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return MapWrapper.Companion.fromList(list);
            }
            return null;
        }
        if (b == -125) {
            Object value = f(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return TupleWrapper.Companion.fromList(list);
            }
            return null;
        }
        if (b == -124) {
            Object value = f(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return RecordWrapper.Companion.fromList(list);
            }
            return null;
        }
        if (b == -123) {
            Object value = f(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return StringWrapper.Companion.fromList(list);
            }
            return null;
        }
        if (b == -122) {
            Object value = f(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return IntegerWrapper.Companion.fromList(list);
            }
            return null;
        }
        if (b == -121) {
            Object value = f(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return LongWrapper.Companion.fromList(list);
            }
            return null;
        }
        // Any tag other than -120 that reaches this point is outside this table. For example, the
        // byte 137 is read as -119 and passes to the superclass.
        if (b != -120) {
            return super.g(b, buffer);
        }
        Object value = f(buffer);
        List list = value instanceof List ? (List) value : null;
        if (list != null) {
            return DoubleWrapper.Companion.fromList(list);
        }
        return null;
    }

    /**
     * Tests the wrapper types in order and writes the tag of the first match.
     * ByteArrayOutputStream.write keeps only the low eight bits of its int, so 136 is stored as
     * the byte g reads as 136 - 256 = -120. The toList() payload then goes back through p.
     */
    @Override
    protected void p(ByteArrayOutputStream stream, Object value) {
        if (value instanceof ListWrapper) {
            stream.write(128);
            p(stream, ((ListWrapper) value).toList());
        } else if (value instanceof SetWrapper) {
            stream.write(129);
            p(stream, ((SetWrapper) value).toList());
        } else if (value instanceof MapWrapper) {
            stream.write(130);
            p(stream, ((MapWrapper) value).toList());
        } else if (value instanceof TupleWrapper) {
            stream.write(131);
            p(stream, ((TupleWrapper) value).toList());
        } else if (value instanceof RecordWrapper) {
            stream.write(132);
            p(stream, ((RecordWrapper) value).toList());
        } else if (value instanceof StringWrapper) {
            stream.write(133);
            p(stream, ((StringWrapper) value).toList());
        } else if (value instanceof IntegerWrapper) {
            stream.write(134);
            p(stream, ((IntegerWrapper) value).toList());
        } else if (value instanceof LongWrapper) {
            stream.write(135);
            p(stream, ((LongWrapper) value).toList());
        } else if (value instanceof DoubleWrapper) {
            stream.write(136);
            p(stream, ((DoubleWrapper) value).toList());
        } else {
            // Values of any other type are written by the superclass, with no tag from this codec.
            super.p(stream, value);
        }
    }
}
