package app.sort.setting;

import android.content.Context;

import di.core.c_2;
import di.core.g_2;

import app.sortsetting.repository.local.RecentSortSettingStore;

public final class SyncSortModelFactory
        implements c_2<RecentSortSettingStore> {

    /**
     * Returns a RecentSortSettingStore, built by createRecentSortSettingRepository.
     */
    public static RecentSortSettingStore provide(Context context) {
        return g_2.d(SortSettingRepositories.INSTANCE.createRecentSortSettingRepository(context));
    }
}
