/*
 * Realm record of display text for an album, under a string key, with every text field optional.
 */
package app.album.detail.cache

import io.realm.RealmObject

open class AlbumDetailTextCache(
    var key: String = "",
    var albumTitle: String? = null,
    var artistName: String? = null,
    var artworkUrl: String? = null,
    var releaseDate: String? = null,
    var genre: String? = null,
    var label: String? = null,
    var description: String? = null
) : RealmObject()
