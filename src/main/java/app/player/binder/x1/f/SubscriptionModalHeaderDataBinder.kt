/*
 * Supplies the purchase sheet header to a recycler list through VisibleBinder. A change to
 * imageUrl makes onBindPropertyChanged wrap it in a Param. param is held through diffProperty with
 * Param.diffCallback, and bindView passes it to SubscriptionModalHeaderView.
 */
package app.player.binder.x1.f

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import fm.awa.liverpool.R
import app.recycler.binder.VisibleBinder

class SubscriptionModalHeaderDataBinder : VisibleBinder<SubscriptionModalHeaderView>() {

    var imageUrl: String? by observeValue(null)

    var param: Param? by diffProperty(null, Param.diffCallback)

    data class Param(
        override val imageUrl: String?
    ) : SubscriptionModalHeaderView.HeaderParam {

        companion object {

            /**
             * Both checks use data-class equality, so two Params count as the same item only when
             * their imageUrl values are equal.
             */
            val diffCallback = object : DiffUtil.ItemCallback<Param>() {
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem == newItem
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem == newItem
            }
        }
    }

    /**
     * Rebuilds param from the current imageUrl, so param always reflects the latest URL.
     */
    override fun onBindPropertyChanged() {
        param = Param(imageUrl)
    }

    override fun getViewType(): Int = R.layout.subscription_modal_header_view

    override fun createView(context: Context): SubscriptionModalHeaderView = SubscriptionModalHeaderView(context)

    override fun bindView(view: SubscriptionModalHeaderView) {
        view.setParam(param)
    }
}
