/*
 * Contract for reading and replacing a held RealmSetting value.
 */
package app.settings.realm

import app.realm.setting.RealmSetting

interface ValueHolder {
    fun get(): RealmSetting
    fun setValue(realmSetting: RealmSetting)
}
