/*
 * Converts between byte arrays and hexadecimal text, with two hex digits per byte.
 */
package app.util;

import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

/**
 * HEX 编码工具类。
 */
public final class HexUtil {
    /**
     * byte数组转换成 hex string
     *
     * @param in byte数组
     * @return hex string
     */
    public static String toHexString(byte[] in) {
        if (in == null || in.length == 0) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < in.length; i++) {
            // Masking with 0xff maps negative bytes into 0..255, e.g. -1 becomes 255 and prints as
            // "ff"; output is lowercase.
            int uByte = in[i] & 0xff;
            String strNum = Integer.toHexString(uByte);

            // Pads single-digit values so every byte takes two characters, e.g. 10 gives "0a".
            if (strNum.length() == 1) {
                out.append('0');
            }

            out.append(strNum);
        }
        return out.toString();
    }

    /**
     * hex string转换成byte数组
     *
     * @param hexString hex string
     * @return byte数组
     */
    public static byte[] fromHexString(String hexString) {
        if (TextUtils.isEmpty(hexString)) {
            return new byte[0];
        }

        hexString = hexString.toUpperCase(Locale.ENGLISH);
        // An odd-length input drops its last digit, since only length / 2 bytes are filled.
        byte[] res = new byte[hexString.length() / 2];
        try {
            byte[] bytes = hexString.getBytes("UTF-8");
            for (int i = 0; i < res.length; i++) {
                byte[] buffer = new byte[1];
                buffer[0] = bytes[i * 2];
                String highDigit = new String(buffer, "UTF-8");
                byte valueOne = (byte) (0xff & Byte.decode("0x" + highDigit));
                byte valueTwo = (byte) (0xff & Byte.decode("0x" + new String(new byte[]{bytes[i * 2 + 1]}, "UTF-8")));
                // The high digit shifted left four bits, combined with the low digit, forms the
                // byte. For example, "AF" gives 10 << 4 ^ 15 = 175, stored as 0xAF.
                int combined = valueOne;
                combined <<= 0x4;
                combined ^= valueTwo;
                res[i] = (byte) combined;
            }
        } catch (UnsupportedEncodingException | NumberFormatException e) {
            Log.e("HexUtil",
                    "hex string 2 byte UnsupportedEncodingException or NumberFormatException : " + e.getMessage());
        } catch (Exception e) {
            Log.e("HexUtil",
                    "byte array 2 hex string exception : " + e.getMessage());
        }
        return res;
    }
}
