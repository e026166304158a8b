package fm.awa.liverpool.testing.playback

import android.content.ComponentName
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.player3.PlayerServiceConnection
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.player.PlayerService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Playback steps for the jobs tests, on top of [JobsAHarness]. */
object PlaybackSteps {

    /** Lets the app's bind to the player service connect, as the system does: starts the service and hands its binder over. */
    fun bindPlayerService(): PlayerService {
        val app = JobsAHarness.app
        val intent = PlayerServiceConnection.createBindIntent(app)
        val service = Robolectric.buildService(PlayerService::class.java, intent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, PlayerService::class.java), service.onBind(intent))
        return service
    }

    /** The play button on the card that shows [title], scrolling the lists under [root] to their ends first. */
    fun playButtonOn(root: View, title: String): PlayPauseButton {
        var card: PlayPauseButton? = null
        JobsAHarness.idleUntil {
            scrollAll(root)
            card = cardWith(root, title)
            card != null
        }
        return card ?: error("no play button on a card with $title in " + JobsAHarness.texts(root))
    }

    private fun scrollAll(view: View) {
        if (view is RecyclerView) view.adapter?.let { if (it.itemCount > 0) view.scrollToPosition(it.itemCount - 1) }
        if (view is ViewGroup) (0 until view.childCount).forEach { scrollAll(view.getChildAt(it)) }
    }

    private fun cardWith(view: View, title: String): PlayPauseButton? {
        if (view !is ViewGroup || JobsAHarness.texts(view).none { it.contains(title) }) return null
        (0 until view.childCount).firstNotNullOfOrNull { cardWith(view.getChildAt(it), title) }?.let { return it }
        return JobsAHarness.find(view, PlayPauseButton::class.java)
    }
}
