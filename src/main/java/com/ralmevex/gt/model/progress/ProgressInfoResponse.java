package com.ralmevex.gt.model.progress;

/**
 * Inside this class, ProgressInfo is the type parameter, not the interface of that name. So
 * message can be any type, and object_type is the only hint of what it holds.
 */
public class ProgressInfoResponse<ProgressInfo> {

    private ProgressInfo message;

    private String object_type;

    private String status;

    public ProgressInfo getMessage() {
        return message;
    }

    public String getObject_type() {
        return object_type;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(ProgressInfo message) {
        this.message = message;
    }

    public void setObject_type(String object_type) {
        this.object_type = object_type;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
