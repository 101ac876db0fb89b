/*
 * Enumerates three constants, DEFAULT, SIGNED and FIXED, for choosing an integer encoding.
 */
package app.core;

public enum IntegerEncoding {
    DEFAULT,

    SIGNED,

    FIXED
}
