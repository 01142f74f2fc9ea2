// Stand-in for MongoDB: mongo-java-server's in-memory server on localhost:27017, started by stubs/start.
import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

public class MongoStub {

    public static void main(String[] args) {
        new MongoServer(new MemoryBackend()).bind("localhost", 27017);
    }
}
