/*
 * Three priority levels; ordinals follow declaration order, DEFAULT first and HIGHEST last.
 */
package app.core;

public enum Priority {
    DEFAULT,

    VERY_LOW,

    HIGHEST
}
