/*
 * Recycler binder that shows one count on the profile, either published playlists or comments, as
 * a pluralized sentence. onBindPropertyChanged turns size into a Param holding the formatted text
 * for the chosen StatType. bindView then copies that text onto a UserProfileContentStatView.
 */
package app.user.profile3

import android.content.Context

import androidx.recyclerview.widget.DiffUtil

import app.events.PluralText
import app.recycler.binder.VisibleBinder

import fm.awa.liverpool.R

class UserProfileContentStatItem(
    private val context: Context,
    private val type: StatType
) : VisibleBinder<UserProfileContentStatView>() {

    var size by observeValue(0)
    private var param: Param? by diffProperty(null, Param.diffCallback)

    override fun onBindPropertyChanged() {
        param = Param(
            text = when (type) {
                StatType.PUBLISHED_PLAYLIST -> PluralText.publishedPlaylistCount.format(context, size, size)
                StatType.COMMENTS -> PluralText.commentCount.format(context, size, size)
            }
        )
    }

    override fun getViewType(): Int = R.layout.user_profile_content_stat_view

    override fun createView(context: Context): UserProfileContentStatView = UserProfileContentStatView(context)

    override fun bindView(view: UserProfileContentStatView) {
        // Gives an empty string while param is still null, before onBindPropertyChanged has built
        // one.
        view.text = param?.text.orEmpty()
    }

    enum class StatType {
        PUBLISHED_PLAYLIST, COMMENTS;
    }

    data class Param(val text: String) {
        companion object {
            val diffCallback: DiffUtil.ItemCallback<Param> =
                object : DiffUtil.ItemCallback<Param>() {
                    // Param holds only text, so data-class equality makes this check agree with
                    // areContentsTheSame.
                    override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem == newItem

                    override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem.text == newItem.text
                }
        }
    }
}
