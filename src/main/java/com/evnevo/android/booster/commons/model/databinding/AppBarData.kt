/*
 * App bar content: left and right image resources, title, and right text.
 */
package com.evnevo.android.booster.commons.model.databinding

data class AppBarData(
    val imgLeft: Int = 0,
    val title: String? = null,
    val textRight: String? = null,
    val imgRight: Int = 0,
)
