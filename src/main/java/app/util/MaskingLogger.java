/*
 * Builds log messages in which private text is partly hidden by replacing every second digit,
 * letter or CJK character with '*'. The results are written to the Android log at error or info
 * level.
 */
package app.util;

import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Pattern;

public class MaskingLogger {
    /**
     * Applied to one character at a time to decide whether that character counts toward masking.
     * Other characters pass through unchanged and are not counted.
     */
    public static final Pattern allowedCharPattern = Pattern.compile("[0-9]*[a-z|A-Z]*[\u4e00-\u9fa5]*");

    /**
     * 隐私数据脱敏
     *
     * @param input 输入字符串。
     * @return 脱敏后数据。
     */
    public static String maskString(String input) {
        if (TextUtils.isEmpty(input)) {
            return input;
        }
        int length = input.length();
        // A single character is hidden entirely instead of following the alternating rule.
        if (1 == length) {
            return String.valueOf('*');
        }
        StringBuilder stringBuilder = new StringBuilder(length);
        // maskCount counts only matching characters, so punctuation does not shift the pattern,
        // e.g. "ab-cd" becomes "a*-c*".
        for (int i = 0, maskCount = 1; i < length; i++) {
            char ch = input.charAt(i);
            if (allowedCharPattern.matcher(String.valueOf(ch)).matches()) {
                if (maskCount % 2 == 0) {
                    ch = '*';
                }
                maskCount++;
            }
            stringBuilder.append(ch);
        }
        return stringBuilder.toString();
    }

    /**
     * 先追加日志，再追加脱敏后的隐私数据
     *
     * @param inputStr              日志
     * @param sensitiveInformation 隐私数据
     * @return 脱敏后日志
     */
    public static String appendMasked(String inputStr, String sensitiveInformation) {
        StringBuilder stringBuilder = new StringBuilder(512);
        if (!TextUtils.isEmpty(inputStr)) {
            stringBuilder.append(inputStr);
        }
        // The masked part is appended right after the log text with no separator; null or empty
        // parts are skipped.
        if (!TextUtils.isEmpty(sensitiveInformation)) {
            stringBuilder.append(maskString(sensitiveInformation));
        }
        return stringBuilder.toString();
    }

    /**
     * 按需对日志脱敏
     *
     * @param inputStr            日志
     * @param isMask              是否脱敏
     * @return 处理后日志
     */
    public static String maskIf(String inputStr, boolean isMask) {
        StringBuilder stringBuilder = new StringBuilder(512);
        if (!TextUtils.isEmpty(inputStr)) {
            if (isMask) {
                stringBuilder.append(maskString(inputStr));
            } else {
                stringBuilder.append(inputStr);
            }
        }
        return stringBuilder.toString();
    }

    public static void logErrorPlain(String tag, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Passing false writes the message unmasked; empty messages are not logged.
        Log.e(tag, maskIf(message, false));
    }

    public static void logErrorMasked(String tag, String msg, String content) {
        // Logs when either part is present; only content is masked.
        if (TextUtils.isEmpty(msg) && TextUtils.isEmpty(content)) {
            return;
        }
        Log.e(tag, appendMasked(msg, content));
    }

    public static void logInfoPlain(String tag, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Log.i(tag, maskIf(message, false));
    }
}
