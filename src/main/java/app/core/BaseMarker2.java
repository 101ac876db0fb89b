/*
 * Abstract class declaring no members, usable only as a common supertype.
 */
package app.core;

public abstract class BaseMarker2 {
}
