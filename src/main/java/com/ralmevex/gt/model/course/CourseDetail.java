/*
 * Carries one course: its id, title, a trailer video string and its list of chapters.
 */
package com.ralmevex.gt.model.course;

import java.util.List;

public class CourseDetail {

    private List<CourseChapter> courseChapters;
    private Integer courseId;
    private String courseTitle;
    private String trailer_video;

    public List<CourseChapter> getCourseChapters() {
        return courseChapters;
    }

    public Integer getCourseId() {
        return courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public String getTrailer_video() {
        return trailer_video;
    }

    public void setCourseChapters(List<CourseChapter> courseChapters) {
        this.courseChapters = courseChapters;
    }

    public void setCourseId(Integer courseId) {
        this.courseId = courseId;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setTrailer_video(String trailer_video) {
        this.trailer_video = trailer_video;
    }

}
