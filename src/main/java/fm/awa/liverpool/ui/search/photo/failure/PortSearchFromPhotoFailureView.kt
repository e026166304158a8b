/*
 * Shows the failed photo-search screen: it inflates the failure layout, fills a three-column grid
 * from a SampleSectionBuilder, and tracks the header's MotionLayout progress. The progress is held
 * in one cached float with two writers. The public setter pushes a value into the MotionLayout,
 * while the transition listener only records what the MotionLayout reports. A caller can therefore
 * read the latest visual state and restore it later without starting a feedback loop.
 */
package fm.awa.liverpool.ui.search.photo.failure

import app.search.photo.failure.injector.SampleSectionBuilder

import app.search.photo.failure.injector.SampleImageListener

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.GridLayoutManager

import androidx.constraintlayout.motion.widget.TransitionAdapter

import androidx.databinding.DataBindingUtil

import app.ui.binding.SearchFromPhotoBinding
import app.ui.util.disableItemAnimations

import fm.awa.data.image.dto.PhotoSearchTarget
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.search.dto.PhotoSearchResult
import fm.awa.liverpool.R

class PortSearchFromPhotoFailureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Declared without an initializer and assigned exactly once in init, which lets it stay a val.
     */
    private val binding: SearchFromPhotoBinding

    // 遷移中に受け取った値はMotionLayoutへ再適用せずに保持するだけにする
    private var currentHeaderAnimationProgress = 0f
    /**
     * Reading returns the last value either set here or reported mid-transition. Writing caches
     * the value and moves the MotionLayout to that point.
     */
    var headerAnimationProgress: Float
        get() = currentHeaderAnimationProgress
        set(progress) {
            currentHeaderAnimationProgress = progress
            binding.motionLayout.setInterpolatedProgress(progress)
        }
    /**
     * Declared before init, so it is already constructed when init reads its spanSizeLookup,
     * itemDecoration and adapterWrapper. Moving it below init would mean reading an unassigned
     * property.
     */
    private val controller = SampleSectionBuilder(context)

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_from_photo_failure_view, this, true)

        with(binding.recyclerView.disableItemAnimations()) {
            // The lookup decides how many of the three columns each item spans. An item that
            // returns 3 fills a whole row.
            layoutManager = GridLayoutManager(context, 3).apply {
                spanSizeLookup = controller.spanSizeLookup
            }
            addItemDecoration(controller.itemDecoration)
            adapter = controller.adapterWrapper
            setHasFixedSize(true)
        }

        with(binding.motionLayout) {
            setTransitionListener(object : TransitionAdapter() {
                // Only the cache is updated here. Calling the setter instead would push the
                // progress back into the MotionLayout that is reporting it.
                override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {
                    currentHeaderAnimationProgress = progress
                }
            })
        }
    }

    /**
     * One listener serves both the layout's bound views and the grid's items. Null is passed
     * through to both.
     */
    fun setListener(listener: SampleImageListener?) {
        binding.setSearchFromPhotoItem(listener)
        controller.setListener(listener)
    }

    fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
        binding.setMiniPlayerState(miniPlayerState)
    }

    fun setResult(result: PhotoSearchResult.Failure?) = controller.setSampleImages(result)

    fun setTarget(target: PhotoSearchTarget?) {
        binding.setPhotoSearchTarget(target)
    }
}
