/*
 * Opens the own profile, navigates to the birthday edit deep link, types a date into the
 * birth-date dialog's eight one-digit fields and clicks its OK view, then waits until the server
 * logs the demographics PUT made as a user.
 */
package app.wire.live.room

import android.net.Uri
import app.myuserdetail.MyProfileFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.social.SocialSteps
import fm.awa.liverpool.ui.demographic.birthdate.PortDemographicInputBirthDateDialogView
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 12: the profile's birth date link asks for the date; the date typed is saved to the account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DemographicInputBirthDateDialogTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun typedBirthDateIsSaved() {
        val (main, _) = SocialSteps.open<MyProfileFragment>("fmawa://profile")
        main.deepLinkNavigator.navigateTo(Uri.parse("fmawa://profile/edit/birthday"))
        val form = SocialSteps.awaitDialogView<PortDemographicInputBirthDateDialogView>().binding
        // The fields run year, month, day, most significant digit first: zip gives the first four
        // digits to the year, the next two to the month and the last two to the day. zip stops at
        // the shorter side, so a string of another length fills only that many fields.
        listOf(form.yearThousandsInput, form.yearHundredsInput, form.yearTensInput, form.yearOnesInput,
            form.monthTensInput, form.monthOnesInput, form.dayTensInput, form.dayOnesInput)
            .zip("19900512".toList()) { input, digit -> input.setText(digit.toString()) }
        // the binding's view named noteText is the one its layout wires to OK
        form.noteText.performClick()
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("PUT /v4/me/demographics as u-") } })
    }
}
