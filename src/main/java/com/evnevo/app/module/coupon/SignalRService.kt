/*
 * Bound service that opens a SignalR hub connection when created and tears it down when destroyed.
 * onCreate builds the connection with the member's bearer token and long-polling transport, then
 * registers a handler for the "Scanergebnis" hub method that logs its Boolean argument. It starts
 * the connection asynchronously and begins a three-second timer that logs the connection state and
 * id. onDestroy disposes that timer through stateLog and stops the hub, and clients bind through
 * onBind, which returns a LocalBinder.
 */
package com.evnevo.app.module.coupon

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.StrictMode
import android.util.Log
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.TransportEnum
import com.evnevo.app.utils.Logger
import com.evnevo.app.utils.MemberPrefs
import com.evnevo.app.utils.RxTimer
import io.reactivex.disposables.Disposable

class SignalRService: Service() {

    /**
     * Assigned in startHubConnection during onCreate; onDestroy relies on that having run.
     */
    private lateinit var hubConnection: HubConnection
    /**
     * Filled from the timer's first tick and null until then, hence the ?. in onDestroy.
     */
    private var stateLog: Disposable? = null

    /**
     * Returns the same LocalBinder instance to every client that binds.
     */
    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        Log.d("MyService","onCreate")
        startHubConnection()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("MyService","onDestroy")
        // The screen that started the service has closed: the state log and the hub stop with it.
        stateLog?.dispose()
        hubConnection.stop()
    }

    /**
     * Adds only logging; the return value is the base Service's default restart mode.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d("MyService","onStartCommand")
        return super.onStartCommand(intent, flags, startId)
    }


    // 连接信号管道
    private fun startHubConnection() {
        // Lift all thread policy restrictions, including network access on this thread
        val policy: StrictMode.ThreadPolicy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        hubConnection = HubConnectionBuilder.create(System.getProperty("signalr.hub.url", "https://chat.example:5215/chathub"))
            .withHeader("Authorization", MemberPrefs.bearerToken)
            .withTransport(TransportEnum.LONG_POLLING)
            .build()
        // The client treats the connection as lost when nothing arrives from the server for 240000
        // ms, while it sends a keep-alive ping every 10000 ms.
        hubConnection.setServerTimeout(240000) // 4min
        hubConnection.setKeepAliveInterval(10000) // 10 secs

        // The handler is registered before start, so invocations that arrive right after
        // connecting are already handled; the Class argument makes the client deserialize the
        // single parameter as a Boolean.
        hubConnection.on("Scanergebnis",
            fun (wallet: Boolean): Unit {
                Logger.debug("HHH", "接收到的消息: $wallet")
            }, Boolean::class.java
        )


        // Exceptions thrown while this call itself runs are caught here; failures reported later
        // through its result reach the error callback.
        try {
            // start() returns an Rx Completable: the first lambda runs when the connection
            // succeeds, the second when it fails.
            hubConnection.start().subscribe({
                Logger.debug("HHH", "start complete: ${Unit}")
            }, { error ->
                Logger.debug("HHH", "start error: ${error.message}")
            })

        } catch (ex: Exception) {
            ex.printStackTrace()
            Logger.debug("HHH", "start Exception: ${Unit}")
        }


        // Initial delay 0 and period 3000 ms; the disposable handed to onTick is stored in
        // stateLog so onDestroy can stop the interval.
        RxTimer.startInterval(0, 3000,
            object : RxTimer.TimerListener {
                override fun onTick(number: Long, disposable: Disposable?) {
                    stateLog = disposable
                    Logger.debug("HHH", "connectionState:${hubConnection.getConnectionState()}")
                    Logger.debug("HHH", "connectionId:${hubConnection.getConnectionId()}")
                }
            })
    }

    /**
     * notifyReceived only writes a log line and does not touch the hub connection.
     */
    class LocalBinder : Binder() {
        fun notifyReceived() {
            Log.d("HHH", "receiverMessage")

        }
    }

    private val binder: LocalBinder
            = LocalBinder()
}
