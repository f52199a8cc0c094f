/*
 * Checks an Integer against the inclusive min and max that initialize copies from the annotation,
 * storing a reason for getErrorMessage whenever isValid fails.
 */
package app.validation;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsIntegerRange;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

/**
 * Utility validator to check an integer's range.
 */
public class IntegerRangeValidator implements Validator<KfsIntegerRange, Integer> {
    public int min;
    public int max;

    public String errorMessage;

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public void initialize(String fieldName, KfsIntegerRange annotation) throws KfsValidationException
    {
        min = annotation.min();
        max = annotation.max();
    }

    @Override
    public boolean isValid(Integer target)
    {
        // Null is rejected before target is unboxed in the comparisons.
        if (target == null) {
            errorMessage = "value is null";
            return false;
        }
        // With min 1 and max 10, 0 is too small, 10 passes and 11 is too large.
        if (min > target) {
            errorMessage = "value is too small";
            return false;
        }
        if (max < target) {
            errorMessage = "value is too large";
            return false;
        }

        return true;
    }
}
