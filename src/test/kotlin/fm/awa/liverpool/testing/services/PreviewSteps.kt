package fm.awa.liverpool.testing.services

import android.content.ComponentName
import android.content.Intent
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.player.PreviewPlayerService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/** The preview player service for the jobs tests: bound as the system binds it when a list asks for a preview. */
object PreviewSteps {

    private var service: ServiceController<PreviewPlayerService>? = null

    /** Lets the app's bind to the preview service connect: creates the service and hands its binder over. */
    fun bindPreviewService() {
        val app = JobsAHarness.app
        val intent = Intent(app, PreviewPlayerService::class.java)
        val controller = Robolectric.buildService(PreviewPlayerService::class.java, intent).create().also { service = it }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, PreviewPlayerService::class.java), controller.get().onBind(intent))
    }

    fun destroy() {
        service?.destroy()
        service = null
    }
}
