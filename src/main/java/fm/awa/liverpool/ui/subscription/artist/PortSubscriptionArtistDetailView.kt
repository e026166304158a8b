/*
 * A view that lists artist subscription sections: it inflates a layout holding a RecyclerView and
 * gives that list the adapter of an ArtistSectionsController. The listener, the artist trial
 * results and the subscription status are passed straight to that controller, which owns the list
 * content, while this view only sets up the layout.
 */
package fm.awa.liverpool.ui.subscription.artist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.subscription.model.Subscription
import app.subscription.model.TrialInfo
import app.ui.binding.RecyclerViewBindingBase
import app.player.binder.x1.e.ArtistDetailListener
import app.player.binder.x1.e.ArtistSectionsController
import app.ui.util.disableItemAnimations
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.R
import io.realm.RealmResults

class PortSubscriptionArtistDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
            : FrameLayout(context, attrs, defStyle) {

    private val controller = ArtistSectionsController(context)
    private val binding: RecyclerViewBindingBase

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.subscription_artist_detail_view, this, true)

        // Item animations are turned off, the list is laid out vertically, and setHasFixedSize
        // tells RecyclerView that adapter changes don't change the list's own size.
        val recyclerView = binding.recyclerView.disableItemAnimations()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = controller.adapter
        recyclerView.setHasFixedSize(true)
    }

    fun setListener(listener: ArtistDetailListener?) {
        controller.bindListener(listener)
    }

    /**
     * The Realm results are handed over unchanged, null included.
     */
    fun setSubscriptionArtists(subscriptionArtists: RealmResults<TrialInfo>?) {
        controller.updateArtists(subscriptionArtists)
    }

    fun setSubscriptionStatus(subscriptionStatus: Subscription?) {
        controller.updateSubscriptionInfo(subscriptionStatus)
    }
}
