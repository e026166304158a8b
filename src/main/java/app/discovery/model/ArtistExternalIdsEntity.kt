/*
 * Realm-persisted bundle of an artist's external links: a Twitter handle, several URL fields and a
 * verified flag, tied to an id. Every field has a public setter, but only youtubeUrl and
 * instagramUrl have public getters; the rest are read only through the realmGet overrides.
 */
package app.discovery.model

import app.realm.ArtistExternalIdsEntityInterface
import io.realm.RealmObject

open class ArtistExternalIdsEntity : RealmObject, ArtistExternalIdsEntityInterface {

    private var id: String = ""
    /**
     * Every string field is nullable and defaults to null; the setters store whatever they
     * receive, empty strings included, with no checks or trimming.
     */
    private var twitterHandle: String? = null
    private var websiteUrl: String? = null
    /**
     * Defaults to false; it can be set through setVerified but read only through realmGetVerified.
     */
    private var verified: Boolean =  false
    private var youtubeUrl: String? = null
    private var homepageUrl: String? = null
    private var imageUrl: String? = null
    private var instagramUrl: String? = null
    private var facebookUrl: String? = null
    private var soundcloudUrl: String? = null
    private var wikipediaUrl: String? = null

    constructor() : super() {
        realmSetId("")
    }

    /**
     * Returns the stored value as it is, possibly null; nothing is formatted or validated on read.
     */
    @JvmName("getYoutubeUrl")
    fun getYoutubeUrl() = realmGetYoutubeUrl()

    /**
     * Works like getYoutubeUrl: a raw, nullable pass-through of the instagramUrl field.
     */
    @JvmName("getInstagramUrl")
    fun getInstagramUrl() = realmGetInstagramUrl()

    /**
     * Each public setter is a one-line expression body, so it returns whatever its realmSet
     * override returns, which is Unit here.
     */
    @JvmName("setImageUrl")
    fun setImageUrl(imageUrl: String?) = realmSetImageUrl(imageUrl)

    @JvmName("setSoundcloudUrl")
    fun setSoundcloudUrl(soundcloudUrl: String?) = realmSetSoundcloudUrl(soundcloudUrl)

    @JvmName("setYoutubeUrl")
    fun setYoutubeUrl(youtubeUrl: String?)  = realmSetYoutubeUrl(youtubeUrl)

    @JvmName("setVerified")
    fun setVerified(verified: Boolean) = realmSetVerified(verified)

    @JvmName("setId")
    fun setId(id: String)  = realmSetId(id)

    @JvmName("setTwitterHandle")
    fun setTwitterHandle(twitterHandle: String?) = realmSetTwitterHandle(twitterHandle)

    @JvmName("setWebsiteUrl")
    fun setWebsiteUrl(websiteUrl: String?)  = realmSetWebsiteUrl(websiteUrl)

    @JvmName("setHomepageUrl")
    fun setHomepageUrl(homepageUrl: String?)  = realmSetHomepageUrl(homepageUrl)

    @JvmName("setFacebookUrl")
    fun setFacebookUrl(facebookUrl: String?)  = realmSetFacebookUrl(facebookUrl)

    @JvmName("setWikipediaUrl")
    fun setWikipediaUrl(wikipediaUrl: String?) = realmSetWikipediaUrl(wikipediaUrl)

    @JvmName("setInstagramUrl")
    fun setInstagramUrl(instagramUrl: String?) = realmSetInstagramUrl(instagramUrl)


    /**
     * The realm accessor pairs below are the only code that reads or writes the private fields;
     * every public wrapper above goes through them.
     */
    override fun realmGetId(): String {
        return id
    }

    override fun realmSetId(id: String) {
        this.id = id
    }

    override fun realmGetTwitterHandle(): String? {
        return twitterHandle
    }

    override fun realmSetTwitterHandle(twitterHandle: String?) {
        this.twitterHandle = twitterHandle
    }

    override fun realmGetWebsiteUrl(): String? {
        return websiteUrl
    }

    override fun realmSetWebsiteUrl(websiteUrl: String?) {
        this.websiteUrl = websiteUrl
    }

    override fun realmGetVerified(): Boolean {
        return verified
    }

    override fun realmSetVerified(verified: Boolean) {
        this.verified = verified
    }

    override fun realmGetYoutubeUrl(): String? {
        return youtubeUrl
    }

    override fun realmSetYoutubeUrl(youtubeUrl: String?) {
        this.youtubeUrl = youtubeUrl
    }

    override fun realmGetHomepageUrl(): String? {
        return homepageUrl
    }

    override fun realmSetHomepageUrl(homepageUrl: String?) {
        this.homepageUrl = homepageUrl
    }

    override fun realmGetImageUrl(): String? {
        return imageUrl
    }

    override fun realmSetImageUrl(imageUrl: String?) {
        this.imageUrl = imageUrl
    }

    override fun realmGetInstagramUrl(): String? {
        return instagramUrl
    }

    override fun realmSetInstagramUrl(instagramUrl: String?) {
        this.instagramUrl = instagramUrl
    }

    override fun realmGetFacebookUrl(): String? {
        return facebookUrl
    }

    override fun realmSetFacebookUrl(facebookUrl: String?) {
        this.facebookUrl = facebookUrl
    }

    override fun realmGetSoundcloudUrl(): String? {
        return soundcloudUrl
    }

    override fun realmSetSoundcloudUrl(soundcloudUrl: String?) {
        this.soundcloudUrl = soundcloudUrl
    }

    override fun realmGetWikipediaUrl(): String? {
        return wikipediaUrl
    }

    override fun realmSetWikipediaUrl(wikipediaUrl: String?) {
        this.wikipediaUrl = wikipediaUrl
    }
}
