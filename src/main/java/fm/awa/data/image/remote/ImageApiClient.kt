/*
 * Fetches an image from any absolute URL through Retrofit and decodes the response bytes into a
 * Bitmap with BitmapFactory. Request failures and decode failures both end in the error Single
 * built by the inherited BaseRemoteErrorHandler.
 */
package fm.awa.data.image.remote

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.image.load.ImageLoader
import app.module.data.network.BaseRemoteErrorHandler
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Url
import java.io.InputStream

class ImageApiClient(context: Context, private val service: Service) : BaseRemoteErrorHandler(context), ImageLoader {

    interface Service {
        @GET
        fun getResponseBodyByUrl(@Url url: String): Single<ResponseBody>
    }

    constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))

    fun convertToBitmap2(byteStream: InputStream): Bitmap = BitmapFactory.decodeStream(byteStream)

    /**
     * The response body is decoded inside map, so any exception thrown while decoding reaches
     * onErrorResumeNext along with network errors.
     */
    override fun loadBitmap(url: String): Single<Bitmap> =
            service.getResponseBodyByUrl(url)
                    .map { convertToBitmap2(it.byteStream()) }
                    .onErrorResumeNext { it.toErrorSingle() }

}
