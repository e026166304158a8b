package app.tag.model

import io.realm.RealmList
import io.realm.RealmObject

open class TopicalTags : RealmObject() {

    /**
     * This fixed default is never overridden by TopicalTagsConverterImpl, so all instances share
     * it.
     */
    var id: String = "id"
    var tags: RealmList<Tag> = RealmList()
}
