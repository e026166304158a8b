/*
 * Delegates to the provider's get call, passed as a lambda to deferFlowable rather than invoked
 * directly.
 */
package app.download.query2

import app.download.service.DownloadStateProvider
import app.resources.deferFlowable

internal class DownloadStateSourceImpl(
    private val downloadStateQuery: DownloadStateProvider
) : DownloadStateSource {

    override fun invoke() =
        deferFlowable { downloadStateQuery.get() }
}
