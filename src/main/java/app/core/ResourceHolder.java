/*
 * Wraps a single ResourceEntry, set once at construction, with no other behavior.
 */
package app.core;

public final class ResourceHolder {
   public final ResourceEntry source;

   public ResourceHolder(ResourceEntry source) {
      this.source = source;
   }
}
