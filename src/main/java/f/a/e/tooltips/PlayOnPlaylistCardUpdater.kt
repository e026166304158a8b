/*
 * Contract for setting the playOnPlaylistCard tooltip flag asynchronously.
 */
package f.a.e.tooltips

import io.reactivex.rxjava3.core.Completable

interface PlayOnPlaylistCardUpdater {
  fun setPlayOnPlaylistCard(playOnPlaylistCard: Boolean): Completable
}
