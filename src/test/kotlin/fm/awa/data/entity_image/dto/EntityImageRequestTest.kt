/*
 * Checks two things: how an album request chooses its image target, and that an artist request
 * survives being written to and read from a Parcel. The album helper fixes every argument except
 * the id and availability. Its offline artwork directory is the rule's temporary folder, so a file
 * created there is seen by requests built afterwards.
 */
package fm.awa.data.entity_image.dto

import android.os.Parcel
import app.DefaultImages
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EntityImageRequestTest {

    @get:Rule
    val folder = TemporaryFolder()

    private fun album(id: String?, available: Boolean) = EntityImageRequest.ForAlbum(
        albumId = id,
        updatedAt = 42,
        imageWithEncryptedIdEndpointUrl = "https://img.example.test",
        imageSize = ImageSize(300, 200),
        isAvailable = available,
        offlineArtworkDir = folder.root.path,
        placeholderColor = null,
    )

    @Test
    fun albumArtworkComesFromTheOfflineFileThenTheNetworkElseTheUnavailableImage() {
        // With no offline file, the URL is built from the endpoint, the id x1, the 300x200 size
        // and updatedAt 42 as v42, ending in fitcrop.v42.webp.
        assertEquals(
            EntityImageRequest.Target.Url("https://img.example.test/v2/jacket/x1.w300.h200.fitcrop.v42.webp"),
            album("x1", available = true).target,
        )
        val file = folder.newFile("x1.webp")
        // A request built after x1.webp exists in the offline directory points at that file
        // instead of the network.
        assertEquals(EntityImageRequest.Target.File(file.path), album("x1", available = true).target)
        // An unavailable album, or one with a null id, falls back to the unavailable artwork even
        // while the offline file is present.
        assertEquals(EntityImageRequest.Target.Resource(DefaultImages.unavailableArtwork), album("x1", available = false).target)
        assertEquals(EntityImageRequest.Target.Resource(DefaultImages.unavailableArtwork), album(null, available = true).target)
    }

    @Test
    fun artistRequestSurvivesAParcelWithAndWithoutColor() {
        // Covers both a null and a non-null placeholder color.
        for (color in listOf(null, 0xFF112233.toInt())) {
            val request = EntityImageRequest.ForArtist("ar-1", 5, "https://img.example.test", ImageSize(300), true, "/art", color)
            val parcel = Parcel.obtain()
            request.writeToParcel(parcel, 0)
            // The position is rewound to 0 so CREATOR reads from the start of what was just
            // written.
            parcel.setDataPosition(0)
            assertEquals(request, EntityImageRequest.ForArtist.CREATOR.createFromParcel(parcel))
            parcel.recycle()
        }
    }
}
