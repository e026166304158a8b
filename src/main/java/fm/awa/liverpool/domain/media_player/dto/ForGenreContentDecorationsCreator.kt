/*
 * Rebuilds a ForGenreContentDecorations bundle from a parcel by reading four strings in a fixed
 * order.
 */
package fm.awa.liverpool.domain.media_player.dto

import android.os.Parcel
import android.os.Parcelable
import app.library.model.ContentItem
import fm.awa.data.genre.dto.GenreId

internal class ForGenreContentDecorationsCreator : Parcelable.Creator<PlaybackUseCaseBundle.ForGenreContentDecorations> {

    override fun createFromParcel(parcel: Parcel): PlaybackUseCaseBundle.ForGenreContentDecorations {

        // Reads a genre id, a string, a content type name and a string, matching the order the
        // parcel was written in; a null string or an unparseable name throws.
        return PlaybackUseCaseBundle.ForGenreContentDecorations(
            GenreId.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            ContentItem.ContentType.valueOf(parcel.readString()!!),
            parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<PlaybackUseCaseBundle.ForGenreContentDecorations?> = arrayOfNulls(size)
}
