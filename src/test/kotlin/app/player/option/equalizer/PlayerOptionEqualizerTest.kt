package app.player.option.equalizer

import androidx.databinding.DataBindingUtil
import app.player.option.PlayerOptionDialogFragment
import app.player.option.entry.PlayerOptionEntryFragment
import app.ui.binding.EqualizerControllerBinding
import app.ui.binding.EqualizerPresetCurveBinding
import app.ui.binding.PlayerDetailFooterBinding
import com.obmelio.android.exoplayer.EqualizerManager
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.player.PlayerSteps
import fm.awa.liverpool.testing.services.SessionSteps
import fm.awa.liverpool.ui.equalizer.preset.EqualizerPresetListView
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.player.detail.footer.PlayerDetailFooterView
import fm.awa.liverpool.ui.setting.playback.PortSettingPlaybackView
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import android.view.View
import android.view.ViewGroup

/**
 * Job 67: a preset chosen on the options sheet's equalizer page is stored and switches the equalizer on, and the
 * player applies it: its equalizer (the native library's stand-in) turns active.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PlayerOptionEqualizerTest {

    private val server = PlayerSteps.serverWithLongCampfire()
    private var main: ActivityController<MainActivity>? = null

    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    @After fun stop() { SessionSteps.close(main); server.shutdown() }

    @Test
    fun aChosenPresetIsAppliedToThePlayer() {
        main = SessionSteps.playCampfire()
        PlayerSteps.leaveFullPlayer(main!!.get())
        val detail = PlayerSteps.openFullPlayer(main!!.get(), "Pine Road")
        assertFalse("the equalizer is on before a preset is chosen", equalizer().isActive)
        DataBindingUtil.getBinding<PlayerDetailFooterBinding>(JobsAHarness.find(detail, PlayerDetailFooterView::class.java)!!.getChildAt(0)!!)!!.extraText.performClick()
        PlayerSteps.awaitFragment(main!!.get(), PlayerOptionDialogFragment::class.java, PlayerSteps::idleTasksUntil)
        val entry = PlayerSteps.awaitFragment(main!!.get(), PlayerOptionEntryFragment::class.java, PlayerSteps::idleTasksUntil)
        DataBindingUtil.getBinding<EqualizerControllerBinding>(JobsAHarness.find(entry.requireView(), PortSettingPlaybackView::class.java)!!.getChildAt(0)!!)!!.divider.performClick()

        val page = PlayerSteps.awaitFragment(main!!.get(), PlayerOptionEqualizerFragment::class.java, PlayerSteps::idleTasksUntil)
        val presets = JobsAHarness.find(page.requireView(), EqualizerPresetListView::class.java)!!
        var curves = emptyList<EqualizerPresetCurveBinding>()
        // The sheet's window is not laid out here: lay the preset carousel out as a screen's pass would.
        assertTrue("no presets listed", PlayerSteps.idleTasksUntil {
            presets.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
            presets.layout(0, 0, 1080, 400)
            curves = curvesIn(presets)
            curves.size > 1
        })
        curves[1].curveView.performClick()

        assertTrue("the player's equalizer stays off", PlayerSteps.idleTasksUntil { equalizer().isActive })
    }

    private fun curvesIn(view: View): List<EqualizerPresetCurveBinding> =
        listOfNotNull(DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(view) as? EqualizerPresetCurveBinding) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { curvesIn(group.getChildAt(it)) } } ?: emptyList())

    /** The equalizer of the player service's player that plays the queue (its primary one, or the one a crossfade prepares). */
    private fun equalizer(): EqualizerManager {
        fun get(target: Any, name: String): Any? = generateSequence<Class<*>>(target.javaClass) { it.superclass }
            .firstNotNullOf { type -> type.declaredFields.firstOrNull { it.name == name } }
            .apply { isAccessible = true }.get(target)
        val pool = get(SessionSteps.service!!.internalPlayer, "playerReference")!!
        val player = get(pool, "primaryPlayer") ?: get(pool, "secondaryPlayer") ?: error("no player plays")
        return get(player, "equalizerManager") as EqualizerManager
    }
}
