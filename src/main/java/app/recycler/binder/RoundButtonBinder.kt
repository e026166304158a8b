package app.recycler.binder

import android.content.Context
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.RoundButton
import fm.awa.liverpool.util.StringResource

/**
 * One round button row with a fixed label. Shown from the start; callers hide it through
 * visibility.
 */
class RoundButtonBinder(
    label: StringResource
) : VisibleBinder<RoundButton>(true) {

    interface ClickListener : RoundButton.ClickListener

    data class Param(
        override val label: StringResource
    ) : RoundButton.RoundButtonParam

    private val param = Param(label)

    var listener: ClickListener? = null

    override fun getViewType(): Int = R.layout.round_button

    override fun createView(context: Context): RoundButton = RoundButton(context)

    override fun bindView(view: RoundButton) {
        view.setParam(param)
        view.setListener(listener)
    }

    override fun onBindPropertyChanged() {
    }
}
