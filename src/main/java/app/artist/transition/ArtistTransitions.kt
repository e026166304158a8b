/*
 * Builds androidx Transition objects for moving views between artist screens, in several variants.
 * Each variant supplies four factories: fade-in and fade-out for views that appear or leave, and
 * enter and exit for the bounds and transform of moving views. Within each variant, the delays
 * line up so that fade-out finishes before exit movement starts, and fade-in starts when enter
 * movement ends. Every call returns a new TransitionSet, while the interpolators inside it are
 * shared per object. ArtistDetail also carries a shape type, and for hexagons it adds a morph
 * between hexagon and square.
 */
package app.artist.transition

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.transition.Transition
import androidx.transition.TransitionSet
import androidx.transition.TransitionValues
import androidx.transition.ChangeBounds
import androidx.transition.ChangeTransform
import androidx.transition.Fade
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import fm.awa.liverpool.R

/**
 * Subtypes differ only in durations, delays, where interpolators are set and which extra
 * transitions are added. The base declares no members, so callers must hold a concrete subtype to
 * reach the factories.
 */
sealed class ArtistTransitions {

    /**
     * Timeline: fade-out runs 0–50ms and exit movement 50–250ms. Enter movement runs 0–200ms and
     * fade-in 200–250ms. Each child transition gets its interpolator directly.
     */
    object FadeScaleTransitions : ArtistTransitions() {
        fun createFadeInTransition(vararg excludeIds: Int): Transition {
            return TransitionSet().apply {
                // TransitionSet passes its duration to children, so the Fade runs 50ms. The 200ms
                // delay equals the enter duration, so views fade in only once movement has ended.
                duration = 50L
                startDelay = 200L
                addTransition(Fade().apply {
                    interpolator = this@FadeScaleTransitions.interpolator
                    // Each id passed is handed to excludeTarget(it, true) on the child transition, once per
                    // id. An empty vararg leaves the child untouched.
                    excludeIds.forEach { excludeTarget(it, true) }
                })
            }
        }

        fun createFadeOutTransition(vararg excludeIds: Int): Transition {
            return TransitionSet().apply {
                duration = 50L
                addTransition(Fade().apply {
                    interpolator = this@FadeScaleTransitions.interpolator
                    excludeIds.forEach { excludeTarget(it, true) }
                })
            }
        }

        fun createEnterTransition(): Transition {
            return TransitionSet().apply {
                duration = 200L
                addTransition(ChangeBounds().apply { interpolator = decelerateInterpolator })
                addTransition(ChangeTransform().apply { interpolator = decelerateInterpolator })
            }
        }

        fun createExitTransition(): Transition {
            return TransitionSet().apply {
                duration = 200L
                // This delay equals the 50ms fade-out, so bounds and transform start changing only
                // after the outgoing views have faded.
                startDelay = 50L
                addTransition(ChangeBounds().apply { interpolator = decelerateInterpolator })
                addTransition(ChangeTransform().apply { interpolator = decelerateInterpolator })
            }
        }

        /**
         * This is one instance per object, reused by every set the object builds.
         */
        private val interpolator = FastOutSlowInInterpolator()
        private val decelerateInterpolator = DecelerateInterpolator()
    }

    /**
     * Same timings as FadeScaleTransitions, but enter and exit put the decelerate interpolator on
     * the set instead of on each child. Exit also adds ShadowFadeTransition, which is added after
     * the set's duration is fixed and so also gets 200ms.
     */
    object FadeTransitions : ArtistTransitions() {
        fun createFadeInTransition(vararg excludeIds: Int): Transition {
            return TransitionSet().apply {
                duration = 50L
                startDelay = 200L
                addTransition(Fade().apply {
                    interpolator = this@FadeTransitions.interpolator
                    excludeIds.forEach { excludeTarget(it, true) }
                })
            }
        }

        fun createFadeOutTransition(vararg excludeIds: Int): Transition {
            return TransitionSet().apply {
                duration = 50L
                addTransition(Fade().apply {
                    interpolator = this@FadeTransitions.interpolator
                    excludeIds.forEach { excludeTarget(it, true) }
                })
            }
        }

        fun createEnterTransition(): Transition {
            return TransitionSet().apply {
                duration = 200L
                // The interpolator is assigned to the set itself, not to ChangeBounds and
                // ChangeTransform one by one.
                interpolator = decelerateInterpolator
                addTransition(ChangeBounds())
                addTransition(ChangeTransform())
            }
        }

