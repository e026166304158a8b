/*
 * Realm module that includes every Realm model class in this library.
 */
package fm.awa.data.base.local

import io.realm.annotations.RealmModule

@RealmModule(allClasses = true, library = true)
class DataRealmSchema
