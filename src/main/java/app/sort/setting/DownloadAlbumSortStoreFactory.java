/*
 * Turns a Context into a repository for Dagger: the companion factory's result is returned
 * unchanged when it is non-null, and checkNotNullFromProvides throws NullPointerException when it
 * is null.
 */
package app.sort.setting;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.sortsetting.repository.favorite.FavoriteArtistSortSettingRepository;

public final class DownloadAlbumSortStoreFactory {

    /**
     * Returns a FavoriteArtistSortSettingRepository, built by createFavoriteArtistRepository.
     */
    public static FavoriteArtistSortSettingRepository provide(Context context) {
        return Preconditions.checkNotNullFromProvides(SortSettingRepositoryFactory.Companion.createFavoriteArtistRepository(context));
    }
}
