package fm.awa.liverpool.testing.downloads

import android.app.Application
import android.content.ComponentName
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.fragment.app.Fragment
import app.album.detail.stat.AlbumDetailFragment
import app.album.detail.stat.PlayerPanelView
import app.content.detail.presenter.PlaylistHeaderView
import app.data.realm.RealmUtil
import app.downloaded.playlist.list.DownloadedPlaylistFragment
import app.player.injection.service.InterstitialDialogFragment
import app.settings.datamanagement.SettingDataManagementFragment
import app.settings.realm.RealmSettingsStore
import app.subscription.model.Subscription
import app.ui.binding.PortSettingDataManagementBinding2
import fm.awa.data.subscription.dto.Status
import fm.awa.download.service.DownloadContentService
import fm.awa.liverpool.testing.catalogue.MenuSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.social.SocialSteps
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import localapi.LocalApiServer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File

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

    /**
     * Signs up, gives the new user the paid plan (as only a test may), puts the device on Wi-Fi (unless [wifi] is false:
     * then it stays on the mobile network) and opens [link]; returns the main screen it lands on.
     */
    fun openLinkAsPaidUser(server: LocalApiServer, link: String, wifi: Boolean = true): ActivityController<MainActivity> {
        JobsAHarness.signUp()
        server.paidPlanUserIds += server.received.last { it.contains(" as u-") }.substringAfterLast(" as ")
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        if (wifi) shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val main = Robolectric.buildActivity(MainActivity::class.java, JobsAHarness.launch(Uri.parse(link))).setup()
        // The launch fetches the plan; a tap before it is stored is checked against the free plan.
        val realm = RealmUtil(RealmUtil.createRealmConfiguration(JobsAHarness.app), RealmSettingsStore(JobsAHarness.app))
        assertTrue("the paid plan was not stored", JobsAHarness.idleUntil { realm.withRealm { it.where(Subscription::class.java).findFirst()?.status == Status.STANDARD } })
        return main
    }

    /**
     * As a paid user on Wi-Fi, opens [link] and downloads what it shows with [tap] (the screen's download button), declining
     * the storage question a new install's first download gets and tapping again, as a user does; waits until [tracks]
     * tracks' audio were fetched and returns the main screen. The download service must be served ([serveDownloadService]).
     */
    fun downloadAsPaidUser(server: LocalApiServer, link: String, tracks: Int, tap: (MainActivity) -> Unit): ActivityController<MainActivity> {
        val main = openLinkAsPaidUser(server, link)
        tap(main.get())
        declineStorageQuestion(main.get())
        tap(main.get())
        assertTrue(server.received.toString(), JobsAHarness.idleUntil(30_000) { server.received.count { it.contains("offline.v2.m4a") } == tracks })
        return main
    }

    /** [downloadAsPaidUser] with album [albumId]'s download button. */
    fun downloadAlbumAsPaidUser(server: LocalApiServer, albumId: String, tracks: Int): ActivityController<MainActivity> =
        downloadAsPaidUser(server, "fmawa://album/$albumId", tracks) { tapAlbumDownload(JobsAHarness.awaitContent<AlbumDetailFragment>(it)) }

    /** The stored audio file of the downloaded track [trackId], looked up in the app's and the device's storage. */
    fun downloadedFile(trackId: String): File? =
        listOf(JobsAHarness.app.dataDir, Environment.getExternalStorageDirectory()).flatMap { it.walk().toList() }.firstOrNull { it.name == "$trackId.m4a" }

    /** Taps the download button of the album screen [screen]. */
    fun tapAlbumDownload(screen: AlbumDetailFragment) {
        MenuSteps.tap(MenuSteps.await(screen, PlayerPanelView::class.java).binding.downloadStatusView)
    }

    /**
     * As a paid user, downloads each of [playlists] (id to its track count) from its screen's download button (each
     * opened by its link), then opens the downloaded playlists and returns them once they show, the catalog's
     * interstitial closed.
     */
    fun openDownloadedPlaylists(server: LocalApiServer, vararg playlists: Pair<String, Int>): DownloadedPlaylistFragment {
        var main = downloadAsPaidUser(server, "fmawa://playlist/${playlists[0].first}", playlists[0].second) { tapPlaylistDownload(it) }
        playlists.drop(1).forEach { (id, tracks) ->
            val fetched = server.received.count { it.contains("offline.v2.m4a") }
            main.pause().stop().destroy()
            main = Robolectric.buildActivity(MainActivity::class.java, JobsAHarness.launch(Uri.parse("fmawa://playlist/$id"))).setup()
            tapPlaylistDownload(main.get())
            assertTrue(server.received.toString(), JobsAHarness.idleUntil(30_000) { server.received.count { it.contains("offline.v2.m4a") } == fetched + tracks })
        }
        main.get().contentNavigator.addTo(DownloadedPlaylistFragment.newInstance())
        val list = JobsAHarness.awaitContent<DownloadedPlaylistFragment>(main.get())
        closeInterstitial(main.get())
        return list
    }

    /** Closes with the back key the catalog's interstitial, which pops up once over [main] as the user moves between screens. */
    fun closeInterstitial(main: MainActivity) {
        JobsAHarness.idleUntil(5_000) { interstitial(main) != null }
        interstitial(main)?.requireDialog()?.onBackPressed()
    }

    private fun interstitial(main: MainActivity): InterstitialDialogFragment? =
        main.supportFragmentManager.fragments.filterIsInstance<InterstitialDialogFragment>().firstOrNull { it.dialog?.isShowing == true }

    /**
     * Declines the storage question a new install's first download asks; the catalog's interstitial, when it pops up
     * first (the question then waits behind it), is closed first, as a user does.
     */
    fun declineStorageQuestion(main: MainActivity) {
        JobsAHarness.idleUntil { interstitial(main) != null || ShadowDialog.getLatestDialog()?.let { it.isShowing && SocialSteps.buttonOf(it, DialogInterface.BUTTON_NEGATIVE) != null } == true }
        interstitial(main)?.requireDialog()?.onBackPressed()
        SocialSteps.confirm(DialogInterface.BUTTON_NEGATIVE)
    }

    /** Taps the download button of the playlist screen [main] shows. */
    fun tapPlaylistDownload(main: MainActivity) {
        MenuSteps.tap(MenuSteps.await(JobsAHarness.awaitContent<PlaylistDetailFragment>(main), PlaylistHeaderView::class.java).binding.mDownloadStatus)
    }
}
