/*
 * Wraps device location access for the app: one-shot fixes from the fused provider with the
 * platform LocationManager as a fallback, continuous updates, a straight-line distance between two
 * coordinates, and intents that hand coordinates or an address to the maps app. A single shared
 * instance is kept by obtain, and its fields carry state across calls: lastLatLng caches the most
 * recent fetched fix, fusedClient and locationCallback remember the running update subscription so
 * stopLocationUpdates can cancel it, and googleApiClient and locationRequest are each built once.
 * Location permission is checked through RxPermissions before any fused request; a missing grant
 * leads to a null result or the error callback, and only fetchCurrentLatLng asks the user for it.
 */
package com.evnevo.app.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import splitties.systemservices.locationManager
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin

/**
 * The maps intents and the fused client in fetchCurrentLatLng use the constructor context, while
 * requestLastLocation and startLocationUpdates use the activity passed in.
 */
class LocationHelper(private val context: Context) {


    /**
     * Set true when startLocationUpdates registers a callback and false when stopLocationUpdates
     * removes it.
     */
    private var requestingUpdates = false
    /**
     * Remembered from the last startLocationUpdates call so stopLocationUpdates removes the same
     * callback from the same client; a new start overwrites both.
     */
    private var fusedClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null

    companion object {
        /**
         * Created lazily by obtain; the first context passed in is kept, and later calls return
         * the same object whatever context they pass.
         */
        private var instance: LocationHelper? = null
        /**
         * Intervals in milliseconds: updates are requested every 5000 ms and, for the request
         * built in createLocationRequest, accepted as often as every 2000 ms.
         */
        const val INTERVAL_MS = 5000
        const val FASTEST_INTERVAL_MS = 2000

        fun obtain(context: Context): LocationHelper? {
            if (instance == null) {
                instance = LocationHelper(context)
            }
            return instance
        }


        /**
         * Degrees to radians, e.g. 180.0 gives PI and 90.0 gives PI / 2.
         */
        private fun toRadians(num:Double):Double {
            return num * Math.PI / 180.0
        }

        /**这个不是实际路径距离计算法,是一个几何直线的计算法*/
        fun distanceKm(locationLatLng:LatLng, objectivesLatLng:LatLng):Double {
            // Convert to radians
            val lat1Rad: Double = toRadians(locationLatLng.latitude)
            // Spherical law of cosines on a 6371 km radius: two points on the equator 1 degree of
            // longitude apart give a cosine of cos(0.017453) ≈ 0.999848, acos of that ≈ 0.017453
            // rad, times 6371 ≈ 111.2 km.
            val lat2Rad: Double = toRadians(objectivesLatLng.latitude)
            val deltaLonRad: Double = toRadians(objectivesLatLng.longitude) - toRadians(locationLatLng.longitude)
            // Rounding can push the cosine just past 1 for identical points, which would make acos return NaN
            val distanceKm = 6371* acos(
                (sin(lat1Rad) * sin(lat2Rad) +
                        cos(lat1Rad) * cos(lat2Rad) * cos(deltaLonRad)).coerceIn(-1.0, 1.0)
            )
            return distanceKm
        }


        /**
         * Opens a coordinate, optionally labelled, in the maps app. It returns silently when
         * Google Play services is not reported available or the check throws, and does nothing
         * when no activity in the maps package can handle the URI.
         */
        fun openMap(context: Context, latitude: Double, longitude: Double, label: String?) {
            try{
                val googleApiAvailability = GoogleApiAvailability.getInstance()
                val resultCode =
                    googleApiAvailability.isGooglePlayServicesAvailable(context)
                val hasGoogleMagService = resultCode == ConnectionResult.SUCCESS
                if (!hasGoogleMagService) {
                    return
                }
            } catch (e:Exception){
                e.printStackTrace()
                return
            }
            try {
                // A geo URI is used if you only care about the coordinates of the place.
                // A string is the general algorithmic approach to address searching ("geocoding").
                // This geocoding search will take the string and find the best matching hit.
                val uriBuilder = StringBuilder()
                uriBuilder.append("geo:").append(latitude).append(",").append(longitude)
                // The label is encoded and appended after ?q=. A null or empty label leaves a plain
                // geo:lat,lng URI.
                if (!TextUtils.isEmpty(label)) {
                    uriBuilder.append("?q=").append(Uri.encode(label))
                }
                // For latitude 1.5, longitude 2.5 and label "A B" the parsed URI is
                // geo:1.5,2.5?q=A%20B.
                val ggl = Uri.parse(uriBuilder.toString())
                val intent = Intent(Intent.ACTION_VIEW, ggl)
                // Restricting the intent to the maps package means resolveActivity checks only
                // that app, so when it is absent startActivity is skipped and no other handler is
                // offered.
                intent.setPackage("com.google.android.apps.maps")
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                }
            }
            catch (e:Exception){
                // Failures are printed and swallowed; the caller gets no signal that nothing
                // opened.
                e.printStackTrace()
            }
        }
    }

    private val isGpsEnabled: Boolean
        get() {
            // True only when the GPS provider is switched on; network-based location does not
            // count.
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }


    /** Stores parameters for requests to the FusedLocationProviderApi. */
    private var locationRequest: LocationRequest? = null

    /** Provides the entry point to Google Play services. */
    private var googleApiClient: GoogleApiClient? = null

    /** Represents a geographical location. */
    private var lastLatLng: LatLng? = null

    /**
     * Null until connect has been called once.
     */
    fun getGoogleApiClient(): GoogleApiClient? {
        return googleApiClient
    }

    /**
     * Returns the platform's cached fix without asking for a new one. Enabled providers are tried
     * in the order GPS, passive, network, and the first non-null fix wins; the result is null when
     * none has a cached fix or when a SecurityException is thrown for missing permission.
     */
    fun lastKnownLocation(from: Context = context): Location? {
        var location: Location? = null
        try {
            val criteria = Criteria()
            criteria.accuracy = Criteria.ACCURACY_COARSE
            criteria.isAltitudeRequired = false
            criteria.isBearingRequired = false
            criteria.isCostAllowed = true
            criteria.powerRequirement = Criteria.POWER_LOW
            val locationManager = from.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val providers = locationManager.getProviders(true)
            if (providers.contains(LocationManager.GPS_PROVIDER)) {
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            }
            if (providers.contains(LocationManager.PASSIVE_PROVIDER) && location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
            }
            if (providers.contains(LocationManager.NETWORK_PROVIDER) && location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            }

            if (location == null)
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        }
        catch (e:SecurityException){
            e.printStackTrace()
        }
        return location
    }


    /**
     * Reports the fused provider's last location through onComplete. A null activity returns
     * without calling onComplete; without the fine location grant onComplete gets null at once and
     * no permission prompt is shown.
     */
    @SuppressLint("MissingPermission")
    fun requestLastLocation(activity: Activity?, onComplete: (Location?) -> Unit) {
        if (activity == null) return
        val client = RxPermissions(activity)
        if (client.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            LocationServices.getFusedLocationProviderClient(activity).lastLocation
                .addOnCompleteListener {
                    notifyLocationResult(onComplete, it, activity)
                }
        }
        else
            onComplete.invoke(null)
    }

    /**
     * A successful task passes its result even when that is null, so the platform fallback is used
     * only when the task itself failed.
     */
    private fun notifyLocationResult(onComplete: (Location?) -> Unit, task:Task<Location>, activity: Activity){
        // Without Google Play services the task fails; the platform's last known fix stands in.
        onComplete.invoke(if (task.isSuccessful) task.result else lastKnownLocation(activity))
    }

    /**
     * Fetch lastly location
     * @return LatLng : Latitude & Longitude Object
     */
    @SuppressLint("MissingPermission")
    fun fetchCurrentLatLng(activity: Activity?): LatLng? {
        // The activity must not be null or the !! throws. The value returned is lastLatLng as it
        // stands now: the listeners below run after the task completes, so a fix fetched by this
        // call is seen only by a later call.
        val client = RxPermissions(activity!!)
        // Below API 23 nothing is requested and the cached lastLatLng is returned as is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (client.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Both listeners write the same non-null fix into lastLatLng, so the order in
                // which they run makes no difference.
                LocationServices.getFusedLocationProviderClient(context).lastLocation
                    .addOnCompleteListener { task ->
                        onLastLocationComplete(task)
                    }
                    .addOnSuccessListener { location ->
                        onLocationReceived(location)
                    }

            }
             else {
                // requestEach emits one Permission per requested permission, here one; if granted,
                // the last location is fetched and stored, otherwise nothing happens and errors
                // are ignored.
                client.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(object : Observer<Permission> {
                        override fun onSubscribe(d: Disposable) {}

                        @SuppressLint("MissingPermission")
                        override fun onNext(grantResult: Permission) {
                            if (grantResult.granted) {
                                LocationServices.getFusedLocationProviderClient(context).lastLocation
                                    .addOnSuccessListener { location -> setLastLocation(location) }
                            }
                        }

                        override fun onError(e: Throwable) {}

                        override fun onComplete() {}
                    })
            }
        }
        return lastLatLng
    }

    /**
     * Callback for getting location value
     * @param task :Task<Location>
     */
    private fun onLastLocationComplete(task: Task<Location>) {
        // A failed task, or a success with no fix, leaves the previous lastLatLng in place.
        if (task.isSuccessful) {
            val location = task.result
            if (location != null) {
                lastLatLng = LatLng(location.latitude, location.longitude)
            }
        }
    }

    /**
     * Success callback after location was fetched
     * @param location :Location
     */
    private fun onLocationReceived(location: Location?) {
        if (location != null) {
            lastLatLng = LatLng(location.latitude, location.longitude)
        }
    }

    /**
     * Setter lastLatLng recent value
     * @param location :Location
     */
    private fun setLastLocation(location: Location?) {
        if (location != null) {
            lastLatLng = LatLng(location.latitude, location.longitude)
        }
    }

    /**
     * Read at event time by the callbacks built in connect, so replacing or clearing it redirects
     * later events without rebuilding the client.
     */
    private var connectionListener: LocationConnectionListener? = null

    interface LocationConnectionListener {
        fun onConnected(bundle: Bundle?)
        fun onConnectionFailed(connectionResult: ConnectionResult)
    }

    private fun handleConnectionFailed(connectionResult: ConnectionResult) {
        connectionListener?.onConnectionFailed(connectionResult)
    }

    /**
     * Connect google api client
     * @param listener LocationConnectionListener
     * @return the shared LocationHelper instance
     */
    fun connect(listener: LocationConnectionListener?): LocationHelper? {
        // The client is built once, with the location API and callbacks that forward to
        // connectionListener; later calls only swap the listener. Nothing here connects the
        // client. The return value is the companion's shared instance, which is null if obtain was
        // never called.
        connectionListener = listener
        if (googleApiClient == null) {
            googleApiClient = GoogleApiClient.Builder(context)
                .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                    override fun onConnected(mBundle: Bundle?) {
                        connectionListener?.onConnected(mBundle)
                    }

                    // Suspension is not forwarded to the listener.
                    override fun onConnectionSuspended(i: Int) {}
                })
                .addOnConnectionFailedListener { result: ConnectionResult -> handleConnectionFailed(result) }
                .addApi(LocationServices.API)
                .build()
        }
        return instance
    }

    /**
     * Create location request
     * @return the shared LocationHelper instance
     */
    fun createLocationRequest(): LocationHelper? {
        // Built once with high accuracy, a 5000 ms interval and a 2000 ms fastest interval; later
        // calls leave it unchanged. The request is only stored here and startLocationUpdates
        // builds its own.
        if (locationRequest == null) {
            locationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(INTERVAL_MS.toLong()).setFastestInterval(FASTEST_INTERVAL_MS.toLong())
        }
        return instance
    }

    fun openDirections(currentLocal: LatLng, goalAddress: LatLng) {
        // Start and destination go in saddr and daddr as lat,lng pairs with highways avoided; e.g.
        // (1.0, 2.0) to (3.0, 4.0) yields saddr=1.0,2.0&daddr=3.0,4.0.
        val gmmIntentUri = Uri.parse("http://maps.google.com/maps?saddr=${currentLocal.latitude},${currentLocal.longitude}&daddr=${goalAddress.latitude},${goalAddress.longitude}&avoid=highway")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        // When no activity in the maps package handles the URL, the store page for the maps app is
        // passed to AppUtils.openMarketUrl instead.
        if (mapIntent.resolveActivity(context.packageManager) == null) {
            AppUtils.openMarketUrl(context, "market://details?id=com.google.android.apps.maps")
        } else
            context.startActivity(mapIntent)
    }

    fun openNavigation(address: String) {
        // The address is percent-encoded so spaces and commas survive in the query; the same
        // store-page fallback applies below.
        val gmmIntentUri = Uri.parse("google.navigation:q=" + Uri.encode(address))
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        if (mapIntent.resolveActivity(context.packageManager) == null) {
            AppUtils.openMarketUrl(context, "market://details?id=com.google.android.apps.maps")
        } else
            context.startActivity(mapIntent)
    }

    fun clearConnectionListener() {
        connectionListener = null
    }

    @SuppressLint("MissingPermission")
    fun startLocationUpdates(activity:Activity?,li:(LatLng) -> Unit,
                             errLi:() -> Unit) {
        // A null activity returns without calling either callback; a missing fine location grant
        // calls errLi once and registers nothing.
        if (activity == null) return
        val permissionsClient = RxPermissions(activity)
        if (!permissionsClient.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            errLi.invoke()
            return
        }
        val isGpsEnabled = isGpsEnabled
            requestingUpdates = true
            // Each start creates a new callback and overwrites the stored one, so
            // stopLocationUpdates removes only the most recent registration.
            val p = LocationUpdateCallback(errLi, li)
            val client = LocationServices.getFusedLocationProviderClient(activity)
            locationCallback = p
            // Kept so that stopLocationUpdates can remove this callback later
            fusedClient = client
            // This request has its own 3000 ms fastest interval and does not use locationRequest
            // or the fastest interval constant. Results are delivered on the main thread.
            client.requestLocationUpdates(
                LocationRequest.create()
                    .setInterval(INTERVAL_MS.toLong())
                    .setFastestInterval(3000)
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY),
                p, Looper.getMainLooper()
            ).addOnFailureListener {
                // Without Google Play services no update comes; the platform's last known fix stands in.
                lastKnownLocation(activity)?.let { li(LatLng(it.latitude, it.longitude)) } ?: errLi()
            }
    }

    /**
     * Does nothing if updates were never started. The stored callback and client are kept after
     * removal.
     */
    fun stopLocationUpdates() {
        if (locationCallback != null) {
            requestingUpdates = false
            fusedClient?.removeLocationUpdates(locationCallback!!)
        }
    }

    /**
     * Forwards fused updates to the caller: li gets the newest fix of each batch, and errLi fires
     * whenever the provider reports location unavailable. The callback stays registered after
     * errLi, so li can still be called once availability returns.
     */
    class LocationUpdateCallback(
        private val errLi: () -> Unit,
        private val li: (LatLng) -> Unit) : LocationCallback() {
            override fun onLocationAvailability(p0: LocationAvailability) {
                super.onLocationAvailability(p0)
                Logger.debug("GGG","isLocationAvailable ? ${p0?.isLocationAvailable}")
                if (p0 != null && !p0.isLocationAvailable) {
                    errLi.invoke()
                }
            }

            override fun onLocationResult(loR: LocationResult) {
                Logger.debug("GGG","onLocationResult=====================")
                if (loR == null) {
                    errLi.invoke()
                    return
                }
                // A batch without a last location produces no call to either callback.
                loR.lastLocation?.apply {
                    li.invoke(LatLng(latitude,longitude))
                }
            }
        }
}
