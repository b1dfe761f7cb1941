/*
 * Builds the standard Base64 alphabet as UTF-8 bytes once, when the class is first loaded, and
 * exposes it through BASE64_MAP.
 */
package app.io.buffer;

public abstract class Base64 {

    public static final byte[] BASE64_MAP;

    static {
        // Loads ByteString before the alphabets are encoded.
        ByteString empty = ByteString.EMPTY;
        BASE64_MAP = ByteStrings.Utf8.encode("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        ByteStrings.Utf8.encode("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }

}
