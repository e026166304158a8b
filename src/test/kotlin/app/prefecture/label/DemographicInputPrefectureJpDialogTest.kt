package app.prefecture.label

import android.net.Uri
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import app.myuserdetail.MyProfileFragment
import app.ui.binding.PrefectureJpDialogBinding2
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.social.SocialSteps
import fm.awa.liverpool.ui.demographic.prefecture_jp.PortDemographicInputPrefectureJpDialogView
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 12: the profile's living-place link asks for the prefecture; the one picked is saved to the account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DemographicInputPrefectureJpDialogTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun pickedPrefectureIsSaved() {
        val (main, _) = SocialSteps.open<MyProfileFragment>("fmawa://profile")
        main.deepLinkNavigator.navigateTo(Uri.parse("fmawa://profile/edit/living"))
        val input = SocialSteps.awaitDialogView<PortDemographicInputPrefectureJpDialogView>()
        val form = DataBindingUtil.getBinding<PrefectureJpDialogBinding2>(input.getChildAt(0))!!
        form.switchView.performClick()
        // a scroll of the picker reports its new value to the picker's listener
        val listener = NumberPicker::class.java.getDeclaredField("mOnValueChangeListener").apply { isAccessible = true }.get(form.picker) as NumberPicker.OnValueChangeListener
        listener.onValueChange(form.picker, 0, 12)
        // the binding's view named subtitleText is the one its layout wires to OK
        form.subtitleText.performClick()
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("PUT /v4/me/demographics as u-") } })
    }
}
