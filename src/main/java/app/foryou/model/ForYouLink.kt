package app.foryou.model

import io.realm.RealmObject

open class ForYouLink : RealmObject() {

    var key = ""
    /**
     * isEmpty treats null and an empty string alike for each field.
     */
    var title: String? = null
    var subtitle: String? = null
    var artwork: String? = null

    // True when at least one of title, subtitle or artwork is set
    val isNotEmpty: Boolean
        get() = !(title.isNullOrEmpty() && subtitle.isNullOrEmpty() && artwork.isNullOrEmpty())
}
