/*
 * Supplies the PlaylistSortSettingStore built by
 * SortSettingRepositoryFactory.Companion.createDownloadedArtistRepository; Dagger's
 * checkNotNullFromProvides throws NullPointerException if that call returns null instead of a
 * store.
 */
package app.sort.setting;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.sortsetting.repository.downloaded.PlaylistSortSettingStore;

public final class ArtistDetailSortStoreFactory {

    public static PlaylistSortSettingStore provide(Context context) {
        return Preconditions.checkNotNullFromProvides(SortSettingRepositoryFactory.Companion.createDownloadedArtistRepository(context));
    }
}
