/*
 * Puts the map view built by SupportMapFragment inside a TouchableWrapper, which becomes the
 * fragment's real root view, while getView hands back the inner map view kept in
 * mOriginalContentView.
 */
package com.evnevo.app.module.restaurant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.maps.SupportMapFragment
import com.evnevo.app.module.restaurant.view.TouchableWrapper

class MySupportMapFragment : SupportMapFragment() {

    var mOriginalContentView: View? = null

    var mTouchView: TouchableWrapper? = null

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        mOriginalContentView = super.onCreateView(inflater, parent, savedInstanceState)
        val context = requireContext()
        // A fresh wrapper is made on each view creation, so both fields are replaced whenever the
        // view is rebuilt.
        mTouchView = TouchableWrapper(context)
        mTouchView!!.addView(mOriginalContentView)
        return mTouchView
    }

    override fun getView(): View? {
        return mOriginalContentView
    }
}
