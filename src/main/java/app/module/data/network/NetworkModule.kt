/*
 * Builds the app's HTTP stack: interceptors, OkHttp clients and Retrofit instances for the API,
 * log, download, image and content endpoints. provideOkHttpClient makes the base client. The other
 * providers call newBuilder() on whichever client they are given and add their own interceptors,
 * authenticator, cookie jar, cache or timeouts, so the base interceptors run before the added
 * ones. Three header interceptors are built from the same inputs, each taking its source address
 * from resolveSourceIpOverride. Staff settings are read through get() when a provider runs, so
 * later changes to logging or the source address only apply to objects built afterwards.
 */
package app.module.data.network

import android.content.Context
import app.AppSignature
import app.R
import app.device.repository.DeviceInfoProvider
import app.deviceconfig.repository.DeviceConfigRepository
import app.user.api.UserApi
import app.user.linkedprovider.mapper.UserTokenMapper
import app.login.store.ItemHolder
import app.login.store.OptionHolder
import app.network.bytes.ByteArrayConverterFactory
import app.network.protobuf.ProtoConverterFactory
import app.staff.config.DrameZa
import app.staff.provider.DrameZaProvider
import user.cache.MyRolesRepository
import user.cache.UserRepository
import com.squareup.moshi.Moshi
import fm.awa.data.build_version.dto.BuildVersion
import timber.log.Timber
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.CookieJar
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class NetworkModule {

    companion object {
        /**
         * Disk cache directory name passed to OkHttpCache.createCache; changing it leaves any
         * earlier cache contents unused under the old name.
         */
        private const val OKHTTP_CACHE_DISK_CACHE_NAME = "ok-http-cache"
    }

    // Returns the configured source address only when it is set and staff mode is active, else null.
    fun resolveSourceIpOverride(drameZa: DrameZa): String? {
        val apiSourceAddress = drameZa.apiSourceAddress
        // A non-blank address with staff mode off yields null, and so does a blank address with
        // staff mode on; only both conditions together keep the value.
        val addressOverride = apiSourceAddress
            .takeIf { !it.isBlank() && drameZa.staffModeActive }
        // Logged only when an override actually takes effect.
        if (addressOverride != null) {
            Timber.i("Source IP address will be overridden to [$addressOverride]")
        }
        return addressOverride
    }

    fun provideHeaderInterceptor(
        context: Context,
        appSignatureCreator: AppSignature,
        userTokenRepository: OptionHolder,
        deviceInfoRepository: DeviceInfoProvider,
        drameZaRepository: DrameZaProvider,
        buildVersion: BuildVersion,
    ): StagingApiRequest {
        // orEmpty turns a null override into an empty string, so the interceptor always receives a
        // non-null address argument.
        return StagingApiRequest(
            userTokenRepository,
            deviceInfoRepository,
            buildVersion.versionName,
            appSignatureCreator.signatureHash,
            context.getString(R.string.request_platform),
            context.getString(R.string.api_version),
            apiSourceAddress = resolveSourceIpOverride(drameZaRepository.get()).orEmpty(),
        )
    }

    fun provideHttpIoExceptionInterceptor(): HttpExceptionInterceptor {
        return HttpExceptionInterceptor()
    }

    fun provideLoggingInterceptor(drameZaRepository: DrameZaProvider): HttpLoggingInterceptor {
        return HttpLoggingInterceptor(OkHttpLogger()).apply {
            // BODY logs headers and bodies of every request and response; NONE turns logging off.
            // The level is fixed when the interceptor is built.
            val level = when {
                drameZaRepository.get().apiLogEnabled -> HttpLoggingInterceptor.Level.BODY
                else -> HttpLoggingInterceptor.Level.NONE
            }
            this.level = level
        }
    }

    fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        httpIOExceptionInterceptor: HttpExceptionInterceptor,
    ): OkHttpClient {
        // Logging is a network interceptor, so it logs requests as sent on the wire, after every
        // application interceptor that derived clients add, and it does not run for responses
        // served from cache. The 20-second read timeout is replaced in several derived clients.
        return OkHttpClient.Builder()
            .addNetworkInterceptor(loggingInterceptor)
            .addInterceptor(httpIOExceptionInterceptor)
            .readTimeout(20, TimeUnit.SECONDS)
            .dns(Ipv4FirstDns(Ipv4FirstDns.Mode.IPV4_FIRST))
            .build()
    }

    /**
     * The one pool passed to provideCachedOkHttpClient; clients derived from the base client
     * without it keep the base client's pool.
     */
    fun provideConnectionPool(): ConnectionPool = ConnectionPool()

    fun provideCachedOkHttpClient(
        context: Context,
        signingInterceptor: AuthHeaderInterceptor,
        connectionPool: ConnectionPool,
        okHttpClient: OkHttpClient,
    ): OkHttpClient {
        // Cache bounds come from OkHttpCache's reported minimum and maximum sizes.
        val okHttpCache = OkHttpCache()
        val cacheSizes = okHttpCache.cacheSizes
        val myCache: Cache = okHttpCache.createCache(
            context,
            OKHTTP_CACHE_DISK_CACHE_NAME,
            cacheSizes.minSize,
            cacheSizes.maxSize,
        )

        // CacheControlInterceptor is a network interceptor, so any header changes it makes apply
        // before OkHttp's cache stores the response. The 10-second timeouts here override the base
        // client's 20-second read timeout.
        return okHttpClient.newBuilder()
            .addInterceptor(signingInterceptor)
            .addNetworkInterceptor(CacheControlInterceptor())
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .connectionPool(connectionPool)
            .cache(myCache)
            .build()
    }

    /**
     * The authenticator is asked by OkHttp for a retry request when a response is 401.
     * createSynchronous makes each call run on the thread that subscribes, so callers choose the
     * scheduler.
     */
    fun provideApiRetrofit(
        okHttpClient: OkHttpClient,
        interceptor: AuthHeaderInterceptor,
        authenticator: AuthAuthenticator,
        apiEndpointFactory: EndpointUrlProvider,
    ): Retrofit = Retrofit.Builder()
        .addConverterFactory(ProtoConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
        .client(
            okHttpClient.newBuilder()
                .addInterceptor(interceptor)
                .authenticator(authenticator)
                .readTimeout(20, TimeUnit.SECONDS)
                .build()
        )
        .baseUrl(apiEndpointFactory.baseUrl)
        .build()

    /**
     * Uses the given client unchanged and raw byte bodies. Retrofit rejects a base URL whose path
     * does not end in a slash, so the resource string must keep that form.
     */
    fun provideLogRetrofit(context: Context, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .addConverterFactory(ByteArrayConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
        .client(okHttpClient)
        .baseUrl(context.getString(R.string.log_endpoint_url))
        .build()

    /**
     * Adds StagingApiRequest headers but no authenticator of its own; any authenticator comes from
     * the client passed in.
     */
    fun provideHeaderRetrofit(
        okHttpClient: OkHttpClient,
        interceptor: StagingApiRequest,
        apiEndpointFactory: EndpointUrlProvider,
    ): Retrofit = Retrofit.Builder()
        .addConverterFactory(ProtoConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
        .client(
            okHttpClient.newBuilder()
                .addInterceptor(interceptor)
                .build()
        )
        .baseUrl(apiEndpointFactory.baseUrl)
        .build()

    /**
     * Built the same way as provideImageRetrofit; only the base URL resource differs.
     */
    fun provideDownloadRetrofit(
        context: Context,
        okHttpClient: OkHttpClient,
        interceptor: ContentTypeApiRequest,
    ): Retrofit = Retrofit.Builder()
        .addConverterFactory(ByteArrayConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
        .client(
            okHttpClient.newBuilder()
                .addInterceptor(interceptor)
                .build()
        )
        .baseUrl(context.getString(R.string.download_endpoint_url))
        .build()

    fun provideImageRetrofit(
        context: Context,
        okHttpClient: OkHttpClient,
        interceptor: ContentTypeApiRequest,
    ): Retrofit = Retrofit.Builder()
        .addConverterFactory(ByteArrayConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
        .client(
            okHttpClient.newBuilder()
                .addInterceptor(interceptor)
                .build()
        )
        .baseUrl(context.getString(R.string.image_with_encrypted_id_endpoint_url))
        .build()

    /**
     * JSON responses are parsed with the supplied Moshi instance, and no interceptor is added
     * beyond those already on the client passed in.
     */
    fun provideContentRetrofit(
        context: Context,
        okHttpClient: OkHttpClient,
        moshi: Moshi,
    ): Retrofit = Retrofit.Builder()
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
        .client(okHttpClient)
        .baseUrl(context.getString(R.string.content_endpoint_url))
        .build()

    /**
     * Same inputs and source-address rule as provideHeaderInterceptor; only the interceptor type
     * differs.
     */
    fun provideSecondaryHeaderInterceptor(
        context: Context,
        appSignatureCreator: AppSignature,
        userTokenRepository: OptionHolder,
        deviceInfoRepository: DeviceInfoProvider,
        drameZaRepository: DrameZaProvider,
        buildVersion: BuildVersion,
    ): ContentTypeApiRequest {
        return ContentTypeApiRequest(
            userTokenRepository,
            deviceInfoRepository,
            buildVersion.versionName,
            appSignatureCreator.signatureHash,
            context.getString(R.string.request_platform),
            context.getString(R.string.api_version),
            apiSourceAddress = resolveSourceIpOverride(drameZaRepository.get()).orEmpty(),
        )
    }

    fun provideSigningInterceptor(
        context: Context,
        appSignatureCreator: AppSignature,
        userTokenRepository: OptionHolder,
        deviceInfoRepository: DeviceInfoProvider,
        drameZaRepository: DrameZaProvider,
        buildVersion: BuildVersion,
    ): AuthHeaderInterceptor {
        return AuthHeaderInterceptor(
            userTokenRepository,
            deviceInfoRepository,
            buildVersion.versionName,
            appSignatureCreator.signatureHash,
            context.getString(R.string.request_platform),
            context.getString(R.string.api_version),
            apiSourceAddress = resolveSourceIpOverride(drameZaRepository.get()).orEmpty(),
        )
    }

    /**
     * Application interceptors run in the order added, so the auth header interceptor sees each
     * request before the cookie interceptor. The same CookieJar instance should reach both this
     * client and provideCookieSupportInterceptor so that both use one cookie store.
     */
    fun provideAuthenticatedOkHttpClient(
        okHttpClient: OkHttpClient,
        interceptor: AuthHeaderInterceptor,
        authenticator: AuthAuthenticator,
        cookieSupportInterceptor: CookieHeaderInterceptor,
        cookieJar: CookieJar,
    ): SocketFactory = SocketFactory(
        okHttpClient.newBuilder()
            .addInterceptor(interceptor)
            .addInterceptor(cookieSupportInterceptor)
            .authenticator(authenticator)
            .cookieJar(cookieJar)
            .readTimeout(20, TimeUnit.SECONDS)
            .build(),
    )

    fun provideCookieJar(): CookieJar {
        val cookieManager = CookieManager()
        // ACCEPT_ORIGINAL_SERVER rejects cookies whose domain does not match the host that sent
        // them.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        // CookieManager's default store is in memory, so cookies last only as long as this jar
        // instance.
        return JavaNetCookieJar(cookieManager)
    }

    fun provideCookieSupportInterceptor(cookieJar: CookieJar): CookieHeaderInterceptor {
        return CookieHeaderInterceptor(cookieJar)
    }

    fun provideAuthenticator(
        authorizeApi: UserApi,
        userTokenRepository: OptionHolder,
        deviceConfigRepository: DeviceConfigRepository,
        userRepository: UserRepository,
        myRolesRepository: MyRolesRepository,
        userAuthStateConfigRepository: ItemHolder,
        userTokenConverter: UserTokenMapper,
    ): AuthAuthenticator {
        return AuthAuthenticator(
            authorizeApi,
            userTokenRepository,
            deviceConfigRepository,
            userRepository,
            myRolesRepository,
            userAuthStateConfigRepository,
            userTokenConverter,
        )
    }

    // Logs every line; response status lines are logged again, success codes and others at different levels.
    class OkHttpLogger : HttpLoggingInterceptor.Logger {
        private val okHttpTAG = "OkHttp"
        /**
         * Matches the response status line that HttpLoggingInterceptor begins with "<-- ",
         * capturing the three-digit code.
         */
        private val pattern = Pattern.compile("^<-- ([0-9]{3})")

        override fun log(message: String) {
            // Every line, including headers and bodies, goes out at verbose level whether or not
            // it matches.
            Timber.tag(okHttpTAG).v(message)
            val matcher = pattern.matcher(message)
            if (matcher.find()) {
                // Removes the arrow marker so the repeated line starts with the status code.
                val finalMessage: String = message.replace("<-- ", "")
                // Only 200, 201, 202 and 204 count as success; for example "<-- 404 Not Found" is
                // logged again as a warning reading "404 Not Found", and 203, 206 and every 3xx
                // code are warnings too.
                when (matcher.group(1)) {
                    "204", "200", "201", "202" ->
                        Timber.tag(okHttpTAG).d(finalMessage)
                    else ->
                        Timber.tag(okHttpTAG).w(finalMessage)
                }
            }
        }
    }
}
