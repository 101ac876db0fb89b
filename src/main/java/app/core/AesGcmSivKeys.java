/*
 * Builds four constant holders for the AES-GCM-SIV key type once, when the class is initialized: a
 * Bytes type URL, a ClassRef on AesGcmSivParameters, a TypeHolder on Tink's AesGcmSivKey, and a
 * ReferencePair that joins the URL with the default KeyTemplateInfo.
 */
package app.core;

import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.util.Bytes;

public abstract class AesGcmSivKeys {

   public static final TypeHolder primitiveKeyManager;
   public static final ClassRef keyManager;
   public static final ValueHolder2 keyTemplate;
   public static final ReferencePair keyTemplateWithVariant;

   static {
      // The same Bytes instance goes into both ValueHolder2 and ReferencePair.
      Bytes typeUrl = Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
      ClassRef classRef = new ClassRef(AesGcmSivParameters.class);
      keyManager = classRef;
      ValueHolder2 valueHolder = new ValueHolder2(typeUrl);
      keyTemplate = valueHolder;
      TypeHolder typeHolder = new TypeHolder(AesGcmSivKey.class);
      primitiveKeyManager = typeHolder;
      KeyTemplateInfo templateInfo = KeyTemplateInfo.DEFAULT_TEMPLATE;
      ReferencePair referencePair = new ReferencePair(typeUrl, templateInfo);
      keyTemplateWithVariant = referencePair;
   }
}
