/*
 * Holds two long settings and a set of flags as an immutable value with field-by-field equality
 * and a hash mixed from all three fields.
 */
package app.core;

import java.util.Set;

public final class ConfigValue {
   public final long delta;
   public final long maxAllowedDelay;
   public final Set flags;

   public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
      this.delta = delta;
      this.maxAllowedDelay = maxAllowedDelay;
      this.flags = flags;
   }

   @Override
   public final String toString(){ return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
   }

   /**
    * Mixes the same three fields that equals compares, so equal values always hash alike.
    */
   @Override
   public final int hashCode(){ return this.flags.hashCode() ^ (((int)(this.delta ^ this.delta >>> 32) ^ 0xf4243) * 1000003 ^ (int)(this.maxAllowedDelay ^ this.maxAllowedDelay >>> 32)) * 1000003;
   }

   /**
    * Compares delta, then maxAllowedDelay, then flags by Set equality; flags must be non-null,
    * since hashCode dereferences it too.
    */
   @Override
   public final boolean equals(Object other) { if(other == this){ return true;} if(!(other instanceof ConfigValue)){ return false;} ConfigValue that = (ConfigValue)other; return this.delta == that.delta? (this.maxAllowedDelay == that.maxAllowedDelay?this.flags.equals(that.flags):false):false;
   }
}
