package app.genre.comment.model

import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import app.image.model.SiteImageVersion
import fm.awa.data.genre.dto.GenreId
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import app.realm.GenrePlaylistRefInterface

open class GenrePlaylistRef : RealmObject(), GenrePlaylistRefInterface {

    @JvmField
    @PrimaryKey
    var id: String = ""

    @JvmField
    var genre: SiteImageVersion? = null

    /**
     * realm$injectObjectContext() runs only for instances that are also RealmObjectProxy, and it
     * runs before the default id is written.
     */
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        // The default goes through realmSetId() rather than the field, so an override of
        // realmSetId() also receives the initial value.
        realmSetId("")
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

    override fun realmGetId(): String {
        return id
    }
    override fun realmSetId(id: String) {
        this.id = id
    }

    fun getPlaylistId(): String {
        return realmGetId()
    }
    fun setPlaylistId(value: String) {
        realmSetId(value)
    }

    fun getGenre(): SiteImageVersion? {
        return realmGetGenre()
    }
    fun setGenre(value: SiteImageVersion?) {
        realmSetGenre(value)
    }

    override fun realmGetGenre(): SiteImageVersion? {
        return genre
    }
    override fun realmSetGenre(genre: SiteImageVersion?) {
        this.genre = genre
    }
}
