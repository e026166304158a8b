/*
 * Supplies the DownloadedTrackSortSettingStore built by
 * SortSettingRepositoryFactory.Companion.createDownloadedTrackRepository; Dagger's
 * checkNotNullFromProvides throws NullPointerException if that call returns null.
 */
package app.sort.setting;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.sortsetting.repository.local.DownloadedTrackSortSettingStore;

public final class SyncSortStoreFactory {

    public static DownloadedTrackSortSettingStore provide(Context context) {
        return Preconditions.checkNotNullFromProvides(SortSettingRepositoryFactory.Companion.createDownloadedTrackRepository(context));
    }
}
