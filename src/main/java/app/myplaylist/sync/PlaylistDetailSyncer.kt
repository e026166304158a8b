/*
 * Declares a one-shot sync of a single playlist's detail, exposed as an Rx Completable.
 */
package app.myplaylist.sync

import io.reactivex.rxjava3.core.Completable

interface PlaylistDetailSyncer {

    fun syncDetailById(playlistId: String): Completable

}
