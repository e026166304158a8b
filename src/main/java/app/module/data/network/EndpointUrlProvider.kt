/*
 * Resolves the API base URL once, on first read, and caches it. The DrameZa endpoint is used only
 * when it is non-blank and staff mode is active; otherwise the URL comes from app resources.
 */
package app.module.data.network

import android.content.Context
import app.R
import app.staff.provider.DrameZaProvider

class EndpointUrlProvider constructor(private val context: Context, private val drameZaRepository: DrameZaProvider) {

    val baseUrl: String
        get() = endpointUrlLazy.value

    private val endpointUrlLazy = lazy {
        val drameZa = drameZaRepository.get()
        val endpointUrl = drameZa.apiEndpoint.takeIf { !it.isNullOrBlank() && drameZa.staffModeActive }

        endpointUrl ?: context.getString(R.string.api_endpoint_url)
    }

    fun endpointUrl(): String = baseUrl

}
