/*
 * Stateless provider that builds Retrofit from a context and an OkHttp client; each call runs
 * NetworkModule's factory again and fails on a null result.
 */
package app.di.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DataSourceProvider {
    /**
     * Delegates to NetworkModule.createRetrofit with the given client, then Preconditions.checkNotNullFromProvides.
     */
    public static Retrofit provideDataSource(Context context, OkHttpClient okHttpClient) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createRetrofit(context, okHttpClient));
    }
}
