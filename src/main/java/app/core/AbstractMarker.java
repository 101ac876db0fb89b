/*
 * Empty abstract class with no members, so subclasses inherit only Object.
 */
package app.core;

public abstract class AbstractMarker {
}
