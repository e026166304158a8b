/*
 * Converts a trial detail proto into a TrialPlan model.
 */
package app.subscription.convert

import app.subscription.model.TrialPlan
import fm.awa.data.proto.TrialDetailProto

interface TrialDetailConverter {

    fun convertTrialDetail(trialDetailProto: TrialDetailProto): TrialPlan
}
