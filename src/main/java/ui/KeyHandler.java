package ui;

/** A screen shown over the home that takes the keys; false from onKeyBack lets the launcher go back. */
public interface KeyHandler {
    boolean onKeyDown();

    /**
     * True consumes back here, so the launcher does not go back.
     */
    boolean onKeyBack();
}
