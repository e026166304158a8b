/*
 * Sends block-related requests for a user to the remote API as Completables. The secondary
 * constructor makes the Service from a Retrofit instance. Each override calls one endpoint and
 * replaces any error with the Completable that BaseRemoteErrorHandler's toErrorCompletable builds
 * from it.
 */
package fm.awa.data.block.remote

import android.content.Context
import app.module.data.network.BaseRemoteErrorHandler
import app.blocking.source.BlockStatusSource
import io.reactivex.rxjava3.core.Completable
import retrofit2.Retrofit
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

internal class BlockApiClient(
    context: Context,
    private val service: Service,
) : BaseRemoteErrorHandler(context), BlockStatusSource {

    constructor(
        context: Context,
        retrofit: Retrofit,
    ) : this(context, retrofit.create(Service::class.java))

    /**
     * Sends the DELETE request for userId.
     */
    override fun observeBlocking(userId: String): Completable {
        return service.deleteBlockUser(userId)
            .onErrorResumeNext { it.toErrorCompletable() }
    }

    /**
     * Sends the POST request for userId.
     */
    override fun observeBlocked(userId: String): Completable {
        return service.postBlockUser(userId)
            .onErrorResumeNext { it.toErrorCompletable() }
    }

    internal interface Service {

        @POST("/v5/blocks/users/{userId}")
        fun postBlockUser(
            @Path("userId") userId: String,
        ): Completable

        @DELETE("/v5/blocks/users/{userId}")
        fun deleteBlockUser(
            @Path("userId") userId: String,
        ): Completable
    }
}
