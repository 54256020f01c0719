// Stand-in for splitties-appctx (splitties.init): the application Context, taken from the running process.
package splitties.init

import android.content.Context

private var ctx: Context? = null

val appCtx: Context
    get() = ctx ?: (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
        .invoke(null) as Context).also { ctx = it }
