package app.inject.provider;

public final class ValueProvider {

    /**
     * The method is named provideValue but returns AppProviders' auxiliary value, passed through
     * e.b.g_2.d.
     */
    public static com.twitter.sdk.android.core.identity.TwitterAuthClient provideValue() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppProviders.Companion.provideAuxiliary());
    }
}
