/*
 * Rejects text that is only whitespace; the message is fixed in initialize by MessageFormatter
 * from the annotation's message and a default naming the field.
 */
package app.validation;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsNotBlank;

import app.util2.MessageFormatter;

/**
 * Utility validator to make sure a char sequence is not blank (only whitespaces).
 */
public class NotBlankValidator implements Validator<KfsNotBlank, CharSequence> {
    public String errorMessage;

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public void initialize(String fieldName, KfsNotBlank annotation)
    {
        errorMessage = MessageFormatter.resolveMessage(annotation.message(), fieldName + " can't be blank");
    }

    @Override
    public boolean isValid(CharSequence target)
    {
        // Null passes; trim drops chars up to a space, so "  " fails and " a " passes.
        return target == null || target.toString().trim().length() > 0;
    }
}
