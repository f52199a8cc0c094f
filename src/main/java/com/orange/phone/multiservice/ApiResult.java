/*
 * An unchanging record of one command's outcome, built from a status alone, from a caught
 * exception, or with the body and its parsed JSON. getJson and getResponse return the same object.
 */
package com.orange.phone.multiservice;

import org.json.JSONObject;

/**
 * What one multiservice command gave: the HTTP status (or a negative client-side error code), the body as read and
 * its JSON; body and JSON are null when the request failed or the body was empty.
 */
public class ApiResult {
    private final String command;
    private final int statusCode;
    private final String body;
    private final JSONObject json;

    public ApiResult(String command, int statusCode) {
        // A status alone leaves the body and JSON null.
        this(command, statusCode, null, null);
    }

    /** A failure caught by the caller: -10 for unparsable JSON, -1 for anything else, as ApiClient counts them. */
    public ApiResult(String command, Exception e) {
        // A JSONException or any subclass of it gives -10; any other exception, such as a network
        // one, gives -1.
        this(command, e instanceof org.json.JSONException ? -10 : -1);
    }

    public ApiResult(String command, int statusCode, String body, JSONObject json) {
        this.command = command;
        this.statusCode = statusCode;
        this.body = body;
        this.json = json;
    }

    public String getCommand() {
        return command;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getBody() {
        return body;
    }

    public JSONObject getJson() {
        return json;
    }

    public JSONObject getResponse() {
        return json;
    }
}
