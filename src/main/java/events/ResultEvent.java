package events;

/** Bus event carrying a server call's outcome: success, and the result code (10009 has its own meaning to the train intro page). */
public final class ResultEvent {
    public boolean success;
    public int code;
}
