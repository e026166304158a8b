package app.download.status;

import dagger.android.AndroidInjector;

import app.download.storage.unselected.DownloadStorageUnselectedDialog;

/**
 * Fixes the type argument of AndroidInjector to DownloadStorageUnselectedDialog and adds no members.
 */
public interface PlayerEventApi extends AndroidInjector<DownloadStorageUnselectedDialog> {
}
