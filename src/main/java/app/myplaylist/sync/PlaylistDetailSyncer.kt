package app.myplaylist.sync

import g.a.u.b.Completable

/**
 * Fetches one playlist's detail and stores it locally.
 */
interface PlaylistDetailSyncer {

    fun syncDetailById(playlistId: String): Completable

}
