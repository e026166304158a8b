package app.sort.setting;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.sortsetting.repository.favorite.FavoriteArtistSortSettingStore;

public final class DownloadAlbumSortStoreFactory
        implements Factory<FavoriteArtistSortSettingStore> {

    /**
     * Returns a FavoriteArtistSortSettingStore, built by createFavoriteArtistRepository.
     */
    public static FavoriteArtistSortSettingStore provide(Context context) {
        return Preconditions.checkNotNullFromProvides(SortSettingRepositories.INSTANCE.createFavoriteArtistRepository(context));
    }
}
