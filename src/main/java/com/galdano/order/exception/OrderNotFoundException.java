/*
 * Unchecked exception carrying a message; GlobalExceptionHandler answers it with 404.
 */
package com.galdano.order.exception;

public class OrderNotFoundException extends RuntimeException {

    public OrderNotFoundException(String message) {
        super(message);
    }
}
