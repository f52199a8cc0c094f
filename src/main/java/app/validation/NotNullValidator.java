/*
 * Rejects only null values; initialize fixes the message from the annotation's message and a
 * default naming the field, and isValid never changes it.
 */
package app.validation;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsNotNull;

import app.util2.MessageFormatter;

/**
 * Utility validator to make sure an object is not null.
 */
public class NotNullValidator implements Validator<KfsNotNull, Object> {
    public String errorMessage;

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public boolean isValid(Object target)
    {
        return (target != null);
    }

    @Override
    public void initialize(String fieldName, KfsNotNull annotation)
    {
        errorMessage = MessageFormatter.resolveMessage(annotation.message(), fieldName + " can't be null");
    }
}
