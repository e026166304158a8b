package app.genre.comment.model

import io.realm.annotations.PrimaryKey
import app.album.detail.cache.AlbumDetailCache
import io.realm.RealmObject
import app.realm.i8
import io.realm.internal.RealmObjectProxy
import io.realm.RealmList

open class ProfileList : RealmObject(), i8 {

    @JvmField
    @PrimaryKey
    var id: String = ""

    @JvmField
    var profiles: RealmList<AlbumDetailCache> = RealmList()

    /**
     * Null until setName(), so callers must handle a missing name.
     */
    @JvmField
    var name: String? = null

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        b("")
        // Runs after the field initializers, so profiles holds the list passed to G0(), not the
        // declared one.
        G0(RealmList())
    }

    override fun G0(value: RealmList<AlbumDetailCache>) {
        profiles = value
    }

    override fun a(): String {
        return id
    }
    override fun b(value: String) {
        id = value
    }

    override fun S(): String? {
        return name
    }

    override fun a0(value: String?) {
        name = value
    }

    override fun V(): RealmList<AlbumDetailCache> {
        return profiles
    }

    fun setId(value: String) {
        b(value)
    }

    fun getProfiles(): RealmList<AlbumDetailCache> {
        return V()
    }

    fun getName(): String? {
        return S()
    }

    fun setName(value: String?) {
        a0(value)
    }
}
