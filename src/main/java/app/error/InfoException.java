package app.error;

/**
 * Throwable that carries an {@link ErrorInfo}.
 */
public abstract class InfoException extends Throwable {

    /**
     * Public and non-final, so it can be replaced after construction.
     */
    public ErrorInfo errorInfo;

    public InfoException(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }
}
