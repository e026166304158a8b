/*
 * Helpers for View and Animator. Several register a one-shot listener that unregisters itself on
 * its first callback. Others walk upward through the view hierarchy or the ContextWrapper chain.
 * setOnSingleClickListener works with temporaryNotClickable and enableClickable: each click
 * disables the view, and a posted runnable enables it again after the delay.
 */
@file:JvmName("ViewKt")

package app.ui.util

import android.animation.Animator
import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import java.util.UUID
import java.util.concurrent.TimeUnit

inline fun Animator.addAnimationEndAction(crossinline block: () -> Unit): Animator = apply {
    addListener(object : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
            // no-op
        }

        override fun onAnimationEnd(animation: Animator) {
            animation.removeListener(this)
            block.invoke()
        }

        // On cancel the listener is removed without calling block, so block is called only from
        // onAnimationEnd.
        override fun onAnimationCancel(animation: Animator) {
            animation.removeListener(this)
        }

        override fun onAnimationRepeat(animation: Animator) {
            // no-op
        }
    })
}

inline fun View.onGlobalLayoutOnce(crossinline listener: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                // once
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                listener.invoke()
            }
        }
    )
}

fun View.removeParentClipping() {
    var clippingView: View? = this
    while (clippingView?.parent != null) {
        val parent = clippingView.parent
        if (parent is ViewGroup) {
            // disable children clipping
            parent.clipChildren = false
            parent.clipToPadding = false
        }
        // The walk stops when a parent is not a View, such as the window root, or is null. Every
        // ViewGroup ancestor on the way is changed.
        clippingView = clippingView.parent as? View
    }
}

fun View.findActivity(): Activity? {
    var context = context
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        // Wrappers are unwrapped until an Activity turns up. If the chain ends in a plain Context,
        // the result is null.
        context = context.baseContext
    }
    return null
}

/**
 * The cast needs layout params of type MarginLayoutParams; any other type, or null, throws.
 */
val View.marginLayoutParams: ViewGroup.MarginLayoutParams
    get() = layoutParams as ViewGroup.MarginLayoutParams

fun View.setOnSingleClickListener(
    listener: View.OnClickListener?,
    delay: Long = TimeUnit.SECONDS.toMillis(1L)
) {
    if (listener == null) {
        setOnClickListener(null)
        isClickable = false
    } else {
        isClickable = true
        setOnClickListener {
            listener.onClick(it)
            // With the default delay the view ignores clicks for 1000 ms after each handled click.
            temporaryNotClickable(delay)
        }
    }
}

fun View.setRandomTransitionName() {
    ViewCompat.setTransitionName(this, UUID.randomUUID().toString())
}

fun View.temporaryNotClickable(delay: Long) {
    isClickable = false
    postDelayed({ enableClickable() }, delay)
}

fun View.enableClickable() {
    isClickable = true
}

fun View.getScreenBounds(): Rect {
    val location = IntArray(2)
    getLocationOnScreen(location)
    // A view at screen position (40, 100) with size 200×50 gives Rect(40, 100, 240, 150).
    return Rect(
        location[0],
        location[1],
        location[0] + this.width, location[1] + this.height
    )
}
