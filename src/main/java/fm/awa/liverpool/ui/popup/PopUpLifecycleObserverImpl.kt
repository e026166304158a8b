/*
 * Shows pop-ups only while the activity is resumed. On resume it subscribes to the store's pop-ups
 * on the main thread, showing each through the activity's fragment manager, then asks for the next
 * one; on pause it resets the store's processor and disposes the subscription.
 */
package fm.awa.liverpool.ui.popup

import ui.popup.DismissablePopUp
import ui.popup.PopUpStore
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

internal class PopUpLifecycleObserverImpl(
    private val activity: AppCompatActivity,
    private val popUpStore: PopUpStore
) : DismissablePopUp {

    private var subscription: Disposable? = null

    override fun dismissNow() {
        popUpStore.clearFragmentPopUps()
    }

    override fun onResume(lifecycleOwner: LifecycleOwner) {
        subscription = popUpStore
            .observePopUps()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ popUp -> popUp.show(activity.supportFragmentManager) }, Timber::d)

        popUpStore.showNextPopUp()
    }

    override fun onPause(lifecycleOwner: LifecycleOwner) {
        popUpStore.resetProcessor()

        subscription?.dispose()
        subscription = null
    }

}
