/*
 * The same from-then-to chain as CipherOperation; Encryptor implements this one.
 */
package crypto;

import com.huawei.wisesecurity.kfs.exception.CryptoException;

public interface CipherTransform {
    CipherTransform from(byte[] data) throws CryptoException;
    byte[] to() throws CryptoException;
}
