/*
 * Holds one push message: id, title, content, start time and image URLs.
 */
package com.evnevo.app.model

data class PushDetail(
    val content: String,
    val detailImageUrls: List<String>,
    val id: Int,
    val startTime: String,
    val title: String
)
