package app.ranking.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * 複数件のArrowを持つためのdata class
 */
open class ArrowCodeList(
    @PrimaryKey
    var key: String = "",
    var codes: RealmList<Int> = RealmList()
) : RealmObject()
