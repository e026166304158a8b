/*
 * Wraps the outcome chosen in a moment's menu so it can be passed back as a Parcelable result,
 * with TAG as its class-name key. The event is one of three kinds: Blocked and Deleted are
 * singleton objects that carry no data, while Report carries the target being reported. The outer
 * writeToParcel writes the event with writeParcelable, which also records the event's class name.
 * That name lets the matching nested CREATOR rebuild the right kind when the result is read back.
 */
package fm.awa.liverpool.feature.fandom.moment.menu

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.report.dto.ProblemReportTarget

class MomentMenuResult(@JvmField val event: Event) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MomentMenuResult> = MomentMenuResultCreator()

        @JvmField
        val TAG: String = MomentMenuResult::class.java.name
    }

    interface Event : Parcelable {

        object Blocked : Event {
            @JvmField
            val CREATOR: Parcelable.Creator<Blocked> = BlockedCreator()

            override fun describeContents(): Int {
                return 0
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                return other is Blocked
            }

            override fun hashCode(): Int {
                // The value is fixed, and because there is only one instance, any constant keeps
                // hashCode consistent with equals.
                return 652427928
            }

            override fun toString(): String {
                return "Blocked"
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Only a marker is written; the single instance is restored on read
                out.writeInt(1)
            }
        }

        object Deleted : Event {
            @JvmField
            val CREATOR: Parcelable.Creator<Deleted> = DeletedCreator()

            override fun describeContents(): Int {
                return 0
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                return other is Deleted
            }

            override fun hashCode(): Int {
                // Same reasoning as Blocked: a fixed hash matches equality by type alone.
                return -2070638395
            }

            override fun toString(): String {
                return "Deleted"
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Only a marker is written; the single instance is restored on read
                out.writeInt(1)
            }
        }

        /**
         * Report is the only event with a payload. Two Reports are equal when their targets are
         * equal, and hashCode delegates to the target to match.
         */
        class Report(@JvmField val reportTarget: ProblemReportTarget) : Event {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Report> = ReportCreator()
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Report) {
                    return false
                }
                if (reportTarget != other.reportTarget) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return this.reportTarget.hashCode()
            }

            override fun toString(): String {
                return "Report(reportTarget=" + this.reportTarget + ")"
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // The target is written as a nested Parcelable, so its own creator must be
                // reachable through the class loader when Report is read back.
                out.writeParcelable(this.reportTarget, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MomentMenuResult) {
            return false
        }
        // The comparison delegates to the event's equals, so singleton events compare by type and
        // Report compares by its target.
        if (event != other.event) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.event.hashCode()
    }

    override fun toString(): String {
        return "MomentMenuResult(event=" + this.event + ")"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The event is the sole field, so writing it alone is enough to restore the whole result.
        out.writeParcelable(this.event, flags)
    }
}
