package f.a.e.draft.model

import fm.awa.data.room.dto.RoomBackgroundImageType
import fm.awa.data.room.dto.RoomThumbnailImageType
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.RealmList
import app.realm.w5

open class DraftRoom : RealmObject(), w5 {

    private var primaryKey: String? = null

    private var title: String? = null
    private var description: String? = null
    private var thumbnailUrl: String? = null
    private var backgroundUrl: String? = null
    private var category: String? = null

    private var thumbnailImageType: Int = 0
    private var backgroundImageType: Int = 0

    private lateinit var contents: RealmList<DraftRoomContent>
    /**
     * Only md changes this flag. None of the field setters touch it.
     */
    private var dirty: Boolean = false

    init {
        if (this is RealmObjectProxy) {
            this.`realm$injectObjectContext`()
        }
        // The key is always "id", so every DraftRoom shares one primary key.
        // DraftRoomRealmRepository.get passes the same "id" string, so change both together.
        b("id")
        // Image types start at the UNKNOWN keys rather than the Int field default of 0.
        y2(RoomThumbnailImageType.UNKNOWN.key)
        Z3(RoomBackgroundImageType.UNKNOWN.key)
        // This assignment is what makes the lateinit contents readable, so Id() and isNotBlank()
        // are safe right after construction.
        Jc(RealmList())
    }

    /**
     * Image types are stored as raw Int keys. The setters take the key and the getters map it back
     * through findByKey, so reads and writes use different types.
     */
    fun getBackgroundImageType(): RoomBackgroundImageType = RoomBackgroundImageType.findByKey(I3())
    fun getCategory(): String? = K7()
    fun getDescription(): String? = M()
    fun getContents(): RealmList<DraftRoomContent> = Id()
    fun getBackgroundUrl(): String? = Td()
    fun getTitle(): String? = C0()
    fun getThumbnailUrl(): String? = F3()

    // True when any text field is filled in or the room has contents.
    fun isNotBlank(): Boolean = (C0()?.isNotBlank() == true
            || M()?.isNotBlank() == true
            || F3()?.isNotBlank() == true
            || Td()?.isNotBlank() == true
            || K7()?.isNotBlank() == true
            || !Id().isEmpty())

    fun setCategory(value: String?) = le(value)
    fun setBackgroundImageType(value: Int) = Z3(value)
    fun setDescription(value: String?) = L(value)
    fun setBackgroundUrl(value: String?) = D4(value)

    fun getThumbnailImageType(): RoomThumbnailImageType = RoomThumbnailImageType.findByKey(B4())
    fun setThumbnailImageType(value: Int) = y2(value)
    fun setTitle(value: String?) = B0(value)
    fun setThumbnailUrl(value: String?) = X3(value)

    override fun a(): String? {
        return primaryKey
    }

    override fun b(value: String?) {
        primaryKey = value
    }

    override fun C0(): String? {
        return title
    }

    override fun B0(value: String?) {
        title = value
    }

    override fun B4(): Int {
        return thumbnailImageType
    }

    override fun y2(value: Int) {
        thumbnailImageType = value
    }

    override fun I3(): Int {
        return backgroundImageType
    }

    override fun Z3(value: Int) {
        backgroundImageType = value
    }

    override fun Id(): RealmList<DraftRoomContent> {
        return contents
    }

    override fun Jc(value: RealmList<DraftRoomContent>) {
        contents = value
    }

    override fun K7(): String? {
        return category
    }

    override fun le(value: String?) {
        category = value
    }

    override fun M(): String? {
        return description
    }

    override fun L(value: String?) {
        description = value
    }

    override fun Td(): String? {
        return backgroundUrl
    }

    override fun D4(value: String?) {
        backgroundUrl = value
    }

    override fun F3(): String? {
        return thumbnailUrl
    }

    override fun X3(value: String?) {
        thumbnailUrl = value
    }

    override fun md(value: Boolean) {
        dirty = value
    }

    override fun o8(): Boolean {
        return dirty
    }
}
