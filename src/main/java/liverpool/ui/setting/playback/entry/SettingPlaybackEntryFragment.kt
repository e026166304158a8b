/*
 * Hosts the playback settings screen. It inflates the data-bound layout and binds it to
 * SettingPlaybackEntryViewModel. It then turns that view model's navigation and dialog events into
 * added fragments and queued pop-ups. The view model's disposable observer and the logging
 * observer are attached to the fragment lifecycle in onCreate, so the injected fields must be set
 * by then. Event observers are registered for each view in onViewCreated.
 */
package liverpool.ui.setting.playback.entry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.TitleToolbarBinding4 as SettingPlaybackEntryFragmentBinding
import app.events.EventObserver
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import confirmation.dialog.ConfirmationDialogFragment
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import ui.popup.PopUpManager
import app.setting.equalizer.SettingEqualizerFragment
import app.setting.sleeptimer.SettingSleepTimerFragment
import app.analytics.screen.ScreenId

class SettingPlaybackEntryFragment : DaggerFragment(), ScreenLogProvider, Marker {
    companion object {
        fun newInstance(): SettingPlaybackEntryFragment = SettingPlaybackEntryFragment()
    }

    /**
     * Holds the inflated binding; onCreateView reuses it when it is already set, so later calls
     * return the same view hierarchy.
     */
    private var _binding: SettingPlaybackEntryFragmentBinding? = null

    /**
     * Must be assigned before viewModel is first read, which happens in onCreate; otherwise the
     * lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var contentNavigator: FragmentNavigator
    lateinit var popUpNavigator: PopUpManager
    lateinit var loggingLifecycleObserver: InViewOwner



    private val screenId = ScreenId.SETTING_PLAYBACK
    /**
     * Created on first access and scoped to this fragment through ViewModelProvider, so the same
     * instance is returned for the fragment's whole life.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SettingPlaybackEntryViewModel::class.java]
    }

    /**
     * No extra content is reported with the screen log; only the screen id below identifies the
     * screen.
     */
    override val screenLogContent: ScreenLogContent?
        get() {
            return null
        }

    override val screenLogSource: ScreenId
        get() {
            return this.screenId
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding these observers in onCreate lets them follow the fragment lifecycle from its
        // start to its destruction.
        this.lifecycle.addObserver(viewModel.disposableObserver)
        this.lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return (_binding ?: DataBindingUtil.inflate<SettingPlaybackEntryFragmentBinding>(inflater, R.layout.setting_playback_entry_fragment, container, false)
            .also { _binding = it }).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout the view model as its state; this is done here because the binding only
        // exists after onCreateView.
        _binding?.setUiState(viewModel)
        // Observing with viewLifecycleOwner ties each observer to the current view, so it is
        // removed when the view is destroyed and registered again when the view is recreated.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEvent))
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEvent))
    }

    private fun onDialogEvent(dialogEvent: SettingPlaybackEntryDialogEvent) {
        when (dialogEvent) {
            is SettingPlaybackEntryDialogEvent.ShowLocalTrackRestrictionDialog -> {
                // The dialog is queued through the pop-up manager rather than shown directly, with
                // this fragment passed to the dialog.
                popUpNavigator.enqueuePopUp(
                    ConfirmationDialogFragment.newInstance(
                        this,
                        ConfirmationDialogBundle.RestrictToChangePlaybackPlanForLocalTrack()
                    )
                )
            }
        }
    }

    private fun onNavigationEvent(navigationEvent: SettingPlaybackEntryNavigation) {
        // Each destination fragment is added on top of the current content through the navigator.
        when (navigationEvent) {
            is SettingPlaybackEntryNavigation.EqualizerNavigation -> contentNavigator.add(SettingEqualizerFragment.newInstance())
            is SettingPlaybackEntryNavigation.SleepTimerNavigation -> contentNavigator.add(SettingSleepTimerFragment.newInstance())
        }
    }
}
