/*
 * Connection states keyed by integer id. findById returns NO_DEVICES_AVAILABLE for any unknown id,
 * such as 0.
 */
package fm.awa.data.cast.dto

enum class CastingState constructor(val id: Int) {

    NO_DEVICES_AVAILABLE(1),
    NOT_CONNECTED(2),
    CONNECTING(3),
    CONNECTED(4);

    companion object {
        fun findById(id: Int) = CastingState.values().firstOrNull { it.id == id }
                                        ?: NO_DEVICES_AVAILABLE
    }
}
