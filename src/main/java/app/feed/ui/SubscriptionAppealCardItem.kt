/*
 * Binds a subscription appeal card of a fixed section kind into a list, starting out hidden. It
 * forwards the card's subscribe, dismiss and in-view state events to an optional listener. An
 * atomic flag makes bindView report bound as true only on the first bind after creation, or on the
 * first bind after the card was hidden, so the view can tell a fresh showing from a rebind.
 */
package app.feed.ui

import android.content.Context
import app.recycler.binder.VisibleBinder
import app.inview.InViewDetector
import fm.awa.liverpool.R
import java.util.concurrent.atomic.AtomicBoolean

class SubscriptionAppealCardItem(
    private val type: SectionKinds.SectionKind
) : VisibleBinder<SectionKinds>(visibility = false) {

    override fun getViewType(): Int = R.layout.home_subscription_appeal_card_view

    var listener: Listener? = null
    private val bound = AtomicBoolean()

    override fun createView(context: Context): SectionKinds {
        return SectionKinds(context)
    }

    override fun onBindPropertyChanged() {
        // XXX: Do nothing
    }

    override fun bindView(view: SectionKinds) {
        view.setParam(
            Param(
                type = type
            )
        )
        view.setListener(object : SectionKinds.Listener {
            override fun onSubscribe() {
                listener?.onAppealSubscribe()
            }

            override fun onDismiss() {
                listener?.onAppealDismissed()
            }

            override fun onStateChanged(state: InViewDetector.ViewState) {
                listener?.onAppealStateChanged(state)
            }
        })
        // compareAndSet returns true only when the flag was false. For example, the first bind
        // passes true and the next passes false, until setVisible(false) clears the flag again.
        view.setBound(bound.compareAndSet(false, true))
    }

    fun setVisible(visible: Boolean) {
        visibility = visible

        if (!visible) {
            bound.set(false)
        }
    }

    data class Param(
        private val type: SectionKinds.SectionKind
    ) : SectionKinds.Param {

        override fun getType(): SectionKinds.SectionKind = type
    }

    interface Listener {

        fun onAppealSubscribe()

        fun onAppealDismissed()

        fun onAppealStateChanged(state: InViewDetector.ViewState)
    }
}
