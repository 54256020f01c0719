/*
 * Runs the home screen's version check: checkVersion requests version info through subscribeIoMain
 * and puts a non-null result into versionInfo for observers. load and clearState add nothing to
 * the base view model.
 */
package com.evnevo.app.module

import androidx.lifecycle.MutableLiveData
import app.ext.view.subscribeIoMain
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.model.VersionInfo
import com.evnevo.app.utils.JsonUtils
import com.evnevo.app.utils.Logger

class HomeViewModel : AppBaseViewModel() {
    companion object {
        const val TAG = "HomeViewModel"
    }

    val versionInfo: MutableLiveData<VersionInfo> = MutableLiveData()

    override fun load() {

    }

    fun checkVersion() {
        subscribeIoMain(ApiClient.apiService.getVersionInfo(1), object : BaseLoadingObserver<VersionInfo>() {
            override fun onSuccess(model: VersionInfo?) {
                if (model != null) {
                    Logger.debug("GGG", "checkVersion:" + JsonUtils.toJson(model));
                    versionInfo.setValue(model);
                }
            }

            // Failures are dropped, so versionInfo keeps its previous value and observers get no
            // update.
            override fun onFailure(code: Int, msg: String?) {
            }
        });
    }

    override fun clearState() {
        super.clearState()
    }
}
