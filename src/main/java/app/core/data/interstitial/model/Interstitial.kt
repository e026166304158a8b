/*
 * Realm record for one interstitial news item, keyed by id, tracking whether it was shown and when
 * it last changed.
 */
package app.core.data.interstitial.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Interstitial : RealmObject() {

    @PrimaryKey
    var id: String = ""

    var deepLink: String = ""

    /**
     * 画像のURL
     */
    var imageUrl: String = ""

    var isShown: Boolean = false

    // 未表示一覧の並び順に使う
    var updatedAt: Long = 0
}
