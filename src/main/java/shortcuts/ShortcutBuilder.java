package shortcuts;

/** Names the home widget (CLOCK, CALENDER, BATTERY) whose app the user picks. */
public final class ShortcutBuilder {
    public String id;

    /**
     * Sets the widget name and returns this, so calls can chain.
     */
    public ShortcutBuilder build(String id) {
        this.id = id;
        return this;
    }
}
