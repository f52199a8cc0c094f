/*
 * Offers four ready byte-to-String encoders as interface constants, each stateless and shareable.
 * The Base64 variants use NO_WRAP, so the output is one line with no line breaks.
 */
package app.codec;

import android.util.Base64;

import com.huawei.wisesecurity.kfs.exception.CodecException;

import app.util.HexUtil;

import java.nio.charset.StandardCharsets;

/**
 * Encodes byte array into a String
 */
public interface Encoder {

    Encoder BASE64_NO_WRAP = new Encoder() {
        @Override
        public String encode(byte[] data) throws CodecException {
            return Base64.encodeToString(data, Base64.NO_WRAP);
        }
    };

    Encoder BASE64_URL_SAFE_NO_WRAP = new Encoder() {
        @Override
        public String encode(byte[] data) throws CodecException {
            return Base64.encodeToString(data, Base64.NO_WRAP | Base64.URL_SAFE);
        }
    };

    /**
     * This is the only encoder that checks for null: null input gives null output instead of
     * reaching HexUtil.
     */
    Encoder HEX_ENCODER = new Encoder() {
        @Override
        public String encode(byte[] data) throws CodecException {
            if (data == null) {
                return null;
            }
            return HexUtil.toHexString(data);
        }
    };

    /**
     * Byte sequences that are not valid UTF-8 are replaced with U+FFFD rather than raising an
     * error.
     */
    Encoder UTF8_STRING = new Encoder() {
        @Override
        public String encode(byte[] data) throws CodecException {
            return new String(data, StandardCharsets.UTF_8);
        }
    };

    String encode(byte[] data) throws CodecException;
}
