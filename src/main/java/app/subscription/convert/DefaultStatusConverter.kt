/*
 * Assembles a Subscription from a status proto, turning missing numbers into zero and missing
 * flags into false. The current plan, next plan and trial detail go to the injected converters,
 * with the two plans tagged "plan" and "nextPlan". Any absent nested part leaves its field null.
 */
package app.subscription.convert

import app.intOrZero
import app.longOrZero
import app.booleanOrFalse
import app.subscription.model.Subscription
import fm.awa.data.proto.SubscriptionStatusProto
import fm.awa.data.subscription.dto.Status

class DefaultStatusConverter(
    private val subscriptionPlanConverter: PlanConverter,
    private val subscriptionTrialDetailConverter: TrialDetailConverter
) : StatusConverter {

    override fun convertStatus(proto: SubscriptionStatusProto): Subscription {
        return Subscription().apply {
            // The raw status number is run through Status.findById and the id of the result is
            // stored, so the value comes from that lookup rather than straight from the proto.
            platformValue = Status.findById(proto.status.intOrZero()).id
            typeValue = proto.type.intOrZero()
            expiresAt = proto.expiresAt.longOrZero()
            statusValue = proto.timeLeft.intOrZero()
            autoRenew = proto.isOverlapped.booleanOrFalse()
            level = proto.platform.intOrZero()
            updatedAt = proto.startAt
            primaryDiscount = proto.plan?.let { subscriptionPlanConverter.convertPlan("plan", it) }
            discount = proto.nextPlan?.let { subscriptionPlanConverter.convertPlan("nextPlan", it) }
            trialPlan = proto.trialDetail?.let { subscriptionTrialDetailConverter.convertTrialDetail(it) }
        }
    }
}
