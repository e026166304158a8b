package fm.awa.data.exception

/**
 * It is thrown when the given Equalizer data is not valid.
 */
class IllegalEqualizerDataException : IllegalArgumentException()
