/*
 * Checks that the downloaded album sort choice starts at DEFAULT and is saved through the writer.
 * It also checks that the choice is read back by a reader over a freshly built store on the same
 * application context, as after a restart.
 */
package app.sort.setting

import app.sortsetting.repository.downloaded.AlbumSortStoreImpl
import fm.awa.data.sort_filter.dto.downloaded.DownloadedAlbumSortCondition
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DownloadedSortSettingTest {

    /**
     * Both stores are built on this one application context, so the second store reads what the
     * first one wrote.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun chosenAlbumOrderIsSavedAndReadBackAfterTheDefault() {
        val store = AlbumSortStoreImpl(context)
        // nothing chosen yet
        assertEquals(
            DownloadedSortSetting.ForAlbum(DownloadedAlbumSortCondition.DEFAULT),
            DownloadedAlbumSortSettingReaderImpl(store).observe().blockingFirst()
        )

        // blockingAwait waits for the save to complete before the second read.
        DownloadedAlbumSortSettingWriter(store)
            .saveSetting(DownloadedSortSetting.ForAlbum(DownloadedAlbumSortCondition.ARTIST_NAME))
            .blockingAwait()

        // a new store, as after a restart, reads the saved choice
        assertEquals(
            DownloadedSortSetting.ForAlbum(DownloadedAlbumSortCondition.ARTIST_NAME),
            DownloadedAlbumSortSettingReaderImpl(AlbumSortStoreImpl(context)).observe().blockingFirst()
        )
    }
}
