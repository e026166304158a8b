/*
 * Turns a fetched ranking proto, together with the block statuses already converted from it, into
 * one storable official lanmerix row.
 */
package app.core.data.officialplaylister.convert

import app.blocking.model.UserBlockStatus
import app.core.data.officialplaylister.entity.OfficialLanmerix
import fm.awa.data.proto.UserRankingContentV5Proto

interface OfficialPlaylistersConverter {

    fun convert(
        proto: UserRankingContentV5Proto,
        userBlockStatus: List<UserBlockStatus>
    ): OfficialLanmerix
}
