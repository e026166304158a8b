package app.genre.comment.model

import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import app.image.model.SiteImageVersion
import fm.awa.data.genre.dto.GenreId
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import app.realm.u8

open class GenrePlaylistRef : RealmObject(), u8 {

    @JvmField
    @PrimaryKey
    var id: String = ""

    @JvmField
    var genre: SiteImageVersion? = null

    /**
     * Vb() runs only for instances that are also RealmObjectProxy, and it runs before the default id is
     * written.
     */
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        // The default goes through b() rather than the field, so an override of b() also receives
        // the initial value.
        b("")
    }

    /**
     * Resolved once, on first access, from the id at that moment, so a later setPlaylistId()
     * leaves it unchanged. If no GenreId matches, the IllegalStateException is thrown and the next
     * access tries again.
     */
    @Ignore
    private val genreId: Lazy<GenreId> = lazy {
        GenreId.findById(getPlaylistId()) ?: throw IllegalStateException()
    }

    fun getGenreId(): GenreId {
        return genreId.value
    }

    override fun a(): String {
        return id
    }
    override fun b(value: String) {
        id = value
    }

    fun getPlaylistId(): String {
        return a()
    }
    fun setPlaylistId(value: String) {
        b(value)
    }

    fun getGenre(): SiteImageVersion? {
        return m3()
    }
    fun setGenre(value: SiteImageVersion?) {
        u2(value)
    }

    override fun m3(): SiteImageVersion? {
        return genre
    }
    override fun u2(value: SiteImageVersion?) {
        genre = value
    }
}
