/*
 * Rebuilds a ForGenreContentDecorationsFromTop bundle from a parcel by reading four strings in a
 * fixed order.
 */
package fm.awa.liverpool.domain.media_player.dto

import android.os.Parcel
import android.os.Parcelable
import app.library.model.ContentItem
import fm.awa.data.genre.dto.GenreId

internal class ForGenreContentDecorationsFromTopCreator : Parcelable.Creator<PlaybackUseCaseBundle.ForGenreContentDecorationsFromTop> {

    override fun createFromParcel(parcel: Parcel): PlaybackUseCaseBundle.ForGenreContentDecorationsFromTop {

        // Reads a genre id, a string, a content type name and a string, in the order the parcel
        // was written; a null string or an unparseable name throws.
        return PlaybackUseCaseBundle.ForGenreContentDecorationsFromTop(
            GenreId.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            ContentItem.ContentType.valueOf(parcel.readString()!!),
            parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<PlaybackUseCaseBundle.ForGenreContentDecorationsFromTop?> = arrayOfNulls(size)
}
