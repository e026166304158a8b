package fm.awa.liverpool.testing.player

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.feed.ui.HomeFragment
import app.player.navigation.PlayerDetailFragment
import app.ui.binding.EqualizerControllerBinding
import app.ui.binding.EqualizerPresetCurveBinding
import app.ui.binding.PlayerSeekBinding
import app.ui.binding.SeekArcPlayerBinding
import fm.awa.liverpool.ui.player.detail.controller.PlayerDetailControllerRoundSeekView
import fm.awa.liverpool.R
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.playback.PlaybackSteps
import fm.awa.liverpool.ui.equalizer.preset.EqualizerPresetListView
import fm.awa.liverpool.ui.setting.playback.PortSettingPlaybackView
import fm.awa.liverpool.ui.main.MainActivity
import android.os.Looper
import java.time.Duration
import localapi.Catalog
import localapi.LocalApiServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Player steps for the jobs tests, over the shared harness and the playback steps. */
object PlayerSteps {

    /**
     * A local server whose Campfire tracks (Pine Road, Stone Bridge, Lantern) last a minute, for the tests that check the
     * player on one of them: with the catalog's four seconds it may end while they wait, and a tap on play/pause while the
     * player changes to the next track finds it not playing and resumes. [lyricLines] (seconds to words) give Pine Road's
     * lyrics timed lines.
     */
    fun serverWithLongCampfire(vararg lyricLines: Pair<Number, String>): LocalApiServer =
        LocalApiServer(Catalog.loadBundled().also { catalog ->
            listOf("t-hollow-1", "t-hollow-2", "t-hollow-3").forEach { catalog.find("tracks", it)!!["playbackTime"] = 60 }
            if (lyricLines.isNotEmpty()) catalog.find("tracks", "t-hollow-1")!!["lyricLines"] = lyricLines.map { (time, words) -> mapOf("time" to time, "words" to words) }
        })

    /** Signs up, opens the focus tab and plays the Campfire playlist (Pine Road, Stone Bridge, Lantern). */
    fun playCampfire(): MainActivity = startCampfire().get()

    /** [playCampfire], keeping the main screen's controller so that [close] can tear it down. */
    fun startCampfire(): ActivityController<MainActivity> {
        val controller = JobsAHarness.openLink("fmawa://focus")
        val home = JobsAHarness.awaitContent<HomeFragment>(controller.get())
        PlaybackSteps.bindPlayerService()
        PlaybackSteps.playButtonOn(home.requireView(), "Campfire").performClick()
        return controller
    }

    /** Leaves the main screen as the system does (pause, stop, destroy), so its views stop what they run. */
    fun close(main: ActivityController<MainActivity>?) {
        main?.pause()?.stop()?.destroy()
    }

    /** The mini player's page that shows [title], once it shows it (waiting with [await]: the player's own tests pass [awaitPlayerText]). */
    fun miniPlayerPage(main: MainActivity, title: String, await: (View, String) -> Boolean = JobsAHarness::awaitText): PlayerSeekBinding {
        val mini = main.findViewById<View>(R.id.miniPlayer)!!
        assertTrue("'$title' not in the mini player: " + JobsAHarness.texts(mini), await(mini, title))
        return DataBindingUtil.findBinding(textView(mini, title)!!)!!
    }

    fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.text.contains(text) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** Runs the main looper until [done] holds, letting its clock move on (the screens' bindings and list animations run on frames). */
    fun idleUntil(done: () -> Boolean): Boolean = JobsAHarness.idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        done()
    }

    /** Waits until [view] shows [text] (see [idleUntil]). */
    fun awaitText(view: View, text: String): Boolean = idleUntil { JobsAHarness.texts(view).any { it.contains(text) } }

