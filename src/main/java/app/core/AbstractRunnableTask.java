/*
 * Abstract Runnable with no members; subclasses must supply run().
 */
package app.core;

public abstract class AbstractRunnableTask implements Runnable {}
