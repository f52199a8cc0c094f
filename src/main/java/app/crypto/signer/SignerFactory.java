/*
 * Produces Signer objects for one fixed algorithm and key. The nested Builder starts from the
 * preferred HMAC algorithm, turns raw key bytes into a SecretKeySpec and refuses to build without
 * a key; the factory then wraps that key in a new SignerImpl on each createSigner call.
 */
package app.crypto.signer;

import com.huawei.wisesecurity.kfs.crypto.signer.SignAlg;
import com.huawei.wisesecurity.kfs.exception.CryptoException;

import java.security.Key;

import javax.crypto.spec.SecretKeySpec;

import signing.Signer;
import signing.SignerConfig;
import app.crypto.signing.SignerImpl;

public class SignerFactory {
  public final SignAlg signAlg;
  public final Key key;

  public SignerFactory(SignAlg signAlg, Key key) {
    this.signAlg = signAlg;
    this.key = key;
  }

  public Signer createSigner() throws CryptoException {
    SignerConfig config = new SignerConfig();
    config.setSignAlg(signAlg);
    return new SignerImpl(key, config, null);
  }

  public static class Builder {
    public SignAlg signAlg;
    public Key key;

    public Builder() {
      signAlg = SignAlg.getPreferredAlg("HMAC");
    }

    public SignerFactory build() throws CryptoException {
      if (key == null) {
        throw new CryptoException("key cannot be null");
      }
      return new SignerFactory(signAlg, key);
    }

    public Builder setSignAlg(SignAlg signAlg) {
      this.signAlg = signAlg;
      return this;
    }

    /**
     * The key is tagged with the transformation of whichever signAlg is set at this moment, so
     * call setSignAlg before this when changing the algorithm.
     */
    public Builder setKeyBytes(byte[] keyBytes) {
      key = new SecretKeySpec(keyBytes, signAlg.getTransformation());
      return this;
    }
  }
}