    /**
     * For the player's own tests: runs the main looper a bounded number of tasks at a time until [done] holds.
     * While a track plays, animation frames keep being posted (and three seconds after the full player starts,
     * its favourite tap guide's pointer loops its animation), so a full idle of the looper may never end.
     */
    fun idleTasksUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        val looper = shadowOf(Looper.getMainLooper())
        while (System.currentTimeMillis() < end) {
            repeat(200) { looper.runOneTask() }
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Waits until [view] of the full player shows [text] (see [idleTasksUntil]). */
    fun awaitPlayerText(view: View, text: String): Boolean = idleTasksUntil { JobsAHarness.texts(view).any { it.contains(text) } }

    /** Waits for a [type] dialog shown over the main screen (at any depth of its fragments). */
    fun <T : DialogFragment> awaitDialog(main: MainActivity, type: Class<T>): T {
        var found: T? = null
        JobsAHarness.idleUntil {
            found = find(main.supportFragmentManager, type)
            found?.dialog?.isShowing == true
        }
        return found ?: error("no " + type.simpleName + " among " + main.supportFragmentManager.fragments)
    }

    /** Waits for a [type] screen shown over the main screen (at any depth of its fragments), with its view (over the full player: idle with [idleTasksUntil]). */
    fun <T : Fragment> awaitFragment(main: MainActivity, type: Class<T>, idle: (() -> Boolean) -> Boolean = ::idleUntil): T {
        var found: T? = null
        idle {
            found = find(main.supportFragmentManager, type)
            found?.view != null
        }
        return found ?: error("no " + type.simpleName + " among " + main.supportFragmentManager.fragments)
    }

    /** Opens the full player with a tap on the mini player (which shows [title]) and returns its view. */
    fun openFullPlayer(main: MainActivity, title: String): View {
        miniPlayerPage(main, title, ::awaitPlayerText).dividerView.performClick()
        return awaitFragment(main, PlayerDetailFragment::class.java, ::idleTasksUntil).requireView()
    }

    /**
     * Leaves with back, as a user does, the full player that the first play opens by itself, as soon as it opens: three
     * seconds after it starts, its favourite tap guide shows, whose pointer loops its animation until the guide goes,
     * and each of its frames moves the clock on, so that a looper's idle() would never end. The screen's stop cancels
     * the guide's timer, but a guide already shown keeps its pointer looping: call this right after the play, before
     * any other wait. Runs the tasks due, one at a time, as idle() does, looking for the full player after each.
     */
    fun leaveFullPlayer(main: MainActivity) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 30_000
        var detail: PlayerDetailFragment? = null
        while (detail == null && System.currentTimeMillis() < end) {
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
            detail = find(main.supportFragmentManager, PlayerDetailFragment::class.java)?.takeIf { it.view != null }
        }
        assertTrue("the full player did not open", detail != null)
        main.onBackPressed()
        assertTrue("the full player stays", idleTasksUntil { !detail!!.isAdded })
        assertFalse("the favourite guide showed before the full player was left", detail!!.viewModel.isFavoriteGuideShown.get())
    }

    /**
     * The full player's controls: at a phone's size (568dp tall and more) the round seek view. Their binding's field
     * names are not the buttons' roles (see [playPause], [next], [previous], [repeat], [shuffle]).
     */
    fun controls(detail: View): SeekArcPlayerBinding =
        DataBindingUtil.getBinding(JobsAHarness.find(detail, PlayerDetailControllerRoundSeekView::class.java)!!.getChildAt(0)!!)!!

    fun playPause(controls: SeekArcPlayerBinding): ImageView = controls.playButtonView
    fun next(controls: SeekArcPlayerBinding): View = controls.prevButtonView
    fun previous(controls: SeekArcPlayerBinding): View = controls.repeatButtonView
    fun repeat(controls: SeekArcPlayerBinding): ImageView = controls.pauseButtonView
    fun shuffle(controls: SeekArcPlayerBinding): ImageView = controls.nextButtonView

    /**
     * Pauses with the full player's play/pause button, once it plays: the tracks last four seconds and the waits above
     * move the clock on, so a playing track may end (and the next one start) before a check.
     */
    fun pause(controls: SeekArcPlayerBinding) {
        val button = playPause(controls)
        fun shows(icon: Int) = button.drawable?.let { shadowOf(it).createdFromResId } == icon
        assertTrue("not playing", idleTasksUntil { shows(fm.awa.common.R.drawable.ic_pause_54) })
        button.performClick()
        assertTrue("not paused", idleTasksUntil { shows(fm.awa.common.R.drawable.ic_play_54) })
    }

    /** The playback settings' rows under [view] (the options sheet's entry page, Settings > Playback): `divider` opens the equalizer, `resetView` the sleep timer. */
    fun playbackRows(view: View): EqualizerControllerBinding =
        DataBindingUtil.getBinding(JobsAHarness.find(view, PortSettingPlaybackView::class.java)!!.getChildAt(0)!!)!!

    /** Taps preset [index] of the equalizer page [page] once its carousel lists it (the window is not laid out here: the carousel is laid out as a screen's pass would). */
    fun tapPreset(page: View, index: Int) {
        val presets = JobsAHarness.find(page, EqualizerPresetListView::class.java)!!
        var curves = emptyList<EqualizerPresetCurveBinding>()
        assertTrue("no presets listed", idleTasksUntil {
            presets.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
            presets.layout(0, 0, 1080, 400)
            curves = curvesIn(presets)
            curves.size > index
        })
        curves[index].curveView.performClick()
    }

    private fun curvesIn(view: View): List<EqualizerPresetCurveBinding> =
        listOfNotNull(DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(view) as? EqualizerPresetCurveBinding) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { curvesIn(group.getChildAt(it)) } } ?: emptyList())

    private fun <T : Fragment> find(manager: FragmentManager, type: Class<T>): T? =
        manager.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(it.childFragmentManager, type) }
}
