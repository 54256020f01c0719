package com.evnevo.app

import org.junit.Rule
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    @get:Rule
    val closesActivities = ClosesActivities()

    /** Every layout of the app inflates; a data binding layout comes back as its binding class. */
    @Test
    fun everyLayoutInflatesAndEveryBindingLayoutGetsItsBinding() {
        // A map screen's FragmentContainerView needs a FragmentActivity to hold its fragment.
        val context = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(context)
        for (file in File("src/main/res/layout").listFiles()!!.sortedBy { it.name }) {
            val name = file.name.removeSuffix(".xml")
            val id = R.layout::class.java.getField(name).getInt(null)
            val parent = FrameLayout(context)
            if (file.readText().contains("\"layout/${name}_0\"")) {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, parent, false)
                assertNotNull(name, binding)
            } else {
                // A <merge> root only inflates into a parent.
                assertNotNull(name, inflater.inflate(id, parent, file.readText().contains("<merge")))
            }
        }
    }
}
