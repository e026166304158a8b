/*
 * Posts a message at a random point of a 3-by-2 grid of areas, indexed 0 to 5, steering it away
 * from recent messages. Recent messages are fetched, their areas are removed, one remaining area
 * is drawn at random and a point inside it is sent.
 */
package app.room.action

import app.RandomSource
import app.room.RoomConnection
import app.room.RoomRealtimeSource
import fm.awa.data.room.dto.RoomMessage
import io.reactivex.rxjava3.core.Completable
import kotlin.math.floor
import kotlin.math.min

class PostMessageUseCaseImpl(
    private val roomRealtimeQuery: RoomRealtimeSource,
    private val roomRealtimeCommand: RoomConnection,
    private val random: RandomSource
) : PostMessageUseCase {
    override fun postMessage(roomId: String, message: String): Completable {
        return roomRealtimeQuery.getRecentMessages(roomId)
            .map { it.excludeRecentAreas() }
            .map { it.pickArea() }
            .flatMapCompletable { area ->
                postMessageAt(roomId, message, area)
            }
    }

    /**
     * Only the first three messages count, so at most three of six indices are removed and
     * pickArea always has at least three areas to choose from.
     */
    private fun List<RoomMessage>.excludeRecentAreas(): List<Int> {
        val allAreas = 0 until 6
        val recentAreas = take(3).map {
            toArea(it).index
        }
        return allAreas - recentAreas
    }

    /**
     * For example, x=1.0 and y=0.75 give floor(3)=3, capped to column 2, and floor(1.5)=1, which
     * is Area(2,1) with index 5.
     */
    fun toArea(roomMessage: RoomMessage): Area {
        return Area(
            min(2, floor(roomMessage.x / (1f / 3)).toInt()),
            min(1, floor(roomMessage.y / (1f / 2)).toInt())
        )
    }

    private fun List<Int>.pickArea(): Area {
        return Area.fromPosition(random.shuffle(this).first())
    }

    /**
     * Each coordinate is the cell start plus nextFloat() scaled to the cell size, capped at 1; for
     * Area(2,1) with nextFloat 0.5 this gives x=0.833 and y=0.75.
     */
    private fun postMessageAt(roomId: String, message: String, area: Area): Completable {
        return roomRealtimeCommand.sendTrackReaction(
            roomId,
            message,
            min(1f, area.x * (1f / 3) + random.nextFloat() * (1f / 3)),
            min(1f, area.y * (1f / 2) + random.nextFloat() * (1f / 2))
        )
    }

    data class Area(
        val x: Int,
        val y: Int
    ) {
        val index = y * 3 + x

        companion object {
            /**
             * Inverts index, so position 4 gives Area(1,1).
             */
            fun fromPosition(position: Int): Area {
                return Area(position % 3, position / 3)
            }
        }
    }
}
