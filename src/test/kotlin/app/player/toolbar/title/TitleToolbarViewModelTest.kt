/*
 * Tests the title toolbar's view model in Robolectric with no activity. The model is built on a
 * shared ToolbarViewModel, and the tests check three things: a back click reaches the shared
 * model's events, navigation types set isVisible and the icon resource held in textColor, and the
 * values a scroll update produces. JUnit creates a new instance for each test, so every test
 * starts with fresh models.
 */
package app.player.toolbar.title

import app.player.binder.z1.ToolbarEvent
import app.player.binder.z1.ToolbarViewModel
import fm.awa.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TitleToolbarViewModelTest {

    private val toolbarViewModel = ToolbarViewModel()
    private val viewModel = TitleToolbarViewModel(toolbarViewModel)

    @Test
    fun backClickOnTheTitleToolbarReachesTheSharedToolbarEvents() {
        viewModel.onBackClicked()

        // The event is unwrapped through content and compared by identity, so it must be the same
        // BackEvent object.
        assertSame(ToolbarEvent.BackEvent, toolbarViewModel.events.value?.content)
    }

    @Test
    fun hidingNavigationKeepsTheIconUntilAnotherTypeShowsIt() {
        viewModel.setNavigationType(TitleToolbarViewModel.NavigationType.CLOSE)
        // Switching to NONE hides the navigation but leaves the CLOSE icon resource in place, as
        // the assertions below expect. BACK then shows it again with its own icon.
        viewModel.setNavigationType(TitleToolbarViewModel.NavigationType.NONE)

        assertFalse(viewModel.isVisible.get())
        assertEquals(R.drawable.ic_close_24, viewModel.textColor.get())

        viewModel.setNavigationType(TitleToolbarViewModel.NavigationType.BACK)

        assertTrue(viewModel.isVisible.get())
        assertEquals(R.drawable.ic_back_24, viewModel.textColor.get())
    }

    @Test
    fun scrollHalfwayFadesTitleAndIconToFortyFivePercent() {
        // An offset of 50 out of 100 is expected to give 0.45 for both alpha and textSize, to
        // within 0.0001.
        viewModel.updateAlpha(firstOffset = 50, totalOffset = 100)

        assertEquals(0.45f, viewModel.alpha.get(), 0.0001f)
        assertEquals(0.45f, viewModel.textSize.get(), 0.0001f)
    }
}
