/*
 * Maps favorite-track data into FavoriteTrack rows. fromSyncProto fetches the PlaybackTrack with
 * the proto's targetId from the Realm, and buildEntity fills title, artist and mute state from the
 * proto while attaching that track. fromFavoriteProto reads the same fields from a track given by
 * the caller. Titles are sorted with the flag false and artist names with true, so both paths
 * yield matching sort columns.
 */
package f.a.e.favorite.sync

import app.booleanOrFalse
import app.data.realm.RealmQueries
import fm.awa.data.favorite.entity.FavoriteTrack
import app.longOrZero
import app.playback.track.PlaybackTrack
import io.realm.Realm
import app.sortfilter.info.SortFilterInfoFactory
import fm.awa.data.proto.FavoriteProto
import fm.awa.data.proto.SyncFavoriteTrackLiteProto

class FavoriteTrackMapperImpl(
    private val sortFilterInfoConverter: SortFilterInfoFactory
) : FavoriteTrackMapper {

    override fun fromSyncProto(realm: Realm, proto: SyncFavoriteTrackLiteProto): FavoriteTrack {
        // May be null. buildEntity does not depend on it for any text or sort field.
        val track = RealmQueries.findFirstById(realm, proto.targetId, PlaybackTrack::class.java)
        return buildEntity(proto, track)
    }

    override fun fromFavoriteProto(proto: FavoriteProto, playbackTrack: PlaybackTrack?): FavoriteTrack {
        return FavoriteTrack().apply {
            targetId = proto.targetId
            track = playbackTrack
            updatedAt = proto.updated.longOrZero()
            // With no track, only targetId, track and updatedAt are set; the rest keep
            // FavoriteTrack's defaults.
            playbackTrack?.let {
                title = it.title
                // Here muted comes from checkMuted on the track, while the sync path derives it
                // from the proto's targetActive.
                muted = it.checkMuted()
                val info = sortFilterInfoConverter.createInfo(it.title, false)
                sortCategory = info.sortCategory.code
                sortIndex = info.sortIndex
                sortName = info.sortName
                filterName = info.filterName
                // A track without artist leaves artistName and the artist sort fields at their
                // defaults.
                it.artist?.let { artistInfo ->
                    artistName = artistInfo.getName()
                    val info2 = sortFilterInfoConverter.createInfo(artistInfo.getName(), true)
                    artistSortCategory = info2.sortCategory.code
                    artistSortIndex = info2.sortIndex
                    artistSortName = info2.sortName
                }
            }
        }
    }

    fun buildEntity(
        proto: SyncFavoriteTrackLiteProto,
        track: PlaybackTrack?
    ): FavoriteTrack {
        val trackSortInfo = sortFilterInfoConverter.createInfo(proto.name, false)
        val artistSortInfo = sortFilterInfoConverter.createInfo(proto.artistName, true)
        return FavoriteTrack().apply {
            targetId = proto.targetId
            title = proto.name
            artistName = proto.artistName
            this.track = track
            updatedAt = proto.updatedAt.longOrZero()
            // muted is the negated targetActive, so an active target gives muted false.
            muted = !proto.targetActive.booleanOrFalse()
            sortCategory = trackSortInfo.sortCategory.code
            sortIndex = trackSortInfo.sortIndex
            sortName = trackSortInfo.sortName
            filterName = trackSortInfo.filterName
            artistSortCategory = artistSortInfo.sortCategory.code
            artistSortIndex = artistSortInfo.sortIndex
            artistSortName = artistSortInfo.sortName
        }
    }
}
