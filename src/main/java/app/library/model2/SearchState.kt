package app.library.model2

import io.realm.RealmObject

open class SearchState : RealmObject() {
    /**
     * Every instance starts with the same name "id" unless one is set.
     */
    var name: String = "id"
    var current: SearchRequest? = null
    var previous: SearchRequest? = null
}
