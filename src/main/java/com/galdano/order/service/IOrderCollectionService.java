/*
 * Contract the controller calls for order-collection persistence; search returns Object, so
 * callers cast the result themselves.
 */
package com.galdano.order.service;

import com.galdano.entity.OrderCollection;
import com.galdano.entity.dto.CustomPageRequest;

public interface IOrderCollectionService {
    OrderCollection addOrderCollection(OrderCollection orderCollection);

    OrderCollection updateOrderCollection(OrderCollection orderCollection);

    void deleteOrderCollection(String id);

    Object getAllOrderCollections(CustomPageRequest customPageRequest);

}
