/*
 * Serializable page of results, holding a total count and nullable items of any type.
 */
package com.evnevo.app.base

import java.io.Serializable

data class PageData<T>(

        var totalCount: Int = 0,
        var items: T? = null
) : Serializable {}
