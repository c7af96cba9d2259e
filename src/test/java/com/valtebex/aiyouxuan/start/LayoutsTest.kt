/*
 * Inflates every generated view-binding class of three modules, found by listing the compiled
 * .class files under target/classes, and gathers each failure instead of stopping at the first. An
 * AppCompatActivity themed with AppTheme supplies the inflater, and each binding's static inflate
 * gets a fresh FrameLayout parent without attaching to it.
 */
package com.valtebex.aiyouxuan.start

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import apphost.HostApplication
import com.valtebex.aiyouxuan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

/** The layouts: every binding class of the tree inflates its layout through its own inflate(), in a parent of a themed activity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class LayoutsTest {
    @Test
    fun everyBindingInflates() {
        val c = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() creates the activity, so theme attributes resolve during
        // inflation.
        c.get().setTheme(R.style.AppTheme)
        val activity = c.setup().get()
        val failed = ArrayList<String>()
        var count = 0
        for (pkg in listOf("aiyouxuan", "library_debug", "library_sdk")) {
            // The path is relative to the test's working directory; if the folder is missing,
            // list() returns null and the !! fails the test.
            val dir = File("target/classes/com/valtebex/$pkg/databinding")
            for (f in dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()) {
                val cls = Class.forName("com.valtebex.$pkg.databinding." + f.removeSuffix(".class"))
                // Boolean::class.javaPrimitiveType matches the generated signature's primitive
                // boolean; the boxed class would not be found.
                val inflate = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                try {
                    inflate.invoke(null, activity.layoutInflater, FrameLayout(activity), false)
                    count++
                } catch (e: InvocationTargetException) {
                    failed += "${cls.simpleName}: ${e.cause}"
                }
            }
        }
        // The count keeps an empty or wrong folder from passing with no failures.
        assertTrue(count > 100)
        // Comparing with an empty string makes a failure's message list each failed binding, one
        // per line.
        assertEquals("", failed.joinToString("\n"))
    }
}
