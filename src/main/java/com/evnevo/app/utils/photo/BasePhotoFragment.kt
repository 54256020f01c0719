/*
 * Base for headless photo fragments. onCreate restores state from the arguments first and then
 * from the saved Bundle, so saved values override argument values, and subclasses supply both
 * hooks.
 */
package com.evnevo.app.utils.photo

import android.os.Bundle
import androidx.fragment.app.Fragment

abstract class BasePhotoFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoreState(arguments)
        restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveState(outState)
    }

    abstract fun saveState(state: Bundle)

    abstract fun restoreState(state: Bundle?)
}
