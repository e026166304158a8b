package app.emergency2

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.emergency.lookup.EmergencyCommandLookup
import app.events.SingleLiveEvent
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.json.dto.Emergency
import fm.awa.liverpool.ui.emergency.EmergencyFragmentBundle
import io.reactivex.rxjava3.disposables.CompositeDisposable

class EmergencyInfoViewModel(
    private val markEmergencyAsShown: EmergencyCommandLookup
) : ViewModel(), LifecycleAware {

    /**
     * Read by the layout through data binding; stays null until loadBundle.
     */
    val info = ObservableField<Emergency.Info>()

    /** This is actually the contentId */
    private var link: String? = null

    val navigationEvents = SingleLiveEvent<EmergencyFragmentNavigationEvent>()

    internal val disposableObserver: LifecycleDisposables by disposables()

    fun loadBundle(bundle: EmergencyFragmentBundle) {
        link = bundle.content.id
        info.set(bundle.content.info)
    }

    /**
     * A null or blank link emits no event, so nothing is opened.
     */
    fun openLink() {
        val url = info.get()
            ?.link
            ?.takeUnless(String::isNullOrBlank)
            ?: return
        navigationEvents.dispatchValue(EmergencyFragmentNavigationEvent.OpenLink(url))
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        // Skipped when no bundle was loaded; the value passed is the contentId.
        link?.let { url ->
            markEmergencyAsShown
                .commandFor(url)
                .subscribeWithoutError()
        }
    }

}
