/*
 * Encodes and decodes twenty-eight wrapper types on top of StandardMessageCodec, giving them the
 * consecutive tags 128 to 155. writeValue writes a wrapper's tag, followed by its toList() form
 * encoded through writeValue again. readValueOfType reads the tag as a signed byte from -128 to
 * -101, reads the next value with readValue and rebuilds the wrapper through its
 * Companion.fromList. Tags and types outside that table pass to the superclass. The tag order here
 * differs from TypedValueCodec and CompactValueCodec, so bytes written by one of them are not read
 * back as the same wrapper by another. Any change to a tag must be made in both readValueOfType and
 * writeValue.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

// Custom types are tagged from 128 upward (-128 upward as a signed byte).
final class UnionValueCodec extends StandardMessageCodec {

    /**
     * The single instance. The private constructor prevents any other, so every user shares this
     * tag table.
     */
    public static final UnionValueCodec INSTANCE = new UnionValueCodec();

    private UnionValueCodec() {
    }

    /**
     * Decodes one custom value. A wrapper is rebuilt only when the value read after the tag is a
     * List. Any other payload makes the matching branch return null rather than fail, so callers
     * can receive null for an entry that is correctly tagged but malformed.
     */
    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        // Tag -128 is the byte 128 that writeValue writes for Envelope, the first entry in this
        // table.
        if (type == -128) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return Envelope.Companion.fromList(list);
            }
            return null;
        }
        // -127 pairs with 129 for ListWrapper. That is one higher than in TypedValueCodec and
        // CompactValueCodec, where ListWrapper is tag 128.
        if (type == -127) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return ListWrapper.Companion.fromList(list);
            }
            return null;
        }
        if (type == -126) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return SetWrapper.Companion.fromList(list);
            }
            return null;
        }
        if (type == -125) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return BooleanWrapper.Companion.fromList(list);
            }
            return null;
        }
        // -124 is 132 - 256, the tag writeValue writes for ByteWrapper.
        if (type == -124) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return ByteWrapper.Companion.fromList(list);
            }
            return null;
        }
        if (type == -123) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return ShortWrapper.Companion.fromList(list);
            }
            return null;
        }
        if (type == -122) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return FloatWrapper.Companion.fromList(list);
            }
            return null;
        }
        if (type == -121) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return DateWrapper.Companion.fromList(list);
            }
            return null;
        }
        // -120 is MapWrapper here, while TypedValueCodec uses -120 for DoubleWrapper; this is one
        // example of why encoder and decoder must be the same codec.
        if (type == -120) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return MapWrapper.Companion.fromList(list);
            }
            return null;
        }
        if (type == -119) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return TupleWrapper.Companion.fromList(list);
            }
            return null;
        }
        // -118 pairs with 138 for UuidWrapper. Like every branch, it calls readValue exactly once
        // after the tag.
        if (type == -118) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return UuidWrapper.Companion.fromList(list);
            }
            return null;
        }
        if (type == -117) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return RecordWrapper.Companion.fromList(list);
            }
            return null;
        }
        // -116 pairs with 140 for UrlWrapper, since 140 - 256 = -116.
        if (type == -116) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return UrlWrapper.Companion.fromList(list);
            }
            return null;
        }
        if (type == -115) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return PathWrapper.Companion.fromList(list);
            }
            return null;
        }
        // OptionalWrapper is tag 142, read as -114. A null return here means the payload was not a
        // List, not that the optional was empty.
        if (type == -114) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return OptionalWrapper.Companion.fromList(list);
            }
            return null;
        }
        if (type == -113) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return EnumWrapper.Companion.fromList(list);
            }
            return null;
        }
        // ArrayWrapper is written as 144, which is -112 as a signed byte.
        if (type == -112) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return ArrayWrapper.Companion.fromList(list);
            }
            return null;
        }
        if (type == -111) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return ClassWrapper.Companion.fromList(list);
            }
            return null;
        }
        if (type == -110) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return CharWrapper.Companion.fromList(list);
            }
            return null;
        }
        if (type == -109) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return DurationWrapper.Companion.fromList(list);
            }
            return null;
        }
        // StringWrapper is 148 here (-108), not 133 as in TypedValueCodec or 129 as in
        // CompactValueCodec.
        if (type == -108) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return StringWrapper.Companion.fromList(list);
            }
            return null;
        }
        if (type == -107) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return InstantWrapper.Companion.fromList(list);
            }
            return null;
        }
        // -106 is IntegerWrapper, written as 150. TypedValueCodec uses -122 and CompactValueCodec
        // uses -126 for the same type.
        if (type == -106) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return IntegerWrapper.Companion.fromList(list);
            }
            return null;
        }
        if (type == -105) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return LongWrapper.Companion.fromList(list);
            }
            return null;
        }
        if (type == -104) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return BigIntegerWrapper.Companion.fromList(list);
            }
            return null;
        }
        // -103 is DoubleWrapper, written as 153 by writeValue.
        if (type == -103) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return DoubleWrapper.Companion.fromList(list);
            }
            return null;
        }
        if (type == -102) {
            Object value = readValue(buffer);
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                return BigDecimalWrapper.Companion.fromList(list);
            }
            return null;
        }
        // Only -101 (LocaleWrapper, written as 155) is left in the table. Any other tag, such as
        // the byte 156 read as -100, goes to the superclass.
        if (type != -101) {
            return super.readValueOfType(type, buffer);
        }
        Object value = readValue(buffer);
        List list = value instanceof List ? (List) value : null;
        if (list != null) {
            return LocaleWrapper.Companion.fromList(list);
        }
        return null;
    }

    /**
     * Picks the first wrapper type the value is an instance of, writes its tag, and then encodes
     * the toList() payload by calling writeValue again. ByteArrayOutputStream.write keeps only the
     * low eight bits of its int argument, so 155 becomes the byte that readValueOfType later sees
     * as -101.
     */
    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value instanceof Envelope) {
            stream.write(128);
            writeValue(stream, ((Envelope) value).toList());
            // Each branch returns after writing, so a value produces exactly one tag and one
            // payload.
            return;
        }
        if (value instanceof ListWrapper) {
            stream.write(129);
            writeValue(stream, ((ListWrapper) value).toList());
            return;
        }
        if (value instanceof SetWrapper) {
            stream.write(130);
            writeValue(stream, ((SetWrapper) value).toList());
            return;
        }
        if (value instanceof BooleanWrapper) {
            stream.write(131);
            writeValue(stream, ((BooleanWrapper) value).toList());
            return;
        }
        if (value instanceof ByteWrapper) {
            stream.write(132);
            writeValue(stream, ((ByteWrapper) value).toList());
            return;
        }
        if (value instanceof ShortWrapper) {
            stream.write(133);
            writeValue(stream, ((ShortWrapper) value).toList());
            return;
        }
        if (value instanceof FloatWrapper) {
            stream.write(134);
            writeValue(stream, ((FloatWrapper) value).toList());
            return;
        }
        if (value instanceof DateWrapper) {
            stream.write(135);
            writeValue(stream, ((DateWrapper) value).toList());
            return;
        }
        // MapWrapper takes 136 here, whereas TypedValueCodec writes 130 for it.
        if (value instanceof MapWrapper) {
            stream.write(136);
            writeValue(stream, ((MapWrapper) value).toList());
            return;
        }
        if (value instanceof TupleWrapper) {
            stream.write(137);
            writeValue(stream, ((TupleWrapper) value).toList());
            return;
        }
        if (value instanceof UuidWrapper) {
            stream.write(138);
            writeValue(stream, ((UuidWrapper) value).toList());
            return;
        }
        if (value instanceof RecordWrapper) {
            stream.write(139);
            writeValue(stream, ((RecordWrapper) value).toList());
            return;
        }
        if (value instanceof UrlWrapper) {
            stream.write(140);
            writeValue(stream, ((UrlWrapper) value).toList());
            return;
        }
        if (value instanceof PathWrapper) {
            stream.write(141);
            writeValue(stream, ((PathWrapper) value).toList());
            return;
        }
        if (value instanceof OptionalWrapper) {
            stream.write(142);
            writeValue(stream, ((OptionalWrapper) value).toList());
            return;
        }
        if (value instanceof EnumWrapper) {
            stream.write(143);
            writeValue(stream, ((EnumWrapper) value).toList());
            return;
        }
        if (value instanceof ArrayWrapper) {
            stream.write(144);
            writeValue(stream, ((ArrayWrapper) value).toList());
            return;
        }
        if (value instanceof ClassWrapper) {
            stream.write(145);
            writeValue(stream, ((ClassWrapper) value).toList());
            return;
        }
        // The tags run without gaps from 128, so each one is one more than the branch before it;
        // for example, CharWrapper is 146 and DurationWrapper is 147.
        if (value instanceof CharWrapper) {
            stream.write(146);
            writeValue(stream, ((CharWrapper) value).toList());
            return;
        }
        if (value instanceof DurationWrapper) {
            stream.write(147);
            writeValue(stream, ((DurationWrapper) value).toList());
            return;
        }
        if (value instanceof StringWrapper) {
            stream.write(148);
            writeValue(stream, ((StringWrapper) value).toList());
            return;
        }
        if (value instanceof InstantWrapper) {
            stream.write(149);
            writeValue(stream, ((InstantWrapper) value).toList());
            return;
        }
        // IntegerWrapper (150) through BigDecimalWrapper (154) are consecutive and match -106
        // through -102 in readValueOfType.
        if (value instanceof IntegerWrapper) {
            stream.write(150);
            writeValue(stream, ((IntegerWrapper) value).toList());
            return;
        }
        if (value instanceof LongWrapper) {
            stream.write(151);
            writeValue(stream, ((LongWrapper) value).toList());
            return;
        }
        if (value instanceof BigIntegerWrapper) {
            stream.write(152);
            writeValue(stream, ((BigIntegerWrapper) value).toList());
            return;
        }
        // The last three wrappers use an if-else chain instead of early returns, which has the
        // same effect of writing one tag per value.
        if (value instanceof DoubleWrapper) {
            stream.write(153);
            writeValue(stream, ((DoubleWrapper) value).toList());
        } else if (value instanceof BigDecimalWrapper) {
            stream.write(154);
            writeValue(stream, ((BigDecimalWrapper) value).toList());
        } else if (value instanceof LocaleWrapper) {
            stream.write(155);
            writeValue(stream, ((LocaleWrapper) value).toList());
        } else {
            // Any value that is not one of the twenty-eight wrappers is written by the superclass,
            // with none of this codec's tags.
            super.writeValue(stream, value);
        }
    }
}
