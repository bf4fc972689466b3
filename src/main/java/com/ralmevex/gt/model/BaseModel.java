/*
 * Declares an empty marker interface that Lesson implements; it adds no methods.
 */
package com.ralmevex.gt.model;

public interface BaseModel {

}
