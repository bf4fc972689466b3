/*
 * Holds three constants and no fields or methods, so values compare with ==.
 */
package app.access;

/**
 * How a tutorial preview decides between the lesson controls and the subscribe button.
 * FREE_UNKNOWN leaves the choice to the tutorial's own free flag.
 */
public enum AccessLevel {
    FREE,
    NOT_FREE,
    FREE_UNKNOWN
}
