/*
 * Holds the algorithm, ciphertext and plaintext that an Encryptor or Decryptor share; every
 * byte-array getter and setter goes through ByteArrays.copy rather than using the field directly.
 */
package crypto;

import com.huawei.wisesecurity.kfs.crypto.cipher.CipherAlg;

import app.util2.ByteArrays;

public class CipherData {

    /**
     * Stays CipherAlg.UNKNOWN until setAlgorithm is called; the Encryptor and Decryptor build
     * their Cipher from this value's transformation.
     */
    public CipherAlg algorithm = CipherAlg.UNKNOWN;

    public byte[] cipherText;
    public byte[] plainText;

    public CipherAlg getAlgorithm() {
        return algorithm;
    }

    public byte[] getCipherText() {
        return ByteArrays.copy(cipherText);
    }

    public byte[] getPlainText() {
        return ByteArrays.copy(plainText);
    }

    public void setAlgorithm(CipherAlg algorithm) {
        this.algorithm = algorithm;
    }

    public void setCipherText(byte[] cipherText) {
        this.cipherText = ByteArrays.copy(cipherText);
    }

    public void setPlainText(byte[] plainText) {
        this.plainText = ByteArrays.copy(plainText);
    }

}
