package room.edit.thumbnail

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import app.ui.adapter.DeletableItemView
import app.ui.binding.CreateRoomBinding
import com.theartofdev.edmodo.cropper.CropImageActivity
import fm.awa.data.proto.RoomsProto
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.notices.NoticesSteps
import fm.awa.liverpool.testing.player.PlayerSteps
import fm.awa.liverpool.testing.rooms.RoomSteps
import fm.awa.liverpool.testing.social.SocialSteps
import fm.awa.liverpool.ui.toolbar.edit.EditDoneButton
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import java.io.File
import java.net.URL

/**
 * Job 126: a thumbnail picked from the gallery in the room editor and cropped on its thumbnail page is saved with the
 * room: the server serves it as the room's image. (Real pictures need the native graphics; the room the editor opens
 * loads the lyrics' native library and binds the player service, so this runs in a JVM of its own, in the pom's
 * playback.tests.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditRoomThumbnailTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun pickedThumbnailIsSavedWithTheRoom() {
        val main = JobsAHarness.openLink("fmawa://room")
        shadowOf(JobsAHarness.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        RoomSteps.createRoom(main.get(), "Picture room") { editor ->
            SocialSteps.awaitBinding<CreateRoomBinding>(editor).editThumbnailButton.performClick()
            var menu: DeletableItemView? = null
            assertTrue("no image menu", JobsAHarness.idleUntil { menu = shadowOf(JobsAHarness.app).latestPopupWindow?.takeIf { it.isShowing }?.contentView as DeletableItemView?; menu != null })
            menu!!.binding.footerDivider.performClick() // the gallery row
            val picture = File(JobsAHarness.app.cacheDir, "thumbnail.png")
            picture.outputStream().use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(PICTURE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
            shadowOf(main.get()).receiveResult(awaitRequest(main.get(), Intent.ACTION_PICK).intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            // The thumbnail page opens the crop screen on the picture; its Done hands the crop to the editor.
            val crop = awaitRequest(main.get(), null)
            val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup()
            shadowOf(main.get()).receiveResult(crop.intent, shadowOf(cropper.get()).resultCode, shadowOf(cropper.get()).resultIntent)
            cropper.destroy()
            val page = PlayerSteps.awaitFragment(main.get(), EditRoomThumbnailFragment::class.java)
            NoticesSteps.tapClickable(JobsAHarness.find(page.requireView(), EditDoneButton::class.java)!!)
            assertTrue("the thumbnail page stays", JobsAHarness.idleUntil { !page.isAdded })
        }
        val rooms = URL("http://127.0.0.1:18080/v6/room?limit=100").openStream().use { RoomsProto.ADAPTER.decode(it) }.rooms
        val id = rooms.first { it.name == "Picture room" }.id
        val shown = URL("http://127.0.0.1:18080/image/room/thumb/$id.w64.fitcrop.webp").openStream().use { BitmapFactory.decodeStream(it) }
        val color = shown.getPixel(shown.width / 2, shown.height / 2)
        assertTrue("the room's image is another picture", listOf<(Int) -> Int>({ Color.red(it) }, { Color.green(it) }, { Color.blue(it) }).all { Math.abs(it(color) - it(PICTURE)) <= 16 })
        main.pause().stop().destroy()
    }

    /** The next screen [activity] starts for a result with [action] (null: any), passing over the others the launch started. */
    private fun awaitRequest(activity: Activity, action: String?): ShadowActivity.IntentForResult {
        var next: ShadowActivity.IntentForResult? = null
        JobsAHarness.idleUntil { next = shadowOf(activity).nextStartedActivityForResult; next != null && (action == null || next!!.intent.action == action) }
        return next ?: error("nothing started for a result")
    }

    private companion object {
        val PICTURE = Color.rgb(46, 125, 50)
    }
}
