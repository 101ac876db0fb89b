package app.core;

import java.security.GeneralSecurityException;

/**
 * Manages two kinds of private key: variant 0 handles ECIES AEAD HKDF keys and any other variant
 * handles HPKE keys. Every switch below follows this split.
 */
public final class EciesHpkePrivateKeyManager extends KeyManager {
    public static final byte[] EMPTY = new byte[0];
    public final int variant;

    public EciesHpkePrivateKeyManager(Class keyClass, PrimitiveFactory[] factories, int variant) {
        super(keyClass, factories);
        this.variant = variant;
    }

    /**
     * Builds an HPKE format template from the given KEM, KDF and AEAD ids. Each setter is preceded
     * by copyOnWrite so the builder holds its own mutable instance before it is changed.
     */
    public static FormatTemplate buildHpkeKeyData(int kem, int kdf, int aead, int outputPrefix) {
        MessageBuilder paramsBuilder = HpkeParams.newBuilder();
        paramsBuilder.copyOnWrite();
        HpkeParams.setKem((HpkeParams) paramsBuilder.instance, kem);
        paramsBuilder.copyOnWrite();
        HpkeParams.setKdf((HpkeParams) paramsBuilder.instance, kdf);
        paramsBuilder.copyOnWrite();
        HpkeParams.setAead((HpkeParams) paramsBuilder.instance, aead);
        HpkeParams params = (HpkeParams) paramsBuilder.build();
        MessageBuilder newBuilder = ProtoConfig.newBuilder();
        newBuilder.copyOnWrite();
        ProtoConfig.setConfig((ProtoConfig) newBuilder.instance, params);
        ProtoConfig protoConfig = (ProtoConfig) newBuilder.build();
        return new FormatTemplate(outputPrefix, protoConfig);
    }

    /**
     * Builds an ECIES format template. It holds KEM params with curve, hash and salt, plus a DEM
     * template copied from demTemplate with its output prefix remapped.
     */
    public static FormatTemplate buildEciesKeyData(int pointFormat, KeyTemplate demTemplate, byte[] salt, int outputPrefix) {
        MessageBuilder formatBuilder = EciesKeyFormat.newBuilder();
        MessageBuilder kemBuilder = KemParams.newBuilder();
        kemBuilder.copyOnWrite();
        KemParams.setCurve((KemParams) kemBuilder.instance);
        kemBuilder.copyOnWrite();
        KemParams.setHash((KemParams) kemBuilder.instance);
        ArrayByteString saltBytes = ByteReader.copyFrom(salt, 0, 0);
        kemBuilder.copyOnWrite();
        KemParams.setSalt((KemParams) kemBuilder.instance, saltBytes);
        KemParams kemParams = (KemParams) kemBuilder.build();
        MessageBuilder templateBuilder = KeyTemplateProto.newBuilder();
        KeyTemplateProto templateProto = demTemplate.proto;
        String typeUrl = templateProto.getTypeUrl();
        templateBuilder.copyOnWrite();
        KeyTemplateProto.setTypeUrl((KeyTemplateProto) templateBuilder.instance, typeUrl);
        // The DEM template's value bytes are copied in full into a new byte string.
        byte[] templateValue = templateProto.getValue().toByteArray();
        ArrayByteString valueBytes = ByteReader.copyFrom(templateValue, 0, templateValue.length);
        templateBuilder.copyOnWrite();
        KeyTemplateProto.setValue((KeyTemplateProto) templateBuilder.instance, valueBytes);
        // Ordinals 1 to 4 give indexes 1 to 4. Any other ordinal is reported, and the method
        // returns null with no template.
        int prefixOrdinal = Utils.ordinalOf(templateProto.getOutputPrefixType());
        int prefixIndex = 4;
        if (prefixOrdinal != 1) {
            if (prefixOrdinal != 2) {
                if (prefixOrdinal != 3) {
                    if (prefixOrdinal != 4) {
                        Logger3.report("Unknown output prefix type");
                        return null;
                    }
                    prefixIndex = 4;
                } else {
                    prefixIndex = 3;
                }
            } else {
                prefixIndex = 2;
            }
        } else {
            prefixIndex = 1;
        }
        int prefixStep = prefixIndex - 1;
        // Maps the template's output prefix to the value stored in the format.
        int prefixCode = 4;
        // Index 1 stores 2, index 2 stores 3, index 3 stores 4 and index 4 stores 5, so each
        // stored code is the index plus one.
        if (prefixStep != 0) {
            if (prefixStep != 1) {
                if (prefixStep != 2) {
                    prefixCode = 5;
                }
            } else {
                prefixCode = 3;
            }
        } else {
            prefixCode = 2;
        }
        templateBuilder.copyOnWrite();
        KeyTemplateProto.setOutputPrefixType((KeyTemplateProto) templateBuilder.instance, prefixCode);
        KeyTemplateProto builtTemplate = (KeyTemplateProto) templateBuilder.build();
        MessageBuilder demBuilder = DemParams.newBuilder();
        demBuilder.copyOnWrite();
        DemParams.setTemplate((DemParams) demBuilder.instance, builtTemplate);
        DemParams demParams = (DemParams) demBuilder.build();
        MessageBuilder paramsBuilder = EciesParams.newBuilder();
        paramsBuilder.copyOnWrite();
        EciesParams.setKemParams((EciesParams) paramsBuilder.instance, kemParams);
        paramsBuilder.copyOnWrite();
        EciesParams.setDemParams((EciesParams) paramsBuilder.instance, demParams);
        paramsBuilder.copyOnWrite();
        EciesParams.setPointFormat((EciesParams) paramsBuilder.instance, pointFormat);
        EciesParams eciesParams = (EciesParams) paramsBuilder.build();
        formatBuilder.copyOnWrite();
        EciesKeyFormat.setParams((EciesKeyFormat) formatBuilder.instance, eciesParams);
        EciesKeyFormat keyFormat = (EciesKeyFormat) formatBuilder.build();
        // outputPrefix goes into the template unchanged. It is separate from the DEM prefix
        // remapped above.
        return new FormatTemplate(outputPrefix, keyFormat);
    }

