/*
 * Opens the storage row of the data settings against a local API server. The shared step returns
 * the opened DownloadStorageFragment, which this test does not inspect further.
 */
package app.download.storage.ui

import fm.awa.liverpool.App
import fm.awa.liverpool.testing.downloads.DownloadSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 99: the data settings' storage row opens the download storage choice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DownloadStorageTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun storageRowOpensTheStorageChoice() {
        // valueFive is the storage row's view in the settings binding.
        DownloadSteps.openFromDataSettings<DownloadStorageFragment> { it.valueFive }
    }
}
