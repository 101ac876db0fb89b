/*
 * Presents a certificate as an X509Certificate whose calls all go to the wrapped delegate, with
 * one exception: getEncoded returns the byte array given at construction instead of asking the
 * delegate. The constructor does not check that these bytes match the delegate, so parsed fields
 * come from the delegate while the encoding comes from the caller. Because
 * java.security.cert.Certificate bases equals and hashCode on getEncoded, two wrappers compare
 * equal when their supplied byte arrays hold the same content.
 */
package app.core;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Set;

public final class CertificateWrapper extends X509Certificate {
  /**
   * Source of every field, extension, validity and signature answer; it is not null-checked here,
   * so a null delegate fails on the first forwarded call.
   */
  public final X509Certificate delegate;
  /**
   * Kept by reference and never copied, so changes made by the creator or by any caller of
   * getEncoded show up in later calls.
   */
  public final byte[] encoded;

  public CertificateWrapper(X509Certificate delegate, byte[] encoded) {
    this.delegate = delegate;
    this.encoded = encoded;
  }

  public void checkValidity() throws CertificateExpiredException, CertificateNotYetValidException {
    delegate.checkValidity();
  }

  public int getBasicConstraints() {
    return delegate.getBasicConstraints();
  }

  public Set<String> getCriticalExtensionOIDs() {
    return delegate.getCriticalExtensionOIDs();
  }

  /**
   * Hands out the stored array itself, so callers share it; this holds even when it differs from
   * the delegate's own encoding.
   */
  public byte[] getEncoded() {
    return encoded;
  }

  public byte[] getExtensionValue(String oid) {
    return delegate.getExtensionValue(oid);
  }

  public Principal getIssuerDN() {
    return delegate.getIssuerDN();
  }

  public boolean[] getIssuerUniqueID() {
    return delegate.getIssuerUniqueID();
  }

  public boolean[] getKeyUsage() {
    return delegate.getKeyUsage();
  }

  public Set<String> getNonCriticalExtensionOIDs() {
    return delegate.getNonCriticalExtensionOIDs();
  }

  public Date getNotAfter() {
    return delegate.getNotAfter();
  }

  public Date getNotBefore() {
    return delegate.getNotBefore();
  }

  public PublicKey getPublicKey() {
    return delegate.getPublicKey();
  }

  public BigInteger getSerialNumber() {
    return delegate.getSerialNumber();
  }

  public String getSigAlgName() {
    return delegate.getSigAlgName();
  }

  public String getSigAlgOID() {
    return delegate.getSigAlgOID();
  }

  public byte[] getSigAlgParams() {
    return delegate.getSigAlgParams();
  }

  public byte[] getSignature() {
    return delegate.getSignature();
  }

  public Principal getSubjectDN() {
    return delegate.getSubjectDN();
  }

  public boolean[] getSubjectUniqueID() {
    return delegate.getSubjectUniqueID();
  }

  public byte[] getTBSCertificate() throws CertificateEncodingException {
    return delegate.getTBSCertificate();
  }

  public int getVersion() {
    return delegate.getVersion();
  }

  public boolean hasUnsupportedCriticalExtension() {
    return delegate.hasUnsupportedCriticalExtension();
  }

  /**
   * Verification runs on the delegate's signed data, not on the stored encoded bytes.
   */
  public void verify(PublicKey publicKey)
      throws CertificateException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException {
    delegate.verify(publicKey);
  }

  public void checkValidity(Date date) throws CertificateExpiredException, CertificateNotYetValidException {
    delegate.checkValidity(date);
  }

  public void verify(PublicKey publicKey, String sigProvider)
      throws CertificateException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException {
    delegate.verify(publicKey, sigProvider);
  }

  public String toString() {
    return delegate.toString();
  }
}
