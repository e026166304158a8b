/*
 * Fetches and updates discovery megaphones through a Retrofit service. Each call passes any error
 * through the handler inherited from BaseRemoteErrorHandler before it reaches callers of
 * MegaphoneRepository.
 */
package fm.awa.data.discovery.remote

import android.content.Context
import app.discovery.megaphone.repository.MegaphoneRepository
import app.module.data.network.BaseRemoteErrorHandler
import fm.awa.data.proto.DiscoveryMegaphoneProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

class DiscoveryApiClient(context: Context, val service: Service) : BaseRemoteErrorHandler(context), MegaphoneRepository {
    /**
     * Lets Retrofit generate the Service implementation from the annotated interface.
     */
    constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))

    override fun getMegaphone(): Single<DiscoveryMegaphoneProto> {
        return service.getDiscoveryMegaphone().onErrorResumeNext { it.toErrorSingle() }
    }

    /**
     * Sends a PUT with the id as the path segment. The result carries no body, only completion or
     * the mapped error.
     */
    override fun fetchMegaphoneForKey(id: String): Completable {
        return service.putDiscoveryMegaphone(id).onErrorResumeNext { it.toErrorCompletable() }
    }

    interface Service {
        @GET("/v4/me/discoveries/megaphones")
        fun getDiscoveryMegaphone(): Single<DiscoveryMegaphoneProto>

        @PUT("/v4/me/discoveries/megaphones/{id}")
        fun putDiscoveryMegaphone(@Path("id") id: String): Completable
    }
}
