package app.sort.setting;

import android.content.Context;

import di.core.c_2;
import di.core.g_2;

import app.sortsetting.repository.local.DownloadedTrackSortSettingStore;

public final class SyncSortStoreFactory implements c_2<DownloadedTrackSortSettingStore> {

    /**
     * Returns a DownloadedTrackSortSettingStore, built by createDownloadedTrackRepository.
     */
    public static DownloadedTrackSortSettingStore provide(Context context) {
        return g_2.d(SortSettingRepositories.INSTANCE.createDownloadedTrackRepository(context));
    }
}
