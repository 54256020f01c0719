/*
 * Parcelable list of name-value string pairs that can be passed in a Bundle.
 */
package com.evnevo.android.booster.commons.model.routerArgs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HeaderHolder(val entryList: List<Pair<String, String>>) : Parcelable
