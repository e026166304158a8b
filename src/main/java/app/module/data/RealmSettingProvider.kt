/*
 * Creates the context-backed holder through which RealmUtil reads and writes the delete-on-launch
 * flag.
 */
package app.module.data

import android.content.Context
import app.settings.realm.RealmSettingsStore
import app.settings.realm.ValueHolder

class RealmSettingProvider {

    fun createRealmSettingRepository(context: Context): ValueHolder {
        return RealmSettingsStore(context)
    }
}
