package app.profile.edit

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.widget.EditText
import app.ui.adapter.DeletableItemView
import app.ui.binding.UserProfileHeaderBinding2
import fm.awa.data.entity_image.dto.EntityImageRequest
import java.net.URL
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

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
        // Saved, the editor closes; my profile is opened after that, as a user can.
        assertTrue("the editor stayed open", JobsAHarness.idleUntil { !edit.isAdded })
        main.contentNavigator.addTo(MyProfileFragment.newInstance(MyProfileBundle()))
        CatalogueSteps.assertShows(JobsAHarness.awaitContent<MyProfileFragment>(main), "Tape loops at dawn")
    }

    /** Job 107: a photo picked from the gallery and cropped is uploaded with the profile; my profile then shows it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pickedPhotoShowsOnMyProfile() {
        val (main, edit) = SocialSteps.open<MyProfileEditFragment>("fmawa://profile/edit")
        val form = SocialSteps.awaitBinding<EditFormBinding>(edit)
        JobsAHarness.idleUntil(2_000) { false }
        shadowOf(JobsAHarness.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        form.avatar.performClick()
        var menu: DeletableItemView? = null
        assertTrue("no image menu", JobsAHarness.idleUntil { menu = shadowOf(JobsAHarness.app).latestPopupWindow?.takeIf { it.isShowing }?.contentView as DeletableItemView?; menu != null })
        menu!!.binding.footerDivider.performClick() // the gallery row
        // The gallery hands back a picture; the crop screen crops it.
        val pick = awaitRequest(main)
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val picture = File(JobsAHarness.app.cacheDir, "photo.png")
        picture.outputStream().use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(PHOTO) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val crop = awaitRequest(main)
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup()
        shadowOf(main).receiveResult(crop.intent, shadowOf(cropper.get()).resultCode, shadowOf(cropper.get()).resultIntent)
        cropper.destroy()
        NoticesSteps.tapClickable(JobsAHarness.find(edit.requireView(), EditDoneButton::class.java)!!)
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("PUT /v4/me as u-") } })
        // Saved, the editor closes; my profile is opened after that, as a user can.
        assertTrue("the editor stayed open", JobsAHarness.idleUntil { !edit.isAdded })
        main.contentNavigator.addTo(MyProfileFragment.newInstance(MyProfileBundle()))
        val profile = JobsAHarness.awaitContent<MyProfileFragment>(main)
        // My profile's header shows the user's image from the address the server now answers with the photo.
        var url: String? = null
        assertTrue(JobsAHarness.idleUntil { url = (SocialSteps.bindings(profile.requireView()).filterIsInstance<UserProfileHeaderBinding2>().firstOrNull()
            ?.headerListener?.imageRequest?.get()?.target as? EntityImageRequest.Target.Url)?.url; url != null })
        val shown = URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        assertTrue("$url shows another picture", near(shown.getPixel(shown.width / 2, shown.height / 2), PHOTO))
    }

    /** The next screen [activity] starts for a result (the gallery, the crop screen). */
    private fun awaitRequest(activity: Activity): org.robolectric.shadows.ShadowActivity.IntentForResult {
        var next: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        JobsAHarness.idleUntil { next = shadowOf(activity).nextStartedActivityForResult; next != null }
        return next ?: error("nothing started for a result")
    }

    /** Whether [color] is [expected], as far as the JPEG sent keeps it. */
    private fun near(color: Int, expected: Int): Boolean =
        listOf<(Int) -> Int>({ Color.red(it) }, { Color.green(it) }, { Color.blue(it) }).all { Math.abs(it(color) - it(expected)) <= 16 }

    private companion object {
        val PHOTO = Color.rgb(46, 125, 50)
    }
}
