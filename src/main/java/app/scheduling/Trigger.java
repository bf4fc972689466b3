package app.scheduling;

/** A stored trigger of a schedule, found by its schedule's number (parentId) and its type. */
public class Trigger {
    public int id;
    public int parentId;
    public String triggerType;

    @Override
    public String toString() {
        return "Trigger{id=" + id + ", parentId=" + parentId + ", triggerType=" + triggerType + '}';
    }
}
