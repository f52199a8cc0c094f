/*
 * Holds a string code and message next to the ErrorInfo kept by InfoException, so callers can read
 * either form.
 */
package app.error;

/**
 * CodedException keeps an error code and message.
 */
public class CodedException extends InfoException {

    public String code;
    public String message;

    /**
     * The parent always receives ErrorInfo 10315 here, so getErrorInfo need not match code or
     * message.
     */
    public CodedException(String code, String message) {
        super(ErrorInfo.of(10315));
        this.code = code;
        this.message = message;
    }

    public CodedException(ErrorInfo errorInfo) {
        super(errorInfo);
        // A numeric code of 10315 becomes "10315".
        this.code = String.valueOf(errorInfo.code);
        this.message = errorInfo.message;
    }

    public String getCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }
}
