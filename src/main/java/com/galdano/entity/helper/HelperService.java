/*
 * Records an order snapshot in the orderTrail collection, one new document per call.
 */
package com.galdano.entity.helper;

import com.galdano.entity.OrderCollection;

import org.bson.Document;
import org.modelmapper.ModelMapper;
import org.springframework.data.mongodb.core.MongoTemplate;

public class HelperService {

    public static void createOrderTrail(OrderCollection order, ModelMapper modelMapper, MongoTemplate mongoTemplate) {
        Document trail = new Document();
        mongoTemplate.getConverter().write(order, trail);
        // Dropping _id lets insert create a fresh id, so several trail entries can point at one
        // order.
        trail.remove("_id");
        trail.put("orderId", order.get_id());
        mongoTemplate.insert(trail, "orderTrail");
    }
}
