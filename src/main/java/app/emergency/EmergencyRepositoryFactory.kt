/*
 * Builds the EmergencyConfigStore. Each call constructs a new EmergencyStore from the given
 * Context.
 */
package app.emergency

import android.content.Context
import app.emergency.repository.EmergencyConfigStore
import app.emergency.repository.EmergencyStore

abstract class EmergencyRepositoryFactory {
    companion object {
        fun createRepository(context: Context): EmergencyConfigStore {
            return EmergencyStore(context)
        }
    }
}
