package core;

/** What to launch: a package's launch activity. */
public final class PackageLaunchRequest {
    public String packageName;
    /**
     * Until a caller sets them, packageName is null and isShortcut is false.
     */
    public boolean isShortcut;
}
