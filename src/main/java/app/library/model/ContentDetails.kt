package app.library.model

import app.blocking.model.UserBlockStatus
import app.realm.c4
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/**
 * Only id and url get initial values. Title, subtitle, description and decoration start null,
 * explicit starts false and timestamp starts 0, so readers must handle nulls.
 */
open class ContentDetails: RealmObject(), c4 {

    @JvmField var id: String? = null
    @JvmField var title: String? = null
    @JvmField var subtitle: String? = null
    @JvmField var url: String? = null
    @JvmField var explicit: Boolean = false
    @JvmField var timestamp: Long = 0

    @JvmField var description: String? = null
    @JvmField var decoration: UserBlockStatus? = null

    init {
        // Realm proxy instances get their object context before the initial values are set
        if (this is RealmObjectProxy) {
            this.`realm$injectObjectContext`()
        }
        b("")
        // h sets url, so a fresh record reports an empty url, not null.
        h("")
    }

    fun getTitle(): String? {
        return M()
    }

    fun getSubtitle(): String? {
        return j0()
    }

    fun getId(): String? {
        return a()
    }

    fun getUrl(): String? {
        return g()
    }

    fun getTimestamp(): Long {
        return K2()
    }

    fun getDecoration(): UserBlockStatus? {
        return n0()
    }

    fun isExplicit(): Boolean {
        return s0()
    }

    fun setTitle(value: String?) {
        L(value)
    }

    fun setSubtitle(value: String?) {
        g0(value)
    }

    fun setId(value: String) {
        b(value)
    }

    fun setUrl(value: String) {
        h(value)
    }

    fun setExplicit(value: Boolean) {
        w0(value)
    }

    /**
     * Writes the same timestamp that getTimestamp reads.
     */
    fun setTimestampValue(value: Long) {
        S2(value)
    }

    fun setDecoration(d: UserBlockStatus?) {
        l0(d)
    }

    /**
     * Within this class, the description is read back only through d0.
     */
    fun setDescription(s: String?) {
        k0(s)
    }

    //
    // c4
    //
    override fun K2(): Long { return timestamp }
    override fun L(p0: String?) { title = p0 }
    override fun M(): String? { return title }
    override fun S2(p0: Long) { timestamp = p0 }
    override fun a(): String? { return id }
    override fun b(p0: String?) { id = p0 }
    override fun d0(): String? { return description }
    override fun g(): String? { return url }
    override fun g0(p0: String?) { subtitle = p0 }
    override fun h(p0: String?) { url = p0 }
    override fun j0(): String? { return subtitle }
    override fun k0(p0: String?) { description = p0 }
    override fun l0(p0: UserBlockStatus?) { decoration = p0 }
    override fun n0(): UserBlockStatus? { return decoration }
    override fun s0(): Boolean { return explicit }
    override fun w0(p0: Boolean) { explicit = p0 }

}
