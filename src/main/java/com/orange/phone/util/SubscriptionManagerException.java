/*
 * Checked exception that carries only a message string.
 */
package com.orange.phone.util;

public class SubscriptionManagerException extends Exception {
    public SubscriptionManagerException(String message){
        super(message);
    }
}
