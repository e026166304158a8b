package app.data.realm

import app.realm.a1
import app.realm.d1
import app.realm.l0

/**
 * Every helper takes a realm the caller has already opened and never closes it. Pair them with
 * RealmUtil.withRealm.
 */
object RealmQueries {

    fun <E : a1> countAll(realm: l0, clazz: Class<E>): Long =
            realm.z1(clazz).d()

    /**
     * Field names are raw strings, so a renamed model field is not caught at compile time.
     */
    fun <E : a1> findAllByField(realm: l0,
                                field: String,
                                value: String,
                                clazz: Class<E>): d1<E> =
            realm.z1(clazz).l(field, value).n()

    fun <E : a1> deleteAll(realm: l0, clazz: Class<E>) =
            realm.b1(clazz)

    fun <E : a1> findAll(realm: l0,
                         clazz: Class<E>): d1<E> =
            realm.z1(clazz).n()

    fun <E : a1> findFirstByField(realm: l0,
                                  field: String,
                                  value: String,
                                  clazz: Class<E>): E? =
            realm.z1(clazz).l(field, value).o()

    fun <E : a1> existsByField(realm: l0,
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
    fun <E : a1> existsInFields(realm: l0, field: String, values: Array<String>, clazz: Class<E>): Boolean =
            realm.z1(clazz)
                    .q(field, values)
                    .n()
                    .a()

    /**
     * The id helpers below all fix the field name to "id".
     */
    fun <E : a1> existsById(realm: l0, id: String, clazz: Class<E>): Boolean =
            existsByField(realm, "id", id, clazz)

    fun <E : a1> existsByIds(realm: l0, ids: Array<String>, clazz: Class<E>): Boolean =
            existsInFields(realm, "id", ids, clazz)

    fun <E : a1> findFirstById(realm: l0,
                               id: String,
                               clazz: Class<E>): E? =
            findFirstByField(realm, "id", id, clazz)

    fun <E : a1> findAllById(realm: l0,
                             id: String,
                             clazz: Class<E>): d1<E> =
            findAllByField(realm, "id", id, clazz)
}
