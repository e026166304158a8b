package fm.awa.data.exception

/**
 * An email address the server's validation refused. [reason] carries the server's own message
 * when it sent one that is not blank, and is null otherwise.
 */
class InvalidEmailException(val reason: Message?) : RuntimeException(reason?.message) {

    class Message(val message: String)
}
