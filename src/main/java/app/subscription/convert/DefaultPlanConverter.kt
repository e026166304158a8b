/*
 * Builds a SubscriptionDiscount from a plan proto, storing the caller's id rather than the proto's
 * and turning missing text into empty strings and a missing amount into zero. Artist packs are
 * converted through the injected pack converter and appended to discountCodes; a null pack list
 * adds none.
 */
package app.subscription.convert

import app.listOrEmpty
import app.longOrZero
import app.stringOrEmpty
import app.subscription.model.SubscriptionDiscount
import fm.awa.data.proto.SubscriptionPlanProto

class DefaultPlanConverter(
    private val subscriptionArtistPackConverter: ArtistPackConverter
) : PlanConverter {

    override fun convertPlan(id: String, proto: SubscriptionPlanProto): SubscriptionDiscount {
        return SubscriptionDiscount().apply {
            this.id = id
            description = proto.name.stringOrEmpty()
            currency = proto.id.stringOrEmpty()
            value = proto.billingCycle.stringOrEmpty()
            amount = proto.amount.longOrZero()
            period = proto.discount.stringOrEmpty()
            discountCodes.addAll(subscriptionArtistPackConverter.convertArtistPacks(proto.artistPacks.listOrEmpty()))
        }
    }
}
