/*
 * Header view that shows a plural-aware label for one result type. The data-binding layout is
 * inflated into this frame, and init gives it a SectionHeaderBinder as its listener. setParam
 * either renders a param through that binder's model or, when given null, replaces the binder with
 * a fresh one.
 */
package app.search.photo.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.events.DistinctStringLiveData
import app.events.PluralText
import app.ui.binding.AbstractTextBinding
import fm.awa.liverpool.R

/**
 * セクションヘッダーView
 *
 * 種別とアイテム数を表示する
 */
class SearchSeeAllSectionHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<AbstractTextBinding>(
        LayoutInflater.from(context),
        R.layout.search_see_all_section_header_view,
        this,
        true
    )

    /**
     * Chooses the plural text for a type and stores the formatted string in model.
     */
    class SectionHeaderBinder(
        private val context: Context,
    ) {
        val model = DistinctStringLiveData()

        fun bind(param: SectionHeaderParam) {
            // This `when` is exhaustive over the enum, so a new SearchSeeAllType constant will not
            // compile until it gets a plural text here.
            val pluralText = when (param.type) {
                SearchSeeAllType.ARTISTS -> PluralText.artistsCount
                SearchSeeAllType.TRACKS -> PluralText.tracksCountPlural
                SearchSeeAllType.ALBUMS -> PluralText.albumsCount
                SearchSeeAllType.PLAYLISTS -> PluralText.playlistsCount
                SearchSeeAllType.USERS -> PluralText.usersCount
                SearchSeeAllType.TAGS -> PluralText.tagsCount
            }
            // count fills both numeric arguments, so with count 3 both receive 3.
            model.set(pluralText.format(context, param.count, param.count))
        }
    }

    init {
        binding.listener = SectionHeaderBinder(context)
    }

    interface SectionHeaderParam {
        val count: Int
        val type: SearchSeeAllType
    }

    fun setParam(param: SectionHeaderParam?) {
        // A new binder brings a new model, so the text held by the old model is no longer bound.
        if (param == null) {
            binding.listener = SectionHeaderBinder(context)
        } else {
            // Uses the binder set in init or by an earlier null param; if listener is null, the
            // param is dropped.
            val binder = binding.listener
            binder?.bind(param)
        }
    }
}
