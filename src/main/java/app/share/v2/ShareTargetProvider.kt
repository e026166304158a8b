/*
 * Declares how each share destination is prepared for a share type: a send intent, an optional
 * single app, a list of apps, or a URI string, all delivered asynchronously.
 */
package app.share.v2

import android.content.Intent

import fm.awa.data.share.dto.ShareApp
import fm.awa.data.share.dto.ShareType

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

interface ShareTargetProvider {
    fun getOtherShareIntent(shareType: ShareType): Single<Intent>

    fun getFacebookShareApp(shareType: ShareType): Maybe<ShareApp>

    fun getTwitterShareApps(shareType: ShareType): Single<List<ShareApp>>

    fun getLineShareUri(shareType: ShareType): Single<String>
}
