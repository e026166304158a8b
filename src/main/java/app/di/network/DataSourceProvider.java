package app.di.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import p.t;

public final class DataSourceProvider implements Factory<t> {
    /**
     * Delegates to NetworkModule.createRetrofit with the given client, then g_2.d.
     */
    public static t provideDataSource(Context context, OkHttpClient okHttpClient) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createRetrofit(context, okHttpClient));
    }
}
