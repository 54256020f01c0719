/*
 * Holds account-screen state as LiveData and makes the account API calls: logout, binding a
 * recommend code, three single-string lookups and a deletion request. Member details flow one way.
 * A MemberInfoModel set on memberInfo is fanned out by three mediators into an avatar URL, a
 * display name and a drawable id. Every API call passes the base class's loadingState to its
 * observer. Failures go to handleFailure, to the caller's onFailed lambda or, for logout, into
 * logoutResult, and success lambdas run only for a true result.
 */
package com.evnevo.app.module.account

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import app.ext.view.subscribeIoMain

import com.evnevo.app.R
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.model.MemberInfoModel

import java.util.HashMap

class AccountViewModel : AppBaseViewModel() {

    /**
     * recommendCode, memberNumber and memberName are each filled from a separate endpoint by the
     * load methods below, and a null response body leaves the earlier value in place.
     */
    val recommendCode = MutableLiveData<String>()
    val memberNumber = MutableLiveData<String>()
    val memberName = MutableLiveData<String>()
    val deletionStatus = MutableLiveData<Boolean>()

    /**
     * Set or post new models on this same instance rather than assigning a new MutableLiveData,
     * since the mediators in init stay attached to the object created here.
     */
    var memberInfo = MutableLiveData<MemberInfoModel>()

    var avatarUrl: MediatorLiveData<String> = MediatorLiveData()

    var userName: MediatorLiveData<String> = MediatorLiveData()

    var avatarResId: MediatorLiveData<Int> = MediatorLiveData()

    init {
        // All three mediators watch the same memberInfo source, so a single assignment to
        // memberInfo refreshes the avatar url, the user name and the avatar icon together.
        avatarUrl.apply {
            addSource(memberInfo) { model ->
                updateAvatarUrl(this, model)
            }
        }
        userName.apply {
            addSource(memberInfo) { model ->
                updateUserName(this, model)
            }
        }
        avatarResId.apply {
            addSource(memberInfo) { model ->
                updateAvatar(this, model)
            }
        }
    }

    companion object {
        const val TAG = "AccountViewModel"
        /**
         * A null model and a null logoUrl both post an empty string, so this updater never posts
         * null. postValue hands the value over to the main thread later, so several quick posts
         * may deliver only the last one.
         */
        private fun updateAvatarUrl(liveData: MediatorLiveData<String>, model: MemberInfoModel?) {
            liveData.postValue(model?.logoUrl ?: "")
        }
        /**
         * A sex value of 2 gives the female icon and 1 gives the male icon. Any other value, null
         * included, gives the neutral icon, so sex 0 and a null model both yield ic_profile_other.
         */
        private fun updateAvatar(liveData: MediatorLiveData<Int>, model: MemberInfoModel?) {
            val sex = model?.sex
            liveData.postValue(
                if (sex == 2) R.drawable.ic_profile_female
                else if (sex == 1) R.drawable.ic_profile_male
                else R.drawable.ic_profile_other
            )
        }

        /**
         * Joins the last name and then the first name with no separator, so lastName "Chen" and
         * firstName "Yu" give "ChenYu".
         */
        private fun updateUserName(liveData: MediatorLiveData<String>, model: MemberInfoModel?) {
            liveData.postValue(model?.lastName + model?.firstName)
        }
    }

    val logoutResult = MutableLiveData<Boolean>()

    /** member/logout; logoutResult turns true on success and false on any failure. */
    fun logout() {
        // Only a body equal to true counts as success, so a false or null body also sets
        // logoutResult to false. setValue is only accepted on the main thread.
        ApiClient.apiService.logout().subscribeIoMain(
            object : BaseLoadingObserver<Boolean>(loadingState) {
                override fun onSuccess(data: Boolean?) {
                    logoutResult.setValue(data == true)
                }

                override fun onFailure(code: Int, message: String?) {
                    logoutResult.setValue(false)
                }
            }
        )
    }

