package app.inject.provider;

import android.content.ContentResolver;

import fm.awa.liverpool.App;

public final class ContentResolverProvider {

    /**
     * The resolver is obtained for the given App and always passes through Preconditions.checkNotNullFromProvides.
     */
    public static ContentResolver provideContentResolver(final App app) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppProviders.Companion.provideContentResolver(app));
    }
}
