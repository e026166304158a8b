/*
 * Builds UserDeletedViewModel with four fake steps. Each fake is a deferred Completable that adds
 * its name to calls when it is subscribed, then completes or fails as the case requires. Two cases
 * run logoutAndReset and check which steps ran, in what order, and that ScreenViewModel received a
 * reboot event each time.
 */
package app.ui.screenevent

import app.cache2.CacheDeletionFlagSetter
import app.player.queue.CompletableInvoker
import app.subscription.action.ClearAction
import app.ui.screenevent.userdeleted.UserDeletedViewModel
import auth.provider.Logout
import io.reactivex.rxjava3.core.Completable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserDeletedViewModelTest {

    private val calls = mutableListOf<String>()

    /**
     * defer records the name only when the Completable is subscribed, not when it is built, so
     * calls lists the steps that actually ran, in order.
     */
    private fun step(name: String, result: Completable = Completable.complete()) =
        Completable.defer { calls += name; result }

    /**
     * Only logout and clear get a chosen result; stop and flag always complete.
     */
    private fun viewModel(screen: ScreenViewModel, logoutResult: Completable, clearResult: Completable) =
        UserDeletedViewModel(
            screen,
            object : Logout { override fun invoke() = step("logout", logoutResult) },
            object : CompletableInvoker { override fun invoke() = step("stop") },
            object : ClearAction { override fun invoke() = step("clear", clearResult) },
            object : CacheDeletionFlagSetter { override fun invoke() = step("flag") },
        )

    @Test
    fun cleanupRunsAfterLogoutAndTheAppRebootsEvenWhenAStepFails() {
        val screen = ScreenViewModel()
        // Traced: logout completes, stop runs, clear fails, and flag still runs afterwards.
        viewModel(screen, Completable.complete(), Completable.error(IllegalStateException("disk")))
            .logoutAndReset()
        // A failing cleanup does not stop the others.
        assertEquals(listOf("logout", "stop", "clear", "flag"), calls)
        // The reboot event is read from the LiveData's current value.
        assertSame(RebootEvent.Reboot, screen.rebootEvents.value?.content)

        // calls is shared by both cases, so it is emptied before the second one.
        calls.clear()
        val afterFailedLogout = ScreenViewModel()
        // When logout fails, none of the cleanup steps are subscribed.
        viewModel(afterFailedLogout, Completable.error(IllegalStateException("offline")), Completable.complete())
            .logoutAndReset()
        // Without a logout nothing is cleared, but the reboot still comes.
        assertEquals(listOf("logout"), calls)
        assertSame(RebootEvent.Reboot, afterFailedLogout.rebootEvents.value?.content)
    }
}
