package fm.awa.data.room.remote

import JB.X_2
import iC.f_2
import iC.s_2
import iC.w_2

interface RoomImageApiClient {

    /**
     * Both images are fetched by roomId placed in the path, with a fixed .jpg suffix.
     */
    interface Service {
        @w_2
        @f_2("room/bg/{roomId}.jpg")
        suspend fun getBackground(
            @s_2("roomId") roomId: String,
        ): X_2

        @w_2
        @f_2("room/thumb/{roomId}.jpg")
        suspend fun getThumbnail(
            @s_2("roomId") roomId: String,
        ): X_2
    }
}
