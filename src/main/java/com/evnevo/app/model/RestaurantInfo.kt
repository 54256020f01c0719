/*
 * Holds one restaurant's profile, location, contact details, menu, news and community posts as a
 * Parcelable data class, so it can be passed in an Android Bundle or Intent without hand-written
 * serialization.
 */
package com.evnevo.app.model

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel writing and reading from the constructor properties. Equality and
 * copy cover every property, including the mutable lists. Distance, lat and lng are the only
 * nullable values, so callers must handle a missing position.
 */
@Parcelize
data class RestaurantInfo(val id: Long,
                          val logo: String,
                          val name: String,
                          val header: String,
                          val brief: String,
                          val distance: Double?,
                          val address: String,
                          val area: String,
                          val brandId: Long,
                          val lat:Double?,
                          val lng: Double?,
                          var image: ArrayList<String>,
                          var brandLogo: ArrayList<BrandLogo>,
                          var no: String,
                          var phone: String,
                          var opening: String,
                          var content: String,
                          var brandLogoUrl: String,
                          var brandLogoBase64: String,
                          var menu: ArrayList<FoodsCategory>,
                          var news: ArrayList<ActivityModel>,
                          var community: ArrayList<CommunityModel>): Parcelable
