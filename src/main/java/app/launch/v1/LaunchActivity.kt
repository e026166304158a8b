package app.launch.v1

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.events.EventObserver
import app.launch.MainLauncher
import app.launch.UriProvider
import dagger.android.support.DaggerAppCompatActivity
import f.a.g.p.launch.LaunchStep
import fm.awa.liverpool.ui.activity.SplashActivity
import fm.awa.liverpool.ui.entry.EntryActivity
import fm.awa.liverpool.ui.entry.EntryActivityBundle
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject

/**
 * The launcher. Asks [SplashViewModel] where to go from the stored login state and starts the
 * entry flow or the main screen, passing on the link the app was opened with.
 */
abstract class LaunchActivity : DaggerAppCompatActivity(), UriProvider {

    companion object {
        private const val KEY_PUSH_TOKEN = "push_token"
        private const val KEY_MESSAGE_ID = "google.message_id"

        /**
         * Restarts the app from the launcher, dropping the current task.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, SplashActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

        /**
         * Same as [createIntent]; the launcher is always started in a new task.
         */
        fun newIntent(context: Context): Intent = createIntent(context)
    }

    @Inject
    internal lateinit var viewModel: SplashViewModel

    @Inject
    lateinit var mainLauncher: MainLauncher

    /**
     * The link to open first: the intent's own data, else a shared image turned into a photo
     * search link, else the room the user is still connected to.
     */
    override val uris: Maybe<Uri>
        get() {
            intent.data?.let { return Maybe.just(it) }
            val shared = sharedImage()
            return if (shared != null) {
                viewModel.buildDeepLink(TargetLink.Photo2MusicTargetLink(shared))
            } else {
                viewModel.buildConnectedRoomDeepLink()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel.disposableObserver)
        viewModel.getNavigationEvent().observe(this, EventObserver(::onNavigationEventReceive))

        if (savedInstanceState == null) {
            viewModel.logAppOpen(intent.data, intent.getStringExtra(KEY_PUSH_TOKEN), intent.getStringExtra(KEY_MESSAGE_ID))
        }
    }

    private fun onNavigationEventReceive(navigation: SplashNavigation) {
        when (navigation) {
            SplashNavigation.StartScreen -> startEntry(LaunchStep.START)
            SplashNavigation.LoginScreen -> startEntry(LaunchStep.LOGIN)
            SplashNavigation.MainScreen -> {
                mainLauncher.startInitialFade()
                finish()
            }
        }
    }

    private fun startEntry(step: LaunchStep) {
        startActivity(EntryActivity.createIntent(this, EntryActivityBundle(step, intent.data)))
        finish()
    }

    private fun sharedImage(): Uri? {
        if (intent.action != Intent.ACTION_SEND || intent.type?.startsWith("image/") != true) return null
        return intent.getParcelableExtra(Intent.EXTRA_STREAM)
    }
}
