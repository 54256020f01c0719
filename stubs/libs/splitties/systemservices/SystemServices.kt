// Stand-in for splitties-systemservices (splitties.systemservices): system services of the application Context.
package splitties.systemservices

import android.content.Context
import android.location.LocationManager
import splitties.init.appCtx

val locationManager: LocationManager
    get() = appCtx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
