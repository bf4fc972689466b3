/*
 * Top level of a course response: a status string and one CourseDetail as the message, which in
 * turn holds the chapters and their tutorials.
 */
package com.ralmevex.gt.model.course;

public class ClientCourse {

    private CourseDetail message;
    private String status;

    public CourseDetail getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(CourseDetail message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
