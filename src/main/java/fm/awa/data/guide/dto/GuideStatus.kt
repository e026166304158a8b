/*
 * Pairs a guide type with completion and precondition flags, the precondition defaulting to true.
 */
package fm.awa.data.guide.dto

data class GuideStatus(
    val type: GuideType,
    val hasCompleted: Boolean,
    val hasPreconditionFilled: Boolean = true
)
