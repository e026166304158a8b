/*
 * Stores one mood image version, keyed by its id.
 */
package app.genre.mood.model

import io.realm.annotations.PrimaryKey
import app.image.model.SiteImageVersion
import fm.awa.data.mood.dto.MoodId
import io.realm.RealmObject

open class ImageVersion : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var image: SiteImageVersion? = null

    /**
     * Resolved from id on first access. Throws IllegalStateException when no MoodId matches.
     */
    val moodId: MoodId by lazy {
        MoodId.findById(id)
            ?: throw IllegalStateException()
    }
}
