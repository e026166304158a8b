package app.sort.setting;

import android.content.Context;

import di.core.c_2;
import di.core.g_2;

import app.sortsetting.repository.downloaded.UserSortSettingStore;

public final class ArtistSortStoreFactory implements c_2<UserSortSettingStore> {

    /**
     * Returns a UserSortSettingStore, built by createDownloadedArtistRepository.
     */
    public static UserSortSettingStore provide(Context context) {
        return g_2.d(SortSettingRepositories.INSTANCE.createDownloadedArtistRepository(context));
    }
}
