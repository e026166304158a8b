/*
 * Supplies a DrameZaProvider by delegating to StaffModeSource.Companion.createDrameZaRepository
 * with the Context; a null result throws NullPointerException.
 */
package app.staff;

import android.content.Context;

import app.staff.provider.DrameZaProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StaffModeFactory {

    public static DrameZaProvider provide(Context context) {
        return Preconditions.checkNotNullFromProvides(StaffModeSource.Companion.createDrameZaRepository(context));
    }
}
