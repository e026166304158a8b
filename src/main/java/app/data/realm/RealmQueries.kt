package app.data.realm

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.Realm

/**
 * Every helper takes a realm the caller has already opened and never closes it. Pair them with
 * RealmUtil.withRealm.
 */
object RealmQueries {

    fun <E : RealmObject> countAll(realm: Realm, clazz: Class<E>): Long =
            realm.z1(clazz).d()

    /**
     * Field names are raw strings, so a renamed model field is not caught at compile time.
     */
    fun <E : RealmObject> findAllByField(realm: Realm,
                                field: String,
                                value: String,
                                clazz: Class<E>): RealmResults<E> =
            realm.z1(clazz).l(field, value).n()

    fun <E : RealmObject> deleteAll(realm: Realm, clazz: Class<E>) =
            realm.b1(clazz)

    fun <E : RealmObject> findAll(realm: Realm,
                         clazz: Class<E>): RealmResults<E> =
            realm.z1(clazz).n()

    fun <E : RealmObject> findFirstByField(realm: Realm,
                                  field: String,
                                  value: String,
                                  clazz: Class<E>): E? =
            realm.z1(clazz).l(field, value).o()

    fun <E : RealmObject> existsByField(realm: Realm,
                               field: String,
                               value: String,
                               clazz: Class<E>): Boolean =
            realm.z1(clazz)
                    .l(field, value)
                    .n()
                    .a()

    /**
     * Checks one field against several values. existsByIds is the same check on "id".
     */
    fun <E : RealmObject> existsInFields(realm: Realm, field: String, values: Array<String>, clazz: Class<E>): Boolean =
            realm.z1(clazz)
                    .q(field, values)
                    .n()
                    .a()

    /**
     * The id helpers below all fix the field name to "id".
     */
    fun <E : RealmObject> existsById(realm: Realm, id: String, clazz: Class<E>): Boolean =
            existsByField(realm, "id", id, clazz)

    fun <E : RealmObject> existsByIds(realm: Realm, ids: Array<String>, clazz: Class<E>): Boolean =
            existsInFields(realm, "id", ids, clazz)

    fun <E : RealmObject> findFirstById(realm: Realm,
                               id: String,
                               clazz: Class<E>): E? =
            findFirstByField(realm, "id", id, clazz)

    fun <E : RealmObject> findAllById(realm: Realm,
                             id: String,
                             clazz: Class<E>): RealmResults<E> =
            findAllByField(realm, "id", id, clazz)
}
