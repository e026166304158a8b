/*
 * Stores the official playlister row: save replaces it, add appends a page to it, and get and
 * getOffsetNext read it.
 */
package app.core.data.officialplaylister.repository

import app.core.data.officialplaylister.entity.OfficialLanmerix
import fm.awa.data.proto.UserRankingContentV5Proto
import io.realm.RealmResults

interface OfficialPlaylistersRepository {

    fun save(proto: UserRankingContentV5Proto, limit: Int)

    fun get(): RealmResults<OfficialLanmerix>

    fun getOffsetNext(): Int?

    fun add(proto: UserRankingContentV5Proto, limit: Int, offset: Int)
}
