package com.ralmevex.gt.model.progress;

/**
 * The message can be any type, and object_type is the only hint of what it holds.
 */
public class ProgressInfoResponse<T> {

    private T message;

    private String object_type;

    private String status;

    public T getMessage() {
        return message;
    }

    public String getObject_type() {
        return object_type;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(T message) {
        this.message = message;
    }

    public void setObject_type(String object_type) {
        this.object_type = object_type;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