        fun createExitTransition(): Transition {
            return TransitionSet().apply {
                duration = 200L
                startDelay = 50L
                interpolator = decelerateInterpolator
                addTransition(ChangeBounds())
                addTransition(ChangeTransform())
                addTransition(ShadowFadeTransition())
            }
        }

        private val interpolator = FastOutSlowInInterpolator()
        private val decelerateInterpolator = DecelerateInterpolator()
    }

    /**
     * The durations, delays, interpolator placement and children all match FadeTransitions value
     * for value.
     */
    object AlphaTransitions : ArtistTransitions() {
        fun createFadeInTransition(vararg excludeIds: Int): Transition {
            return TransitionSet().apply {
                duration = 50L
                startDelay = 200L
                addTransition(Fade().apply {
                    interpolator = this@AlphaTransitions.interpolator
                    excludeIds.forEach { excludeTarget(it, true) }
                })
            }
        }

        fun createFadeOutTransition(vararg excludeIds: Int): Transition {
            return TransitionSet().apply {
                duration = 50L
                addTransition(Fade().apply {
                    interpolator = this@AlphaTransitions.interpolator
                    excludeIds.forEach { excludeTarget(it, true) }
                })
            }
        }

        fun createEnterTransition(): Transition {
            return TransitionSet().apply {
                duration = 200L
                interpolator = decelerateInterpolator
                addTransition(ChangeBounds())
                addTransition(ChangeTransform())
            }
        }

        fun createExitTransition(): Transition {
            return TransitionSet().apply {
                duration = 200L
                startDelay = 50L
                interpolator = decelerateInterpolator
                addTransition(ChangeBounds())
                addTransition(ChangeTransform())
                addTransition(ShadowFadeTransition())
            }
        }

        private val interpolator = FastOutSlowInInterpolator()
        private val decelerateInterpolator = DecelerateInterpolator()
    }

    /**
     * Uses 250ms steps. Enter and exit are sequential sets, where movement runs first and the view
     * with id transitionView then fades and is hidden.
     */
    object AlphaHideTransitions : ArtistTransitions() {
        fun createFadeInTransition(vararg excludeIds: Int): Transition {
            return TransitionSet().apply {
                duration = 250L
                startDelay = 250L
                addTransition(Fade().apply {
                    interpolator = this@AlphaHideTransitions.interpolator
                    excludeIds.forEach { excludeTarget(it, true) }
                })
            }
        }

        fun createFadeOutTransition(vararg excludeIds: Int): Transition {
            return TransitionSet().apply {
                duration = 250L
                addTransition(Fade().apply {
                    interpolator = this@AlphaHideTransitions.interpolator
                    excludeIds.forEach { excludeTarget(it, true) }
                })
            }
        }

        fun createEnterTransition(): Transition {
            return TransitionSet().apply {
                // With sequential ordering, the alpha-hide child starts only after the inner
                // movement set ends. The outer set has no duration, so each child keeps its own
                // 250ms.
                ordering = TransitionSet.ORDERING_SEQUENTIAL
                addTransition(TransitionSet().apply {
                    duration = 250L
                    addTransition(ChangeBounds().apply { interpolator = decelerateInterpolator })
                    addTransition(ChangeTransform().apply { interpolator = decelerateInterpolator })

                })
                // Enter and exit each take their own copy of alphaHideTransition, so the delay set
                // here stays with enter. With the 250ms delay, enter plays bounds 0–250ms and the
                // alpha fade 500–750ms.
                addTransition(alphaHideTransition.clone().apply {
                    interpolator = decelerateInterpolator
                    startDelay = 250L
                    duration = 250L
                })
            }
        }

        /**
         * Without a delay on its copy, exit plays bounds 0–250ms and the alpha fade 250–500ms.
         */
        fun createExitTransition(): Transition {
            return TransitionSet().apply {
                ordering = TransitionSet.ORDERING_SEQUENTIAL
                addTransition(TransitionSet().apply {
                    duration = 250L
                    addTransition(ChangeBounds().apply { interpolator = decelerateInterpolator })
                    addTransition(ChangeTransform().apply { interpolator = decelerateInterpolator })

                })
                addTransition(alphaHideTransition.clone().apply {
                    interpolator = decelerateInterpolator
                    duration = 250L
                })
            }
        }

