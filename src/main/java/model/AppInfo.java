/*
 * Holds one grid tile's fields exactly as passed in, with no checks.
 */
package model;

import java.util.List;

/** One home-grid tile: an app ("ICON") or a folder ("FOLDER") of apps. */
public final class AppInfo {
    public int id;
    public String appName;
    public String packageName;
    public String activityName;
    public String tileType;
    /**
     * Links members to their folder: loaded members carry the folder's id, while top-level tiles
     * keep null.
     */
    public String folderId;
    /**
     * Null for an app tile and for a folder loaded with no members.
     */
    public List<AppInfo> folderApps;

    public AppInfo(int id, String appName, String packageName, String activityName, String tileType, String folderId, List<AppInfo> folderApps) {
        this.id = id;
        this.appName = appName;
        this.packageName = packageName;
        this.activityName = activityName;
        this.tileType = tileType;
        this.folderId = folderId;
        this.folderApps = folderApps;
    }
}
