/*
 * Parcelable holder for a single GenreId, with no other state, so two bundles are equal exactly
 * when their ids are equal. The id crosses a Parcel as its name string and is rebuilt with
 * GenreId.valueOf.
 */
package fm.awa.liverpool.ui.genre.comments

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.genre.dto.GenreId

class GenreCommentsBundle(val genreId: GenreId) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GenreCommentsBundle) return false

    if (genreId != other.genreId) return false

    return true
  }

  override fun hashCode(): Int {
    return genreId.hashCode()
  }

  override fun toString(): String {
    return "GenreCommentsBundle(genreId=$genreId)"
  }

  override fun writeToParcel(out: Parcel, set: Int) {
    out.writeString(genreId.name)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GenreCommentsBundle> = object : Parcelable.Creator<GenreCommentsBundle> {
      override fun createFromParcel(src: Parcel): GenreCommentsBundle {
        // Reads back the one string that writeToParcel wrote; readString()!! throws on a null
        // entry.
        return GenreCommentsBundle(GenreId.valueOf(src.readString()!!))
      }

      override fun newArray(size: Int): Array<GenreCommentsBundle?> {
        return arrayOfNulls(size)
      }
    }
  }
}
