package app.download.service;

import android.content.Context;

import app.download.store.DownloadStoragePathPrefsClient;

import di.core.c_2;
import di.core.g_2;

public final class ArtistStoreProvider implements c_2<DownloadStoragePathPrefsClient> {
    /**
     * Builds the storage path preferences client from the context through DownloadFactory, then
     * g_2.d.
     */
    public static DownloadStoragePathPrefsClient provideArtistStore(Context context) {
        return g_2.d(DownloadFactory.INSTANCE.createStoragePathPrefsClient(context));
    }
}
