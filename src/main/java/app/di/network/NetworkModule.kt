package app.di.network

import android.content.Context
import fm.awa.data.R
import fm.awa.data.build_version.dto.BuildVersion
import fm.awa.data.web.dto.WebModalCacheManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The network the in-app web pages (web modals) are fetched through: the HTML comes back as a
 * plain string and is kept in the web modal cache, which WebModalCacheClearer empties.
 */
object NetworkModule {

    /** [okHttpClient] with the web modal HTML cache. */
    fun createOkHttpClient(
        context: Context,
        okHttpClient: OkHttpClient,
        webModalCacheManager: WebModalCacheManager,
        buildVersion: BuildVersion,
    ): OkHttpClient = okHttpClient.newBuilder()
        .cache(webModalCacheManager.getCache())
        .build()

    /** Pages are fetched by their absolute URLs; the base is the web modal base. */
    fun createRetrofit(context: Context, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .addConverterFactory(ScalarsConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
        .client(okHttpClient)
        .baseUrl(context.getString(R.string.web_modal_base_url) + "/")
        .build()
}
