/*
 * Assembles the artist detail list as a BinderAdapter over one CompositeBinder built from spacers,
 * a name filter, the subscription packs item, a section header and the artist lines, added in a
 * fixed sequence. updateArtists and updateSubscriptionInfo feed those items and toggle their
 * visibility; bindListener attaches callbacks.
 */
package app.player.binder.x1.e

import android.content.Context
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SectionHeaderBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import f.a.g.p.sortfilter.SortFilterItem
import app.artwork.ArtworkConfig
import app.subscription.model.Subscription
import app.subscription.model.TrialInfo
import fm.awa.common.R
import io.realm.RealmResults

internal class ArtistSectionsController(context: Context) {

    val adapter: BinderAdapter

    private val resourceStore = ArtworkConfig(context)
    private val artistFilterItem = SortFilterItem(R.string.filter_hint_artist_name, false)
    private val filterListItem = SubscriptionPacksAdapter(resourceStore)

    private val artistHeaderItem: SectionHeaderBinder
    private val artistListItem = ArtistLineAdapter(resourceStore)

    /**
     * The header and adapter are assigned here because they need a context string and the finished
     * binder list.
     */
    init {
        artistHeaderItem = SectionHeaderBinder(
                context.getString(R.string.subscription_artist_detail_section_header_artist),
                Padding.fromResourceIds(context, topId = fm.awa.liverpool.R.dimen.padding_8)
        )

        val binders = mutableListOf<ItemBinder2>().apply {
            add(SpaceLineBinder(8))

            add(artistFilterItem)

            add(SpaceLineBinder(8))

            add(filterListItem)
            add(SpaceLineBinder(40))

            add(artistHeaderItem)
            add(artistListItem)

            add(SpaceLineBinder(16))
        }
        adapter = BinderAdapter(CompositeBinder(binders))
    }

    /**
     * Only filter text changes are forwarded; filter clicks and cancel do nothing. A null listener
     * drops filter changes and clears the artist line listener, and each call replaces the last.
     */
    fun bindListener(listener: ArtistDetailListener?) {
        artistFilterItem.listener = (object : SortFilterItem.SortFilterItemListener {

            override fun onFilterChanged(filter: String) {
                listener?.onFilterChanged(filter)
            }

            override fun onFilterClick() {
            }

            override fun onCancel() {
            }
        })

        artistListItem.listener = listener
    }

    fun updateArtists(artists: RealmResults<TrialInfo>?) {
        // True only for non-empty results; null and empty both hide the header.
        artistHeaderItem.visibility = artists?.isNotEmpty() == true
        artistListItem.apply {
            // The items are reset to null before the new results are set, so every call passes
            // through an empty state first.
            setItems(null)
            setItems(artists)
        }
    }

    fun updateSubscriptionInfo(subscription: Subscription?) {
        // A null subscription hides the packs item and clears its plan.
        filterListItem.visibility = subscription != null
        filterListItem.subscriptionPlan = subscription?.primaryDiscount
    }
}
