/*
 * Stateless Realm query helpers that each take an already open Realm and an entity class. They
 * never open or close the realm themselves, so callers own its lifetime, usually through
 * RealmUtil.withRealm or a repository transaction. Most helpers delegate: the id variants pass the
 * field name "id" to the generic field queries, and the delete helpers first run a find and then
 * remove what it returned.
 */
package app.data.realm

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.Realm

object RealmQueries {

    /**
     * Counts in the database without loading any rows.
     */
    fun <E : RealmObject> countAll(realm: Realm, clazz: Class<E>): Long =
            realm.where(clazz).count()

    /**
     * The match is an exact string equality on the named field; no rows gives an empty result, not
     * null.
     */
    fun <E : RealmObject> findAllByField(realm: Realm,
                                field: String,
                                value: String,
                                clazz: Class<E>): RealmResults<E> =
            realm.where(clazz).equalTo(field, value).findAll()

    /**
     * Removes every row of the class; Realm allows this only inside a write transaction.
     */
    fun <E : RealmObject> deleteAll(realm: Realm, clazz: Class<E>) =
            realm.delete(clazz)

    fun <E : RealmObject> findAll(realm: Realm,
                         clazz: Class<E>): RealmResults<E> =
            realm.where(clazz).findAll()

    /**
     * Sorts ascending on sortField, since sort is given no order.
     */
    fun <E : RealmObject> findAll(realm: Realm, sortField: String, clazz: Class<E>): RealmResults<E> =
            realm.where(clazz).sort(sortField).findAll()

    fun <E : RealmObject> findFirstByField(realm: Realm,
                                  field: String,
                                  value: String,
                                  clazz: Class<E>): E? =
            realm.where(clazz).equalTo(field, value).findFirst()

    /**
     * Loads every matching row only to test emptiness; a single match is enough for true.
     */
    fun <E : RealmObject> existsByField(realm: Realm,
                               field: String,
                               value: String,
                               clazz: Class<E>): Boolean =
            realm.where(clazz)
                    .equalTo(field, value)
                    .findAll()
                    .isNotEmpty()

    /**
     * True when the field equals any one of the values, for example ids ["a", "b"] with only "b"
     * stored gives true.
     */
    fun <E : RealmObject> existsInFields(realm: Realm, field: String, values: Array<String>, clazz: Class<E>): Boolean =
            realm.where(clazz)
                    .`in`(field, values)
                    .findAll()
                    .isNotEmpty()

    /**
     * Fixes the field to "id" and delegates to existsByField.
     */
    fun <E : RealmObject> existsById(realm: Realm, id: String, clazz: Class<E>): Boolean =
            existsByField(realm, "id", id, clazz)

    /**
     * Fixes the field to "id" and delegates to existsInFields.
     */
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

    /**
     * The first row whose "id" is id, or null. dataSet lookups fall back to it for rows stored
     * earlier.
     */
    fun <E : RealmObject> cache(realm: Realm, id: String, clazz: Class<E>): E? =
            findFirstById(realm, id, clazz)

    /**
     * Same lookup as findFirstById, kept under a second name.
     */
    fun <E : RealmObject> findById(realm: Realm, id: String, clazz: Class<E>): E? =
            findFirstById(realm, id, clazz)

    /**
     * Singleton rows are stored under a fixed id, which callers pass here.
     */
    fun <E : RealmObject> findFirst(realm: Realm, id: String, clazz: Class<E>): E? =
            findFirstById(realm, id, clazz)

    /**
     * Despite the name, this matches the "key" field, not "id".
     */
    fun <E : RealmObject> queryFirstById(realm: Realm, id: String, clazz: Class<E>): E? =
            findFirstByField(realm, "key", id, clazz)

    /**
     * Also matches "key", returning every row with that value.
     */
    fun <E : RealmObject> queryAllById(realm: Realm, id: String, clazz: Class<E>): RealmResults<E> =
            findAllByField(realm, "key", id, clazz)

    /**
     * The ids array may hold nulls; each value is passed as it is to the "id" in-query.
     */
    fun <E : RealmObject> findByIds(realm: Realm, ids: Array<out String?>, clazz: Class<E>): RealmResults<E> =
            realm.where(clazz).`in`("id", ids).findAll()

    /**
     * The delete helpers need an open transaction; rows that match nothing are skipped.
     */
    fun <E : RealmObject> deleteAllByField(realm: Realm, field: String, value: String, clazz: Class<E>) =
            findAllByField(realm, field, value, clazz).deleteAllFromRealm()

    /**
     * Removes every match, not only one: two rows with the same value are both deleted.
     */
    fun <E : RealmObject> deleteByField(realm: Realm, field: String, value: String, clazz: Class<E>) =
            deleteAllByField(realm, field, value, clazz)

    /**
     * Only the first matching row goes, so duplicates beyond it stay.
     */
    fun <E : RealmObject> deleteFirstByField(realm: Realm, field: String, value: String, clazz: Class<E>) =
            findFirstByField(realm, field, value, clazz)?.deleteFromRealm()

    /**
     * Goes through deleteByField, so all rows sharing the id are removed.
     */
    fun <E : RealmObject> deleteById(realm: Realm, id: String, clazz: Class<E>) =
            deleteByField(realm, "id", id, clazz)

    /**
     * Needs an open write transaction like the other deletes; ids with no row are skipped.
     */
    fun <E : RealmObject> deleteByIds(realm: Realm, ids: Array<out String?>, clazz: Class<E>) =
            findByIds(realm, ids, clazz).deleteAllFromRealm()
}
