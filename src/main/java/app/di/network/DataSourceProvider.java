package app.di.network;

import android.content.Context;

import di.core.c_2;
import di.core.g_2;

import okhttp3.OkHttpClient;

import p.t;

public final class DataSourceProvider implements c_2<t> {
    /**
     * Delegates to NetworkModule.createRetrofit with the given client, then g_2.d.
     */
    public static t provideDataSource(Context context, OkHttpClient okHttpClient) {
        return g_2.d(NetworkModule.INSTANCE.createRetrofit(context, okHttpClient));
    }
}
