/*
 * Factory holder whose companion builds a new SharedPrefStaffModeRepository from the given Context
 * on each call, typed as DrameZaProvider.
 */
package app.staff

import android.content.Context
import app.staff.provider.SharedPrefStaffModeRepository
import app.staff.provider.DrameZaProvider

public abstract class StaffModeSource {
    public companion object {
        public fun createDrameZaRepository(
            context: Context
        ): DrameZaProvider = SharedPrefStaffModeRepository(context)
    }
}
