/*
 * Realm row holding the stored official playlister list and the offset the next page should start
 * at. The id defaults to one fixed value, so every converted row shares one primary key and each
 * insert replaces the same row.
 */
package app.core.data.officialplaylister.entity

import f.a.e.i3.user.model.UserProfileEntity
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.PrimaryKey

open class OfficialLanmerix : RealmObject() {

    @PrimaryKey
    var id: String? = "id"

    var playlisters: RealmList<UserProfileEntity> = RealmList()

    var offset: Int = 0

    /**
     * Computed by a fresh Realm query on each access and not stored; it keeps only users who are
     * neither blocked nor blocking.
     */
    val notBlockedPlaylisters: RealmResults<UserProfileEntity>
        get() = playlisters
            .where()
            .equalTo("blockStatus.isBlocked", false)
            .and()
            .equalTo("blockStatus.isBlocking", false)
            .findAll()

}
