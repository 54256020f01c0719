/*
 * Runs a contact form: three text inputs and a content box are filled in, a brand and a store are
 * picked from two spinners, and the form is sent through ContactUsViewModel. Every input's change
 * listener ends in updateSubmitButtonState, which enables the send button only while all four
 * fields are non-empty. Spinner data comes from the view model's brandList and storeList, observed
 * in onPostCreate, and each selection writes its id back into the view model. On send,
 * inputAddress is checked as a phone number and inputPhone as an email before submitContactUs
 * runs, and success closes the screen through its dialog.
 */
package com.evnevo.app.module.account

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import app.ext.view.getLastClickTime
import app.ext.view.observeActivity
import app.ext.view.setEditTextChangeListener
import app.ext.view.setLastClickTime
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.databinding.ActivityContactUsBinding
import com.evnevo.app.model.IdNameModel
import com.evnevo.app.model.RestaurantInfo
import com.evnevo.app.utils.ValidationUtils

/**
 * 聯絡我們頁面
 */
class ContactUsActivity : AppBaseActivity<ActivityContactUsBinding>() {

    private val viewModel: ContactUsViewModel by viewModels()

    /**
     * Only read and written through getEnabled and setEnabled2.
     */
    private var enabled = true
    /**
     * Set by validateEmailField; submitContactForm checks the email itself instead of reading this
     * flag.
     */
    private var emailValid = false
    /**
     * Set by validatePhoneField; submitContactForm checks the phone itself instead of reading this
     * flag.
     */
    private var phoneValid = false
    
    // 儲存品牌資料
    private val brandList: ArrayList<IdNameModel> = arrayListOf()

    /**
     * The app bar is hidden, although createAppBarData still supplies a back icon and title.
     */
    override fun shouldShowAppBar() = false

    override fun getLayoutId(): Int = R.layout.activity_contact_us

    override fun createAppBarData(): AppBarData? {
        return AppBarData(R.drawable.ic_back_white, getString(R.string.account_contact_us))
    }
    
    /**
     * Passes the view model to the base class, typed as LoadingViewModel.
     */
    override fun getViewModel(): LoadingViewModel? = viewModel
    
    /**
     * Filled by no code here; it is only returned by getRestaurants.
     */
    private val restaurants = arrayListOf<RestaurantInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onPreSetup() {
        super.onPreSetup()
    }

    override fun initViews() {
        setStatusBarColor(R.color.bg)
        setBarFitSystemWindows(false)
        setDarkStatusBarFont(true)

        // Focus starts on the first input.
        binding.inputEmail.showKeyboard()

        // 設置提交按鈕，500毫秒內的重複點擊不處理
        binding.btnSend.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The gap must be strictly greater than 500 ms. With the last accepted tap at 1000, a
            // tap at 1400 (gap 400) or 1500 (gap 500) is ignored, and a tap at 1600 is accepted
            // and becomes the new reference.
            if (currentTimeMillis - getLastClickTime() > 500L) {
                setLastClickTime(currentTimeMillis)
                submitContactForm()
            }
        }

