package app.foryou.cards

/**
 * Everything the For You screen reports back: the section callbacks of ForYouSectionView and the
 * card callbacks of ForYouAdapter, taken by one listener.
 */
interface ForYouListener : ForYouSectionView, ForYouAdapter.Listener
