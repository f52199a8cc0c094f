/*
 * Groups a cipher algorithm, key and parameter spec, and creates encrypting or decrypting
 * transforms from them. The Builder starts from the preferred AES algorithm. Its setIv picks the
 * spec type from whichever algorithm is set at that moment, so setAlg has to come before setIv.
 * build then refuses to proceed without a key and a spec.
 */
package tm;

import com.huawei.wisesecurity.kfs.crypto.cipher.CipherAlg;
import com.huawei.wisesecurity.kfs.exception.CryptoException;

import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;

import crypto.CipherData;
import crypto.CipherOperation;
import crypto.CipherTransform;
import crypto.Decryptor;
import crypto.Encryptor;
import app.util2.ByteArrays;

public class CipherConfig {

  public final CipherAlg alg;

  public final Key key;

  public final AlgorithmParameterSpec spec;

  public CipherConfig(CipherAlg alg, Key key, AlgorithmParameterSpec spec) {
    this.alg = alg;
    this.key = key;
    this.spec = spec;
  }

  /**
   * Each call creates a new CipherData set to this config's algorithm and passes it to the
   * transform along with the shared key and spec.
   */
  public CipherTransform createEncryptor() throws CryptoException {
    CipherData cipherData = new CipherData();
    cipherData.setAlgorithm(alg);
    return new Encryptor(key, cipherData, spec);
  }

  public CipherOperation createDecryptor() throws CryptoException {
    CipherData cipherData = new CipherData();
    cipherData.setAlgorithm(alg);
    return new Decryptor(key, cipherData, spec);
  }

  public static class Builder {

    public AlgorithmParameterSpec spec;

    public Key key;

    /**
     * Defaults to the preferred AES algorithm, so callers that only need AES can skip setAlg.
     */
    public CipherAlg alg = CipherAlg.getPreferredAlg("AES");

    public Builder() {
    }

    /**
     * Only the key and the spec are checked; the algorithm is passed on as it stands.
     */
    public CipherConfig build() throws CryptoException {
      if (key == null || spec == null) {
        throw new CryptoException("key | parameterSpec cannot be null");
      }
      return new CipherConfig(alg, key, spec);
    }

    public Builder setAlg(CipherAlg alg) {
      this.alg = alg;
      return this;
    }

    /**
     * Algorithms outside the two handled positions throw. Calling setAlg afterwards leaves the
     * spec built for the previous algorithm.
     */
    public Builder setIv(byte[] iv) throws CryptoException {
      // The algorithm's position in CipherAlg selects a plain IV or a GCM spec with a 128-bit tag
      switch (alg.ordinal()) {
        case 1:
          spec = new IvParameterSpec(ByteArrays.copy(iv));
          break;
        case 2:
          spec = new GCMParameterSpec(128, ByteArrays.copy(iv));
          break;
        default:
          throw new CryptoException("unsupported cipher alg");
      }
      return this;
    }

    public Builder setKey(Key key) {
      this.key = key;
      return this;
    }
  }
}
