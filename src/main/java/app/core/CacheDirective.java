/*
 * Annotation type with no elements and no declared retention or target.
 */
package app.core;

public @interface CacheDirective {
}
