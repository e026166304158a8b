package app.sort.setting;

import android.content.Context;

import di.core.c_2;
import di.core.g_2;

import app.sortsetting.repository.myplaylist.OfflineSortSettingStore;

public final class HistorySortStoreFactory implements c_2<OfflineSortSettingStore> {

    /**
     * Returns an OfflineSortSettingStore, built by createOfflineSortSettingRepository.
     */
    public static OfflineSortSettingStore provide(Context context) {
        return g_2.d(SortSettingRepositories.INSTANCE.createOfflineSortSettingRepository(context));
    }

}
