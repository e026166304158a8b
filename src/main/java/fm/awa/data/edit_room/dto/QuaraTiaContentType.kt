/*
 * Maps integer keys to content types; findByKey checks each constant in turn and returns UNKNOWN
 * when no key matches.
 */
package fm.awa.data.edit_room.dto

enum class QuaraTiaContentType(val typeKey: Int) {

    UNKNOWN(0),
    TRACK(1),
    ALBUM(2),
    PLAYLIST(3),
    MY_PlAYLIST(4);



    companion object {

        fun findByKey(typeKey: Int): QuaraTiaContentType {
            for(value in values()) {
                if(value.typeKey == typeKey) return value
            }
            return UNKNOWN
        }
    }
}
