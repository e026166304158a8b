/*
 * Hosts the password-change screen. It inflates a data-bound layout and hands it the view model.
 * It then turns the view model's one-shot navigation and dialog events into back navigation and a
 * queued confirmation pop-up. A positive answer on a reset-password confirmation goes back to the
 * view model to send the reset email. Observers added in onCreate tie the view model's
 * subscriptions and the screen logging to this fragment's lifecycle, and they must be registered
 * before the view model's work starts.
 */
package app.setting.emailpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import fm.awa.common.R
import fm.awa.data.logging.dto.ScreenLogContent
import app.ui.binding.ViewModelBaseBinding
import app.events.EventObserver
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.ConfirmationDialogViewModel
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import ui.popup.PopUpManager
import javax.inject.Inject

class SettingAccountEmailPasswordFragment : dagger.android.support.DaggerFragment(), Marker, ScreenLogProvider {

    companion object {
        fun newInstance(): SettingAccountEmailPasswordFragment {
            return SettingAccountEmailPasswordFragment()
        }
    }

    /**
     * Dagger fills these four fields through their setters; since they are lateinit, reading one
     * before injection throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
        @Inject set
    lateinit var contentNavigator: FragmentNavigator
        @Inject set
    lateinit var popUpNavigator: PopUpManager
        @Inject set
    lateinit var loggingLifecycleObserver: InViewOwner
        @Inject set

    /**
     * Kept across view recreation, so a later onCreateView returns the same root instead of
     * inflating again.
     */
    private var binding: ViewModelBaseBinding? = null
    override val screenLogContent: ScreenLogContent? = null
    override val screenLogSource: ScreenId = ScreenId.SETTING_ACCOUNT_PASSWORD

    /**
     * Lazy because the factory is not available until injection; the first read happens in
     * onCreate, which is the earliest point the view model is created.
     */
    private val viewModel: SettingAccountEmailPasswordViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SettingAccountEmailPasswordViewModel::class.java)
    }

    /**
     * Built by the same factory and scoped to this fragment, so it receives this fragment's
     * confirmation dialog results.
     */
    private val confirmationViewModel: ConfirmationDialogViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ConfirmationDialogViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val lifecycle = lifecycle
        // Registering the view model's lifecycle observer here starts its subscriptions, such as
        // loading the user's email.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If a binding survives from an earlier view, its root is returned; otherwise the layout
        // is inflated and the binding stored.
        return binding?.root ?: DataBindingUtil.inflate<ViewModelBaseBinding>(inflater, fm.awa.liverpool.R.layout.setting_account_email_password_fragment, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            viewModel = this@SettingAccountEmailPasswordFragment.viewModel
        }

        // Observers are bound to the view lifecycle, so each event is handled once per emission.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { onNavigationEventReceive(it) })
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver { onDialogEventReceive(it) })
        confirmationViewModel.events.observe(viewLifecycleOwner, EventObserver { onConfirmationDialogEventReceive(it) })
    }

    /**
     * Only a positive press whose bundle is a ResetPassword request sends the email; negative
     * presses and other bundle types are ignored.
     */
    private fun onConfirmationDialogEventReceive(event: ConfirmationDialogEvent) {
        when (event.type) {
            ConfirmationDialogEvent.ButtonType.Positive -> {
                val bundle = event.bundle

                if (bundle is ConfirmationDialogBundle.ResetPassword) {
                    viewModel.sendResetPasswordEmail()
                }
            }
            else -> Unit
        }
    }

    private fun onDialogEventReceive(event: SettingAccountEmailPasswordDialogEvent) {
        when (event) {
            is SettingAccountEmailPasswordDialogEvent.ConfirmResetPassword -> {
                // The email from the event is formatted into the message; if the fragment has no
                // context, the message is null.
                val bundle = ConfirmationDialogBundle.ResetPassword(context?.getString(R.string.setting_account_reset_password_dialog_message, event.email))
                val dialog = ConfirmationDialogFragment.newInstance(this, bundle)
                // The dialog is queued rather than shown directly.
                popUpNavigator.enqueuePopUp(dialog)
            }
        }
    }

    private fun onNavigationEventReceive(event: SettingAccountEmailPasswordNavigation) {
        when (event) {
            is SettingAccountEmailPasswordNavigation.ToPrevious -> {
                contentNavigator.goBack()
            }
        }
    }
}
