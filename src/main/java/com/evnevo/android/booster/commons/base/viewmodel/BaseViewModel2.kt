/*
 * Base AndroidViewModel that exposes the login and first-use flags as LiveData and holds a
 * persisted sort order, which subclasses key with prefKey.
 */
package com.evnevo.android.booster.commons.base.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.base.CommonApplication
import com.evnevo.android.booster.commons.persistent.kv.KvStore
import sort.SortOrder

/**
 * @description 基底 ViewModel
 */
open class BaseViewModel2(application: Application) : AndroidViewModel(application) {
    /**
     * Lazily reads the login flag from the members preferences on first access, defaulting to
     * false.
     */
    val loginState by lazy { MutableLiveData(CommonApplication.application.getSharedPreferences("members", 0).getBoolean("login", false)) }
    val firstUseState by lazy { MutableLiveData(KvStore.prefs.getBoolean("first_use", false)) }

    open var busy = false
    open val prefKey: String = ""
    /**
     * Read from KvStore under prefKey, falling back to SortOrder.defaultValue when the key is
     * absent.
     */
    var sortOrder: Int = KvStore.prefs.getInt(prefKey, SortOrder.defaultValue)
}
