/*
 * Tooltip storage: a synchronous get and save, plus an observable stream of the flags.
 */
package f.a.e.tooltips.repository

import app.core.domain.tooltips.model.Tooltips
import io.reactivex.rxjava3.core.Flowable

interface ToolTipsRepository {
  fun observeToolTips(): Flowable<Tooltips>
  fun save(toolTips: Tooltips)
  fun get(): Tooltips
}
