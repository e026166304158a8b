package app.inject.provider;

public final class ValueProvider {

    /**
     * The method is named provideValue but returns AppProviders' auxiliary value, passed through
     * Preconditions.checkNotNullFromProvides.
     */
    public static com.twitter.sdk.android.core.identity.TwitterAuthClient provideValue() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppProviders.Companion.provideAuxiliary());
    }
}
