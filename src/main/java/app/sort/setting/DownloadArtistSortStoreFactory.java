package app.sort.setting;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.sortsetting.repository.favorite.FavoritePlaylistSortSettingStore;

public final class DownloadArtistSortStoreFactory implements Factory<FavoritePlaylistSortSettingStore> {

    /**
     * Returns a FavoritePlaylistSortSettingStore, built by createFavoritePlaylistRepository.
     */
    public static FavoritePlaylistSortSettingStore provide(Context context) {
        return Preconditions.checkNotNullFromProvides(SortSettingRepositories.INSTANCE.createFavoritePlaylistRepository(context));
    }
}
