/*
 * Pager adapter over a fixed list of already-built fragments, with tab titles taken from a
 * parallel array.
 */
package com.evnevo.app.base

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.evnevo.android.booster.commons.base.fragment.BaseFragment

/**
 * The literal 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT. tabList needs at least as many entries
 * as mFragments, or getPageTitle throws.
 */
@SuppressLint("WrongConstant")
class TabPagerAdapter(fm: FragmentManager, private val mFragments: List<BaseFragment>, val tabList: Array<String>) : FragmentStatePagerAdapter(fm, 1) {
    override fun getCount(): Int = mFragments.size
    override fun getPageTitle(position: Int): CharSequence? = tabList[position]
    override fun getItem(position: Int): Fragment = mFragments[position]
    /**
     * Returning null means no pager state is saved for restoring.
     */
    override fun saveState(): Parcelable? = null
}
