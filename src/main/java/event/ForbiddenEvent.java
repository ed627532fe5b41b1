package event;

/** An EventBus message: what happened (tag) and its optional value (data). */
public class ForbiddenEvent {
    public final String tag;
    public final Object data;

    public ForbiddenEvent(String tag, Object data) {
        this.tag = tag;
        this.data = data;
    }
}
