/*
 * Realm model for a draft room: nullable title, description, thumbnail URL, background URL and
 * category, two integer image-type keys, and a list of DraftRoomContent items. The public getters
 * and setters delegate to the realm-prefixed accessors of DraftRoomInterface. The image-type
 * getters turn stored keys into enums with findByKey. isNotBlank reports whether the draft holds
 * anything: with a title of "  " and every other text field null, it stays false until the
 * contents list gains an item.
 */
package f.a.e.draft.model

import fm.awa.data.room.dto.RoomBackgroundImageType
import fm.awa.data.room.dto.RoomThumbnailImageType
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.RealmList
import app.realm.DraftRoomInterface

open class DraftRoom : RealmObject(), DraftRoomInterface {

    /**
     * Init sets this to "id" on every new instance. Unlike DraftRoomContent, this class has no
     * public setter for it besides realmSetPrimaryKey.
     */
    private var primaryKey: String? = null

    private var title: String? = null
    private var description: String? = null
    private var thumbnailUrl: String? = null
    private var backgroundUrl: String? = null
    private var category: String? = null

    /**
     * Both start at 0, but init overwrites them with the UNKNOWN keys, so a fresh draft reports
     * UNKNOWN image types.
     */
    private var thumbnailImageType: Int = 0
    private var backgroundImageType: Int = 0

    private lateinit var contents: RealmList<DraftRoomContent>
    /**
     * Only realmSetDirty changes this flag. None of the field setters touch it.
     */
    private var dirty: Boolean = false

    /**
     * Runs for plain and proxy instances alike. Only proxies get the context injection, which
     * happens before the defaults below are written.
     */
    init {
        if (this is RealmObjectProxy) {
            this.`realm$injectObjectContext`()
        }
        realmSetPrimaryKey("id")
        realmSetThumbnailImageType(RoomThumbnailImageType.UNKNOWN.key)
        realmSetBackgroundImageType(RoomBackgroundImageType.UNKNOWN.key)
        // This assignment is what makes the lateinit contents readable, so realmGetContents() and
        // isNotBlank() are safe right after construction.
        realmSetContents(RealmList())
    }

    /**
     * Converts the stored integer with findByKey on every call; nothing is cached.
     */
    fun getBackgroundImageType(): RoomBackgroundImageType = RoomBackgroundImageType.findByKey(realmGetBackgroundImageType())
    fun getCategory(): String? = realmGetCategory()
    fun getDescription(): String? = realmGetDescription()
    fun getContents(): RealmList<DraftRoomContent> = realmGetContents()
    fun getBackgroundUrl(): String? = realmGetBackgroundUrl()
    fun getTitle(): String? = realmGetTitle()
    fun getThumbnailUrl(): String? = realmGetThumbnailUrl()

    // True when any text field is filled in or the room has contents.
    fun isNotBlank(): Boolean = (realmGetTitle()?.isNotBlank() == true
            || realmGetDescription()?.isNotBlank() == true
            || realmGetThumbnailUrl()?.isNotBlank() == true
            || realmGetBackgroundUrl()?.isNotBlank() == true
            || realmGetCategory()?.isNotBlank() == true
            || !realmGetContents().isEmpty())

    /**
     * Setters store values as given. The image-type setters take raw integer keys and do not check
     * them against the enums.
     */
    fun setCategory(value: String?) = realmSetCategory(value)
    fun setBackgroundImageType(value: Int) = realmSetBackgroundImageType(value)
    fun setDescription(value: String?) = realmSetDescription(value)
    fun setBackgroundUrl(value: String?) = realmSetBackgroundUrl(value)

    fun getThumbnailImageType(): RoomThumbnailImageType = RoomThumbnailImageType.findByKey(realmGetThumbnailImageType())
    fun setThumbnailImageType(value: Int) = realmSetThumbnailImageType(value)
    fun setTitle(value: String?) = realmSetTitle(value)
    fun setThumbnailUrl(value: String?) = realmSetThumbnailUrl(value)

    /**
     * From here on, each realm-prefixed accessor simply reads or writes its backing field, and the
     * public getters and setters above go through them.
     */
    override fun realmGetPrimaryKey(): String? {
        return primaryKey
    }

    override fun realmSetPrimaryKey(primaryKey: String?) {
        this.primaryKey = primaryKey
    }

    override fun realmGetTitle(): String? {
        return title
    }

    override fun realmSetTitle(title: String?) {
        this.title = title
    }

    override fun realmGetThumbnailImageType(): Int {
        return thumbnailImageType
    }

    override fun realmSetThumbnailImageType(thumbnailImageType: Int) {
        this.thumbnailImageType = thumbnailImageType
    }

    override fun realmGetBackgroundImageType(): Int {
        return backgroundImageType
    }

    override fun realmSetBackgroundImageType(backgroundImageType: Int) {
        this.backgroundImageType = backgroundImageType
    }

    /**
     * Returns the held list itself rather than a copy, so callers that add items change this
     * draft's contents directly.
     */
    override fun realmGetContents(): RealmList<DraftRoomContent> {
        return contents
    }

    override fun realmSetContents(contents: RealmList<DraftRoomContent>) {
        this.contents = contents
    }

    override fun realmGetCategory(): String? {
        return category
    }

    override fun realmSetCategory(category: String?) {
        this.category = category
    }

    override fun realmGetDescription(): String? {
        return description
    }

    override fun realmSetDescription(description: String?) {
        this.description = description
    }

    override fun realmGetBackgroundUrl(): String? {
        return backgroundUrl
    }

    override fun realmSetBackgroundUrl(backgroundUrl: String?) {
        this.backgroundUrl = backgroundUrl
    }

    override fun realmGetThumbnailUrl(): String? {
        return thumbnailUrl
    }

    override fun realmSetThumbnailUrl(thumbnailUrl: String?) {
        this.thumbnailUrl = thumbnailUrl
    }

    override fun realmSetDirty(dirty: Boolean) {
        this.dirty = dirty
    }

    override fun realmGetDirty(): Boolean {
        return dirty
    }
}
