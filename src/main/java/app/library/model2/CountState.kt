package app.library.model2

import io.realm.RealmObject

open class CountState : RealmObject() {
    /**
     * Instances start with name "id" and zero count and level.
     */
    var name: String = "id"
    var count: Long = 0
    var level: Int = 0
}
