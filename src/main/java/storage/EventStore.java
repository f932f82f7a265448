package storage;

/** Steps the event store runs on its database. */
public final class EventStore {
    private EventStore() {
    }

    /** One step: takes the input (a cursor, a database ...) and gives the result. */
    public interface Function {
        Object apply(Object input);
    }
}
