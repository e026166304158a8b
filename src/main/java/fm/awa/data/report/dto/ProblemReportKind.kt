/*
 * Lists the kinds of problem a report can name, each with an integer key.
 */
package fm.awa.data.report.dto

enum class ProblemReportKind(internal val key: Int) {
    KIND_UNKNOWN(0),
    HARASSMENT(1),
    DISCRIMINATION(2),
    INFRINGEMENT_OR_PRIVACY(3),
    OBSCENE(4),
    SPAM(5),
    FALSEHOOD(6),
    HATE(7)
}
