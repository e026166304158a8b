/*
 * Declares an unchecked exception type, with no message or cause.
 */
package fm.awa.player.core.agora

/**
 * The no-argument RuntimeException constructor leaves message and cause null.
 */
class AgoraPlayerException: java.lang.RuntimeException()
