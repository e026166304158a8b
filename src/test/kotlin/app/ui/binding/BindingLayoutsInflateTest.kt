package app.ui.binding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertTrue
import org.xmlpull.v1.XmlPullParser
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Every layout written in the data-binding compiler's processed form (its root tagged
 * "layout/<name>_0") inflates and binds through DataBindingUtil: the binding class the mapper
 * names for it finds each view it casts, tag and include where it looks.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsInflateTest {

    private val ANDROID = "http://schemas.android.com/apk/res/android"

    @Test
    fun everyBindingLayoutInflatesAndBinds() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        val parent = FrameLayout(activity)
        val failures = mutableListOf<String>()
        var bound = 0
        val mapper = Class.forName("androidx.databinding.DataBinderMapperImpl").getDeclaredConstructor()
            .apply { isAccessible = true }.newInstance() as androidx.databinding.DataBinderMapper
        for (field in fm.awa.liverpool.R.layout::class.java.fields) {
            val id = field.getInt(null)
            val name = field.name
            // an activity's layout holds views that take their activity's type (MainActivity ...)
            if (name.endsWith("_activity")) continue
            // a library layout with only a landscape variant has none in this configuration
            val xml = try { activity.resources.getLayout(id) } catch (e: android.content.res.Resources.NotFoundException) { continue }
            while (xml.next() != XmlPullParser.START_TAG) Unit
            val tag = xml.getAttributeValue(ANDROID, "tag")
            // a layout whose binding class stays out (README) is known to no mapper in the build
            if (tag?.startsWith("layout/") != true || mapper.getLayoutId(tag) == 0) continue
            try {
                val root = inflater.inflate(id, parent, false)
                if (DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(root) == null) failures += "$name: no binding" else bound++
            } catch (e: Throwable) {
                failures += "$name: " + generateSequence(e) { it.cause }.last().toString().take(200)
            }
        }
        assertTrue("${failures.size} layouts fail:\n" + failures.joinToString("\n"), failures.isEmpty())
        assertTrue("only $bound layouts bound", bound > 500)
    }
}
