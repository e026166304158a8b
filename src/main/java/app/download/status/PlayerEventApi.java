package app.download.status;

import e.a.b_2;

import app.download.storage.unselected.DownloadStorageUnselectedDialog;

/**
 * Fixes the type argument of b_2 to DownloadStorageUnselectedDialog and adds no members.
 */
public interface PlayerEventApi extends b_2<DownloadStorageUnselectedDialog> {
}
