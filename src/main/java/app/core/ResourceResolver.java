/*
 * Turns a ResourceRequest into a ResolvedResource through its one method.
 */
package app.core;

public interface ResourceResolver {

    ResolvedResource resolve(ResourceRequest request);
}
