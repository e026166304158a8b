/*
 * Screen driven by StartupPresenter events: navigation events open the main screen, the login
 * screen or external URLs, and dialog events queue a restore-subscription confirmation. When the
 * dialog is queued, pendingLoginType records which flow was interrupted. The dialog's answer
 * consumes that record, so a Negative answer resumes the right flow. Event observers follow the
 * view lifecycle, while the presenter's disposable observer follows the fragment lifecycle.
 */
package app.requestpermission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import app.launch.MainLauncher
import fm.awa.liverpool.ui.login.LoginFragment
import app.ui.binding.StateBinding
import ui.popup.PopUpManager
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.ConfirmationDialogViewModel
import dagger.android.support.DaggerFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class RequestPermissionFragment : DaggerFragment(), ScreenLogProvider {
  override val screenLogContent: ScreenLogContent? = null
  override val screenLogSource: ScreenId = ScreenId.REQUEST_PERMISSION

  /**
   * Kept across view recreation; onCreateView inflates only when this is still null.
   */
  private var binding: StateBinding? = null
  /**
   * Holds at most one pending flow. It is set just before the restore dialog is queued and cleared
   * by getAndSet when that dialog answers.
   */
  private val pendingLoginType: AtomicReference<PendingLogin?> = AtomicReference(null)

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var screenNavigator: MainLauncher

  @Inject
  lateinit var loggingLifecycleObserver: InViewOwner

  @Inject
  lateinit var contentNavigator: FragmentNavigator

  @Inject
  lateinit var popUpNavigator: PopUpManager

  @Inject
  lateinit var externalNavigator: AppStoreNavigator

  /**
   * Both view models are scoped to this fragment and created on first access. They need
   * viewModelFactory, which DaggerFragment injects in onAttach, before onCreate reads
   * routerViewModel.
   */
  private val routerViewModel: StartupPresenter by lazy {
    ViewModelProvider(this, viewModelFactory).get(StartupPresenter::class.java)
  }

  private val permissionViewModel: ConfirmationDialogViewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(ConfirmationDialogViewModel::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered on the fragment's lifecycle, not the view's, so it spans view recreation.
    lifecycle.addObserver(routerViewModel.disposableObserver)
    lifecycle.addObserver(loggingLifecycleObserver)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // A second onCreateView call returns the same root instead of inflating a new layout.
    if (binding == null) {
      binding = DataBindingUtil.inflate(inflater, R.layout.request_permission_fragment, container, false)
    }
    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding?.viewModel = routerViewModel

    // Observed with viewLifecycleOwner, so these observers are dropped when the view is destroyed
    // and added again on the next onViewCreated.
    routerViewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
    routerViewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
    permissionViewModel.events.observe(viewLifecycleOwner, EventObserver(::onConfirmationDialogEventReceive))
  }

  private fun onConfirmationDialogEventReceive(event: ConfirmationDialogEvent) {
    // Only RestoreSubscriptionBeforeLogin answers are handled; any other dialog bundle is ignored.
    when (event.bundle) {
      is ConfirmationDialogBundle.RestoreSubscriptionBeforeLogin -> {
        // getAndSet clears the record before branching, so any button consumes it. A later
        // Negative with no new request finds null and does nothing.
        val type = pendingLoginType.getAndSet(null)
        when (event.type) {
          ConfirmationDialogEvent.ButtonType.Positive -> {
            // Positive restores the account using the id carried in the dialog bundle; the pending
            // flow is discarded.
            routerViewModel.restoreAccount(event.bundle.awaAuthId)
          }
          ConfirmationDialogEvent.ButtonType.Negative -> {
            // Negative resumes the recorded flow: START goes to toStart and LOGIN goes to
            // emitToLogin.
            when (type) {
              PendingLogin.START -> routerViewModel.toStart()
              PendingLogin.LOGIN -> routerViewModel.emitToLogin()
              null -> Unit
            }
          }
          else -> Unit
        }
      }
      else -> {
      }
    }
  }

  /**
   * Both events record the flow to resume before queuing the same dialog, so the record is already
   * present when the answer arrives.
   */
  private fun onDialogEventReceive(event: RequestPermissionDialogEvent) {
    when (event) {
      is RequestPermissionDialogEvent.RestoreSubscriptionToStart -> {
        pendingLoginType.set(PendingLogin.START)
        showLoginDialog(event.awaAuthId)
      }
      is RequestPermissionDialogEvent.RestoreSubscriptionToLogin -> {
        pendingLoginType.set(PendingLogin.LOGIN)
        showLoginDialog(event.awaAuthId)
      }
    }.confirmEnumerated()
  }

  /**
   * Terms and privacy URLs come from string resources and open through AppStoreNavigator. OpenHome
   * replaces the content with LoginFragment.
   */
  private fun onNavigationEventReceive(event: RequestPermissionNavigation) {
    when (event) {
      is RequestPermissionNavigation.CloseScreen -> {
        screenNavigator.startMain()
      }
      is RequestPermissionNavigation.OpenHome -> {
        contentNavigator.doReplace(LoginFragment())
      }
      is RequestPermissionNavigation.OpenTerms -> {
        externalNavigator.openUrl(getString(fm.awa.common.R.string.terms_url))
      }
      is RequestPermissionNavigation.OpenPrivacy -> {
        externalNavigator.openUrl(getString(fm.awa.common.R.string.privacy_url))
      }
    }.confirmEnumerated()
  }

  /**
   * The dialog is given this fragment and queued with PopUpManager rather than shown directly.
   */
  private fun showLoginDialog(awaAuthId: String) {
    val bundle = ConfirmationDialogBundle.RestoreSubscriptionBeforeLogin(awaAuthId)
    val fragment = ConfirmationDialogFragment.newInstance(this, bundle)
    popUpNavigator.enqueuePopUp(fragment)
  }

  /**
   * Selects which presenter call a Negative dialog answer makes.
   */
  private enum class PendingLogin {
    START,
    LOGIN
  }

  companion object Creator {
    fun create(): RequestPermissionFragment {
      return RequestPermissionFragment()
    }
  }
}
