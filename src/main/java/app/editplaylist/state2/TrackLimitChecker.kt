/*
 * Checks, on the IO scheduler, whether a stored playlist holds fewer tracks than
 * EditPlaylist.TRACK_LIMIT. It looks the playlist up by id inside a Realm block.
 */
package app.editplaylist.state2

import app.data.realm.RealmUtil
import app.myplaylist.sync.MyPlaylistSource
import fm.awa.data.edit_playlist.dto.EditPlaylist
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class TrackLimitChecker(
    private val realmUtil: RealmUtil,
    private val myPlaylistQuery: MyPlaylistSource
) : TrackLimitCheckerAction {

    override fun isBelowTrackLimit(playlistId: String) =
        Single.fromCallable {
            realmUtil.withRealm {
                val playlistDetail = myPlaylistQuery.findById(playlistId).firstOrNull()
                playlistDetail?.run {
                    // A count equal to TRACK_LIMIT gives false, and one less gives true. An
                    // unknown id leaves null, which the elvis turns into false.
                    trackCount < EditPlaylist.TRACK_LIMIT
                }
            } ?: false
        }.subscribeOn(Schedulers.io())
}
