/*
 * Builds GeneralListContent records by copying the id's string id and numeric type id, filling at
 * most one of the content lists, and setting the caller's timestamp. User profiles are delegated
 * to UserProfileConverter together with the block statuses, while DataSet content is looked up
 * entry by entry from the id's list of ids.
 */
package app.generallist.convert

import app.blocking.model.UserBlockStatus
import app.generallist.model.GeneralListContent
import app.user.profile.convert.UserProfileConverter
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.general_list.dto.GeneralListContentId
import fm.awa.data.general_list.dto.GeneralListContentType
import fm.awa.data.proto.UserProfileListV5Proto

class GeneralListContentConverterImpl(
    private val userProfileConverter: UserProfileConverter
) : GeneralListContentConverter {
    override fun convertUserProfiles(
        id: GeneralListContentId,
        proto: UserProfileListV5Proto,
        userBlockStatus: List<UserBlockStatus>,
        timestamp: Long
    ): GeneralListContent {
        return GeneralListContent().apply {
            this.id = id.id
            this.type = id.type.id
            // Profile conversion, including any use of the block statuses, is left to
            // UserProfileConverter; the list starts empty, so it ends up holding only the
            // converted profiles.
            this.userProfiles.addAll(userProfileConverter.convertUserProfiles(proto, userBlockStatus))
            this.timestamp = timestamp
        }
    }

    override fun convertDataSet(
        id: GeneralListContentId,
        dataSet: DataSet,
        timestamp: Long
    ): GeneralListContent {
        return GeneralListContent().apply {
            this.id = id.id
            this.type = id.type.id
            // Only the four listed types fill a list; any other type leaves every list empty, but
            // the record still gets its id, type and timestamp.
            when (id.type) {
                // mapNotNull keeps the order of id.ids and drops ids the DataSet cannot resolve,
                // e.g. ids [a, b, c] with b missing gives [a, c].
                GeneralListContentType.PLAYLIST -> this.playlists.addAll(id.ids.mapNotNull { dataSet.getPlaylist(it) })
                GeneralListContentType.ARTIST -> this.artists.addAll(id.ids.mapNotNull { dataSet.getArtist(it) })
                GeneralListContentType.ALBUM -> this.albums.addAll(id.ids.mapNotNull { dataSet.getAlbum(it) })
                GeneralListContentType.TRACK -> this.tracks.addAll(id.ids.mapNotNull { dataSet.getTrack(it) })
                else -> {}
            }
            this.timestamp = timestamp
        }
    }
}