        binding.inputEmail.textWatcher.subscribe { text ->
            onNameTextChanged(text.toString())
        }
        binding.inputAddress.textWatcher.subscribe { text ->
            onPhoneTextChanged(text.toString())
        }
        binding.inputPhone.textWatcher.subscribe { text ->
            onEmailTextChanged(text.toString())
        }
        // 焦點變化不做處理
        binding.inputAddress.focusWatcher.subscribe { }
        binding.inputPhone.focusWatcher.subscribe { }
        // Both format arguments are MAX_CONTENT_LENGTH, so before any typing the hint shows the
        // limit and the full 500 as remaining.
        binding.tvWorkTime.text = String.format(getString(R.string.account_contact_us_option_hint), MAX_CONTENT_LENGTH,MAX_CONTENT_LENGTH)
        binding.etContent.setEditTextChangeListener {
            // The button state is refreshed before the counter, because content is one of the four
            // required fields.
            updateSubmitButtonState()
            val contentLength = it.text.toString().trim().length
            // The remaining count uses the trimmed text, so "  hi  " counts as 2 and leaves 498.
            binding.tvWorkTime.text = String.format(getString(R.string.account_contact_us_option_hint), MAX_CONTENT_LENGTH, MAX_CONTENT_LENGTH - contentLength)
        }
    }

    private fun onFirstListLoaded(list: ArrayList<IdNameModel>) {
        setupFirstSpinner(list)
    }

    private fun onSecondListLoaded(list: ArrayList<IdNameModel>) {
        setupSecondSpinner(list)
    }

    private fun setupFirstSpinner(list: ArrayList<IdNameModel>) {
        // 先儲存完整的品牌資料
        brandList.clear()
        // The list is cleared before it is filled, so a new brand emission replaces the stored
        // brands instead of adding to them.
        brandList.addAll(list)
        
        // 創建spinner adapter
        val spinnerAdapter = ArrayAdapter<String>(context, android.R.layout.simple_spinner_item)
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        
        // 添加品牌名稱到spinner
        for (model in list) {
            // Names are added in list order, so a spinner position is also the index into list.
            spinnerAdapter.add(model.name)
        }
        
        // 設置spinner
        binding.spinnerType.adapter = spinnerAdapter
        // Selects the first entry with no animation before the listener is attached.
        binding.spinnerType.setSelection(0, false)
        binding.spinnerType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // 獲取對應的品牌數據
                val selectedBrand = list[position]
                
                // 更新UI顯示
                binding.inputName.value = selectedBrand.name
               // Reads from the list captured for this emission, not from brandList, so the id
               // matches what the adapter shows.
               viewModel.brandId = selectedBrand.id
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // no need
            }
        }
    }

    /**
     * Unlike the brand spinner, this stores no copy and sets no initial selection; the selected
     * position indexes straight into list.
     */
    private fun setupSecondSpinner(list: ArrayList<IdNameModel>) {
        // 創建spinner adapter
        val spinnerAdapter = ArrayAdapter<String>(context, android.R.layout.simple_spinner_item)
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        
        // 添加門店名稱到spinner
        for (model in list) {
            spinnerAdapter.add(model.name)
        }
        
        // 設置spinner
        binding.spinnerReason.adapter = spinnerAdapter
        binding.spinnerReason.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // 獲取對應的門店數據
                val selectedStore = list[position]
                
                // 更新UI顯示
                binding.inputContent.value = selectedStore.name
                // The chosen store id is kept on the view model; the inputContent field only shows
                // the name.
                viewModel.storeId = selectedStore.id
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // no need
            }
        }
    }

    /**
     * Each emission of either list builds a new adapter and listener for its spinner, replacing
     * the old ones.
     */
    override fun onPostCreate() {
        super.onPostCreate()
        
        // 訂閱品牌列表並設置第一個spinner
        observeActivity(viewModel.brandList) { list ->
            onFirstListLoaded(list)
        }
        
        // 訂閱門店列表並設置第二個spinner
        observeActivity(viewModel.storeList) { list ->
            onSecondListLoaded(list)
        }
    }

    companion object {
        /**
         * Used only to build the remaining-characters hint.
         */
        const val MAX_CONTENT_LENGTH = 500
    }

    private fun onNameTextChanged(text: String) {
        updateSubmitButtonState()
    }

    private fun onPhoneTextChanged(text: String) {
        updateSubmitButtonState()
    }

    private fun onEmailTextChanged(text: String) {
        updateSubmitButtonState()
    }

    /**
     * 更新提交按鈕的狀態
     */
    fun updateSubmitButtonState() {

        // Trimmed, so content made only of whitespace counts as empty and keeps the button
        // disabled.
        val contentLength = binding.etContent.text.toString().trim().length

        // Only checks for emptiness; phone and email formats are checked when the form is sent.
        val isFormValid = binding.inputEmail.value.isNotEmpty() &&
                        binding.inputAddress.value.isNotEmpty() &&
                        binding.inputPhone.value.isNotEmpty() &&
                contentLength > 0
        binding.btnSend.isEnabled = isFormValid
    }
    
    /**
     * 驗證電話字段
     */
    fun validatePhoneField(hasFocus: Boolean) {
        // While focused, the number is validated only once it has exactly 10 characters. For
        // example, "09123" just sets the error state with no dialog, while a 10-character value
        // that fails isPhoneValid shows the phone error dialog.
        if (hasFocus) {
            // 輸入狀態，檢查長度是否為10位
            if (binding.inputAddress.value.length == 10) {
                phoneValid = ValidationUtils.isPhoneValid(binding.inputAddress.value)
                if (!phoneValid) {
                    buildMessageDialog(getString(R.string.account_contact_us_phone_error)) {}
                }
            } else {
                // 不顯示警告，等待用戶輸入完成
                binding.inputAddress.setErrorState(true)
            }
        } else {
            // 失去焦點狀態，進行完整的手機號碼驗證
            if (binding.inputAddress.value.isNotEmpty()) {
                // After focus is lost, any non-empty value is validated whatever its length; an
                // empty value sets phoneValid to false and marks the field as an error.
                phoneValid = ValidationUtils.isPhoneValid(binding.inputAddress.value)
                if (!phoneValid) {
                    buildMessageDialog(getString(R.string.account_contact_us_phone_error)) {}
                }
            } else {
                phoneValid = false
                binding.inputAddress.setErrorState(true)
            }
        }
    }
    
    /**
     * 驗證郵箱字段
     */
    fun validateEmailField() {
        // 驗證郵箱格式
        if (binding.inputPhone.value.isNotEmpty()) {
            // A dialog appears only for a non-empty value that fails the format check; an empty
            // field is marked as an error with no dialog.
            emailValid = ValidationUtils.isEmailValid(binding.inputPhone.value)
            if (!emailValid) {
                buildMessageDialog(getString(R.string.account_contact_us_email_error)) {}
            }
        } else {
            emailValid = false
            binding.inputPhone.setErrorState(true)
        }
    }
    
    /**
     * 提交表單
     */
    private fun submitContactForm() {
        // 驗證手機號碼
        if (!ValidationUtils.isPhoneValid(binding.inputAddress.value)) {
            // The phone is checked before the email, and the first failure returns early, so at
            // most one error dialog appears per tap.
            buildMessageDialog(getString(R.string.account_contact_us_phone_error)) {}
            return
        }
        
        // 驗證郵箱
        if (!ValidationUtils.isEmailValid(binding.inputPhone.value)) {
            buildMessageDialog(getString(R.string.account_contact_us_email_error)) {}
            return
        }

        // The value of inputEmail is sent as the name.
        val email= binding.inputEmail.value
        val address = binding.inputAddress.value
        val returnAddress = binding.inputPhone.value
        val content = binding.etContent.text.toString().trim()

        // The inputAddress value is sent as phone and the inputPhone value as email, matching
        // how each one is validated above.
        viewModel.submitContactUs(
            name = email,
            phone = address,
            email = returnAddress,
            content = content,
            onFailed = { errorMessage ->
                showResultDialog(errorMessage) { }
            },
            onSucceed = {
                showResultDialog(getString(R.string.account_contact_us_succeed)) {
                    // finish runs inside the success dialog's callback, so the screen closes only
                    // through that dialog.
                    finish()
                }
            }
        )
    }

    fun getIdNameItems(): ArrayList<IdNameModel> {
        // Returns the same list instance that setupFirstSpinner refills, not a copy.
        return this.brandList
    }

    fun getRestaurants(): ArrayList<RestaurantInfo> {
        return this.restaurants
    }


    fun getEnabled(): Boolean {
        return this.enabled
    }

    /**
     * Setter paired with getEnabled for the enabled flag.
     */
    fun setEnabled2(boolean : Boolean) {
        this.enabled = boolean
    }
}
