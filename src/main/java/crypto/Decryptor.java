/*
 * Decrypts the ciphertext held in a shared CipherData with a fixed key and parameter spec. from
 * stores the input ciphertext in that CipherData and returns this, so calls chain as
 * from(bytes).to(). to decrypts and returns the plaintext without writing it back into the
 * CipherData.
 */
package crypto;

import com.huawei.wisesecurity.kfs.exception.CryptoException;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class Decryptor implements CipherOperation {

    public final CipherData data;
    public final Key key;
    public final AlgorithmParameterSpec params;

    public Decryptor(Key key, CipherData data, AlgorithmParameterSpec params) {
        this.key = key;
        this.params = params;
        this.data = data;
    }

    public final byte[] decrypt() throws CryptoException {

        try {

            // A new Cipher is built on every call from the data's current algorithm, so no cipher
            // state carries over between decryptions.
            Cipher cipher = Cipher
                    .getInstance(data.getAlgorithm().getTransformation());

            cipher.init(Cipher.DECRYPT_MODE, key, params);

            return cipher.doFinal(data.getCipherText());

        } catch (NoSuchAlgorithmException | NoSuchPaddingException |
                 InvalidKeyException | InvalidAlgorithmParameterException |
                 BadPaddingException | IllegalBlockSizeException e) {

            // Every JCA failure, including a wrong key or bad padding, surfaces as one
            // CryptoException carrying the underlying message.
            throw new CryptoException("Fail to decrypt: " + e.getMessage());

        }
    }

    @Override
    public Decryptor from(byte[] cipherText) throws CryptoException {
        this.data.setCipherText(cipherText);
        return this;
    }

    @Override
    public byte[] to() throws CryptoException {
        return decrypt();
    }
}
