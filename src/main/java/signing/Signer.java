/*
 * Chainable signer contract: feed the data as text or bytes through from, then sign() returns the
 * signature.
 */
package signing;

import com.huawei.wisesecurity.kfs.exception.CryptoException;

public interface Signer {
    Signer from(String data) throws CryptoException;

    Signer from(byte[] data) throws CryptoException;

    byte[] sign() throws CryptoException;
}
