/*
 * Rejects null and empty strings, with the failure message set once in initialize from the
 * annotation's message and a default naming the field.
 */
package app.validation;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsNotEmpty;

import app.util2.MessageFormatter;

import android.text.TextUtils;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

/**
 * Utility validator to make sure a String is not empty.
 */
public class NotEmptyValidator implements Validator<KfsNotEmpty, String> {
    public String errorMessage;

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public void initialize(String fieldName, KfsNotEmpty annotation) throws KfsValidationException
        {
            errorMessage = MessageFormatter.resolveMessage(annotation.message(), fieldName + " can't be empty");
        }

        @Override
        public boolean isValid (String target)
        {
            // Whitespace counts as content here, so " " passes, unlike in NotBlankValidator.
            return !TextUtils.isEmpty(target);
        }
    }
