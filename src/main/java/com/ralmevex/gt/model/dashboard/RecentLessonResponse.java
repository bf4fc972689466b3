/*
 * Wraps a list of RecentLesson entries under message with a status string, both bound by field
 * name.
 */
package com.ralmevex.gt.model.dashboard;

import java.util.List;

public class RecentLessonResponse {
    private List<RecentLesson> message;
    private String status;

    public List<RecentLesson> getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(List<RecentLesson> message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
