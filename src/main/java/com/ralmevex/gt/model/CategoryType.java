/*
 * Lists the five kinds of Category, kept in Category's type field.
 */
package com.ralmevex.gt.model;

public enum CategoryType {

    Course,
    Tutorials,
    EditorsChoice,
    Style,
    Song
}
