/*
 * Adds a retry callback to the sample selection callback.
 */
package app.search.photo.failure.injector

interface SampleImageListener :
    SampleImageAdapter.SampleSelectListener {

    fun onErrorRetry()
}
