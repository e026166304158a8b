/*
 * Carries two transition name strings, image and background, as a Parcelable with a hand-written
 * CREATOR.
 */
package fm.awa.liverpool.ui.track.detail

import android.os.Parcel
import android.os.Parcelable


/** 楽曲詳細画面に遷移する際のアニメーションで使用する値 */
internal class TrackDetailTransition {

    data class TransitionName(val image: String, val background: String) : Parcelable {
        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TransitionName> = object : Parcelable.Creator<TransitionName> {
                // Reads image and then background, the order writeToParcel writes them, and a null
                // string read here throws at the !! operator.
                override fun createFromParcel(parcel: Parcel): TransitionName =
                    TransitionName(parcel.readString()!!, parcel.readString()!!)
            
                override fun newArray(size: Int): Array<TransitionName?> = arrayOfNulls(size)
            }
        }

        /**
         * The write order must stay in step with createFromParcel.
         */
        public override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(image);
            out.writeString(background);
        }
    }
}
