/*
 * Turns a Context into a repository for Dagger: the companion factory's result is returned
 * unchanged when it is non-null, and checkNotNullFromProvides throws NullPointerException when it
 * is null.
 */
package app.sort.setting;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.sortsetting.repository.favorite.FavoriteTrackSortSettingRepository;

public final class DownloadArtistSortModelFactory {

    /**
     * Returns a FavoriteTrackSortSettingRepository, built by createFavoriteTrackRepository.
     */
    public static FavoriteTrackSortSettingRepository provide(Context context) {
        return Preconditions.checkNotNullFromProvides(SortSettingRepositoryFactory.Companion.createFavoriteTrackRepository(context));
    }
}
