/*
 * Offers four ready String-to-byte decoders as interface constants, each stateless and shareable.
 * The two Base64 variants catch any failure from android.util.Base64 and rethrow it as
 * CodecException with the cause's message.
 */
package app.codec;

import android.util.Base64;

import com.huawei.wisesecurity.kfs.exception.CodecException;

import app.util.HexUtil;

import java.nio.charset.StandardCharsets;

/**
 * Decodes a String into byte array.
 */
public interface Decoder {

    Decoder BASE64_DEFAULT = new Decoder() {
        @Override
        public byte[] decode(String data) throws CodecException {
            try {
                return Base64.decode(data, Base64.DEFAULT);
            } catch (Exception ce) {
                throw new CodecException("Base64 decode fail : " + ce.getMessage());
            }
        }
    };

    /**
     * Adding URL_SAFE lets input use '-' and '_' where standard Base64 uses '+' and '/'.
     */
    Decoder BASE64_URL_SAFE = new Decoder() {
        @Override
        public byte[] decode(String data) throws CodecException {
            try {
                return Base64.decode(data, Base64.DEFAULT | Base64.URL_SAFE);
            } catch (Exception ce) {
                throw new CodecException("Base64 decode fail : " + ce.getMessage());
            }
        }
    };

    /**
     * This decoder has no try/catch, so anything HexUtil.fromHexString throws passes through
     * unwrapped.
     */
    Decoder CUSTOM_DECODER = new Decoder() {
        @Override
        public byte[] decode(String data) throws CodecException {
            return HexUtil.fromHexString(data);
        }
    };

    /**
     * A null argument throws NullPointerException rather than CodecException.
     */
    Decoder UTF8_BYTES = new Decoder() {
        @Override
        public byte[] decode(String data) throws CodecException {
            return data.getBytes(StandardCharsets.UTF_8);
        }
    };

    byte[] decode(String data) throws CodecException;
}
