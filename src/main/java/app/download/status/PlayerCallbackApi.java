package app.download.status;

import dagger.android.AndroidInjector;

import app.download.storage.unavailable.DownloadStorageUnavailableDialog;

/**
 * Fixes the type argument of AndroidInjector to DownloadStorageUnavailableDialog and adds no members.
 */
public interface PlayerCallbackApi extends AndroidInjector<DownloadStorageUnavailableDialog> {
}
