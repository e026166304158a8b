package fm.awa.data.plan.remote

import fm.awa.data.base.dto.Translation
import fm.awa.data.plan.dto.ResetTimeLeftCaption

import g.a.u.b.y

import p.a0.f_2

interface PlanJsonApiClient {

    interface Service {
        /**
         * The caption is returned wrapped in Translation rather than as a bare
         * ResetTimeLeftCaption.
         */
        @f_2("/plan/reset-timeleft.json")
        fun getResetTimeLeftCaption(): y<Translation<ResetTimeLeftCaption>>
    }
}
