package f.a.e.m1.lyricsmodel

import io.realm.RealmObject

open class UnsentLyricsReport : RealmObject() {

    open var hashKey: String = ""

    open var lyricsId: String = ""

    open var motion: String = ""

    open var lseLyricsId: String = ""

    open var response: String = ""

    open var attempts: Int = 0

    open var errorCode: Int = 0

    open var errorMessage: String = ""

    open var stackTrace: String = ""

    /**
     * Reports are listed oldest first by this value and pruned by it.
     */
    open var createdAtMillis: Long = 0
}
