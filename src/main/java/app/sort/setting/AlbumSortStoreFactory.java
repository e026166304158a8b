package app.sort.setting;

import android.content.Context;

import di.core.c_2;
import di.core.g_2;

import app.sortsetting.repository.downloaded.AlbumSortSettingStore;

/**
 * Supplies the AlbumSortSettingStore built by createDownloadedAlbumRepository.
 */
public final class AlbumSortStoreFactory implements c_2<AlbumSortSettingStore> {

    public static AlbumSortSettingStore provide(Context context) {
        return g_2.d(SortSettingRepositories.INSTANCE.createDownloadedAlbumRepository(context));
    }
}
