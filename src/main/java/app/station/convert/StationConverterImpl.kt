/*
 * Builds a Station Realm object graph from a StationProto. convert copies the id and timestamps,
 * then hands the proto's seed to convertSeed. convertSeed fills in era, genre and audience type,
 * and passes its artist and track lists to convertArtists and convertTracks.
 */
package app.station.convert

import app.listOrEmpty
import app.longOrZero
import app.station.model.SeedArtist
import app.station.model.SeedTrack
import app.station.model.Station
import app.station.model.StationSeed
import app.stringOrEmpty
import fm.awa.data.proto.SeedArtistProto
import fm.awa.data.proto.SeedProto
import fm.awa.data.proto.SeedTrackProto
import fm.awa.data.proto.StationProto
import io.realm.RealmList

class StationConverterImpl : StationConverter {
  override fun convert(proto: StationProto): Station = Station().apply {
    id = proto.id
    updatedAt = proto.updatedAt.longOrZero()
    createdAt = proto.createdAt.longOrZero()
    // The proto seed may be null, but convertSeed still returns a StationSeed because it reads
    // every field through safe calls.
    seed = convertSeed(proto.id, proto.seed)
  }

  // The seed takes the id of the station it belongs to.
  fun convertSeed(id: String, proto: SeedProto?): StationSeed = StationSeed().apply {
    this.id = id
    this.era = proto?.era.stringOrEmpty()
    this.genre = proto?.genre.stringOrEmpty()
    this.audienceTypeId = proto?.audienceTypeId.stringOrEmpty()
    this.artists = convertArtists(proto?.artists)
    this.tracks = convertTracks(proto?.tracks)
  }

  /**
   * Creates one SeedArtist per proto entry, keeping list order, then adds them all to a new
   * RealmList.
   */
  fun convertArtists(list: List<SeedArtistProto>?): RealmList<SeedArtist> = RealmList<SeedArtist>().apply {
    list.listOrEmpty().map { proto ->
      SeedArtist().apply {
        id = proto.id.stringOrEmpty()
        name = proto.name.stringOrEmpty()
      }
    }.also { convertedList ->
      addAll(convertedList)
    }
  }

  /**
   * Follows the same pattern as convertArtists and also copies each track's album id.
   */
  fun convertTracks(list: List<SeedTrackProto>?): RealmList<SeedTrack> = RealmList<SeedTrack>().apply {
    list.listOrEmpty().map { proto ->
      SeedTrack().apply {
        id = proto.id.stringOrEmpty()
        name = proto.name.stringOrEmpty()
        albumId = proto.albumId.stringOrEmpty()
      }
    }.also { convertedList ->
      addAll(convertedList)
    }
  }
}
