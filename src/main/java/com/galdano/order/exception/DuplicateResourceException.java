/*
 * Unchecked exception carrying a message, with no HTTP status mapping.
 */
package com.galdano.order.exception;

public class DuplicateResourceException extends RuntimeException {

    public DuplicateResourceException(String message) {
        super(message);
    }

}
