package app.download.restriction

import fm.awa.data.download.dto.DownloadContentType
import io.reactivex.rxjava3.core.Completable

/**
 * Checks that the account's plan allows downloading the content; fails with the plan-restriction
 * error when it does not. contentId may be left out.
 */
interface CheckAccountForDownloadDelegate {
    operator fun invoke(contentType: DownloadContentType, contentId: String? = null): Completable
}
