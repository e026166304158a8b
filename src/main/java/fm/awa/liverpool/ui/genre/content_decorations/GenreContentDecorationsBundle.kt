/*
 * Parcelable holder for one GenreId, where equality and hashing use only that id. The parcel form
 * is the id's name string, which is turned back into a GenreId by valueOf in CREATOR.
 */
package fm.awa.liverpool.ui.genre.content_decorations

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.genre.dto.GenreId

class GenreContentDecorationsBundle(val genreId: GenreId) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GenreContentDecorationsBundle) return false

    if (genreId != other.genreId) return false

    return true
  }

  override fun hashCode(): Int {
    return genreId.hashCode()
  }

  override fun toString(): String {
    return "GenreContentDecorationsBundle(genreId=$genreId)"
  }

  override fun writeToParcel(out: Parcel, set: Int) {
    out.writeString(genreId.name)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GenreContentDecorationsBundle> = object : Parcelable.Creator<GenreContentDecorationsBundle> {
      override fun createFromParcel(src: Parcel): GenreContentDecorationsBundle {
        // readString()!! throws if the parcel entry is null. The string must be a name that
        // GenreId.valueOf accepts, as written by writeToParcel.
        return GenreContentDecorationsBundle(GenreId.valueOf(src.readString()!!))
      }

      override fun newArray(size: Int): Array<GenreContentDecorationsBundle?> {
        return arrayOfNulls(size)
      }
    }
  }
}
