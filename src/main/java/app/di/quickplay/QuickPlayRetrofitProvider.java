package app.di.quickplay;

import app.quickplay.json.QuickPlaySettingsAdapterFactory;

import d.m.a.t;

import di.core.c_2;
import di.core.g_2;

public final class QuickPlayRetrofitProvider implements c_2<t> {
    /**
     * Returns QuickPlayModule.createMoshi built with the given adapter factory, through g_2.d.
     */
    public static t provideRetrofit(QuickPlaySettingsAdapterFactory quickPlaySettingsAdapterFactory) {
        return g_2.d(QuickPlayModule.INSTANCE.createMoshi(quickPlaySettingsAdapterFactory));
    }
}
