package app.di.network;

import android.content.Context;

import di.core.c_2;
import di.core.g_2;

import fm.awa.data.build_version.dto.BuildVersion;
import fm.awa.data.web.dto.WebModalCacheManager;

import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient built by NetworkModule.createOkHttpClient from these four inputs.
 */
public final class OkHttpClientProvider implements c_2<OkHttpClient> {
    /**
     * The client is built from the context, the given client, the cache manager and the build
     * version, then passed through g_2.d.
     */
    public static OkHttpClient provideOkHttpClient(Context context, OkHttpClient okHttpClient, WebModalCacheManager webModalCacheManager, BuildVersion buildVersion) {
        return g_2.d(NetworkModule.INSTANCE.createOkHttpClient(context, okHttpClient, webModalCacheManager, buildVersion));
    }
}
