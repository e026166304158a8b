/*
 * Declares a Retrofit service that GETs a fixed JSON path and emits it once as a Translation of
 * ResetTimeLeftCaption.
 */
package fm.awa.data.plan.remote

import fm.awa.data.base.dto.Translation
import fm.awa.data.plan.dto.ResetTimeLeftCaption

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET

interface PlanJsonApiClient {

    interface Service {
        @GET("/plan/reset-timeleft.json")
        fun getResetTimeLeftCaption(): Single<Translation<ResetTimeLeftCaption>>
    }
}
