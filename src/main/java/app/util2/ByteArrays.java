package app.util2;

/**
 * Helper class to handle bytes arrays
 */
final public class ByteArrays {
    /**
     * Returns a copy of the given byte array
     *
     * @param bytes The byte array to copy. May be null
     * @return A copy of the given array. Will not be null
     */
    static public byte[] copy(byte[] bytes) {
        // A null input yields an empty array rather than null, so callers never need a null check.
        return bytes == null ? new byte[0] : bytes.clone();
    }
}
