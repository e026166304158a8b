package fm.awa.liverpool.testing.services

import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.media.browse.MediaBrowser
import android.os.Process
import fm.awa.liverpool.media_browser.MediaBrowserService
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowBinder

/** A car's media client for the jobs tests: it binds to the media browser service as Android Auto does. */
object CarSteps {

    const val CAR_PACKAGE = "com.google.android.projection.gearhead"
    private const val CAR_UID = 10_777

    private var service: ServiceController<MediaBrowserService>? = null
    private var browser: MediaBrowser? = null

    /** Starts the service, connects a browser under the car's package and uid, and returns it once connected. */
    fun connect(): MediaBrowser {
        val app = JobsAHarness.app
        val component = ComponentName(app, MediaBrowserService::class.java)
        val intent = Intent(android.service.media.MediaBrowserService.SERVICE_INTERFACE).setComponent(component)
        val controller = Robolectric.buildService(MediaBrowserService::class.java, intent).create().also { service = it }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, controller.get().onBind(intent))
        shadowOf(app.packageManager).setPackagesForUid(CAR_UID, CAR_PACKAGE)
        val car = object : ContextWrapper(app) { override fun getPackageName() = CAR_PACKAGE }
        var connected = false
        val client = MediaBrowser(car, component, object : MediaBrowser.ConnectionCallback() {
            override fun onConnected() { connected = true }
        }, null).also { browser = it }
        ShadowBinder.setCallingUid(CAR_UID)
        try {
            client.connect()
            JobsAHarness.idleUntil { connected }
        } finally {
            ShadowBinder.setCallingUid(Process.myUid())
        }
        check(connected) { "the media browser service refused the car" }
        return client
    }

    /** The items the service lists under [parentId]. */
    fun children(parentId: String): List<MediaBrowser.MediaItem> {
        var items: List<MediaBrowser.MediaItem>? = null
        browser!!.subscribe(parentId, object : MediaBrowser.SubscriptionCallback() {
            override fun onChildrenLoaded(parentId: String, children: List<MediaBrowser.MediaItem>) { items = children }
        })
        JobsAHarness.idleUntil(30_000) { items != null }
        browser!!.unsubscribe(parentId)
        return items ?: error("no children for $parentId")
    }

    /** Plays [item] as the car's tap on it reaches the service's media session: its callback's play-from-media-id. */
    fun play(item: MediaBrowser.MediaItem) {
        service!!.get().mediaSessionCallback.onPlayFromMediaId(item.mediaId, item.description.extras)
    }

    fun disconnect() {
        browser?.disconnect()
        service?.destroy()
        browser = null
        service = null
    }
}
