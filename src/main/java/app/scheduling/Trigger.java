package app.scheduling;

/** A stored trigger of a schedule. */
public class Trigger {
}
