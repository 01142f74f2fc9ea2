/*
 * Request body carrying only an id, such as for delete.
 */
package com.galdano.order.dto;

public class CustomIdDto {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
