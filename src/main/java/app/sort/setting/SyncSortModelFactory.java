/*
 * Supplies the RecentSortSettingStore built by
 * SortSettingRepositoryFactory.Companion.createRecentSortSettingRepository; Dagger's
 * checkNotNullFromProvides throws NullPointerException if that call returns null.
 */
package app.sort.setting;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.sortsetting.repository.local.RecentSortSettingStore;

public final class SyncSortModelFactory {

    public static RecentSortSettingStore provide(Context context) {
        return Preconditions.checkNotNullFromProvides(SortSettingRepositoryFactory.Companion.createRecentSortSettingRepository(context));
    }
}
