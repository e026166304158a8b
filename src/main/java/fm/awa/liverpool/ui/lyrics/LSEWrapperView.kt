/*
 * Hosts a single LSEView as the only child of a FrameLayout and configures its OpenGL ES 2 surface
 * once in the initializer. currentTime has no state of its own: it reads and writes the inner
 * view's value directly.
 */
package fm.awa.liverpool.ui.lyrics

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.jaltetor.lse.LSEView

import io.reactivex.rxjava3.disposables.CompositeDisposable

class LSEWrapperView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    private val disposables = CompositeDisposable()
    private val lseView: LSEView

    var currentTime: Long
        get() = lseView.currentTime
        set(value) {
            lseView.currentTime = value
        }

    init {
        // Set up the GL surface; the view renders itself on demand
        val view = LSEView(context, attrs)
        view.surfaceReady = false
        view.engineHandle = 0
        view.background = null
        view.pendingData = null
        view.pendingName = null
        view.paused = false
        view.setEGLContextClientVersion(2)
        // Asks for 8 bits each of red, green, blue and alpha, a 16-bit depth buffer and an 8-bit
        // stencil buffer.
        view.setEGLConfigChooser(8, 8, 8, 8, 16, 8)
        view.setPreserveEGLContextOnPause(true)
        // The inner view serves as its own renderer, so it must implement the renderer callbacks
        // itself.
        view.setRenderer(view)
        view.setRenderMode(0)
        lseView = view
        addView(lseView)
    }

    override fun onDetachedFromWindow() {
        disposables.dispose()
        super.onDetachedFromWindow()
    }
}
