// Stand-in for the base of the HMS key/crypto library's checked exceptions.
package com.huawei.wisesecurity.kfs.exception;

public class KfsException extends Exception {
    public KfsException(String message) {
        super(message);
    }
}
