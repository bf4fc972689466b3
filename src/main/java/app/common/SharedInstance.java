package app.common;

/** Base of the app's eager singletons (app.state): each subclass holds its one instance. */
public abstract class SharedInstance {
}
