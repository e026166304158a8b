/*
 * Static provider that yields a Moshi instance configured with the quick play settings adapter
 * factory; each call goes through QuickPlayModule's factory and fails on null.
 */
package app.di.quickplay;

import app.quickplay.json.QuickPlaySettingsAdapterFactory;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuickPlayRetrofitProvider {
    /**
     * Returns QuickPlayModule.createMoshi built with the given adapter factory, through Preconditions.checkNotNullFromProvides.
     */
    public static Moshi provideRetrofit(QuickPlaySettingsAdapterFactory quickPlaySettingsAdapterFactory) {
        return Preconditions.checkNotNullFromProvides(QuickPlayModule.Companion.createMoshi(quickPlaySettingsAdapterFactory));
    }
}
