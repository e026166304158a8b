/*
 * Returns observeToolTips from the injected provider as is, so emissions, threading and errors all
 * come from that provider.
 */
package app.tooltips.query

import f.a.e.tooltips.ToolTipsStateProvider
import app.core.domain.tooltips.model.Tooltips as ToolTips
import io.reactivex.rxjava3.core.Flowable

internal class TooltipsQuerySourceImpl(
  private val tooltipsQuery: ToolTipsStateProvider
) : TooltipsQuerySource {
  override fun invoke(): Flowable<ToolTips> {
    return tooltipsQuery.observeToolTips()
  }
}
