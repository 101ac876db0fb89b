/*
 * Declares a marker interface that has no members.
 */
package app.core;

public interface TrackingMarker {
}
