/*
 * Assembles a PlaybackTrack from a track proto. Scalar fields are copied directly, while stats,
 * conditions, playback ranges, author and distributor go to the injected converters. The DataSet
 * supplies the load time and the album and artist objects. convertWithRealm differs from convert
 * only in resolving album and artist through the Realm when the DataSet lacks them. Both methods
 * build the object inside also, so if a nested converter throws, no partial track is returned.
 */
package app.track.converter

import app.album.detail.cache.AlbumDetailCache
import app.booleanOrFalse
import app.data.realm.RealmQueries
import app.discovery.model.ArtistEntity
import f.a.e.o0.distributor.DistributorConverter
import app.intOrZero
import app.longOrZero
import app.stringOrEmpty
import app.playback.track.PlaybackTrack
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.TrackProto
import io.realm.Realm

class TrackConverterImpl(
    private val trackStatConverter: TrackStatConverter,
    private val trackConditionsConverter: TrackConditionsConverter,
    private val trackPlaybackRangeConverter: TrackPlaybackRangesConverter,
    private val trackAuthorConverter: TrackAuthorConverter,
    private val distributorConverter: DistributorConverter
) : TrackConverter {

    /**
     * Resolves album and artist from the DataSet only, passing the proto ids as they are, so an
     * entry the DataSet lacks leaves plan or artist as whatever getAlbum or getArtist yields.
     */
    override fun convert(proto: TrackProto, dataSet: DataSet, duration: Long): PlaybackTrack {

        return PlaybackTrack().also { playbackTrack ->

            playbackTrack.trackId = proto.id
            playbackTrack.title = proto.name.stringOrEmpty()

            playbackTrack.position = proto.playbackTime.intOrZero()
            // Start time is the DataSet's loadedAt, not a proto field. End time is the proto's
            // updatedAt, and elapsed is its releasedAt.
            playbackTrack.setStartTime(dataSet.loadedAt.longOrZero())
            playbackTrack.endTime = proto.updatedAt.longOrZero()

            playbackTrack.elapsed = proto.releasedAt.longOrZero()
            // Duration is taken from the caller as given, not from the proto.
            playbackTrack.setDuration(duration)
            playbackTrack.setPriority(proto.trackNumber.intOrZero())

            // Proto flags map as isExplicit to shuffled, isDeleted to muted and isAvailable to
            // enabled. Hidden is always set to false.
            playbackTrack.setShuffled(proto.isExplicit.booleanOrFalse())
            playbackTrack.setMuted(proto.isDeleted.booleanOrFalse())
            playbackTrack.setEnabled(proto.isAvailable.booleanOrFalse())
            playbackTrack.setHidden(false)

            playbackTrack.plan = dataSet.getAlbum(proto.albumId)
            playbackTrack.artist = dataSet.getArtist(proto.artistId)

            // The url field receives the proto's isrc value.
            playbackTrack.url = proto.isrc.stringOrEmpty()

            playbackTrack.stats = trackStatConverter.convert(proto.id, proto.stat)
            // The conditions and playback-range converters throw IllegalArgumentException on null
            // input, so a proto lacking either fails this whole call.
            playbackTrack.selection = trackConditionsConverter.convert(proto.id, proto.conditions)
            playbackTrack.segments = trackPlaybackRangeConverter.convert(proto.id, proto.playbackRanges)

            // Metadata and offline stay null when the proto has no author or distributor.
            playbackTrack.metadata = proto.author?.let {
                trackAuthorConverter.convert(proto.id, it)
            }

            playbackTrack.offline = proto.distributor?.let {
                distributorConverter.convert(it)
            }
        }
    }

    override fun convertWithRealm(
        realm: Realm,
        proto: TrackProto,
        dataSet: DataSet,
        duration: Long
    ): PlaybackTrack {
        return PlaybackTrack().also { playbackTrack ->

            playbackTrack.trackId = proto.id
            playbackTrack.title = proto.name.stringOrEmpty()

            playbackTrack.position = proto.playbackTime.intOrZero()
            playbackTrack.setStartTime(dataSet.loadedAt.longOrZero())
            playbackTrack.endTime = proto.updatedAt.longOrZero()

            playbackTrack.elapsed = proto.releasedAt.longOrZero()
            playbackTrack.setDuration(duration)
            playbackTrack.setPriority(proto.trackNumber.intOrZero())

            playbackTrack.setShuffled(proto.isExplicit.booleanOrFalse())
            playbackTrack.setMuted(proto.isDeleted.booleanOrFalse())
            playbackTrack.setEnabled(proto.isAvailable.booleanOrFalse())
            playbackTrack.setHidden(false)

            // Entries missing from the data set are looked up in the realm instead
            playbackTrack.plan = proto.albumId?.let { realmId ->
                dataSet.getAlbum(realmId) ?: RealmQueries.findFirstById(realm, realmId, AlbumDetailCache::class.java)
            }

            // As with plan above, a null id yields null without any lookup. Otherwise the DataSet
            // entry wins, and the Realm query by id is used only when the DataSet returns null.
            playbackTrack.artist = proto.artistId?.let { realmId ->
                dataSet.getArtist(realmId) ?: RealmQueries.findFirstById(realm, realmId, ArtistEntity::class.java)
            }

            playbackTrack.url = proto.isrc.stringOrEmpty()

            playbackTrack.stats = trackStatConverter.convert(proto.id, proto.stat)
            playbackTrack.selection = trackConditionsConverter.convert(proto.id, proto.conditions)
            playbackTrack.segments = trackPlaybackRangeConverter.convert(proto.id, proto.playbackRanges)

            playbackTrack.metadata = proto.author?.let {
                trackAuthorConverter.convert(proto.id, it)
            }

            playbackTrack.offline = proto.distributor?.let {
                distributorConverter.convert(it)
            }
        }
    }
}
