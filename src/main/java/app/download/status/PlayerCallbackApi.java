package app.download.status;

import e.a.b_2;

import app.download.storage.unavailable.DownloadStorageUnavailableDialog;

/**
 * Fixes the type argument of b_2 to DownloadStorageUnavailableDialog and adds no members.
 */
public interface PlayerCallbackApi extends b_2<DownloadStorageUnavailableDialog> {
}
