/*
 * Parcelable StringResource that stores only a GenreId and produces display text on demand:
 * resolve maps the id to a GenreResource and reads its title string through the given Context.
 * Equality, hashing and the parcel form all depend on genreId alone.
 */
package fm.awa.liverpool.ui.genre

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.genre.resource.GenreResource
import fm.awa.data.genre.dto.GenreId
import fm.awa.liverpool.util.StringResource

class GenreTitleStringResource(val genreId: GenreId) : StringResource {
  /**
   * The lookup happens on each call, not at construction, so one instance gives text for whichever
   * Context is passed in.
   */
  override fun resolve(context: Context): String {
    val resource = GenreResource.forGenre(genreId)
    return context.getString(resource.titleResId)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GenreTitleStringResource) return false

    if (genreId != other.genreId) return false

    return true
  }

  override fun hashCode(): Int {
    return genreId.hashCode()
  }

  override fun toString(): String {
    return "GenreTitleStringResource(genreId=$genreId)"
  }

  override fun writeToParcel(out: Parcel, set: Int) {
    // Only the id's name string is written, and createFromParcel reads exactly one string back, so
    // both sides must keep this single-field format.
    out.writeString(genreId.name)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GenreTitleStringResource> = object : Parcelable.Creator<GenreTitleStringResource> {
      override fun createFromParcel(src: Parcel): GenreTitleStringResource {
        // readString()!! throws if the parcel held null, and valueOf must accept the name written
        // by writeToParcel.
        return GenreTitleStringResource(GenreId.valueOf(src.readString()!!))
      }

      override fun newArray(size: Int): Array<GenreTitleStringResource?> {
        return arrayOfNulls(size)
      }
    }
  }
}
