/*
 * Generic MongoDB helpers that take the collection name and target class from the caller. Update
 * and delete find a document by _id and throw ResourceNotFoundException when nothing matches.
 * Search builds exact-match filters and returns one page plus the total match count.
 */
package com.galdano.entity.helper;

import com.galdano.entity.dto.CustomPageRequest;
import com.galdano.order.exception.ResourceNotFoundException;

import java.util.List;

import org.bson.Document;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.mongodb.core.FindAndModifyOptions;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;

public class CURD {

    public static <T> T saveToDb(T object, String collection, MongoTemplate mongoTemplate) {
        return mongoTemplate.save(object, collection);
    }

    public static <T> T updateToDb(String id, Object object, MongoTemplate mongoTemplate, String collection,
            Class<T> type) {
        Document fields = new Document();
        // The converter leaves null properties out, so only fields present in the object reach the
        // update.
        mongoTemplate.getConverter().write(object, fields);
        // _id is excluded so the match key is never rewritten, and updatedAt is stamped on every
        // call.
        Update update = Update.fromDocument(fields, "_id").set("updatedAt", System.currentTimeMillis());
        // returnNew makes the result the document after the change; null means no document had
        // that id, including a null id.
        T updated = mongoTemplate.findAndModify(byId(id), update, FindAndModifyOptions.options().returnNew(true),
                type, collection);
        if (updated == null) {
            throw notFound(type, id);
        }
        return updated;
    }

    public static <T> void deleteToDb(String id, MongoTemplate mongoTemplate, String collection, Class<T> type) {
        // No document removed means the id was unknown.
        if (mongoTemplate.remove(byId(id), type, collection).getDeletedCount() == 0) {
            throw notFound(type, id);
        }
    }

    public static <T> Page<T> searchData(Class<T> type, CustomPageRequest pageRequest, MongoTemplate mongoTemplate,
            String collection) {
        Query query = new Query();
        if (pageRequest.getFilters() != null) {
            pageRequest.getFilters().forEach((field, value) -> query.addCriteria(Criteria.where(field).is(value)));
        }
        PageRequest pageable = PageRequest.of(pageRequest.getPage(), pageRequest.getSize());
        // Counted before query.with adds skip and limit to this same Query, so three matches with
        // size 2 give two items and a total of three.
        long total = mongoTemplate.count(query, type, collection);
        List<T> content = mongoTemplate.find(query.with(pageable), type, collection);
        return new PageImpl<>(content, pageable, total);
    }

    private static Query byId(String id) {
        return Query.query(Criteria.where("_id").is(id));
    }

    private static ResourceNotFoundException notFound(Class<?> type, String id) {
        return new ResourceNotFoundException(type.getSimpleName() + " not found with id: " + id);
    }
}
