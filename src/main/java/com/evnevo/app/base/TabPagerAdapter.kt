package com.evnevo.app.base

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.j_2
import androidx.fragment.app.q_2
import com.evnevo.android.booster.commons.base.fragment.BaseFragment

@SuppressLint("WrongConstant")
class TabPagerAdapter(fm: j_2, private val mFragments: List<BaseFragment>, val tabList: Array<String>) : q_2(fm, 1) {
    override fun e(): Int = mFragments.size
    override fun g(position: Int): CharSequence? = tabList[position]
    override fun v(position: Int): Fragment = mFragments[position]
    override fun o(): Parcelable? = null
}
