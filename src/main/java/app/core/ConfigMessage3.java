package app.core;

public final class ConfigMessage3 extends GeneratedMessage {
   private int bitField;
   private int version;
   private String name = "";
   private String url = "";
   private String token = "";
   private String hash = "";

   private static final ConfigMessage3 defaultInstance = new ConfigMessage3();

   static {
      GeneratedMessage.registerDefaultInstance(ConfigMessage3.class, defaultInstance);
   }

   public static ConfigMessage3 getDefaultInstance() {
      return defaultInstance;
   }

   // Getters
   public final int getVersion() { return version; }
   public final String getHash() { return hash; }
   public final String getName() { return name; }

   @Override
   public final Object dynamicMethod(int type, GeneratedMessage unused) {
      switch (type - 1) {
         case 0: {
            return (byte) 1;
         }
         case 2: {
            Object[] fields = new Object[]{"", "", "", "", "", ""};
            RawMessageInfo info = new RawMessageInfo(defaultInstance, "", fields);
            return info;
         }
         case 3: {
            return new ConfigMessage3();
         }
         case 4: {
            DefaultInstanceWrapper wrapper = new DefaultInstanceWrapper(defaultInstance);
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
