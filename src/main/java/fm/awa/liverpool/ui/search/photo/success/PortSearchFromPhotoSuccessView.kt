/*
 * Shows a successful photo-search result: it inflates the result layout, drives a vertical list
 * through PhotoSearchResultSection, and tracks header MotionLayout progress in the same
 * cache-plus-listener way as the failure view. Each setter that writes a binding variable calls
 * executePendingBindings afterwards, so the change appears immediately rather than on the next
 * frame. The result itself goes two ways. The section gets the whole result, and the binding gets
 * a hint string joined from its keywords.
 */
package fm.awa.liverpool.ui.search.photo.success

import app.search.photo.result.PhotoSearchResultSection
import app.search.photo.result.SearchFromPhotoResultListener

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.LinearLayoutManager

import androidx.constraintlayout.motion.widget.TransitionAdapter

import androidx.databinding.DataBindingUtil

import app.ui.binding.PhotoSearchResultBinding
import app.ui.util.disableItemAnimations

import fm.awa.data.image.dto.PhotoSearchTarget
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.search.dto.PhotoSearchResult
import fm.awa.liverpool.R
import fm.awa.liverpool.util.StringResource

class PortSearchFromPhotoSuccessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * lateinit, but assigned in init. Every setter below, including the progress setter, relies on
     * that assignment having happened during construction.
     */
    private lateinit var binding: PhotoSearchResultBinding

    // 遷移中に受け取った値はMotionLayoutへ再適用せずに保持するだけにする
    private var currentHeaderAnimationProgress = 0f
    /**
     * Writing caches the value and moves the MotionLayout. Reading returns whichever was most
     * recent: a set value or a progress reported by the transition listener.
     */
    var headerAnimationProgress: Float
        get() = currentHeaderAnimationProgress
        set(progress) {
            currentHeaderAnimationProgress = progress
            binding.motionLayout.setInterpolatedProgress(progress)
        }

    /**
     * Initialized before init runs because property initializers run in declaration order. Init
     * then reads its itemDecoration and adapter.
     */
    private val section = PhotoSearchResultSection(context)

    fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
        binding.miniPlayerState = miniPlayerState
        binding.executePendingBindings()
    }

    /**
     * Playing state goes only to the section, not to the binding.
     */
    fun setCurrentMediaPlayingState(mediaPlayingState: MediaPlayingState?) {
        section.onPlayingStateChanged(mediaPlayingState)
    }

    fun setTarget(target: PhotoSearchTarget?) {
        binding.searchTarget = target
        binding.executePendingBindings()
    }

    /**
     * Keywords a and b become "a", then the separator resource, then "b". A null result or null
     * keywords gives null hintText.
     */
    fun setResult(result: PhotoSearchResult.Success?) {
        section.bindSearchResult(result)

        val separator = context.getString(R.string.search_from_photo_result_keyword_separator)
        binding.hintText = result?.keywords?.joinToString(separator)
        binding.executePendingBindings()
    }

    /**
     * The same listener is bound to the layout and to the section's items.
     */
    fun setListener(listener: SearchFromPhotoResultListener?) {
        binding.sealListener = listener
        section.bindListener(listener)
    }

    fun setPreStandardTermMessage(preStandardTermMessage: StringResource?) {
        binding.titleResource = preStandardTermMessage
        binding.executePendingBindings()
    }

    /**
     * isArtistPlan controls the binding's seal visibility flag.
     */
    fun setArtistPlan(isArtistPlan: Boolean) {
        binding.setSealVisible(isArtistPlan)
        binding.executePendingBindings()
    }

    /**
     * isSealed controls the spacer visibility flag.
     */
    fun setSealed(isSealed: Boolean) {
        binding.setSpacerVisible(isSealed)
        binding.executePendingBindings()
    }

    /**
     * isAccountHold turns blur on or off through the binding.
     */
    fun setAccountHold(isAccountHold: Boolean) {
        binding.setBlurEnabled(isAccountHold)
        binding.executePendingBindings()
    }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_from_photo_success_view, this, true)
        with(binding.recycler.disableItemAnimations()) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(section.itemDecoration)
            adapter = section.adapter
            setHasFixedSize(true)
        }

        with(binding.motionLayout) {
            setTransitionListener(object : TransitionAdapter() {
                // This only records progress and does not call the setter, so the MotionLayout is
                // never told its own value again.
                override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {
                    currentHeaderAnimationProgress = progress
                }
            })
        }
    }
}
