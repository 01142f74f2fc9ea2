/*
 * Exposes order-collection create, update, delete and search as POST endpoints under /api, each
 * delegating to IOrderCollectionService. The three write endpoints wrap a status code, a message
 * and, for create and update, the returned record in a ResponseDto. They turn a
 * ResourceNotFoundException into a 404 body themselves. Search returns the service's page
 * directly, and any other exception leaves the method for GlobalExceptionHandler.
 */
package com.galdano.order.controller;

import com.galdano.entity.OrderCollection;
import com.galdano.entity.dto.CustomPageRequest;
import com.galdano.order.dto.CustomIdDto;
import com.galdano.order.dto.ResponseDto;
import com.galdano.order.exception.ResourceNotFoundException;
import com.galdano.order.service.IOrderCollectionService;

import java.util.Map;

import org.springframework.data.domain.Page;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api")
public class OrderCollectionController {

    private final IOrderCollectionService orderCollectionService;

    /**
     * Responds with the record the service hands back after saving, not the request body, so
     * values set during the save, such as the service's timestamps, appear in the response.
     */
    @PostMapping("/addOrder")
    public ResponseEntity<ResponseDto> createOrderCollection(@RequestBody OrderCollection orderCollection) {
        try {
            OrderCollection createdOrder = orderCollectionService.addOrderCollection(orderCollection);
            ResponseDto response = new ResponseDto(HttpStatus.OK.value(), "Order Collection created successfully", createdOrder);
            return new ResponseEntity<>(response, HttpStatus.OK);
        } catch (ResourceNotFoundException e) {
            ResponseDto response = new ResponseDto(HttpStatus.NOT_FOUND.value(), e.getMessage());
            return new ResponseEntity<>(response, HttpStatus.NOT_FOUND);
        }
    }

    @PostMapping(value = "/updateOrder")
    public ResponseEntity<ResponseDto> updateOrderCollection(@RequestBody OrderCollection orderCollection) {
        try {
            System.out.println("Order INIT");
            OrderCollection updatedOrder = orderCollectionService.updateOrderCollection(orderCollection);
            ResponseDto response = new ResponseDto(HttpStatus.OK.value(), "Order Collection updated successfully", updatedOrder);
            return new ResponseEntity<>(response, HttpStatus.OK);
        } catch (ResourceNotFoundException e) {
            ResponseDto response = new ResponseDto(HttpStatus.NOT_FOUND.value(), e.getMessage());
            return new ResponseEntity<>(response, HttpStatus.NOT_FOUND);
        }
    }

    /**
     * The id arrives inside a JSON object read through CustomIdDto, not as a path or query
     * parameter; the success body carries no data.
     */
    @PostMapping(value = "/deleteOrder")
    public ResponseEntity<ResponseDto> deleteOrderCollection(@RequestBody CustomIdDto id) {
        try {
            orderCollectionService.deleteOrderCollection(id.getId());
            ResponseDto response = new ResponseDto(HttpStatus.OK.value(), "Order Collection deleted successfully");
            return new ResponseEntity<>(response, HttpStatus.OK);
        } catch (ResourceNotFoundException e) {
            ResponseDto response = new ResponseDto(HttpStatus.NOT_FOUND.value(), e.getMessage());
            return new ResponseEntity<>(response, HttpStatus.NOT_FOUND);
        }
    }

    /**
     * The service declares Object as its return type, so this cast only restates the static type
     * for the response; it converts nothing, and the page is serialized as returned.
     */
    @SuppressWarnings("unchecked")
    @PostMapping("/searchOrder")
    public ResponseEntity<Page<Map<String, Object>>> getAllOrderCollections(@RequestBody CustomPageRequest pageRequest) {
        Page<Map<String, Object>> result = (Page<Map<String, Object>>) orderCollectionService.getAllOrderCollections(pageRequest);
        return new ResponseEntity<>(result, HttpStatus.OK);
    }

    public OrderCollectionController(final IOrderCollectionService orderCollectionService) {
        this.orderCollectionService = orderCollectionService;
    }
}
