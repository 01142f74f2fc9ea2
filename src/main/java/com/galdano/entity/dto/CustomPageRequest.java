/*
 * Search request body: a zero-based page, a page size and optional field filters, with the
 * defaults used when the JSON omits them.
 */
package com.galdano.entity.dto;

import java.util.Map;

public class CustomPageRequest {

    private int page = 0;
    private int size = 10;
    /**
     * Each entry becomes an exact-match criterion on that field, and all of them must hold; null
     * means no filter.
     */
    private Map<String, Object> filters;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public Map<String, Object> getFilters() {
        return filters;
    }

    public void setFilters(Map<String, Object> filters) {
        this.filters = filters;
    }

    @Override
    public String toString() {
        return "CustomPageRequest{page=" + page + ", size=" + size + ", filters=" + filters + "}";
    }
}
