package fm.awa.data.logging.remote

import Fz.B_2

import JB.S_2

import iC.a_2
import iC.o_2
import iC.t_2

class LoggingApiClient {
    /**
     * Only endpoint here. The path is fixed and not built from the arguments.
     */
    internal interface Service {
        @o_2("/v6/device/logs")
        suspend fun postLogs(
            @t_2("name") name: String,
            @a_2 body: S_2
        ): B_2
    }
}
