/*
 * Carries the arguments for a moment's menu dialog, a moment id plus an optional anchor, across an
 * Android Parcel. writeToParcel writes the id and then the anchor, and the CREATOR reads them back
 * in that same order, so the two must change together. equals and hashCode compare both fields by
 * value.
 */
package fm.awa.liverpool.feature.fandom.moment.menu

import android.os.Parcel
import android.os.Parcelable
import fm.awa.liverpool.common_ui.dialog.action_menu.PopupActionMenuAnchor


class MomentMenuDialogBundle(
    @JvmField val momentId: String,
    @JvmField val anchor: PopupActionMenuAnchor?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MomentMenuDialogBundle> = object : Parcelable.Creator<MomentMenuDialogBundle> {
            // A null string read back becomes an empty id, so momentId is never null after a round
            // trip, while the anchor stays nullable.
            override fun createFromParcel(source: Parcel): MomentMenuDialogBundle = MomentMenuDialogBundle(source.readString().orEmpty(), source.readParcelable(PopupActionMenuAnchor::class.java.classLoader))

            override fun newArray(size: Int): Array<MomentMenuDialogBundle?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MomentMenuDialogBundle) {
            return false
        }
        if (momentId != other.momentId) {
            return false
        }
        if (anchor != other.anchor) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination, and a null anchor adds 0, so two bundles with
        // the same id and no anchor hash alike.
        val result = this.momentId.hashCode() * 31
        val popupActionMenuAnchor = this.anchor
        return result + (if (popupActionMenuAnchor == null) 0 else popupActionMenuAnchor.hashCode())
    }

    override fun toString(): String {
        return "MomentMenuDialogBundle(momentId=" + this.momentId + ", anchor=" + this.anchor + ")"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.momentId)
        out.writeParcelable(this.anchor, flags)
    }
}
