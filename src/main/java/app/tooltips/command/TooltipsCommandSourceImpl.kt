/*
 * Passes the isShow flag straight to setPlayOnPlaylistCard and returns its Completable, with no
 * scheduling or error handling added.
 */
package app.tooltips.command

import f.a.e.tooltips.PlayOnPlaylistCardUpdater
import io.reactivex.rxjava3.core.Completable

internal class TooltipsCommandSourceImpl(
  private val tooltipsCommand: PlayOnPlaylistCardUpdater
) : TooltipsCommandSource {
  override fun invoke(isShow: Boolean): Completable {
    return tooltipsCommand.setPlayOnPlaylistCard(isShow)
  }
}
