/*
 * Holds a logout reply's status, message and object type as strings. The two constants name the
 * expected status values, but getStatus returns whatever was set, so callers compare it with
 * STATUS_SUCCESS or STATUS_ERROR themselves.
 */
package com.ralmevex.gt.model;

public class LogoutResponse {

    public static final String STATUS_ERROR = "error";

    public static final String STATUS_SUCCESS = "success";

    private String message;
    private String object_type;
    private String status;

    public String getMessage() {
        return message;
    }

    public String getObject_type() {
        return object_type;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObject_type(String object_type) {
        this.object_type = object_type;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
