package app.download.service;

import app.download.store.DownloadCollectionStore;

import di.core.c_2;
import di.core.g_2;

public final class AlbumStoreProvider implements c_2<DownloadCollectionStore> {
    /**
     * Takes no dependencies; the result comes from DownloadFactory.createCollectionStore via
     * g_2.d.
     */
    public static DownloadCollectionStore provideAlbumStore() {
        return g_2.d(DownloadFactory.INSTANCE.createCollectionStore());
    }
}
