package app.download.status;

import dagger.android.AndroidInjector;

import app.download.pending3.PendingDownloadFragment;

/**
 * Fixes the type argument of AndroidInjector to PendingDownloadFragment and adds no members.
 */
public interface PlayerStateApi extends AndroidInjector<PendingDownloadFragment> {
}
