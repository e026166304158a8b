package app.di.quickplay;

import android.content.Context;

import app.quickplay.json.QuickPlaySettingsCodec;
import app.quickplay.prefs.QuickPlaySettingsStore;

import di.core.c_2;
import di.core.g_2;

public final class QuickPlaySettingsProvider implements c_2<QuickPlaySettingsStore> {
    /**
     * Delegates to QuickPlayModule.createSettingsStore with the context and codec, then passes the
     * result through g_2.d.
     */
    public static QuickPlaySettingsStore provideQuickPlaySettings(Context context, QuickPlaySettingsCodec quickPlaySettingsCodec) {
        return g_2.d(QuickPlayModule.INSTANCE.createSettingsStore(context, quickPlaySettingsCodec));
    }
}
