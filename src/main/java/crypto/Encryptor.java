/*
 * Encrypts the plaintext held in a shared CipherData with a fixed key and parameter spec. from
 * stores the input plaintext and returns this. to runs encrypt, which writes the ciphertext back
 * into the CipherData, and then returns it through the getter, so the result can still be read
 * from the shared data afterwards.
 */
package crypto;

import com.huawei.wisesecurity.kfs.exception.CryptoException;

import app.util2.ByteArrays;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class Encryptor implements CipherTransform {

    public final CipherData data;
    public final Key key;
    public final AlgorithmParameterSpec params;

    public Encryptor(Key key, CipherData data, AlgorithmParameterSpec params) {
        this.key = key;
        this.params = params;
        this.data = data;
    }

    public final void encrypt() throws CryptoException {

        try {

            // Built fresh on each call from the data's current algorithm, so an algorithm change
            // between calls applies to the next encrypt.
            Cipher cipher = Cipher
                    .getInstance(data.getAlgorithm().getTransformation());

            cipher.init(Cipher.ENCRYPT_MODE, key, params);

            data.setCipherText(cipher.doFinal(data.getPlainText()));

        } catch (NoSuchAlgorithmException | NoSuchPaddingException |
                 InvalidKeyException | InvalidAlgorithmParameterException |
                 BadPaddingException | IllegalBlockSizeException e) {

            // All JCA failures collapse into one CryptoException; on failure the CipherData's
            // ciphertext is left as it was, because setCipherText is never reached.
            throw new CryptoException("Fail to encrypt: " + e.getMessage());

        }
    }

    @Override
    public Encryptor from(byte[] plainText) throws CryptoException {
        this.data.setPlainText(ByteArrays.copy(plainText));
        return this;
    }

    @Override
    public byte[] to() throws CryptoException {
        encrypt();
        return data.getCipherText();

    }
}
