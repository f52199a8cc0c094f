package app.error;

/**
 * InfoOnlyException forwards an {@link ErrorInfo} through Exceptions.
 */
public class InfoOnlyException extends InfoException {

    /**
     * Adds no fields; only the wrapped ErrorInfo describes the failure.
     */
    public InfoOnlyException(ErrorInfo errorInfo) {
        super(errorInfo);
    }
}
