package app.core;

/**
 * Holds one MessageBuilder that cannot be reassigned.
 */
public final class ResourceHolder {
   public final MessageBuilder source;

   public ResourceHolder(MessageBuilder source) {
      this.source = source;
   }
}
