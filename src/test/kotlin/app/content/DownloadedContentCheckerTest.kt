/*
 * Pins down which subscription statuses DownloadedContentChecker lets play a downloaded track. The
 * helper always gives a plan listing artist1 and a lambda that accepts only plans containing it.
 * With that setup a free plan never passes, standard passes only offline, and the artist plan
 * passes only when its artist list holds artist1.
 */
package app.content

import fm.awa.data.subscription.dto.Status
import org.junit.Assert.assertEquals
import org.junit.Test

class DownloadedContentCheckerTest {

    /**
     * Offline defaults to true, so only the third assertion tests the online case.
     */
    private fun canPlayOffline(status: Status, offline: Boolean = true) =
        DownloadedContentChecker(status, listOf("artist1"))
            .checkAuthority(offline) { planArtistIds -> "artist1" in planArtistIds }

    @Test
    fun downloadedTrackPlaysOnlyOfflineAndOnlyForAPlanThatCoversIt() {
        assertEquals(false, canPlayOffline(Status.FREE))
        assertEquals(true, canPlayOffline(Status.STANDARD))
        assertEquals(false, canPlayOffline(Status.STANDARD, offline = false))
        assertEquals(true, canPlayOffline(Status.ARTIST_PLAN))
        // With an empty artist list the lambda never sees artist1, so the artist plan is refused
        // even offline.
        assertEquals(false, DownloadedContentChecker(Status.ARTIST_PLAN, emptyList())
            .checkAuthority(true) { planArtistIds -> "artist1" in planArtistIds })
    }
}
