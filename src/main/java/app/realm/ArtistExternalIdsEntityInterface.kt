/*
 * Pairs a getter and a setter for each of an artist's external references: social handles and
 * URLs, homepage, image, wiki page and a verified flag. Every link accessor takes and returns a
 * nullable String, so a missing link reads as null.
 */
package app.realm

/**
 * The accessors Realm generates for ArtistExternalIdsEntity (app/discovery/model/ArtistExternalIdsEntity.kt), as the model overrides them.
 */
interface ArtistExternalIdsEntityInterface {
    /**
     * The id is non-null, unlike every link below.
     */
    fun realmGetId(): String
    fun realmSetId(id: String): Unit
    fun realmGetTwitterHandle(): String?
    fun realmSetTwitterHandle(twitterHandle: String?): Unit
    fun realmGetWebsiteUrl(): String?
    fun realmSetWebsiteUrl(websiteUrl: String?): Unit
    /**
     * verified is the only Boolean here and has no null state, unlike the String links.
     */
    fun realmGetVerified(): Boolean
    fun realmSetVerified(verified: Boolean): Unit
    fun realmGetYoutubeUrl(): String?
    fun realmSetYoutubeUrl(youtubeUrl: String?): Unit
    fun realmGetHomepageUrl(): String?
    fun realmSetHomepageUrl(homepageUrl: String?): Unit
    fun realmGetImageUrl(): String?
    fun realmSetImageUrl(imageUrl: String?): Unit
    fun realmGetInstagramUrl(): String?
    fun realmSetInstagramUrl(instagramUrl: String?): Unit
    fun realmGetFacebookUrl(): String?
    fun realmSetFacebookUrl(facebookUrl: String?): Unit
    fun realmGetSoundcloudUrl(): String?
    fun realmSetSoundcloudUrl(soundcloudUrl: String?): Unit
    fun realmGetWikipediaUrl(): String?
    fun realmSetWikipediaUrl(wikipediaUrl: String?): Unit
}
