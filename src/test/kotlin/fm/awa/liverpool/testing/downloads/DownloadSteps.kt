package fm.awa.liverpool.testing.downloads

import android.app.Application
import android.content.ComponentName
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.Fragment
import app.album.detail.stat.AlbumDetailFragment
import app.album.detail.stat.PlayerPanelView
import app.settings.datamanagement.SettingDataManagementFragment
import app.ui.binding.PortSettingDataManagementBinding2
import fm.awa.download.service.DownloadContentService
import fm.awa.liverpool.testing.catalogue.MenuSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.social.SocialSteps
import fm.awa.liverpool.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/** Steps the downloads jobs tests share. */
object DownloadSteps {

    /**
     * Signs up, opens the data settings (declining the storage question a new install gets), taps
     * the row [row] picks and returns the main screen with the [T] it opened.
     */
    inline fun <reified T : Fragment> openFromDataSettings(row: (PortSettingDataManagementBinding2) -> View): Pair<MainActivity, T> {
        val (main, data) = SocialSteps.openFromSettings<SettingDataManagementFragment>("fmawa://settings/datamanagement")
        SocialSteps.confirm(DialogInterface.BUTTON_NEGATIVE)
        row(SocialSteps.awaitBinding(data)).performClick()
        return main to JobsAHarness.awaitContent<T>(main)
    }

    /** Creates the download service as Android does for a bind, so the program's bind to it gets its binder. */
    fun serveDownloadService(): ServiceController<DownloadContentService> {
        val service = Robolectric.buildService(DownloadContentService::class.java).create()
        val app: Application = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadContentService::class.java), service.get().onBind(null))
        return service
    }

    /** Taps the download button of the album screen [screen]. */
    fun tapAlbumDownload(screen: AlbumDetailFragment) {
        MenuSteps.await(screen, PlayerPanelView::class.java).binding.downloadStatusView.performClick()
    }
}
