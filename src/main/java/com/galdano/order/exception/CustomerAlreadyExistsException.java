/*
 * Unchecked exception carrying only a message; its annotation maps it to HTTP 400 when Spring
 * resolves its status.
 */
package com.galdano.order.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResponseStatus(HttpStatus.BAD_REQUEST)
public class CustomerAlreadyExistsException extends RuntimeException {

    public CustomerAlreadyExistsException(String message) {
        super(message);
    }

}
