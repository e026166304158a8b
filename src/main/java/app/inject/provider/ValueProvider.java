package app.inject.provider;

public final class ValueProvider implements dagger.internal.Factory<d.p.a.a.a.w.h_2> {

    /**
     * The method is named provideValue but returns AppProviders' auxiliary value, passed through
     * e.b.g_2.d.
     */
    public static d.p.a.a.a.w.h_2 provideValue() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppProviders.Companion.provideAuxiliary());
    }
}
