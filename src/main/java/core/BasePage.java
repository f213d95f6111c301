package core;

/** A screen that the launcher builds into its content. */
public abstract class BasePage {
}
