/*
 * Realm-persisted record that attaches an optional TrackSection and an optional GenreSection to a
 * unique key and a position.
 */
package app.library.model2

import io.realm.annotations.PrimaryKey
import io.realm.RealmObject

/**
 * Realm keeps key unique, so any two instances left at the default "id" collide on insert.
 */
open class ContentWrapper (
    @PrimaryKey
    var key: String = "id",
    var id: Long = 0,
    var position: Long = 0,
    var content: TrackSection? = null,
    var genre: GenreSection? = null
) : RealmObject()
