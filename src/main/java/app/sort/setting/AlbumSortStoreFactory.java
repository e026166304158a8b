/*
 * Supplies the AlbumSortSettingStore built by
 * SortSettingRepositoryFactory.Companion.createDownloadedAlbumRepository; Dagger's
 * checkNotNullFromProvides throws NullPointerException if that call returns null instead of a
 * store.
 */
package app.sort.setting;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.sortsetting.repository.downloaded.AlbumSortSettingStore;

public final class AlbumSortStoreFactory {

    public static AlbumSortSettingStore provide(Context context) {
        return Preconditions.checkNotNullFromProvides(SortSettingRepositoryFactory.Companion.createDownloadedAlbumRepository(context));
    }
}
