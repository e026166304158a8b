package app.sort.setting;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.sortsetting.repository.favorite.FavoriteAlbumSortSettingStore;

public final class DownloadAlbumSortModelFactory implements Factory<FavoriteAlbumSortSettingStore> {

    /**
     * Returns a FavoriteAlbumSortSettingStore, built by createFavoriteAlbumRepository.
     */
    public static FavoriteAlbumSortSettingStore provide(Context context) {
        return Preconditions.checkNotNullFromProvides(SortSettingRepositories.INSTANCE.createFavoriteAlbumRepository(context));
    }
}
