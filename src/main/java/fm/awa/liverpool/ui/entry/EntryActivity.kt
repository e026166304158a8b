package fm.awa.liverpool.ui.entry

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import dagger.android.support.DaggerAppCompatActivity
import dagger.android.support.DaggerFragment
import fm.awa.liverpool.R
import app.ui.binding.FrameBinding
import app.auth.apple.AppleAuthController
import app.auth.apple.FacebookLoginController
import app.auth.apple.GoogleAuthCoordinator
import app.auth.apple.TwitterAccountManager
import app.launch.FragmentNavigator
import app.launch.UriProvider
import app.emergency2.EmergencyEntryViewModel
import app.emergency2.EmergencyNavigator
import f.a.g.p.launch.LaunchStep
import app.loading.LoadingViewModel
import fm.awa.liverpool.ui.login.LoginFragment
import app.ui.screenevent.ScreenEventListener
import app.ui.screenevent.ScreenViewModel
import f.a.g.p.maintenance.MaintenanceNavigator
import f.a.g.p.maintenance.MaintenanceViewModel
import app.requestpermission.RequestPermissionFragment
import ui.popup.DismissablePopUp
import app.inview.InViewLifecycle
import app.feedback.FeedbackViewModel
import app.feedback.SnackbarPresenter
import app.update.required.UpdateRequiredNavigator
import app.update.required.UpdateRequiredViewModel
import app.events.EventObserver
import io.reactivex.rxjava3.core.Maybe

class EntryActivity : DaggerAppCompatActivity(), UriProvider {

  lateinit var maintenanceViewModel: MaintenanceViewModel
  lateinit var updateRequiredViewModel: UpdateRequiredViewModel
  lateinit var emergencyViewModel: EmergencyEntryViewModel
  lateinit var loadingSpinnerViewModel: LoadingViewModel
  lateinit var contentNavigator: FragmentNavigator
  lateinit var snackbarNavigator: SnackbarPresenter
  lateinit var maintenanceNavigator: MaintenanceNavigator
  lateinit var updateRequiredNavigator: UpdateRequiredNavigator
  lateinit var emergencyNavigator: EmergencyNavigator
  lateinit var popUpLifecycleObserver: DismissablePopUp
  lateinit var screenPoppedEventHandler: InViewLifecycle
  lateinit var googleAuthNavigator: GoogleAuthCoordinator
  lateinit var appleAuthNavigator: AppleAuthController
  lateinit var facebookAuthNavigator: FacebookLoginController
  lateinit var twitterAuthNavigator: TwitterAccountManager
  lateinit var logoutViewModel: ScreenViewModel
  lateinit var logoutEventDelegate: ScreenEventListener
  lateinit var snackbarViewModel: FeedbackViewModel

  /**
   * Held in a field so onDestroy can remove this same instance; a new lambda there would not match
   * and would stay registered.
   */
  private val popUpCallback: (Fragment, Boolean) -> Unit = { _, _ -> popUpLifecycleObserver.dismissNow() }

  companion object {
    fun createIntent(context: Context, bundle: EntryActivityBundle) : Intent {
      val intent = Intent(context, EntryActivity::class.java)

      // The same key is read back in uris and in onCreate.
      intent.putExtra("key_bundle", bundle)

      return intent
    }
  }

  override val uris: Maybe<Uri>
    get() = Maybe.fromCallable<Uri> { intent.getParcelableExtra<EntryActivityBundle>("key_bundle")?.targetLink }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Every result goes to all four sign-in controllers, whatever the request code.
    googleAuthNavigator.onActivityResult(requestCode, resultCode, data)
    appleAuthNavigator.onActivityResult(requestCode, resultCode, data)
    facebookAuthNavigator.onActivityResult(requestCode, resultCode, data)
    twitterAuthNavigator.onActivityResult(requestCode, resultCode, data)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding: FrameBinding? = DataBindingUtil.setContentView(this, R.layout.entry_activity)

    // The binding may be null; the spinner state is then left unbound.
    binding?.run { state = loadingSpinnerViewModel }

    with(lifecycle) {
      addObserver(popUpLifecycleObserver)
      addObserver(maintenanceViewModel.disposableObserver)
      addObserver(updateRequiredViewModel.lifecycleDisposable)
      addObserver(emergencyViewModel.disposableObserver)
    }

    contentNavigator.addListener(popUpCallback)
    screenPoppedEventHandler.register()

    snackbarViewModel.notifications.observe(this, EventObserver(snackbarNavigator::onEventReceive))
    maintenanceViewModel.navigationEvent.observe(this, EventObserver(maintenanceNavigator::onEventReceive))
    updateRequiredViewModel.events.observe(this, EventObserver(updateRequiredNavigator::onEventReceive))
    emergencyViewModel.navigationEvent.observe(this, EventObserver(emergencyNavigator::onEventReceive))

    logoutViewModel.screenEvents.observe(this, EventObserver(logoutEventDelegate::onDialogEventReceive))
    logoutViewModel.rebootEvents.observe(this, EventObserver(logoutEventDelegate::onNavigationEventReceive))

    // Only on first creation: after recreation the restored fragment stays and is not replaced.
    // The observers above are registered before this, so they stay active even when the extra is
    // missing and onCreate returns early.
    if (savedInstanceState == null) {
      val bundle = intent.getParcelableExtra<EntryActivityBundle>("key_bundle") ?: return

      // Used as a value, so every LaunchStep needs a branch here.
      val navigationDestination = when(bundle.screenType) {
        LaunchStep.START -> RequestPermissionFragment.create()
        LaunchStep.LOGIN -> LoginFragment()
      }

      contentNavigator.doReplace(navigationDestination) { setAddToBackStack(false) }
    }
  }

  override fun onDestroy() {
    // Removed before super.onDestroy so the navigator no longer holds the callback, which refers
    // to this activity.
    contentNavigator.removeListener(popUpCallback)
    screenPoppedEventHandler.onDestroy()
    super.onDestroy()
  }
}
