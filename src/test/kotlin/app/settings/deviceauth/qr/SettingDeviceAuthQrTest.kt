package app.settings.deviceauth.qr

import android.Manifest
import android.content.DialogInterface
import app.settings.deviceauth.SettingDeviceAuthFragment
import app.ui.binding.ProfileHeaderBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.social.SocialSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import fm.awa.liverpool.testing.catalogue.MenuSteps

/** Job 11: the device sign-in's QR reader hands its code back, and the other device is signed in as with the typed code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SettingDeviceAuthQrTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun scannedCodeActivatesTheDevice() {
        shadowOf(JobsAHarness.app).grantPermissions(Manifest.permission.CAMERA)
        val (main, auth) = SocialSteps.openFromSettings<SettingDeviceAuthFragment>("fmawa://settings/activation")
        // the binding's view named avatarView is the one its layout wires to the reader
        MenuSteps.tap(SocialSteps.awaitBinding<ProfileHeaderBinding>(auth).avatarView)
        val reader = JobsAHarness.awaitContent<SettingDeviceAuthQrFragment>(main)

        // the camera is a device: the code comes in through the reader's callback, as a decode hands it over
        val view = JobsAHarness.find(reader.requireView(), BarcodeView::class.java)!!
        val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(view) as BarcodeCallback
        callback.barcodeResult(BarcodeResult(Result("fmawa://settings/activation?code=TV-4821", null, null, BarcodeFormat.QR_CODE), null))

        SocialSteps.confirm(DialogInterface.BUTTON_POSITIVE)
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("POST /v4/code/activate as u-") } })
    }
}
