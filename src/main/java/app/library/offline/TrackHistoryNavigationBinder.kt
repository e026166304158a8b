/*
 * Drives a single track-history navigation row whose only data is a track count. Callers set
 * tracksCount and listener; onBindPropertyChanged turns the count into a TrackHistoryParam, or
 * null when no count is set, and bindView copies param and listener onto a
 * TrackHistoryNavigationView. The param's equality depends on the count alone, and its diff
 * callback uses that equality for both the item check and the content check.
 */
package app.library.offline

import android.content.Context
import app.recycler.binder.VisibleBinder
import androidx.recyclerview.widget.DiffUtil

class TrackHistoryNavigationBinder : VisibleBinder<TrackHistoryNavigationView>(false) {
    interface NavigationListener : TrackHistoryNavigationView.NavigationAction

    /**
     * Exposes tracksCount as the count that the view's NavigationParam interface reads.
     */
    class TrackHistoryParam(val tracksCount: Int) : TrackHistoryNavigationView.NavigationParam {
        override val count: Int
            get() = tracksCount

        companion object {
            /**
             * Passed to diffProperty for param; since both checks use equals, two params are the
             * same item exactly when their counts match.
             */
            internal val diffCallback = object : DiffUtil.ItemCallback<TrackHistoryParam>() {
                override fun areContentsTheSame(oldItem: TrackHistoryParam, newItem: TrackHistoryParam): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(oldItem: TrackHistoryParam, newItem: TrackHistoryParam): Boolean {
                    return oldItem == newItem
                }
            }
        }

        /**
         * Only the count is compared, so TrackHistoryParam(3) equals any other
         * TrackHistoryParam(3).
         */
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other !is TrackHistoryParam)
                return false

            if (count != other.count)
                return false

            return true
        }

        /**
         * Int's hashCode is the value itself, so a count of 12 hashes to 12, matching equals.
         */
        override fun hashCode(): Int {
            return count.hashCode()
        }

        override fun toString(): String {
            return "Param(tracksCount=$count)"
        }
    }

    override fun getViewType(): Int = fm.awa.liverpool.R.layout.track_history_navigation_view

    /**
     * Source value; param is derived from it rather than set directly by callers of this binder.
     */
    var tracksCount: Int? by observeValue(null)
    var param: TrackHistoryParam? by diffProperty(null, TrackHistoryParam.diffCallback)

    var listener: NavigationListener? by observeValue(null)

    override fun createView(context: Context): TrackHistoryNavigationView {
        return TrackHistoryNavigationView(context)
    }

    override fun bindView(view: TrackHistoryNavigationView) {
        view.setParam(param)
        view.setListener(listener)
    }

    /**
     * A null count gives a null param, which the view handles by resetting its renderer.
     */
    override fun onBindPropertyChanged() {
        param = tracksCount?.let { TrackHistoryParam(it) }
    }
}
