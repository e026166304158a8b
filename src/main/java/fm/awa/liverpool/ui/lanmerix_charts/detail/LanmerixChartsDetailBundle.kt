package fm.awa.liverpool.ui.lanmerix_charts.detail

import android.os.Parcel
import android.os.Parcelable
import app.library.model2.PlaylistGenre

class LanmerixChartsDetailBundle(
    val lanmerixChartId: PlaylistGenre,
    val targetLanmerixId: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The enum is stored by its constant name, so renaming a PlaylistGenre constant makes
        // older parcels fail in valueOf. The read order in createFromParcel must match: name
        // first, then targetLanmerixId.
        dest.writeString(lanmerixChartId.name)
        dest.writeString(targetLanmerixId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LanmerixChartsDetailBundle) return false

        if (lanmerixChartId != other.lanmerixChartId) return false
        if (targetLanmerixId != other.targetLanmerixId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lanmerixChartId.hashCode()
        // Standard 31-multiplier combination. A null targetLanmerixId contributes 0.
        result = 31 * result + (targetLanmerixId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LanmerixChartsDetailBundle(" +
                "lanmerixChartId=$lanmerixChartId, " +
                "targetLanmerixId=$targetLanmerixId" +
                ")"
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<LanmerixChartsDetailBundle> {
            override fun createFromParcel(parcel: Parcel): LanmerixChartsDetailBundle {
                // The name is never written as null because lanmerixChartId is non-null. An
                // unknown name makes valueOf throw IllegalArgumentException.
                return LanmerixChartsDetailBundle(
                    lanmerixChartId = PlaylistGenre.valueOf(parcel.readString()!!),
                    targetLanmerixId = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<LanmerixChartsDetailBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
