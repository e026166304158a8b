/*
 * Returns the repository's Flowable directly, with no scheduler change or mapping.
 */
package f.a.e.tooltips

import app.core.domain.tooltips.model.Tooltips
import f.a.e.tooltips.repository.ToolTipsRepository
import io.reactivex.rxjava3.core.Flowable

class ToolTipsStateProviderImpl(
    private val toolTipsRepository: ToolTipsRepository
) : ToolTipsStateProvider {

  override fun observeToolTips(): Flowable<Tooltips> =
      toolTipsRepository.observeToolTips()
}
