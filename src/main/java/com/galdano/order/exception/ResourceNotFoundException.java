/*
 * Unchecked not-found exception; both the controller and GlobalExceptionHandler answer it with a
 * 404 ResponseDto.
 */
package com.galdano.order.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResponseStatus(HttpStatus.NOT_FOUND)
public class ResourceNotFoundException extends RuntimeException {

    public ResourceNotFoundException(String message) {

        super(message);
    }
}
