package app.staff;

import android.content.Context;

import app.staff.provider.DrameZaProvider;

import di.core.c_2;
import di.core.g_2;

public final class StaffModeFactory implements c_2<DrameZaProvider> {

    /**
     * Wraps the provider obtained from the shared StaffModeSource instance for this context.
     */
    public static DrameZaProvider provide(Context context) {
        return g_2.d(StaffModeSource.INSTANCE.provide(context));
    }
}
