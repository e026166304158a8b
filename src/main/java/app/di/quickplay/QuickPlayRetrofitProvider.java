package app.di.quickplay;

import app.quickplay.json.QuickPlaySettingsAdapterFactory;

import d.m.a.t;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuickPlayRetrofitProvider implements Factory<t> {
    /**
     * Returns QuickPlayModule.createMoshi built with the given adapter factory, through g_2.d.
     */
    public static t provideRetrofit(QuickPlaySettingsAdapterFactory quickPlaySettingsAdapterFactory) {
        return Preconditions.checkNotNullFromProvides(QuickPlayModule.INSTANCE.createMoshi(quickPlaySettingsAdapterFactory));
    }
}
