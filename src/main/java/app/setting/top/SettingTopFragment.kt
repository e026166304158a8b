/*
 * Shows the settings top screen and turns SettingTopViewModel's events into dialogs and screen
 * changes. Dagger injects the factory and navigators. onCreate hooks the view model's disposable
 * observer and the logging observer to the fragment lifecycle. onViewCreated binds the title data
 * and observes three event streams. Logout requests become confirmation pop-ups handed to
 * popUpManager, and the button pressed comes back through ConfirmationDialogViewModel. Navigation
 * events add a fragment through contentNavigator, open the system notification settings, or
 * restart the process.
 */
package app.setting.top

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.TitleToolbarStateBinding
import app.events.EventObserver
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.ConfirmationDialogViewModel
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.v1.LaunchActivity
import app.miniplayer.ui.Marker
import ui.popup.PopUpManager
import ui.popup.PopUpProvider
import app.setting.about.SettingAboutFragment
import app.account.settings.SettingAccountFragment
import app.settings.datamanagement.SettingDataManagementFragment
import fm.awa.liverpool.ui.setting.device_auth.SettingDeviceAuthBundle
import app.settings.deviceauth.SettingDeviceAuthFragment
import liverpool.ui.setting.playback.entry.SettingPlaybackEntryFragment
import app.setting.push.SettingPushFragment
import app.playback.presenter.SettingQualityFragment
import app.analytics.screen.ScreenId
import javax.inject.Inject

class SettingTopFragment : DaggerFragment(), Marker, PopUpProvider, ScreenLogProvider {
    companion object {
        fun create() = SettingTopFragment()
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    internal lateinit var contentNavigator: FragmentNavigator
    @Inject
    internal lateinit var loggingLifecycleObserver: InViewOwner
    @Inject
    override lateinit var popUpNavigator: PopUpManager
    /**
     * Alias for the injected popUpNavigator, used when enqueuing confirmation dialogs.
     */
    val popUpManager get() = popUpNavigator

    /**
     * Scoped to this fragment through the injected factory. It is lazy, so it is first created in
     * onCreate, after DaggerFragment has injected the factory in onAttach.
     */
    private val topViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SettingTopViewModel::class.java)
    }

    /**
     * Has the same factory and scope as topViewModel; the results of the confirmation dialogs
     * arrive on its events stream.
     */
    private val confirmationDialogViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ConfirmationDialogViewModel::class.java)
    }

    /**
     * Kept after the first inflation, so onCreateView returns the same root instead of inflating
     * again.
     */
    private var binding: TitleToolbarStateBinding? = null

    /**
     * Screen logging always reports SETTING and never attaches extra content.
     */
    override val screenLogSource: ScreenId get() {
        return ScreenId.SETTING
    }

    override val screenLogContent: ScreenLogContent? get() {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the fragment's own lifecycle rather than the view's, so these observers
        // outlive view recreation.
        lifecycle.addObserver(topViewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        return binding?.root ?: DataBindingUtil.inflate<TitleToolbarStateBinding>(
            inflater,
            R.layout.setting_top_fragment,
            container,
            false
        ).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.setTitleData(topViewModel)
        }

        // Each observer is tied to viewLifecycleOwner, so it stops with the current view and is
        // registered again when a new view is created.
        topViewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver(::onDialogEvent))
        topViewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(::onNavigationEvent))
        confirmationDialogViewModel.events.observe(viewLifecycleOwner, EventObserver(::onConfirmationDialogEvent))
    }

    private fun onConfirmationDialogEvent(event: ConfirmationDialogEvent) {
        // Positive on Logout logs out. Positive on either cannot-logout dialog opens account
        // settings. Negative logs out only for CannotLogoutForFree, so declining the standard
        // dialog leaves the user signed in. Every other combination is ignored.
        when (event.type) {
            ConfirmationDialogEvent.ButtonType.Positive -> {
                when (event.bundle) {
                    is ConfirmationDialogBundle.Logout -> topViewModel.logout()
                    is ConfirmationDialogBundle.CannotLogoutForStandard,
                    is ConfirmationDialogBundle.CannotLogoutForFree ->
                        contentNavigator.add(
                            SettingAccountFragment.newInstance()
                        )
                    else -> Unit
                }
            }
            ConfirmationDialogEvent.ButtonType.Negative -> {
                when (event.bundle) {
                    is ConfirmationDialogBundle.CannotLogoutForFree -> topViewModel.logout()
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    private fun onDialogEvent(event: SettingTopDialogEvent) {
        // The when covers every subclass of the sealed SettingTopDialogEvent, and each case maps
        // to exactly one ConfirmationDialogBundle.
        when (event) {
            SettingTopDialogEvent.LogoutEvent -> {
                popUpManager.enqueuePopUp(ConfirmationDialogFragment.newInstance(this, ConfirmationDialogBundle.Logout()))
            }

            SettingTopDialogEvent.CannotLogoutStandardEvent -> {
                popUpManager.enqueuePopUp(ConfirmationDialogFragment.newInstance(this, ConfirmationDialogBundle.CannotLogoutForStandard()))
            }

            SettingTopDialogEvent.CannotLogoutFreeEvent -> {
                popUpManager.enqueuePopUp(ConfirmationDialogFragment.newInstance(this, ConfirmationDialogBundle.CannotLogoutForFree()))
            }
        }
    }

    private fun onNavigationEvent(event: SettingTopNavigation) {
        when (event) {
            is SettingTopNavigation.NavigateToLogoutEvent -> {
                contentNavigator.add(SettingAccountFragment.newInstance())
            }

            is SettingTopNavigation.NavigateToAccountEvent -> {
                contentNavigator.add(SettingPlaybackEntryFragment.newInstance())
            }

            is SettingTopNavigation.NavigateToPlaybackEvent -> {
                contentNavigator.add(SettingQualityFragment.newInstance())
            }

            is SettingTopNavigation.NavigateToNotificationsEvent -> {
                // From API 26 the system's per-app notification settings open for this package.
                // Older versions fall back to the in-app push settings screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    requireActivity()
                        .startActivity(
                            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(
                                    Settings.EXTRA_APP_PACKAGE,
                                    requireContext()
                                        .packageName
                                )
                        )
                } else {
                    contentNavigator.add(SettingPushFragment.newInstance())
                }
            }

            is SettingTopNavigation.NavigateToDeviceAuthEvent -> {
                contentNavigator.add(SettingDeviceAuthFragment.newInstance(SettingDeviceAuthBundle()))
            }

            is SettingTopNavigation.NavigateToPrivacyEvent -> {
                contentNavigator.add(SettingDataManagementFragment.newInstance())
            }

            is SettingTopNavigation.NavigateToLicenseEvent -> {
                contentNavigator.add(SettingAboutFragment.newInstance())
            }

            is SettingTopNavigation.RestartAppEvent -> {
                // Relaunch the app, then end the current process
                context?.let {
                    // This runs only while the fragment has a context; if the fragment is
                    // detached, the restart is skipped. killProcess follows startActivity
                    // immediately, so no code after it runs.
                    val intent = LaunchActivity.createIntent(it)
                    it.startActivity(intent)
                    Process.killProcess(Process.myPid())
                }
            }
        }
    }
}
