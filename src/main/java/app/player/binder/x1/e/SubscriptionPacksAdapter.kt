/*
 * Holds an optional SubscriptionDiscount and binds it to a SubscriptionPacksView as a plan name
 * plus one card parameter per discount code. The plan is converted into packsParam once, when
 * onBindPropertyChanged runs. bindView only pushes that cached value and does nothing while it is
 * null.
 */
package app.player.binder.x1.e

import android.content.Context
import app.artwork.ArtworkConfig
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import app.subscription.model.SubscriptionDiscount
import fm.awa.liverpool.R
import app.recycler.binder.VisibleBinder

class SubscriptionPacksAdapter constructor(
    private val imageRequestConfig: ArtworkConfig
) : VisibleBinder<SubscriptionPacksView>() {
    var subscriptionPlan by observeValue<SubscriptionDiscount?>(null)
    private var packsParam: Param? = null

    override fun onBindPropertyChanged() {
        // A null plan clears the cached param, so later binds skip the view.
        packsParam = subscriptionPlan?.toParam()
    }

    private val layoutId = R.layout.subscription_artist_packs_view

    override fun getViewType() = layoutId

    override fun createView(context: Context): SubscriptionPacksView = SubscriptionPacksView(context)

    override fun bindView(view: SubscriptionPacksView) {
        view.setParams(packsParam ?: return)
    }

    private fun SubscriptionDiscount.toParam(): Param {
        // The plan description becomes the plan name. Each discount code yields a thumbnail image
        // request and its own description, in list order.
        return Param(description, discountCodes.map { discountCode ->
            PackParam(
                    EntityImageRequest.from(discountCode, ImageSize.Type.THUMBNAIL, imageRequestConfig),
                    discountCode.description
            )
        }
        )
    }

    data class Param(
            override val planName: String,
            override val packParams: List<SubscriptionPacksView.PackCardListener>
    ): SubscriptionPacksView.PacksViewParam



    data class PackParam(
            override val imageRequest: EntityImageRequest?,
            override val title: String?
    ): SubscriptionPacksView.PackCardListener
}
