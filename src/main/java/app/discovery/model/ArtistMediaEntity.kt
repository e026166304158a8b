/*
 * Realm-persisted list of PlaybackTrack media under a primary-key id, with a count stored
 * separately. Wrapper methods forward to the realmGet/realmSet overrides; id has no public getter.
 */
package app.discovery.model

import io.realm.annotations.PrimaryKey
import app.playback.track.PlaybackTrack
import app.realm.ArtistMediaEntityInterface
import io.realm.RealmList
import io.realm.RealmObject

open class ArtistMediaEntity: RealmObject, ArtistMediaEntityInterface {

    @PrimaryKey
    private var id: String = ""
    private var media: RealmList<PlaybackTrack>? = null
    private var count: Int = 0

    /**
     * Realm needs this no-argument constructor; it seeds media with an empty RealmList, so
     * getMedia returns an empty list on a new object unless null is set later.
     */
    constructor() : super() {
        realmSetId("")
        realmSetMedia(RealmList())
    }

    @JvmName("getCount")
    fun getCount() = realmGetCount()

    @JvmName("getMedia")
    fun getMedia() = realmGetMedia()

    @JvmName("setId")
    fun setId(id: String) = realmSetId(id)

    @JvmName("setCount")
    fun setCount(count: Int) = realmSetCount(count)


    override fun realmGetId(): String {
        return id
    }

    override fun realmSetId(id: String) {
        this.id = id
    }

    override fun realmGetMedia(): RealmList<PlaybackTrack>? {
        return media
    }

    override fun realmSetMedia(media: RealmList<PlaybackTrack>?) {
        this.media = media
    }

    override fun realmGetCount(): Int {
        return count
    }

    override fun realmSetCount(count: Int) {
        this.count = count
    }
}
