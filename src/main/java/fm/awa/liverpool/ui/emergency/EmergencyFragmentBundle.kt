/*
 * Wraps one EmergencyContent so it can travel as a Parcelable: writeToParcel stores the content as
 * a nested parcelable, and the private creator reads it back using this class's class loader.
 */
package fm.awa.liverpool.ui.emergency

import android.os.Parcel
import android.os.Parcelable
import fm.awa.liverpool.domain.emergency.model.EmergencyContent

data class EmergencyFragmentBundle(val content: EmergencyContent) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<EmergencyFragmentBundle> = EmergencyFragmentBundleCreator()
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeParcelable(content, flags)
  }

  private class EmergencyFragmentBundleCreator : Parcelable.Creator<EmergencyFragmentBundle> {
    /**
     * The non-null assertion throws if the parcel yields null where the content is expected.
     */
    override fun createFromParcel(parcel: Parcel): EmergencyFragmentBundle = EmergencyFragmentBundle(
      parcel.readParcelable<EmergencyContent>(EmergencyFragmentBundle::class.java.classLoader)!!
    )

    override fun newArray(size: Int): Array<EmergencyFragmentBundle?> = arrayOfNulls(size)
  }
}
