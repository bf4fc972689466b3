/*
 * Three plain constants with no fields or methods of their own.
 */
package app.courses;

/**
 * The kind of list a TutorialAdapter shows. It decides which free flag of a tutorial the rows read.
 */
public enum CourseSection {
    TUTORIALS,
    EDITORS_CHOICE,
    STYLE
}
