/*
 * Tink key manager for private keys of two kinds, chosen by variant: 0 handles ECIES-AEAD-HKDF
 * keys and any other value handles HPKE keys. parseKey, getKeyFormatHolder, getKeyType and
 * validateKey each switch on that variant, so one instance serves one key kind. validateKey casts
 * its argument to that kind's proto class. The static builders assemble key-format protos wrapped
 * in a FormatTemplate with the caller's output prefix. The HPKE builder takes raw KEM, KDF and
 * AEAD enum numbers. The ECIES builder takes a point format, an HKDF salt and a DEM key template
 * whose type URL, value and output prefix are copied into the nested params.
 */
package app.core;

import com.google.crypto.tink.proto.EciesAeadDemParams;
import com.google.crypto.tink.proto.EciesAeadHkdfKeyFormat;
import com.google.crypto.tink.proto.EciesAeadHkdfParams;
import com.google.crypto.tink.proto.EciesAeadHkdfPrivateKey;
import com.google.crypto.tink.proto.EciesHkdfKemParams;
import com.google.crypto.tink.proto.EllipticCurveType;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.HpkeKeyFormat;
import com.google.crypto.tink.proto.HpkeParams;
import com.google.crypto.tink.proto.HpkePrivateKey;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.subtle.Validators;

import java.security.GeneralSecurityException;

public final class EciesHpkePrivateKeyManager extends KeyManager {
    public static final byte[] EMPTY = new byte[0];
    /**
     * Selects the key kind: 0 for ECIES, anything else for HPKE; it is fixed for the life of the
     * manager.
     */
    public final int variant;

    public EciesHpkePrivateKeyManager(Class keyClass, PrimitiveFactory[] factories, int variant) {
        super(keyClass, factories);
        this.variant = variant;
    }

    /**
     * Builds an HPKE format template from the given KEM, KDF and AEAD ids.
     */
    public static FormatTemplate buildHpkeKeyData(int kem, int kdf, int aead, int outputPrefix) {
        HpkeParams.Builder paramsBuilder = HpkeParams.newBuilder();
        paramsBuilder.setKemValue(kem);
        paramsBuilder.setKdfValue(kdf);
        paramsBuilder.setAeadValue(aead);
        HpkeParams params = paramsBuilder.build();
        HpkeKeyFormat.Builder newBuilder = HpkeKeyFormat.newBuilder();
        newBuilder.setParams(params);
        HpkeKeyFormat protoConfig = newBuilder.build();
        return new FormatTemplate(outputPrefix, protoConfig);
    }

