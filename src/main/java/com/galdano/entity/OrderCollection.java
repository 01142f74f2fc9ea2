/*
 * Mutable bean for one order as stored in MongoDB; CURD reads and writes it through the template's
 * converter, and HelperService copies it into trail documents. Every field is a wrapper type, so
 * null means not set.
 */
package com.galdano.entity;

import java.util.List;

public class OrderCollection {

    /**
     * Document key; updateToDb never changes it, and the trail stores it as orderId.
     */
    private String _id;
    private Long createdAt;
    /**
     * Epoch milliseconds; updateToDb overwrites it on every update.
     */
    private Long updatedAt;
    private String customerId;
    private List<String> items;
    private Double totalAmount;
    private String status;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
