/*
 * Turns a Context into a repository for Dagger: the companion factory's result is returned
 * unchanged when it is non-null, and checkNotNullFromProvides throws NullPointerException when it
 * is null.
 */
package app.sort.setting;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.sortsetting.repository.favorite.FavoriteAlbumSortSettingRepository;

public final class DownloadAlbumSortModelFactory {

    /**
     * Returns a FavoriteAlbumSortSettingRepository, built by createFavoriteAlbumRepository.
     */
    public static FavoriteAlbumSortSettingRepository provide(Context context) {
        return Preconditions.checkNotNullFromProvides(SortSettingRepositoryFactory.Companion.createFavoriteAlbumRepository(context));
    }
}
