/*
 * Builds a photo search request from a target. A local image is resized into bytes, while a sample
 * image is loaded as a bitmap from its resized URL and then converted to bytes. The bytes are
 * Base64-encoded into a request proto, sent with the page size, and the response is converted into
 * a result. getContentUri reads the Uri kept in the shared image cache. Both calls are lazy and
 * subscribe on the io scheduler.
 */
package app.search

import android.net.Uri
import android.util.Base64
import app.image.load.ImageLoader
import search.api.SearchApi
import app.search.converter.PhotoSearchResultConverter
import search.store.ImageCache
import fm.awa.data.exception.ImageLoadingFailedException
import fm.awa.data.image.dto.ImageUtil
import fm.awa.data.image.dto.PhotoSearchTarget
import fm.awa.data.proto.SearchPictureRequestProto
import fm.awa.data.proto.SearchPictureResultProto
import fm.awa.data.search.dto.PhotoSearchResult
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class PhotoSearchRepositoryImpl : PhotoSearchRepository {

    val photoSearchRequestedImageRepository: ImageCache
    val searchApi: SearchApi
    val imageApi: ImageLoader
    val imageUtil: ImageUtil
    val photoSearchResultConverter: PhotoSearchResultConverter

    constructor(
        imageUtil: ImageUtil,
        searchApi: SearchApi,
        imageApi: ImageLoader,
        photoSearchRequestedImageRepository: ImageCache,
        photoSearchResultConverter: PhotoSearchResultConverter)
    {
        this.imageUtil = imageUtil
        this.searchApi = searchApi
        this.imageApi = imageApi
        this.photoSearchRequestedImageRepository = photoSearchRequestedImageRepository
        this.photoSearchResultConverter = photoSearchResultConverter
    }

    override fun getContentUri(): Maybe<Uri> {
        // fromCallable completes empty instead of emitting when getImageUri returns null, so
        // callers get no Uri rather than an error.
        return Maybe.fromCallable<Uri> {
            photoSearchRequestedImageRepository.getImageUri()
        }.subscribeOn(Schedulers.io())
    }

    override fun searchByPhoto(target: PhotoSearchTarget, size: Int): Single<PhotoSearchResult> {
        // defer chooses the branch only at subscription time, so no image work starts until the
        // Single is subscribed, and then on the io thread.
        return Single.defer<ByteArray> {
            when (target) {
                is PhotoSearchTarget.ForLocalStorageImage ->
                    Single.fromCallable<ByteArray> {
                        // A null from the resize becomes ImageLoadingFailedException, ending the
                        // Single with onError before any API call is made.
                        imageUtil.toResizedBytes(target.image, 600) ?: throw ImageLoadingFailedException()
                    }
                is PhotoSearchTarget.ForSample ->
                    imageApi.loadBitmap(target.sampleImage.getResizedUrl(600, 600)).map {
                        // The sample path applies the same null-to-exception rule to the loaded
                        // bitmap's bytes.
                        imageUtil.toBytes(it) ?: throw ImageLoadingFailedException()
                    }
            }
        }.subscribeOn(Schedulers.io()).map<String> {
            Base64.encodeToString(it, Base64.DEFAULT)
        }.map<SearchPictureRequestProto> {
            SearchPictureRequestProto.Builder().image(it).build()
        }.flatMap<SearchPictureResultProto> { request ->
            searchApi.searchPicture(request, size)
        }.map<PhotoSearchResult> { responseProto ->
            photoSearchResultConverter.convert(responseProto)
        }
    }
}
