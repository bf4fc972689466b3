/*
 * Groups the tutorials of one chapter under its id, title and description; CourseDetail holds a
 * list of these.
 */
package com.ralmevex.gt.model.course;

import java.util.List;

public class CourseChapter {
    private String chapterDescription;
    private int chapterId;
    private String chapterTitle;
    /**
     * Null when never set; no empty-list default is applied here.
     */
    private List<ChapterTutorial> chapterTutorials;

    public String getChapterDescription() {
        return chapterDescription;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this chapter.
     */
    public List<ChapterTutorial> getChapterTutorials() {
        return chapterTutorials;
    }

    public void setChapterDescription(String chapterDescription) {
        this.chapterDescription = chapterDescription;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public void setChapterTutorials(List<ChapterTutorial> chapterTutorials) {
        this.chapterTutorials = chapterTutorials;
    }

}
