package app.di.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fm.awa.data.build_version.dto.BuildVersion;
import fm.awa.data.web.dto.WebModalCacheManager;

import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient built by NetworkModule.createOkHttpClient from these four inputs.
 */
public final class OkHttpClientProvider {
    /**
     * The client is built from the context, the given client, the cache manager and the build
     * version, then passed through Preconditions.checkNotNullFromProvides.
     */
    public static OkHttpClient provideOkHttpClient(Context context, OkHttpClient okHttpClient, WebModalCacheManager webModalCacheManager, BuildVersion buildVersion) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createOkHttpClient(context, okHttpClient, webModalCacheManager, buildVersion));
    }
}
