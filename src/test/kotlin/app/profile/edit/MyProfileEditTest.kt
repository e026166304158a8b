package app.profile.edit

import android.widget.EditText
import app.myuserdetail.MyProfileFragment
import app.ui.binding.EditFormBinding
import fm.awa.liverpool.testing.catalogue.MenuSteps
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.ui.user.my_profile.MyProfileBundle
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.notices.NoticesSteps
import fm.awa.liverpool.testing.social.SocialSteps
import fm.awa.liverpool.ui.toolbar.edit.EditDoneButton
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 107: the profile/edit link opens the profile editor (it crashed going back inside a transaction); a new name is saved on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MyProfileEditTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun editedNameIsSaved() {
        val (_, edit) = SocialSteps.open<MyProfileEditFragment>("fmawa://profile/edit")
        var name: EditText? = null
        assertTrue(JobsAHarness.idleUntil { name = JobsAHarness.find(edit.requireView(), EditText::class.java); name != null })
        JobsAHarness.idleUntil(2_000) { false }
        name!!.setText("Night Owl")
        NoticesSteps.tapClickable(JobsAHarness.find(edit.requireView(), EditDoneButton::class.java)!!)
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("PUT /v4/me as u-") } })
    }

    /** Job 107: a new bio is saved on the server, and my profile then shows it. */
    @Test
    fun editedBioShowsOnMyProfile() {
        val (main, edit) = SocialSteps.open<MyProfileEditFragment>("fmawa://profile/edit")
        var form: EditFormBinding? = null
        assertTrue(JobsAHarness.idleUntil { form = MenuSteps.bindings(edit.requireView()).filterIsInstance<EditFormBinding>().firstOrNull(); form != null })
        JobsAHarness.idleUntil(2_000) { false }
        form!!.titleInput.setText("Tape loops at dawn")
        NoticesSteps.tapClickable(JobsAHarness.find(edit.requireView(), EditDoneButton::class.java)!!)
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("PUT /v4/me as u-") } })
        main.contentNavigator.addTo(MyProfileFragment.newInstance(MyProfileBundle()))
        CatalogueSteps.assertShows(JobsAHarness.awaitContent<MyProfileFragment>(main), "Tape loops at dawn")
    }
}