    @Override
    public final KeyProto parseKey(ByteReader byteReader) {
        switch (this.variant) {
            case 0:
                // No extensions are registered for parsing either key kind.
                return EciesPrivateKey.parseFrom(byteReader, ExtensionRegistry.EMPTY);
            default:
                return HpkePrivateKey.parseFrom(byteReader, ExtensionRegistry.EMPTY);
        }
    }

    @Override
    public final BaseHolder getKeyFormatHolder() {
        switch (this.variant) {
            case 0:
                return new KeyFormatHolder(9, EciesKeyFormat.class);
            default:
                return new KeyFormatHolder(10, ProtoConfig.class);
        }
    }

    @Override
    public final int getKeyMaterialType() {
        return 3;
    }

    @Override
    public final String getKeyType() {
        switch (this.variant) {
            case 0:
                return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey";
            default:
                return "type.googleapis.com/google.crypto.tink.HpkePrivateKey";
        }
    }

    @Override
    public final void validateKey(KeyProto keyProto) throws GeneralSecurityException {
        switch (this.variant) {
            case 0:
                EciesPrivateKey eciesKey = (EciesPrivateKey) keyProto;
                // Version and public-key parameters are checked only when key material is present.
                if (eciesKey.getKeyValue().size() != 0) {
                    VersionChecker.check(eciesKey.getVersion());
                    ActivityTracker.validateParams(eciesKey.getPublicKey().getParams());
                    return;
                }
                Logger2.report("invalid ECIES private key");
                return;
            default:
                HpkePrivateKey hpkeKey = (HpkePrivateKey) keyProto;
                if (hpkeKey.getKeyValue().size() != 0) {
                    // An HPKE key must also carry a public key, because its parameters are read
                    // from there.
                    if (hpkeKey.hasPublicKey()) {
                        VersionChecker.check(hpkeKey.getVersion());
                        HpkeValidator.validate(hpkeKey.getPublicKey().getParams());
                        return;
                    }
                    Logger2.report("Missing public key.");
                    return;
                }
                Logger2.report("Private key is empty.");
                return;
        }
    }
}
