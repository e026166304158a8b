/*
 * Changes one tooltip flag through a read-copy-save on the repository. The work runs on the io
 * scheduler and only once the returned Completable is subscribed.
 */
package f.a.e.tooltips

import f.a.e.tooltips.repository.ToolTipsRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class PlayOnPlaylistCardUpdaterImpl(
    private val toolTipsRepository: ToolTipsRepository
) : PlayOnPlaylistCardUpdater {

  override fun setPlayOnPlaylistCard(playOnPlaylistCard: Boolean): Completable =
      Completable.fromAction { savePlayOnPlaylistCard(playOnPlaylistCard) }
          .subscribeOn(Schedulers.io())

  private fun savePlayOnPlaylistCard(playOnPlaylistCard: Boolean) {
    // copy changes only playOnPlaylistCard, so every other flag keeps the value that get returned.
    toolTipsRepository.save(toolTipsRepository.get().copy(playOnPlaylistCard = playOnPlaylistCard))
  }
}
