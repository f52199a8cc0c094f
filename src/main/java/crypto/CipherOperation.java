/*
 * Chainable byte-array step: from loads the input and returns the operation, and to produces the
 * output.
 */
package crypto;

import com.huawei.wisesecurity.kfs.exception.CryptoException;

public interface CipherOperation {
    CipherOperation from(byte[] data) throws CryptoException;
    byte[] to() throws CryptoException;
}
