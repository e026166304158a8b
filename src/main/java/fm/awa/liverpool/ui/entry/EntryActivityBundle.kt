/*
 * Carries the launch step and an optional link as a Parcelable for EntryActivity's intent.
 * writeToParcel and the private creator must keep the same field order: the step name first, then
 * the link.
 */
package fm.awa.liverpool.ui.entry

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import f.a.g.p.launch.LaunchStep

data class EntryActivityBundle(val screenType: LaunchStep, val targetLink: Uri? = null) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<EntryActivityBundle> = EntryActivityBundle.EntryActivityBundleCreator()
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // The enum is stored by name, so createFromParcel rebuilds it with valueOf, which throws when
    // the name matches no LaunchStep constant.
    out.writeString(screenType.name)
    out.writeParcelable(targetLink, flags)
  }

  private class EntryActivityBundleCreator : Parcelable.Creator<EntryActivityBundle> {
    override fun createFromParcel(parcel: Parcel): EntryActivityBundle {
      return EntryActivityBundle(
        LaunchStep.valueOf(parcel.readString()!!),
        parcel.readParcelable(EntryActivityBundle::class.java.classLoader)
      )
    }

    override fun newArray(size: Int): Array<EntryActivityBundle?> = arrayOfNulls(size)
  }
}
