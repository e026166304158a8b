/*
 * Supplies the UserSortSettingStore built by
 * SortSettingRepositoryFactory.Companion.createDownloadedTrackRepository; Dagger's
 * checkNotNullFromProvides throws NullPointerException if that call returns null.
 */
package app.sort.setting;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.sortsetting.repository.downloaded.UserSortSettingStore;

public final class ArtistSortStoreFactory {

    public static UserSortSettingStore provide(Context context) {
        return Preconditions.checkNotNullFromProvides(SortSettingRepositoryFactory.Companion.createDownloadedTrackRepository(context));
    }
}