    fun bindRecommendCode(
        code: String,
        onFailed: (String) -> Unit,
        onSucceed: () -> Unit
    ) {
        // The body holds the single key recommendCode, and the code is sent as given, with no
        // trimming or empty check here.
        val data: HashMap<String, Any> = HashMap()
        data["recommendCode"] = code
        ApiClient.apiService.recommendMember(data)
            .subscribeIoMain(RecommendCodeCallback(onSucceed, onFailed, loadingState))
    }

    fun loadRecommendCode() {
        // Stores the string returned by getPrivacyPolicy in recommendCode. A null body changes
        // nothing, and errors go to the base class's handleFailure.
        ApiClient.apiService.getPrivacyPolicy().subscribeIoMain(
            object : BaseLoadingObserver<String>(loadingState) {

                override fun onSuccess(data: String?) {
                    data?.apply {
                        recommendCode.setValue(this)
                    }
                }

                override fun onFailure(code: Int, message: String?) {
                    handleFailure(code, message)
                }
            }
        )
    }

    fun loadMemberNumber() {
        // Follows the same pattern as loadRecommendCode, storing the getCardFriendBenefits string
        // in memberNumber.
        ApiClient.apiService.getCardFriendBenefits().subscribeIoMain(
            object : BaseLoadingObserver<String>(loadingState) {

                override fun onSuccess(data: String?) {
                    data?.apply {
                        memberNumber.setValue(this)
                    }
                }

                override fun onFailure(code: Int, message: String?) {
                    handleFailure(code, message)
                }
            }
        )
    }

    fun loadMemberName() {
        // Follows the same pattern again, storing the getMemberBenefits string in memberName.
        ApiClient.apiService.getMemberBenefits().subscribeIoMain(
            object : BaseLoadingObserver<String>(loadingState) {

                override fun onSuccess(data: String?) {
                    data?.apply {
                        memberName.setValue(this)
                    }
                }

                override fun onFailure(code: Int, message: String?) {
                    handleFailure(code, message)
                }
            }
        )
    }

    /**
     * Does nothing, so this view model fetches nothing until a load method is called or memberInfo
     * is set.
     */
    override fun load() {
    }


    override fun clearState() {
        super.clearState()
    }

    /**
     * Uses the same contact-us endpoint as the contact form. The applyForDeletion flag set to
     * true is what marks this request as a deletion application.
     */
    fun submitAccountDeletion(
        name: String,
        phone: String,
        email: String,
        content: String,
        onFailed: (String) -> Unit,
        onSucceed: () -> Unit
    ) {
        // Unlike the contact form payload, this one carries no brandId or storeId.
        val data: HashMap<String, Any> = HashMap()
        data["name"] = name
        data["email"] = email
        data["phoneNumber"] = phone
        data["applyForDeletion"] = true
        data["proposal"] = content
        ApiClient.apiService.contactUs(data)
            .subscribeIoMain(ApplyDeletionCallback(onSucceed, onFailed, loadingState))
    }

    /**
     * Runs onSucceed only when the body is exactly true. A false or null body calls neither
     * lambda, and a failure passes its message to onFailed, or an empty string when the message is
     * null.
     */
    private class RecommendCodeCallback(
        val onSucceed: () -> Unit,
        val onFailed: (String) -> Unit,
        loadingState: MutableLiveData<Boolean>
    ) : BaseLoadingObserver<Boolean>(loadingState) {
        override fun onSuccess(data: Boolean?) {
            if (true == data) {
                onSucceed()
            }
        }

        override fun onFailure(code: Int, message: String?) {
            onFailed(message ?: "")
        }

    }

    /**
     * Follows the same rules as RecommendCodeCallback: only a true body runs onSucceed, false or
     * null runs nothing, and onFailed always receives a non-null message.
     */
    private class ApplyDeletionCallback(
        val onSucceed: () -> Unit,
        val onFailed: (String) -> Unit,
        loadingState: MutableLiveData<Boolean>
    ) : BaseLoadingObserver<Boolean>(loadingState) {
        override fun onSuccess(data: Boolean?) {
            if (true == data) {
                onSucceed()
            }
        }

        override fun onFailure(code: Int, message: String?) {
            onFailed(message ?: "")
        }

    }
}
