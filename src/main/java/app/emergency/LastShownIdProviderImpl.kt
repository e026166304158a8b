/*
 * Reads lastShownId from the stored EmergencyConfig on every call, with no caching. The value is
 * an empty string until an id has been saved.
 */
package app.emergency

import app.emergency.repository.EmergencyConfigStore

class LastShownIdProviderImpl(
    private val repository: EmergencyConfigStore
) : LastShownIdProvider {

    override fun getLastShownId(): String {
        return repository.get().lastShownId
    }
}
