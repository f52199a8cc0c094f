// Stand-in for the HMS crypto library's signing algorithms (HMAC).
package com.huawei.wisesecurity.kfs.crypto.signer;

import javax.crypto.Mac;

public enum SignAlg {
    UNKNOWN(""),
    HMAC_SHA256("HmacSHA256");

    private final String transformation;

    SignAlg(String transformation) {
        this.transformation = transformation;
    }

    public String getTransformation() {
        return transformation;
    }

    /** The last-listed algorithm of the family that this platform supports, else UNKNOWN. */
    public static SignAlg getPreferredAlg(String family) {
        SignAlg preferred = UNKNOWN;
        for (SignAlg alg : values()) {
            if (alg == UNKNOWN || !alg.name().startsWith(family)) continue;
            try {
                Mac.getInstance(alg.transformation);
                preferred = alg;
            } catch (Exception e) {
                // not available here
            }
        }
        return preferred;
    }
}
