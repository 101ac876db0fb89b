/*
 * Abstract subtype of BaseSource that adds no members of its own.
 */
package app.core;

public abstract class AbstractSource extends BaseSource {
}
