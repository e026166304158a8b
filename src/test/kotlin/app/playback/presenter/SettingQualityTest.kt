/*
 * Checks the sound quality settings screen, opened through its settings link, against a local API
 * server started before and shut down after each test. The test waits until one download quality
 * row reads as checked, clicks the other row, and asserts that the check moves to the clicked row
 * and leaves the first.
 */
package app.playback.presenter

import androidx.databinding.DataBindingUtil
import app.ui.binding.LabeledCheckBinding
import app.ui.binding.PlaybackSettingsBinding
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.social.SocialSteps
import fm.awa.liverpool.ui.common.view.LabeledCheckView
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 70: the sound quality link shows the download qualities; picking another one checks it instead. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SettingQualityTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    /**
     * Reads a row's checked state through the data binding of the row's first child; either `!!`
     * fails the test with a null pointer if that child has no binding or no bound data yet.
     */
    private fun checked(row: LabeledCheckView) = DataBindingUtil.getBinding<LabeledCheckBinding>(row.getChildAt(0))!!.labeledCheckViewData!!.checked.get()

    @Test
    fun pickedDownloadQualityIsChecked() {
        val (_, quality) = SocialSteps.openFromSettings<SettingQualityFragment>("fmawa://settings/soundquality")
        val rows = SocialSteps.awaitBinding<PlaybackSettingsBinding>(quality)
        JobsAHarness.idleUntil { checked(rows.downloadNormalCheck) || checked(rows.downloadHighCheck) }
        // Whichever row starts checked becomes from: if high starts checked, normal is clicked and
        // high must end unchecked.
        val (from, to) = if (checked(rows.downloadHighCheck)) rows.downloadHighCheck to rows.downloadNormalCheck else rows.downloadNormalCheck to rows.downloadHighCheck
        to.performClick()
        assertTrue("the picked quality is not checked", JobsAHarness.idleUntil { checked(to) })
        assertFalse(checked(from))
    }
}
