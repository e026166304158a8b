package app.di.quickplay;

import android.content.Context;

import app.quickplay.json.QuickPlaySettingsCodec;
import app.quickplay.prefs.QuickPlaySettingsStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuickPlaySettingsProvider {
    /**
     * Delegates to QuickPlayModule.createSettingsStore with the context and codec, then passes the
     * result through Preconditions.checkNotNullFromProvides.
     */
    public static QuickPlaySettingsStore provideQuickPlaySettings(Context context, QuickPlaySettingsCodec quickPlaySettingsCodec) {
        return Preconditions.checkNotNullFromProvides(QuickPlayModule.Companion.createSettingsStore(context, quickPlaySettingsCodec));
    }
}
