// Stand-in for splitties-toast (splitties.toast): toasts shown with the application Context.
package splitties.toast

import android.content.Context
import android.widget.Toast
import splitties.init.appCtx

fun createToast(context: Context, text: CharSequence, duration: Int): Toast = Toast.makeText(context, text, duration)

fun toast(msg: CharSequence) = createToast(appCtx, msg, Toast.LENGTH_SHORT).show()

fun longToast(msg: CharSequence) = createToast(appCtx, msg, Toast.LENGTH_LONG).show()
