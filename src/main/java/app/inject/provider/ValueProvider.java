package app.inject.provider;

public final class ValueProvider implements e.b.c_2<d.p.a.a.a.w.h_2> {

    /**
     * The method is named provideValue but returns AppProviders' auxiliary value, passed through
     * e.b.g_2.d.
     */
    public static d.p.a.a.a.w.h_2 provideValue() {
        return e.b.g_2.d(AppProviders.Companion.provideAuxiliary());
    }
}
