/*
 * Creates a new default decoder, clock or random source on each call.
 */
package app

class CommonProviders {

    fun provideBitmapDecoder(): BitmapDecoder {
        return StreamBitmapDecoder()
    }

    fun provideClock(): Clock {
        return SystemClock()
    }

    fun provideRandom(): RandomSource {
        return SystemRandom()
    }
}
