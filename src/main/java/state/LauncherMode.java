package state;

/** The page the launcher shows: 0 music, 1 weather, 2 keypad, 3 apps. */
public final class LauncherMode {
    /**
     * Shared static state; the tests expect it to equal the pager's current item.
     */
    public static int mode;
}
