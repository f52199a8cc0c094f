// Stand-in for the HMS crypto library's cipher algorithms: ordinal 1 takes an IV spec, ordinal 2 a GCM spec.
package com.huawei.wisesecurity.kfs.crypto.cipher;

import javax.crypto.Cipher;

public enum CipherAlg {
    UNKNOWN(""),
    AES_CBC("AES/CBC/PKCS5Padding"),
    AES_GCM("AES/GCM/NoPadding");

    private final String transformation;

    CipherAlg(String transformation) {
        this.transformation = transformation;
    }

    public String getTransformation() {
        return transformation;
    }

    /** The last-listed (strongest) algorithm of the family that this platform supports, else UNKNOWN. */
    public static CipherAlg getPreferredAlg(String family) {
        CipherAlg preferred = UNKNOWN;
        for (CipherAlg alg : values()) {
            if (alg == UNKNOWN || !alg.name().startsWith(family)) continue;
            try {
                Cipher.getInstance(alg.transformation);
                preferred = alg;
            } catch (Exception e) {
                // not available here
            }
        }
        return preferred;
    }
}
