/*
 * Converts a trial detail proto into a new TrialPlan, copying its product id and platform id.
 */
package app.subscription.convert

import app.subscription.model.TrialPlan
import fm.awa.data.proto.TrialDetailProto
import fm.awa.data.subscription.dto.TrialPlatformType

class TrialDetailMapper : TrialDetailConverter {

    override fun convertTrialDetail(proto: TrialDetailProto) = TrialPlan().apply {
        // A proto without a type gets the NONE platform id.
        platformValue = proto.type?.value ?: TrialPlatformType.NONE.id
        productId = proto.productId
    }
}
