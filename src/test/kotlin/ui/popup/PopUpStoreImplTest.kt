/*
 * Tests the PopUpStoreImpl queue in plain JUnit with RxJava test observers. FakePopUp only stores
 * dismiss listeners and calls them on dismiss(). That call is how the store learns to move to the
 * next pop-up. The first test checks one-at-a-time order; the second covers pushing with no
 * observer and clearing pop-ups of the CURRENT_FRAGMENT_ONLY type.
 */
package ui.popup

import androidx.fragment.app.FragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PopUpStoreImplTest {

    private class FakePopUp(override val type: PopUp.PopUpType) : PopUp {
        private val listeners = mutableListOf<PopUp.DismissListener>()
        override fun show(fragmentManager: FragmentManager) = Unit
        override fun addDismissListener(dismissListener: PopUp.DismissListener) {
            listeners.add(dismissListener)
        }
        /**
         * This calls every registered listener, standing in for the real dialog closing.
         */
        override fun dismiss() = listeners.forEach { it.onDismiss() }
    }

    @Test
    fun popUpsAreShownOneAtATimeInOrderOfPush() {
        val store = PopUpStoreImpl()
        val shown = store.observePopUps().test()
        val first = FakePopUp(PopUp.PopUpType.REMAIN_OVER_FRAGMENTS)
        val second = FakePopUp(PopUp.PopUpType.REMAIN_OVER_FRAGMENTS)

        store.push(first)
        store.push(second)
        // Only the first pop-up is emitted while it is still open.
        shown.assertValues(first)

        first.dismiss()
        shown.assertValues(first, second)
        assertEquals(second, store.currentPopUp)
    }

    @Test
    fun nothingIsShownWithoutAnObserverAndFragmentOnlyPopUpsAreCleared() {
        val store = PopUpStoreImpl()
        store.push(FakePopUp(PopUp.PopUpType.CURRENT_FRAGMENT_ONLY))
        // With no subscriber yet, a push shows nothing and leaves currentPopUp null.
        assertNull(store.currentPopUp)

        val kept = FakePopUp(PopUp.PopUpType.REMAIN_OVER_FRAGMENTS)
        store.push(kept)
        store.clearFragmentPopUps()

        val shown = store.observePopUps().test()
        store.showNextPopUp()
        // Only kept is emitted, so the earlier fragment-only pop-up was removed by
        // clearFragmentPopUps.
        shown.assertValues(kept)
    }
}
