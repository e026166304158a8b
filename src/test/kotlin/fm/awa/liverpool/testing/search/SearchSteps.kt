package fm.awa.liverpool.testing.search

import android.content.Intent
import android.net.Uri
import androidx.appcompat.widget.SearchView
import app.search.ui.SearchFragment
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.activity.SplashActivity
import localapi.LocalApiServer
import org.robolectric.Robolectric
import java.io.File
import java.net.URL

/** Steps for the search jobs tests, over the shared harness and the collection steps. */
object SearchSteps {

    /** Types [text] into the search screen's field, as the keyboard does. */
    fun type(search: SearchFragment, text: String) {
        JobsAHarness.find(search.requireView(), SearchView::class.java)!!.setQuery(text, false)
    }

    /** Saves the picture [server] serves at [path] as a file, as a gallery holds it. */
    fun pictureFrom(server: LocalApiServer, path: String): Uri {
        val file = File(JobsAHarness.app.cacheDir, "shared-" + path.substringAfterLast('/') + ".png")
        file.writeBytes(URL(server.baseUrl().trimEnd('/') + path).readBytes())
        return Uri.fromFile(file)
    }

    /** Shares [picture] to the app, as another app's share sheet does; returns the screen it opens. */
    fun share(picture: Uri): Intent {
        return launchWith(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, picture)
            .setClassName(JobsAHarness.app, SplashActivity::class.java.name))
    }

    /** Starts the launch screen with [intent] (a share, a widget's tap); returns the screen it opens. */
    fun launchWith(intent: Intent): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        return JobsAHarness.nextStartedBy(splash) ?: error("the launch screen opened nothing for $intent")
    }
}
