package app.validation;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import java.lang.annotation.Annotation;

/**
 * Utility interface for validation.
 *
 * @param <A> Annotation used by the validator
 * @param <T> Validated object type
 */
public interface Validator<A extends Annotation, T> {

    /**
     * Initializes the validator with the annotation.
     * The validator can lookup the annotation fields for its configuration.
     *
     * @param fieldName the name of the field to be validated
     * @param annotation the annotation
     */
    void initialize(String fieldName, A annotation) throws KfsValidationException;

    /**
     * Checks if an object is valid.
     *
     * @param t an object
     * @return true if the object is valid, false otherwise
     */
    boolean isValid(T t);

    /**
     * @return an error message, suitable for a developer
     */
    String getErrorMessage();
}
