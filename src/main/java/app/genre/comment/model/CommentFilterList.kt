package app.genre.comment.model

import app.comment.model.CommentSummary
import app.realm.a1
import app.realm.d1
import g.b.rj.o_2
import app.realm.u0
import app.realm.w7

open class CommentFilterList : a1(), w7 {

    @JvmField
    var id: String = ""

    @JvmField
    var comments: u0<CommentSummary> = u0()

    /**
     * Starts at 0 and is stored apart from the list, so nothing here keeps it equal to the list's
     * size.
     */
    @JvmField
    var loadedCount: Int = 0

    @JvmField
    var label: String? = null

    init {
        if (this is o_2) {
            (this as o_2).Vb()
        }
        // These run after the field initializers, so the list passed to m0() replaces the one
        // created at declaration.
        b("")
        m0(u0())
    }

    // Comments that are not blocked in either direction and not deleted.
    fun findVisibleComments(): d1<CommentSummary> {
        // The filter names CommentSummary fields by string paths, so renaming those fields breaks
        // this at run time, not at compile time. The source is whatever W() returns, so an
        // override of W() changes what is filtered.
        return W()
            .G()
            .k("userBlockStatus.isBlocked", false).b()
            .k("userBlockStatus.isBlocking", false).b()
            .k("isDeleted", false).n()
    }

    override fun W(): u0<CommentSummary> {
        return comments
    }
    override fun a(): String {
        return id
    }
    override fun S(): String? {
        return label
    }
    override fun o0(): Int {
        return loadedCount
    }

    override fun b(value: String) {
        id = value
    }
    override fun a0(value: String?) {
        label = value
    }
    override fun T0(value: Int) {
        loadedCount = value
    }
    override fun m0(value: u0<CommentSummary>) {
        comments = value
    }

    fun setId(value: String) {
        b(value)
    }

    fun getComments(): u0<CommentSummary> {
        return W()
    }

    fun getLoadedCount(): Int {
        return o0()
    }
    fun setLoadedCount(value: Int) {
        T0(value)
    }

    fun getLabel(): String? {
        return S()
    }
    fun setLabel(value: String?) {
        a0(value)
    }
}
