/*
 * Checks a Long against the inclusive min and max copied from the annotation in initialize,
 * recording why isValid failed for getErrorMessage.
 */
package app.validation;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsLongRange;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

/**
 * Utility validator to check a long integer's range.
 */
public class LongRangeValidator implements Validator<KfsLongRange, Long> {
    public Long min;
    public Long max;

    public String errorMessage;

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public void initialize(String fieldName, KfsLongRange annotation) throws KfsValidationException
    {
        min = annotation.min();
        max = annotation.max();
    }

    @Override
    public boolean isValid(Long target)
    {
        if (target == null) {
            errorMessage = "value is null";
            return false;
        }
        // Both sides are unboxed here, so initialize must run first or the null min throws a
        // NullPointerException; with min 0 and max 100, -1 fails and 100 passes.
        if (target < min) {
            errorMessage = "value is too small";
            return false;
        }
        if (target > max) {
            errorMessage = "value is too large";
            return false;
        }

        return true;
    }
}
