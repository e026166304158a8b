/*
 * Combines the callbacks of both grids and the card into one type.
 */
package app.home.genremood

import app.feed.ui.SubscriptionAppealCardItem

interface GenreMoodListener :
    GenreMoodAdapter.GenreMoodAdapterListener,
    GenreMoodAdapter2.MoodClickListener,
    SubscriptionAppealCardItem.Listener
