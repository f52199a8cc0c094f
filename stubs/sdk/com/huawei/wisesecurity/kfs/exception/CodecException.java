// Stand-in for the HMS key/crypto library's CodecException.
package com.huawei.wisesecurity.kfs.exception;

public class CodecException extends KfsException {
    public CodecException(String message) {
        super(message);
    }
}
