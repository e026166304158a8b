/*
 * When a lifecycle owner that is a ScreenLogProvider is created, logs its screen through the
 * ScreenAction, skipping owners whose screen id is null, and subscribes with
 * subscribeWithoutError.
 */
package fm.awa.liverpool.ui.logging

import androidx.lifecycle.LifecycleOwner
import app.analytics.factory.ScreenAction
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import fm.awa.common.rx.subscribeWithoutError

class LoggingLifecycleObserverImpl(private val setCurrentScreen: ScreenAction) : InViewOwner {

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        if (lifecycleOwner is ScreenLogProvider) {
            val screenId = lifecycleOwner.screenLogSource
            if (screenId != null) {
                setCurrentScreen.logScreen(screenId, lifecycleOwner.screenLogContent).subscribeWithoutError()
            }
        }
    }
}
