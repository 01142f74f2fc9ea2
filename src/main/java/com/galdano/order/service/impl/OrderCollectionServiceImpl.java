/*
 * Persists OrderCollection documents in the MongoDB collection named orderCollection through the
 * static CURD helpers. ModelMapper converts each raw result back into an OrderCollection. Creation
 * also stamps timestamps and passes the saved record to HelperService.createOrderTrail. Update,
 * delete and search pass straight through to CURD and log the outcome. The collection name literal
 * is repeated in all four calls, so renaming the collection means changing each one.
 */
package com.galdano.order.service.impl;

import com.galdano.entity.OrderCollection;
import com.galdano.entity.dto.CustomPageRequest;
import com.galdano.entity.helper.CURD;
import com.galdano.entity.helper.HelperService;
import com.galdano.order.service.IOrderCollectionService;

import org.modelmapper.ModelMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Page;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.stereotype.Service;

@Service
public class OrderCollectionServiceImpl implements IOrderCollectionService {

    private static final Logger log = LoggerFactory.getLogger(OrderCollectionServiceImpl.class);

    private final MongoTemplate mongoTemplate;
    private final ModelMapper modelMapper;

    @Override
    public OrderCollection addOrderCollection(OrderCollection orderCollection) {
        // Timestamps are epoch milliseconds and are set before saving, so they are stored with the
        // record.
        orderCollection.setCreatedAt(System.currentTimeMillis());
        orderCollection.setUpdatedAt(System.currentTimeMillis());
        Object result = CURD.saveToDb(orderCollection, "orderCollection", this.mongoTemplate);
        OrderCollection savedCollection = modelMapper.map(result, OrderCollection.class);
        // Called after the save with the mapped result rather than the request object, so it works
        // from the stored record.
        HelperService.createOrderTrail(savedCollection, modelMapper, this.mongoTemplate);
        log.info("Successfully added OrderCollection with id: {}", savedCollection.get_id());
        return savedCollection;
    }

    @Override
    public OrderCollection updateOrderCollection(OrderCollection orderCollection) {
        // The _id from the request body is the key; this method sets no timestamps itself.
        Object updatedCollection = CURD.updateToDb(orderCollection.get_id(), orderCollection, this.mongoTemplate,
                "orderCollection", OrderCollection.class);
        OrderCollection updatedOrder = modelMapper.map(updatedCollection, OrderCollection.class);
        log.debug("Updated OrderCollection: {}", updatedOrder);
        return updatedOrder;
    }

    @Override
    public void deleteOrderCollection(String id) {
        CURD.deleteToDb(id, this.mongoTemplate, "orderCollection", OrderCollection.class);
        log.info("Successfully deleted OrderCollection with id: {}", id);
    }

    @Override
    public Object getAllOrderCollections(CustomPageRequest pageRequest) {
        log.info("Fetching all OrderCollection with search request: {}", pageRequest);
        // This page is what the controller casts and sends; getTotalElements counts every match,
        // not just this page.
        Page<OrderCollection> orderCollections = CURD.searchData(OrderCollection.class, pageRequest, this.mongoTemplate,
                "orderCollection");
        log.info("Successfully fetched {} OrderCollection ", orderCollections.getTotalElements());
        return orderCollections;
    }

    public OrderCollectionServiceImpl(final MongoTemplate mongoTemplate, final ModelMapper modelMapper) {
        this.mongoTemplate = mongoTemplate;
        this.modelMapper = modelMapper;
    }
}
