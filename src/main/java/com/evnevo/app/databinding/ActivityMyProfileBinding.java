/*
 * Abstract data binding for the profile screen layout, exposing its inputs, avatar views, buttons
 * and toolbar include as typed fields plus one bindable ProfileViewModel. A concrete subclass
 * finds the views, passes them to the constructor and implements setProfile. Every static inflate
 * and bind method funnels into ViewDataBinding with the activity_my_profile layout id and casts
 * the result to this type. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.CommonAppBarBinding;

import com.evnevo.app.R;
import com.evnevo.app.module.account.profile.ProfileViewModel;
import com.evnevo.app.view.AppTextView;
import com.evnevo.app.view.CircleImageView;

public abstract class ActivityMyProfileBinding extends ViewDataBinding {
    /**
     * Backing field returned by getProfile; it holds null until something assigns it.
     */
    @Bindable
    public ProfileViewModel mProfile;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final CommonAppBarBinding toolbar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout avatarFrame;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final AppTextView btnSave;
    @NonNull
    public final AppTextView birthdayTv;
    @NonNull
    public final AppTextView btnSex;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final ImageView cameraIcon;
    @NonNull
    public final EditText birthdayInput;
    @NonNull
    public final AppTextView genderText;

    /**
     * Stores the views the subclass already located. The argument order must match the subclass's
     * call, since four AppTextView and four EditText parameters share types, and a swap would
     * compile yet wire the wrong view to a name.
     */
    public ActivityMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText nameInput, CommonAppBarBinding toolbar, LinearLayout contentLayout,
        FrameLayout avatarFrame, CircleImageView avatarImage, AppTextView btnSave,
        AppTextView birthdayTv, AppTextView btnSex, EditText phoneInput, EditText emailInput,
        ImageView cameraIcon, EditText birthdayInput, AppTextView genderText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.avatarFrame = avatarFrame;
        this.avatarImage = avatarImage;
        this.btnSave = btnSave;
        this.birthdayTv = birthdayTv;
        this.btnSex = btnSex;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.cameraIcon = cameraIcon;
        this.birthdayInput = birthdayInput;
        this.genderText = genderText;
    }

    /**
     * The implementation lives in the concrete binding; getProfile below only reads mProfile.
     */
    public abstract void setProfile(@Nullable ProfileViewModel profile);

    @Nullable
    public ProfileViewModel getProfile() {
        return mProfile;
    }

    @NonNull
    public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload, so this path and the deprecated one inflate the
        // same layout in the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ((ActivityMyProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_profile, root, attachToRoot, component));
    }

    @NonNull
    public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToRoot false: the returned root view has no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((ActivityMyProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_profile, null, false, component));
    }

    public static ActivityMyProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyProfileBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that already holds the activity_my_profile hierarchy; the cast assumes the
        // binding produced for that layout id is of this type.
        return (ActivityMyProfileBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_profile);
    }
}
