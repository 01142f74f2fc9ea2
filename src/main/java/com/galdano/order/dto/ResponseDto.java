/*
 * Immutable response envelope of status code, message and optional payload, serialized as status,
 * message and data.
 */
package com.galdano.order.dto;

public class ResponseDto {

    private final int status;
    private final String message;
    private final Object data;

    /**
     * Leaves data null for message-only replies.
     */
    public ResponseDto(final int status, final String message) {
        this(status, message, null);
    }

    public ResponseDto(final int status, final String message, final Object data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
