/*
 * Plays the completion animation over the artist grid. It asks the grid for an animation plan,
 * then copies the chosen artist images into the cleared header container at their on-screen
 * positions. The grid fades out while the copies fade in. Each copy then flies to the container's
 * centre with a staggered delay and a tilt, grows slightly, and shrinks to nothing. Only after
 * this sequence ends does it call onAnimationEnd. With no areas to animate, it calls
 * onAnimationEnd at once instead.
 */
package app.startdiscovery.artists

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import app.artwork.ArtworkConfig
import app.ui.binding.StartDiscoveryArtistsBinding
import app.ui.util.addAnimationEndAction
import app.ui.util.getScreenBounds
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.ui.quick_discovery.SelectableArtistImageView

internal object ArtistImageAnimator {
    fun playAnimation(
        binding: StartDiscoveryArtistsBinding,
        selectedArtistIds: List<String>,
        onAnimationEnd: () -> Unit
    ) {
        val context = binding.root.context
        // These values are reset and old copies removed on every call, so a repeated run starts
        // from a visible grid and an empty, hidden header.
        binding.artistsView.alpha = 1f
        binding.headerContainer.alpha = 0f
        binding.headerContainer.removeAllViews()

        val imageLoader = ArtworkConfig(context)
        val rootView = binding.contentContainer
        val rootBounds = rootView.getScreenBounds()
        // The centre is measured in the container's own coordinates: half its width and half its
        // height.
        val collapsedMiddleX = rootBounds.width() / 2f
        val collapsedMiddleY = rootBounds.height() / 2f

        val selectionResult = binding.artistsView.buildAnimationPlan(selectedArtistIds)
        val selectedImageAreas = selectionResult.insideAreas
        val outsideTopImageAreas = selectionResult.outsideTopAreas
        val outsideBottomImageAreas = selectionResult.outsideBottomAreas

        // 画面の隙間にランダムで選択された画像を配置させる
        val outsideImageAreas = when {
            // At most ten outside areas are used, five from each side when both sides have enough.
            // When one side is short, the other side fills the gap. For example, 3 top and 8
            // bottom areas give 3 + 7 = 10.
            outsideTopImageAreas.size >= 5 && outsideBottomImageAreas.size >= 5 -> outsideTopImageAreas.take(5) + outsideBottomImageAreas.take(5)
            outsideTopImageAreas.size < 5 && outsideBottomImageAreas.size < 5 -> outsideTopImageAreas + outsideBottomImageAreas
            outsideTopImageAreas.size < 5 -> outsideTopImageAreas + outsideBottomImageAreas.take(10 - outsideTopImageAreas.size)
            outsideBottomImageAreas.size < 5 -> outsideTopImageAreas.take(10 - outsideBottomImageAreas.size) + outsideBottomImageAreas
            else -> return  // ここは通らない
        }

        // Selected areas come first, shuffled within their own group, so they get the lowest
        // indices and therefore the earliest start delays.
        val imageAreas = (selectedImageAreas.shuffled() + outsideImageAreas.shuffled())
        // With nothing to animate, calls onAnimationEnd at once so the caller's follow-up still
        // runs.
        if (imageAreas.isEmpty()) {
            onAnimationEnd()
            return
        }
        // すべての画像のサイズは同じはずなので１つ目で決め打ち
        val firstRect = imageAreas.first().rect
        // This size sets the common target point, so every copy lands with the same centre.
        val imageAreaWidth = firstRect.width()
        val imageAreaHeight = firstRect.height()

        // コンテナから切り取られたアーティスト画像の初期設定
        val animatedViews = imageAreas.map { area ->
            val artistImage = SelectableArtistImageView(context).apply {
                loadImage(EntityImageRequest.from(area.artist, ImageSize.Type.THUMBNAIL, imageLoader), false)
                // Screen coordinates are made local by subtracting the root's screen origin.
                x = area.rect.left.toFloat() - rootBounds.left.toFloat()
                y = area.rect.top.toFloat() - rootBounds.top.toFloat()
            }
            val layoutParams = FrameLayout.LayoutParams(
                area.rect.width(),
                area.rect.height()
            )
            binding.headerContainer.addView(artistImage, layoutParams)
            artistImage
        }

        // アーティスト画像をフェードインさせつつ、グリッドのアーティスト画像フェードアウトさせる
        val showArtistImagesAnimatorSet = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(binding.artistsView, View.ALPHA, 1f, 0f),
                ObjectAnimator.ofFloat(binding.headerContainer, View.ALPHA, 0f, 1f)
            )
            duration = 200L
        }

        // コンテナから切り取られたアーティスト画像の中心へ移動させる
        val moveToCenterAnimatorSet = AnimatorSet().apply {
            val valuesHolders = animatedViews
                .mapIndexed { index, view ->
                    val translationXHolder =
                        PropertyValuesHolder.ofFloat(
                            View.X,
                            view.x,
                            collapsedMiddleX - imageAreaWidth / 2
                        )
                    val translationYHolder =
                        PropertyValuesHolder.ofFloat(
                            View.Y,
                            view.y,
                            collapsedMiddleY - imageAreaHeight / 2
                        )
                    val rotateHolder =
                        PropertyValuesHolder.ofFloat(
                            View.ROTATION,
                            0f,
                            when (index % 3) {
                                0 -> 0f
                                1 -> -10f
                                2 -> 10f
                                else -> 0f
                            },
                        )
                    ObjectAnimator.ofPropertyValuesHolder(
                        view,
                        translationXHolder,
                        translationYHolder,
                        rotateHolder
                    ).apply {
                        // The stagger means that with 10 images the last one starts after 450ms,
                        // so this phase lasts 750ms.
                        startDelay = index * 50L
                        duration = 300L
                        interpolator = AccelerateDecelerateInterpolator()
                    }
                }
            playTogether(valuesHolders)
        }

        // 中心でアーティスト画像を少し拡大させ、その後、縮小させる
        val scaleUpAnimatorSet = AnimatorSet().apply {
            val valuesHolders = animatedViews
                .mapIndexed { _, view ->
                    val scaleXHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.2f)
                    val scaleYHolder = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.2f)
                    ObjectAnimator.ofPropertyValuesHolder(view, scaleXHolder, scaleYHolder)
                }
            playTogether(valuesHolders)
            duration = 200L
            interpolator = DecelerateInterpolator()
        }
        val scaleDownAnimatorSet = AnimatorSet().apply {
            val valuesHolders = animatedViews
                .mapIndexed { _, view ->
                    val scaleXHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.2f, 0f)
                    val scaleYHolder = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.2f, 0f)
                    ObjectAnimator.ofPropertyValuesHolder(view, scaleXHolder, scaleYHolder)
                }
            playTogether(valuesHolders)
            duration = 300L
            interpolator = AccelerateInterpolator()
        }

        val animatorSet = AnimatorSet().apply {
            // Each phase starts only after the previous one ends. With ten images the whole run
            // takes about 200 + 750 + 200 + 300 = 1450ms.
            playSequentially(
                showArtistImagesAnimatorSet,
                moveToCenterAnimatorSet,
                scaleUpAnimatorSet,
                scaleDownAnimatorSet
            )
            addAnimationEndAction {
                onAnimationEnd()
            }
        }
        animatorSet.start()
    }
}
