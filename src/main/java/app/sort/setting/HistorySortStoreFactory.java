/*
 * Supplies the OfflineSortSettingStore built by
 * SortSettingRepositoryFactory.Companion.createOfflineSortSettingRepository; Dagger's
 * checkNotNullFromProvides throws NullPointerException if that call returns null instead of a
 * store.
 */
package app.sort.setting;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.sortsetting.repository.myplaylist.OfflineSortSettingStore;

public final class HistorySortStoreFactory {

    public static OfflineSortSettingStore provide(Context context) {
        return Preconditions.checkNotNullFromProvides(SortSettingRepositoryFactory.Companion.createOfflineSortSettingRepository(context));
    }

}
