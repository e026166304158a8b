/*
 * Marks the select-download-storage dialog as shown each time the owning lifecycle resumes, and
 * sends any failure to the shared ErrorViewModel.
 */
package app.download.storage.unselected

import app.error.ErrorViewModel
import app.tutorial.achievement.TutorialPrevAchievementProvider
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

class DownloadStorageUnselectedViewModel(
        private val errorHandlerViewModel: ErrorViewModel,
        private val markSelectDownloadStorageDialogShown: TutorialPrevAchievementProvider
) : ViewModel(), LifecycleAware {

    override val disposableObserver by disposables()

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
        // This runs on every resume, not just once, so a dialog resumed twice invokes the provider
        // twice. super.onResume runs before it.
        markSelectDownloadStorageDialogShown()
                .subscribeWithHandler(errorHandlerViewModel)
    }
}