        /**
         * These interpolators and the alphaHideTransition template are created once. Every enter
         * and exit set from this object shares the interpolators, while the template is cloned per
         * use.
         */
        private val interpolator = FastOutSlowInInterpolator()
        private val decelerateInterpolator = DecelerateInterpolator()

        // Fades the transition view out and hides it once the fade has ended.
        private val alphaHideTransition = object : Transition() {
            override fun createAnimator(
                sceneRoot: ViewGroup,
                startValues: TransitionValues?,
                endValues: TransitionValues?
            ): Animator? {
                // One animator is built for each non-null side. If the start and end values both
                // carry a view, each gets its own 1→0 alpha animation, and they play together.
                val animators = listOf(startValues, endValues).mapNotNull { values ->
                    val v = values?.view ?: return@mapNotNull null
                    ObjectAnimator.ofFloat(v, "alpha", 1F, 0F).apply {
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                // Visibility is set only in onAnimationEnd, so the view stays
                                // visible while alpha drops. Nothing in this transition restores
                                // alpha or visibility afterwards.
                                v.visibility = View.GONE
                            }
                        })
                    }
                }
                // Returning null when neither side has a view means no animator runs for that
                // target.
                if (animators.isEmpty()) return null
                return AnimatorSet().apply { playTogether(animators) }
            }

            // No properties are recorded. The animation depends only on the views passed to
            // createAnimator.
            override fun captureStartValues(transitionValues: TransitionValues) {}
            override fun captureEndValues(transitionValues: TransitionValues) {}
        }.addTarget(R.id.transitionView)
    }

    /**
     * Uses 250ms steps. Fade-out runs 0–250ms and exit movement 250–500ms. Enter movement runs
     * 0–250ms, then a Fade from 250–500ms. Fade-in waits 250ms for the enter movement.
     */
    object SequenceTransitions : ArtistTransitions() {
        fun createFadeInTransition(vararg excludeIds: Int): Transition {
            return TransitionSet().apply {
                duration = 250L
                startDelay = 250L
                addTransition(Fade().apply {
                    interpolator = this@SequenceTransitions.interpolator
                    excludeIds.forEach { excludeTarget(it, true) }
                })
            }
        }

        fun createFadeOutTransition(vararg excludeIds: Int): Transition {
            return TransitionSet().apply {
                duration = 250L
                addTransition(Fade().apply {
                    interpolator = this@SequenceTransitions.interpolator
                    excludeIds.forEach { excludeTarget(it, true) }
                })
            }
        }

        fun createEnterTransition(): Transition {
            return TransitionSet().apply {
                ordering = TransitionSet.ORDERING_SEQUENTIAL
                // The inner set gives both movement children 250ms. The outer sequential set has
                // no duration of its own, so it does not override them.
                addTransition(TransitionSet().apply {
                    duration = 250L
                    addTransition(ChangeBounds().apply { interpolator = decelerateInterpolator })
                    addTransition(ChangeTransform().apply { interpolator = decelerateInterpolator })

                })
                // The Fade sets its own 250ms because the outer set has no duration to pass down.
                // Sequential ordering starts it when the movement set finishes.
                addTransition(Fade().apply { interpolator = decelerateInterpolator; duration = 250L })
            }
        }

        fun createExitTransition(): Transition {
            return TransitionSet().apply {
                duration = 250L
                // This 250ms delay matches the fade-out duration, so movement waits for outgoing
                // views to finish fading.
                startDelay = 250L
                addTransition(ChangeBounds().apply { interpolator = decelerateInterpolator })
                addTransition(ChangeTransform().apply { interpolator = decelerateInterpolator })
            }
        }

        private val interpolator = FastOutSlowInInterpolator()
        private val decelerateInterpolator = DecelerateInterpolator()
    }

    /**
     * The timings match FadeScaleTransitions: a 50ms fade and a 200ms scale. Here they come from
     * the two constants, so changing one shifts every delay that depends on it.
     */
    object FadeSequenceTransitions : ArtistTransitions() {
        fun createFadeInTransition(vararg excludeIds: Int): Transition {
            return TransitionSet().apply {
                duration = FADE_DURATION
                // The delay is SCALE_DURATION, not a fade value, so fade-in begins exactly when
                // the enter movement ends.
                startDelay = SCALE_DURATION
                addTransition(Fade().apply {
                    interpolator = this@FadeSequenceTransitions.interpolator
                    excludeIds.forEach { excludeTarget(it, true) }
                })
            }
        }

        fun createFadeOutTransition(vararg excludeIds: Int): Transition {
            return TransitionSet().apply {
                duration = FADE_DURATION
                addTransition(Fade().apply {
                    interpolator = this@FadeSequenceTransitions.interpolator
                    excludeIds.forEach { excludeTarget(it, true) }
                })
            }
        }

        fun createEnterTransition(): Transition {
            return TransitionSet().apply {
                // Sequential: movement runs 0–200ms, then the Fade runs 200–250ms using its own
                // FADE_DURATION.
                ordering = TransitionSet.ORDERING_SEQUENTIAL
                addTransition(TransitionSet().apply {
                    duration = SCALE_DURATION
                    addTransition(ChangeBounds().apply { interpolator = decelerateInterpolator })
                    addTransition(ChangeTransform().apply { interpolator = decelerateInterpolator })
                })
                addTransition(Fade().apply { interpolator = decelerateInterpolator; duration = FADE_DURATION })
            }
        }

        fun createExitTransition(): Transition {
            return TransitionSet().apply {
                duration = SCALE_DURATION
                // The delay is FADE_DURATION, so exit movement starts when the 50ms fade-out has
                // ended and runs until 250ms.
                startDelay = FADE_DURATION
                addTransition(ChangeBounds().apply { interpolator = decelerateInterpolator })
                addTransition(ChangeTransform().apply { interpolator = decelerateInterpolator })
            }
        }

        private val interpolator = FastOutSlowInInterpolator()
        private val decelerateInterpolator = DecelerateInterpolator()

        private const val FADE_DURATION = 50L
        private const val SCALE_DURATION = 200L
    }

    /**
     * As a data class, two instances with the same type compare equal. Enter and exit vary by
     * type: HEXAGON adds a shape morph, and SQUARE keeps only bounds and transform.
     */
    data class ArtistDetail(val type: ShapeType) : ArtistTransitions() {

        fun createFadeInTransition(vararg excludeIds: Int): Transition {
            return TransitionSet().apply {
                duration = FADE_DURATION
                startDelay = SCALE_DURATION
                addTransition(Fade().apply {
                    interpolator = this@ArtistDetail.interpolator
                    excludeIds.forEach { excludeTarget(it, true) }
                })
            }
        }

        fun createFadeOutTransition(vararg excludeIds: Int): Transition {
            return TransitionSet().apply {
                duration = FADE_DURATION
                addTransition(Fade().apply {
                    interpolator = this@ArtistDetail.interpolator
                    excludeIds.forEach { excludeTarget(it, true) }
                })
            }
        }

        fun createEnterTransition(): Transition {
            return TransitionSet().apply {
                duration = SCALE_DURATION
                addTransition(ChangeBounds().apply { interpolator = decelerateInterpolator })
                addTransition(ChangeTransform().apply { interpolator = decelerateInterpolator })
                // Enter morphs from hexagon to square over the set's 200ms. Exit, below, morphs
                // square back to hexagon after the 50ms delay.
                if (type == ShapeType.HEXAGON)
                    addTransition(HexagonMorphTransition(HexagonMorphTransition.MorphDirection.HEXAGON_TO_SQUARE))
            }
        }

        fun createExitTransition(): Transition {
            return TransitionSet().apply {
                duration = SCALE_DURATION
                startDelay = FADE_DURATION
                addTransition(ChangeBounds().apply { interpolator = decelerateInterpolator })
                addTransition(ChangeTransform().apply { interpolator = decelerateInterpolator })
                if (type == ShapeType.HEXAGON)
                    addTransition(HexagonMorphTransition(HexagonMorphTransition.MorphDirection.SQUARE_TO_HEXAGON))
            }
        }

        /**
         * Unlike the singleton variants, each ArtistDetail instance creates its own pair of
         * interpolators.
         */
        private val interpolator = FastOutSlowInInterpolator()
        private val decelerateInterpolator = DecelerateInterpolator()

        enum class ShapeType { HEXAGON, SQUARE }

        /**
         * The constants sit in the companion, so every instance shares them regardless of its
         * type.
         */
        companion object {
            private const val FADE_DURATION = 50L
            private const val SCALE_DURATION = 200L
        }
    }
}
