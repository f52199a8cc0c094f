/*
 * Holds the data to sign, the signature and the algorithm, which starts as SignAlg.UNKNOWN. Every
 * byte-array getter and setter passes the array through ByteArrays.copy, while the public fields
 * can also be reached directly.
 */
package signing;

import app.util2.ByteArrays;

import com.huawei.wisesecurity.kfs.crypto.signer.SignAlg;

public class SignerConfig {
    public byte[] data;
    public byte[] signature;
    public SignAlg signAlg;

    public SignerConfig() {
        signAlg = SignAlg.UNKNOWN;
    }

    public SignAlg getSignAlg() {
        return signAlg;
    }

    public byte[] getData() {
        return ByteArrays.copy(data);
    }

    public byte[] getSignature() {
        return ByteArrays.copy(signature);
    }

    public void setSignAlg(SignAlg signAlg) {
        this.signAlg = signAlg;
    }

    public void setData(byte[] data) {
        this.data = ByteArrays.copy(data);
    }

    public void setSignature(byte[] signature) {
        this.signature = ByteArrays.copy(signature);
    }
}
