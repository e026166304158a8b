/*
 * Logout-and-reset sequence for a deleted user. Logout runs first, then playback stops, account
 * data is cleared and the cache is flagged for deletion on next launch. After that, the shared
 * screen ViewModel is told to reboot.
 */
package app.ui.screenevent.userdeleted

import androidx.lifecycle.ViewModel
import app.ui.screenevent.ScreenViewModel
import app.cache2.CacheDeletionFlagSetter
import app.player.queue.CompletableInvoker
import app.subscription.action.ClearAction
import auth.provider.Logout
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.subscribeWithoutError
import io.reactivex.rxjava3.core.Completable

class UserDeletedViewModel(
    private val logoutViewModel: ScreenViewModel,
    private val logout: Logout,
    private val stopPlaying: CompletableInvoker,
    private val deleteAccountBasedData: ClearAction,
    private val setDeleteCacheOnLaunch: CacheDeletionFlagSetter,
) : ViewModel() {

    // Logs out, clears local state, then reboots the app whether or not the cleanup succeeded.
    fun logoutAndReset() {
        // mergeArrayDelayError starts all three cleanups together and reports any error only after
        // every one has finished.
        logout().andLazy { Completable.mergeArrayDelayError(stopPlaying.invoke(), deleteAccountBasedData(), setDeleteCacheOnLaunch()) }
            .doFinally { rebootAfterLogout() }
            .subscribeWithoutError()
    }

    private fun rebootAfterLogout() = logoutViewModel.postReboot()
}
