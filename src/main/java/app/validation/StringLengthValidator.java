/*
 * Checks that a String's length lies within the inclusive min and max copied from the annotation,
 * recording the reason of the latest failure for getErrorMessage.
 */
package app.validation;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsSize;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

/**
 * Utility validator to check a String size.
 */
public class StringLengthValidator implements Validator<KfsSize, String> {
    public int min;
    public int max;

    public String errorMessage;

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public void initialize(String fieldName, KfsSize annotation) throws KfsValidationException
    {
        min = annotation.min();
        max = annotation.max();
    }

    @Override
    public boolean isValid(String target)
    {
        if (target == null) {
            errorMessage = "string is null";
            return false;
        }
        // Length counts UTF-16 chars; with min 2 and max 5, "a" is too short, "abcde" passes and
        // "abcdef" is too long.
        if (target.length() < min) {
            errorMessage = "string length is too short";
            return false;
        }
        if (target.length() > max) {
            errorMessage = "string length is too long";
            return false;
        }

        return true;
    }
}
