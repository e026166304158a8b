/*
 * Builds the maintenance message to show: it fetches the maintenance content, picks the entry for
 * the appropriate language, and falls back to a default title and text from string resources on
 * any error. If the content has no entry for the language, the Maybe completes empty and is not
 * turned into the default.
 */
package f.a.g.k.maintenance.update

import android.content.Context
import app.notice.NoticeSource
import app.core.domain.usecase.R
import fm.awa.data.json.dto.MaintenanceContent
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import timber.log.Timber

class MaintenanceInfoRepository(
    private val context: Context,
    private val jsonQuery: NoticeSource
) : MaintenanceInfoSource {

    companion object {
        /**
         * retry(1) resubscribes once, so the fetch is tried at most twice before its error reaches
         * onErrorReturn.
         */
        private const val QUERY_RETRY_COUNT = 1L
    }

    override fun invoke(): Maybe<MaintenanceContent.Info> {
        return jsonQuery.getMaintenanceContent()
            .retry(QUERY_RETRY_COUNT)
            .flatMapMaybe(::loadAppropriateInfo)
            .doOnError { Timber.e(it) }
            .onErrorReturn(::fallbackInfo)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun fallbackInfo(throwable: Throwable): MaintenanceContent.Info {
        return getDefaultInfo()
    }

    private fun getDefaultInfo(): MaintenanceContent.Info {
        val title = context.getString(R.string.maintenance_default_title)
        val text = context.getString(R.string.maintenance_default_text)
        return MaintenanceContent.Info(title, text)
    }

    private fun loadAppropriateInfo(content: MaintenanceContent): MaybeSource<MaintenanceContent.Info> {
        // fromCallable completes empty when the callable returns null, so a missing entry yields
        // no item.
        return Maybe.fromCallable { getAppropriateInfo(content) }
    }

    private fun getAppropriateInfo(content: MaintenanceContent): MaintenanceContent.Info? {
        return content.appropriateLanguage
    }
}
