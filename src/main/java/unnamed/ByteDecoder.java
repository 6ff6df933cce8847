package unnamed;

/**
 * Hands on the bytes of a value the native library gives; nothing is decoded.
 */
public final class ByteDecoder {

    public static byte[] decode(String value) {
        return value.getBytes();
    }
}
