package app.launch

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import fm.awa.common.rx.dontDispose
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.main.LinkType
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.main.MainBundle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import timber.log.Timber

class MainLauncher(
    private val activity: AppCompatActivity,
    private val hasTargetLink: UriProvider) {

    fun startMain(initialLaunch: Boolean = true) {
        subscribeTargetLink(false, initialLaunch)
    }

    fun startInitialFade() {
        subscribeTargetLink(true, true)
    }

    /**
     * Each of the three outcomes starts the main screen. An error is logged and completion without
     * a link both launch with no link.
     */
    fun subscribeTargetLink(isFade: Boolean, initialLaunch: Boolean) {
        hasTargetLink.uris
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                startMainWithTargetLink(isFade, initialLaunch, it)
            }, {
                Timber.e(it)
                startMainWithTargetLink(isFade, initialLaunch)
            }, {
                startMainWithTargetLink(isFade, initialLaunch)
            }).dontDispose()
    }

    fun startMainWithTargetLink(isFade: Boolean, initialLaunch: Boolean, targetLink: Uri? = null) {
        val intent = MainActivity.createIntent(activity, MainBundle(LinkType.from(activity, targetLink), initialLaunch))
        activity.startActivity(intent)
        // Must come right after startActivity so the fade applies to this launch rather than the
        // default transition.
        if (isFade) {
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }
}
