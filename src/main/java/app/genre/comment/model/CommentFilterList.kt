package app.genre.comment.model

import io.realm.annotations.PrimaryKey
import app.comment.model.CommentSummary
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.internal.RealmObjectProxy
import io.realm.RealmList
import app.realm.CommentFilterListInterface

open class CommentFilterList : RealmObject(), CommentFilterListInterface {

    @JvmField
    @PrimaryKey
    var id: String = ""

    @JvmField
    var comments: RealmList<CommentSummary> = RealmList()

    /**
     * Starts at 0 and is stored apart from the list, so nothing here keeps it equal to the list's
     * size.
     */
    @JvmField
    var loadedCount: Int = 0

    @JvmField
    var label: String? = null

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        // These run after the field initializers, so the list passed to realmSetComments() replaces
        // the one created at declaration.
        realmSetId("")
        realmSetComments(RealmList())
    }

    // Comments that are not blocked in either direction and not deleted.
    fun findVisibleComments(): RealmResults<CommentSummary> {
        // The filter names CommentSummary fields by string paths, so renaming those fields breaks
        // this at run time, not at compile time. The source is whatever realmGetComments() returns,
        // so an override of realmGetComments() changes what is filtered.
        return realmGetComments()
            .where()
            .equalTo("userBlockStatus.isBlocked", false).and()
            .equalTo("userBlockStatus.isBlocking", false).and()
            .equalTo("isDeleted", false).findAll()
    }

    override fun realmGetComments(): RealmList<CommentSummary> {
        return comments
    }
    override fun realmGetId(): String {
        return id
    }
    override fun realmGetLabel(): String? {
        return label
    }
    override fun realmGetLoadedCount(): Int {
        return loadedCount
    }

    override fun realmSetId(id: String) {
        this.id = id
    }
    override fun realmSetLabel(label: String?) {
        this.label = label
    }
    override fun realmSetLoadedCount(loadedCount: Int) {
        this.loadedCount = loadedCount
    }
    override fun realmSetComments(comments: RealmList<CommentSummary>) {
        this.comments = comments
    }

    fun setId(value: String) {
        realmSetId(value)
    }

    fun getComments(): RealmList<CommentSummary> {
        return realmGetComments()
    }

    fun getLoadedCount(): Int {
        return realmGetLoadedCount()
    }
    fun setLoadedCount(value: Int) {
        realmSetLoadedCount(value)
    }

    fun getLabel(): String? {
        return realmGetLabel()
    }
    fun setLabel(value: String?) {
        realmSetLabel(value)
    }
}
