// Stand-in for a Realtime Database failure: code, message and details.
package com.google.firebase.database;

/**
 * This stub lacks Firebase's error code constants, such as PERMISSION_DENIED, and its
 * toException().
 */
public class DatabaseError {
    private final int code;
    private final String message;
    private final String details;

    DatabaseError(int code, String message, String details) {
        this.code = code;
        this.message = message;
        this.details = details;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDetails() {
        return details;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
