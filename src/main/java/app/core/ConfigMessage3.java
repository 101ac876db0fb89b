/*
 * Protobuf-lite message with a version number and four string fields. The runtime reaches it only
 * through the shared default instance and dynamicMethod, which answers each MethodToInvoke
 * request.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMessage3 extends GeneratedMessageLite {
   private int bitField;
   private int version;
   private String name = "";
   private String url = "";
   private String token = "";
   private String hash = "";

   /**
    * Registered in the static block so the protobuf runtime can find the default instance by
    * class.
    */
   private static final ConfigMessage3 defaultInstance = new ConfigMessage3();

   static {
      GeneratedMessageLite.registerDefaultInstance(ConfigMessage3.class, defaultInstance);
   }

   public static ConfigMessage3 getDefaultInstance() {
      return defaultInstance;
   }

   // Getters
   public final int getVersion() { return version; }
   public final String getHash() { return hash; }
   public final String getName() { return name; }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object unused, Object extra) {
       // Adding 1 and then subtracting it in the switch leaves the enum ordinal, so cases 0 and 2
       // to 5 match the ordinals of the runtime's requests. Any other ordinal reaches throw null,
       // which raises a NullPointerException.
       int type = method.ordinal() + 1;
      switch (type - 1) {
         case 0: {
            // Answers the memoized is-initialized query with 1, meaning initialized.
            return (byte) 1;
         }
         case 2: {
            Object[] fields = new Object[]{"", "", "", "", "", ""};
            Object info = newMessageInfo(defaultInstance, "", fields);
            return info;
         }
         case 3: {
            return new ConfigMessage3();
         }
         case 4: {
            ForwardingWrapper wrapper = new ForwardingWrapper(defaultInstance);
            return wrapper;
         }
         case 5: {
            return defaultInstance;
         }
         default:
            throw null;
      }
   }
   public final String getUrl() {
      return url;
   }
}
