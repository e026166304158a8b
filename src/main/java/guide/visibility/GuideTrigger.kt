package guide.visibility

/**
 * Marker interface with no members, implemented by guide trigger classes.
 */
interface GuideTrigger