    /**
     * Returns null when the DEM template's output prefix is not one of the four handled enum
     * constants. salt and demTemplate.proto must be non-null, since both are dereferenced.
     */
    public static FormatTemplate buildEciesKeyData(int pointFormat, KeyTemplate demTemplate, byte[] salt, int outputPrefix) {
        EciesAeadHkdfKeyFormat.Builder formatBuilder = EciesAeadHkdfKeyFormat.newBuilder();
        EciesHkdfKemParams.Builder kemBuilder = EciesHkdfKemParams.newBuilder();
        // The curve and hash setters had their values built in: P-256 and SHA-256, as in every Tink ECIES template.
        kemBuilder.setCurveType(EllipticCurveType.NIST_P256);
        kemBuilder.setHkdfHashType(HashType.SHA256);
        // The salt bytes are copied into an immutable ByteString, so later changes to the caller's
        // array do not reach the built params.
        ByteString saltBytes = ByteString.copyFrom(salt, 0, salt.length);
        kemBuilder.setHkdfSalt(saltBytes);
        EciesHkdfKemParams kemParams = kemBuilder.build();
        com.google.crypto.tink.proto.KeyTemplate.Builder templateBuilder = com.google.crypto.tink.proto.KeyTemplate.newBuilder();
        com.google.crypto.tink.proto.KeyTemplate templateProto = demTemplate.proto;
        String typeUrl = templateProto.getTypeUrl();
        templateBuilder.setTypeUrl(typeUrl);
        // The DEM template's serialized value is copied out and back into a new ByteString for the
        // rebuilt nested template.
        byte[] templateValue = templateProto.getValue().toByteArray();
        ByteString valueBytes = ByteString.copyFrom(templateValue, 0, templateValue.length);
        templateBuilder.setValue(valueBytes);
        // Ordinals 1 to 4 map to prefixIndex 1 to 4. Any other ordinal, such as 0, reports
        // "Unknown output prefix type" and returns null. The initial 4 is overwritten on every
        // path that continues.
        int prefixOrdinal = templateProto.getOutputPrefixType().ordinal();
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
        // Worked through: ordinal 1 gives step 0 and code 2; ordinal 2 gives step 1 and code 3;
        // ordinal 3 gives step 2, leaving code 4; ordinal 4 gives step 3 and code 5. The stored
        // value is therefore the ordinal plus one.
        int prefixStep = prefixIndex - 1;
        // Maps the template's output prefix to the value stored in the format.
        int prefixCode = 4;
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
        // The computed code is written as the raw enum number of the nested template's output
        // prefix.
        templateBuilder.setOutputPrefixTypeValue(prefixCode);
        com.google.crypto.tink.proto.KeyTemplate builtTemplate = templateBuilder.build();
        EciesAeadDemParams.Builder demBuilder = EciesAeadDemParams.newBuilder();
        demBuilder.setAeadDem(builtTemplate);
        EciesAeadDemParams demParams = demBuilder.build();
        EciesAeadHkdfParams.Builder paramsBuilder = EciesAeadHkdfParams.newBuilder();
        paramsBuilder.setKemParams(kemParams);
        paramsBuilder.setDemParams(demParams);
        // The point format is stored as a raw enum number without a range check here.
        paramsBuilder.setEcPointFormatValue(pointFormat);
        EciesAeadHkdfParams eciesParams = paramsBuilder.build();
        formatBuilder.setParams(eciesParams);
        EciesAeadHkdfKeyFormat keyFormat = formatBuilder.build();
        return new FormatTemplate(outputPrefix, keyFormat);
    }

    @Override
    public final MessageLite parseKey(ByteString byteReader) throws InvalidProtocolBufferException {
        switch (this.variant) {
            case 0:
                // Parsing uses an empty extension registry, so the bytes are read as the plain key
                // message with no extensions.
                return EciesAeadHkdfPrivateKey.parseFrom(byteReader, ExtensionRegistryLite.getEmptyRegistry());
            default:
                return HpkePrivateKey.parseFrom(byteReader, ExtensionRegistryLite.getEmptyRegistry());
        }
    }

    @Override
    public final KeyFormatHolder getKeyFormatHolder() {
        switch (this.variant) {
            case 0:
                return new KeyFormatHolder(9, EciesAeadHkdfKeyFormat.class);
            default:
                return new KeyFormatHolder(10, HpkeKeyFormat.class);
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
    public final void validateKey(MessageLite keyProto) throws GeneralSecurityException {
        switch (this.variant) {
            case 0:
                EciesAeadHkdfPrivateKey eciesKey = (EciesAeadHkdfPrivateKey) keyProto;
                // An ECIES key needs non-empty key bytes before its version and public-key params
                // are checked. An empty key goes to Logger2.report instead.
                if (eciesKey.getKeyValue().size() != 0) {
                    // Tink's validateVersion throws GeneralSecurityException unless the version
                    // lies between 0 and the given maximum, so only version 0 passes.
                    Validators.validateVersion(eciesKey.getVersion(), 0);
                    EciesParamsValidator.validateParams(eciesKey.getPublicKey().getParams());
                    return;
                }
                Logger2.report("invalid ECIES private key");
                return;
            default:
                HpkePrivateKey hpkeKey = (HpkePrivateKey) keyProto;
                if (hpkeKey.getPrivateKey().size() != 0) {
                    // The public key's presence is checked before its params are read. Without the
                    // check, validation would run on a default, empty public key.
                    if (hpkeKey.hasPublicKey()) {
                        Validators.validateVersion(hpkeKey.getVersion(), 0);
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
