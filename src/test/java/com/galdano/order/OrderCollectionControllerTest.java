/*
 * Integration tests that post JSON to the order endpoints through MockMvc against an in-memory
 * MongoDB, then check both the JSON reply and the stored documents. Each test starts from an empty
 * database; add creates an order and returns its generated id, which later calls use.
 */
package com.galdano.order;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.greaterThan;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import org.bson.Document;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.http.MediaType;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class OrderCollectionControllerTest {

    /**
     * Static so the server exists before the property source below asks for its address, and one
     * server serves the whole class.
     */
    private static final MongoServer server = new MongoServer(new MemoryBackend());

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private MongoTemplate mongoTemplate;

    @DynamicPropertySource
    static void mongo(DynamicPropertyRegistry registry) {
        // Binds the server and points Spring Data at it, using the database named test.
        registry.add("spring.data.mongodb.uri", () -> server.bindAndGetConnectionString() + "/test");
    }

    @BeforeEach
    void clear() {
        // Dropping everything keeps counts like totalElements and findAll(...).get(0) limited to
        // this test's own inserts.
        mongoTemplate.getDb().drop();
    }

    @Test
    void addStoresOrderAndTrail() throws Exception {
        String id = add("NEW");
        assertThat(mongoTemplate.findById(id, Document.class, "orderCollection").get("customerId")).isEqualTo("c1");
        // Only one order was added, so the first trail document is its trail.
        Document trail = mongoTemplate.findAll(Document.class, "orderTrail").get(0);
        assertThat(trail.get("orderId")).isEqualTo(id);
        assertThat(trail.get("status")).isEqualTo("NEW");
    }

    @Test
    void updateSetsGivenFieldsAndKeepsOthers() throws Exception {
        String id = add("NEW");
        // The 5 ms pause lets the updatedAt stamped by the update be strictly greater than this
        // stored value.
        long before = mongoTemplate.findById(id, Document.class, "orderCollection").getLong("updatedAt");
        Thread.sleep(5);
        // The body carries only _id and status; customerId and items must survive, so unset fields
        // are not cleared.
        call("/api/updateOrder", "{\"_id\":\"" + id + "\",\"status\":\"PAID\"}").andExpect(status().isOk())
                .andExpect(jsonPath("$.message").value("Order Collection updated successfully"))
                .andExpect(jsonPath("$.data.status").value("PAID"))
                .andExpect(jsonPath("$.data.customerId").value("c1"))
                .andExpect(jsonPath("$.data.items[1]").value("ink"))
                .andExpect(jsonPath("$.data.updatedAt").value(greaterThan(before)));
    }

    @Test
    void deleteRemovesOrder() throws Exception {
        String id = add("NEW");
        call("/api/deleteOrder", "{\"id\":\"" + id + "\"}").andExpect(status().isOk())
                .andExpect(jsonPath("$.message").value("Order Collection deleted successfully"));
        assertThat(mongoTemplate.findById(id, Document.class, "orderCollection")).isNull();
    }

    @Test
    void unknownIdIsNotFound() throws Exception {
        // An id that no stored order has, then no _id at all, and a delete of the same unknown id
        // must each give 404.
        call("/api/updateOrder", "{\"_id\":\"000000000000000000000000\",\"status\":\"PAID\"}")
                .andExpect(status().isNotFound()).andExpect(jsonPath("$.message").value(containsString("not found")));
        call("/api/updateOrder", "{\"status\":\"PAID\"}").andExpect(status().isNotFound());
        call("/api/deleteOrder", "{\"id\":\"000000000000000000000000\"}").andExpect(status().isNotFound());
    }

    @Test
    void searchFiltersAndPages() throws Exception {
        add("NEW");
        add("NEW");
        add("NEW");
        add("PAID");
        // Four orders, three NEW: page 0 of size 2 returns two NEW orders while totalElements
        // still counts all three.
        call("/api/searchOrder", "{\"page\":0,\"size\":2,\"filters\":{\"status\":\"NEW\"}}").andExpect(status().isOk())
                .andExpect(jsonPath("$.content.length()").value(2))
                .andExpect(jsonPath("$.content[0].status").value("NEW"))
                .andExpect(jsonPath("$.totalElements").value(3));
        // An empty body falls back to page 0, size 10 and no filters, so all four orders are
        // counted.
        call("/api/searchOrder", "{}").andExpect(jsonPath("$.totalElements").value(4));
    }

    private String add(String orderStatus) throws Exception {
        // Every order gets the same customer and items; only status varies.
        String body = "{\"customerId\":\"c1\",\"items\":[\"pen\",\"ink\"],\"totalAmount\":12.5,\"status\":\""
                + orderStatus + "\"}";
        String json = call("/api/addOrder", body).andExpect(status().isOk())
                .andExpect(jsonPath("$.message").value("Order Collection created successfully"))
                .andReturn().getResponse().getContentAsString();
        // The generated id is read from the data of the creation reply.
        return JsonPath.read(json, "$.data._id");
    }

    /**
     * All endpoints are called with POST and a JSON body.
     */
    private ResultActions call(String path, String body) throws Exception {
        return mockMvc.perform(post(path).contentType(MediaType.APPLICATION_JSON).content(body));
    }
}
