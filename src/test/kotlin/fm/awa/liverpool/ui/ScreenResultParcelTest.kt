/*
 * Writes screen results and arguments into a Bundle, parcels it and reads it back, then compares
 * what comes back with what went in. A shared helper does the parceling. Each test builds a value,
 * passes it through the helper, and checks one of three things: equality, the identity of a
 * singleton event, or that a sealed subtype kept its type.
 */
package fm.awa.liverpool.ui

import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import androidx.core.os.bundleOf
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationEventType
import fm.awa.liverpool.ui.photo.PickPhotoResult
import fm.awa.liverpool.ui.room.edit.reservation.EditRoomReservationResult
import fm.awa.liverpool.ui.room.edit.user.EditRoomUserBundle
import fm.awa.liverpool.ui.room.edit.user.EditRoomUserResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

/**
 * Screens hand their results and arguments on through Bundles, which parcel them when the
 * fragment is saved: each creator has to read back what writeToParcel wrote.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenResultParcelTest {

    /**
     * Wraps the value in a Bundle, writes it, rewinds and reads a fresh Bundle, so the value that
     * comes back is rebuilt by its creator rather than being the original instance.
     */
    private inline fun <reified T : android.os.Parcelable> roundTrip(value: T): T {
        val parcel = Parcel.obtain()
        try {
            bundleOf("key" to value).writeToParcel(parcel, 0)
            // Without the rewind, the read would start at the end of the written data.
            parcel.setDataPosition(0)
            val bundle = Bundle.CREATOR.createFromParcel(parcel)
            // The class loader of T lets the unparceled bundle find the value's class when
            // getParcelable unpacks it.
            bundle.classLoader = T::class.java.classLoader
            @Suppress("DEPRECATION")
            return bundle.getParcelable("key")!!
        } finally {
            // Recycling in finally returns the parcel to its pool even when a read fails.
            parcel.recycle()
        }
    }

    @Test
    fun roomEditResultsKeepTheirEventAndNullableFields() {
        // Done carries a two-element id list, and equality checks that list after the trip.
        val done = EditRoomUserResult(EditRoomUserResult.Event.Done(listOf("u1", "u2")))
        assertEquals(done, roundTrip(done))

        // First both nullable fields are null, then both are set, so both null and non-null values
        // of each field are written and read back.
        assertEquals(EditRoomUserBundle(null, null), roundTrip(EditRoomUserBundle(null, null)))
        assertEquals(EditRoomUserBundle("r1", listOf("u3")), roundTrip(EditRoomUserBundle("r1", listOf("u3"))))

        val at = EditRoomReservationResult(LocalDateTime.of(2026, 12, 24, 20, 30))
        assertEquals(at, roundTrip(at))
    }

    @Test
    fun pickPhotoEventsComeBackAsTheirSubtype() {
        val gallery = roundTrip(PickPhotoResult(PickPhotoResult.Event.ToPickFromGallery))
        // assertSame needs the singleton instance itself, so the creator must return the object
        // rather than build a new one.
        assertSame(PickPhotoResult.Event.ToPickFromGallery, gallery.event)

        val uri = Uri.parse("content://photos/7")
        // The camera event holds a Uri, which is compared by equality after the trip.
        assertEquals(PickPhotoResult.Event.ToPickFromCamera(uri), roundTrip(PickPhotoResult(PickPhotoResult.Event.ToPickFromCamera(uri))).event)
    }

    @Test
    fun confirmationResultKeepsTheButtonAndTheDialogItAnswers() {
        val result = roundTrip(
            ConfirmationDialogResult(
                ConfirmationDialogResult.Event(ConfirmationEventType.NEGATIVE, ConfirmationDialogBundle.Logout())
            )
        )
        assertEquals(ConfirmationEventType.NEGATIVE, result.event.type)
        // Logout is checked by type only, so its own fields are not compared.
        assertTrue(result.event.bundle is ConfirmationDialogBundle.Logout)
    }
}
