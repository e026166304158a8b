/*
 * Realm record of paging figures and fetch time under a string key.
 */
package app.album.detail.cache

import io.realm.RealmObject

open class AlbumPageInfoCache(
    var key: String = "",
    var pageCount: Int = 0,
    var pageSize: Int = 0,
    var fetchedAt: Long = 0
) : RealmObject()
