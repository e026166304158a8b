/*
 * Declares the FavoriteTrack builders: one from a sync proto with a Realm lookup, one from a
 * FavoriteProto and an optional PlaybackTrack.
 */
package f.a.e.favorite.sync

import fm.awa.data.favorite.entity.FavoriteTrack
import app.playback.track.PlaybackTrack
import io.realm.Realm
import fm.awa.data.proto.FavoriteProto
import fm.awa.data.proto.SyncFavoriteTrackLiteProto

interface FavoriteTrackMapper {

    fun fromSyncProto(realm: Realm, proto: SyncFavoriteTrackLiteProto): FavoriteTrack

    fun fromFavoriteProto(favoriteProto: FavoriteProto, playbackTrack: PlaybackTrack?): FavoriteTrack
}
