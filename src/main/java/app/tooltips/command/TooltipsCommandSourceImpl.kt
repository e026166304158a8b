package app.tooltips.command

import f.a.e.tooltips.PlayOnPlaylistCardUpdater
import g.a.u.b.Completable

/**
 * Thin adapter that delegates to setPlayOnPlaylistCard without adding scheduling or error
 * handling.
 */
internal class TooltipsCommandSourceImpl(
  private val tooltipsCommand: PlayOnPlaylistCardUpdater
) : TooltipsCommandSource {
  override fun invoke(isShow: Boolean): Completable {
    return tooltipsCommand.setPlayOnPlaylistCard(isShow)
  }
}
