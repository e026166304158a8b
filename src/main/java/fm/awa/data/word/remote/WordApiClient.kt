package fm.awa.data.word.remote

import Jy.b_2

import fm.awa.data.proto.HasNgWordRequestProto

import iC.a_2
import iC.o_2

interface WordApiClient {

    interface Service {

        @o_2("/v6/words")
        fun ngWords(
            @a_2 text: HasNgWordRequestProto,
        ): b_2
    }
}
