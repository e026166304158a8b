/*
 * Exercises TrackFileStoreImpl on a temporary folder. A track body is written to trackId.m4a with
 * progress callbacks, its path and bytes are checked, and then it is deleted. A second test
 * empties a folder, then calls the same delete on a folder that does not exist.
 */
package app.download.store

import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

class TrackFileStoreImplTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val store = TrackFileStoreImpl()

    @Test
    fun downloadedTrackIsWrittenWithProgressThenDeleted() {
        val dir = tmp.root.path
        // Each byte is its index converted with toByte, so the values cycle through the whole byte
        // range and a truncated or reordered write would not match.
        val bytes = ByteArray(10_000) { it.toByte() }
        val progress = mutableListOf<Pair<Long, Long>>()

        store.writeTrack("t1", dir, ResponseBody.create(MediaType.parse("audio/mp4"), bytes)) { current, max ->
            progress += current to max
        }

        val file = File(dir, "t1.m4a")
        assertEquals(file.path, store.getTrackFilePath("t1", dir))
        assertArrayEquals(bytes, file.readBytes())
        // The last callback must report the whole body, with current equal to max at 10,000 bytes.
        assertEquals(10_000L to 10_000L, progress.last())
        // Current must rise strictly from one callback to the next, so no position is reported
        // twice.
        assertTrue(progress.zipWithNext().all { (a, b) -> a.first < b.first })

        store.deleteTrack("t1", dir)
        assertFalse(file.exists())
    }

    @Test
    fun deleteAllFilesEmptiesTheFolderAndToleratesAMissingOne() {
        File(tmp.root, "a.m4a").writeText("a")
        File(tmp.root, "b.m4a").writeText("b")

        store.deleteAllFiles(tmp.root.path)
        // Deleting all files in a folder that does not exist must not throw.
        store.deleteAllFiles(File(tmp.root, "missing").path)

        assertEquals(0, tmp.root.listFiles()!!.size)
    }
}
