package fm.awa.liverpool.ui.popup

import ui.popup.DismissablePopUp
import ui.popup.PopUpStore
import c.b.k.c_2
import c.r.o_2
import g.a.u.a.b.b_2
import g.a.u.c.d_2
import q.a.a

internal class PopUpLifecycleObserverImpl(
    private val activity: c_2,
    private val popUpStore: PopUpStore
) : DismissablePopUp {

    private var subscription: d_2? = null

    override fun dismissNow() {
        popUpStore.clearFragmentPopUps()
    }

    override fun d(lifecycleOwner: o_2) {
        subscription = popUpStore
            .observePopUps()
            .w0(b_2.c())
            .T0({ popUp -> popUp.show(activity.C()) }, a::d)

        // The subscription is set up before the next pop-up is requested, so one emitted by this
        // call reaches the observer.
        popUpStore.showNextPopUp()
    }

    override fun e(lifecycleOwner: o_2) {
        popUpStore.resetProcessor()

        // Cleared after use so a repeated call finds nothing to act on.
        subscription?.e()
        subscription = null
    }

}
