/*
 * Builds the binding object for an inflated app layout, and converts between layout ids and root
 * tags. Three arrays (LAYOUT_IDS, LAYOUT_NAMES and BINDINGS) are read by one shared local id, so
 * any entry added, removed or moved in one must change at the same index in all three. Class
 * initialization fills INTERNAL_LAYOUT_ID_LOOKUP from LAYOUT_IDS. getDataBinder goes from layout
 * id to local id, checks the root tag against that id's name, then calls that id's factory.
 * getLayoutId goes the other way, from tag to layout id, through a map built from the same arrays,
 * and convertBrIdToString names variable ids.
 */
package com.evnevo.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper of the app module: maps each app layout with a ViewDataBinding to the
 * concrete binding class built for it (the class extending that layout's abstract binding). The
 * layout root must carry the tag "layout/&lt;name&gt;_0". Layouts of other modules (common_app_bar,
 * fragment_web, ...) are left to the mappers of collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /** Index i (1..98) holds the layout id and name of local id i; index 0 is unused. */
  private static final int[] LAYOUT_IDS = {
      0,
      R.layout.activity_bind_card,
      R.layout.activity_booking_detail,
      R.layout.activity_card_list,
      R.layout.activity_choose_card_list,
      R.layout.activity_contact_us,
      R.layout.activity_coupon_choose,
      R.layout.activity_coupon_give,
      R.layout.activity_coupon_list,
      R.layout.activity_delete_account,
      R.layout.activity_game_detail,
      R.layout.activity_game_hub,
      R.layout.activity_game_play,
      R.layout.activity_get_coupon,
      R.layout.activity_input_password,
      R.layout.activity_invite_code,
      R.layout.activity_login,
      R.layout.activity_main,
      R.layout.activity_member_card,
      R.layout.activity_mine_booking,
      R.layout.activity_mine_coupon_list_pager,
      R.layout.activity_my_coupon_detail,
      R.layout.activity_my_profile,
      R.layout.activity_news_detail,
      R.layout.activity_privacy,
      R.layout.activity_push_detail,
      R.layout.activity_push_list,
      R.layout.activity_record,
      R.layout.activity_reset_password,
      R.layout.activity_restaurant_detail,
      R.layout.activity_restaurant_list_map,
      R.layout.activity_send_verify_code,
      R.layout.activity_setup_password,
      R.layout.activity_splash,
      R.layout.activity_web_booking,
      R.layout.activity_web_foods_category,
      R.layout.activity_web_login,
      R.layout.activity_welcome,
      R.layout.cus_title_bar,
      R.layout.dialog_photo_option,
      R.layout.dialog_profile_change,
      R.layout.fragment_account,
      R.layout.fragment_home,
      R.layout.fragment_mall,
      R.layout.fragment_mine_coupon_list,
      R.layout.fragment_news,
      R.layout.fragment_point_record_layout,
      R.layout.fragment_restaurant_list,
      R.layout.fragment_restaurant_list_view_pager,
      R.layout.fragment_root,
      R.layout.fragment_transaction_record_layout,
      R.layout.item_common_string_list,
      R.layout.item_point_record,
      R.layout.item_transaction_record_layout,
      R.layout.item_welcome,
      R.layout.itemview_booking_home,
      R.layout.itemview_booking_mine,
      R.layout.itemview_brand_home,
      R.layout.itemview_card,
      R.layout.itemview_card_choose,
      R.layout.itemview_community,
      R.layout.itemview_coupon_home,
      R.layout.itemview_coupon_list,
      R.layout.itemview_coupon_list_mine,
      R.layout.itemview_game_list,
      R.layout.itemview_game_type,
      R.layout.itemview_home_banner,
      R.layout.itemview_menu,
      R.layout.itemview_new_activity,
      R.layout.itemview_news,
      R.layout.itemview_news_large,
      R.layout.itemview_push,
      R.layout.itemview_push_detail_banner,
      R.layout.itemview_region_list,
      R.layout.itemview_restaurant,
      R.layout.itemview_restaurant_detail_banner,
      R.layout.layout_dialog_common_string_list,
      R.layout.layout_fill_member_info,
      R.layout.layout_home_header,
      R.layout.layout_require_text_view,
      R.layout.layout_restaurant_detail_menu,
      R.layout.point_record_foot_layout,
      R.layout.view_dialog,
      R.layout.view_dialog_ad,
      R.layout.view_dialog_add_phone_bar_code,
      R.layout.view_dialog_black,
      R.layout.view_dialog_choose_menu,
      R.layout.view_dialog_coupon_give,
      R.layout.view_dialog_coupon_give_fail,
      R.layout.view_dialog_game_result,
      R.layout.view_dialog_gold,
      R.layout.view_dialog_result,
      R.layout.view_dialog_using_point,
      R.layout.view_dialog_white,
      R.layout.view_dialog_with_title,
      R.layout.view_dialog_with_title_black,
      R.layout.view_dialog_with_title_white,
      R.layout.view_header_account,
      R.layout.view_loading,
  };

  /**
   * Each name makes the tag "layout/" + name + "_0" that getDataBinder checks and
   * InnerLayoutIdLookup maps back, so it must name the same layout as LAYOUT_IDS at the same
   * index, or a root carrying its correct tag is rejected.
   */
  private static final String[] LAYOUT_NAMES = {
      null,
      "activity_bind_card",
      "activity_booking_detail",
      "activity_card_list",
      "activity_choose_card_list",
      "activity_contact_us",
      "activity_coupon_choose",
      "activity_coupon_give",
      "activity_coupon_list",
      "activity_delete_account",
      "activity_game_detail",
      "activity_game_hub",
      "activity_game_play",
      "activity_get_coupon",
      "activity_input_password",
      "activity_invite_code",
      "activity_login",
      "activity_main",
      "activity_member_card",
      "activity_mine_booking",
      "activity_mine_coupon_list_pager",
      "activity_my_coupon_detail",
      "activity_my_profile",
      "activity_news_detail",
      "activity_privacy",
      "activity_push_detail",
      "activity_push_list",
      "activity_record",
      "activity_reset_password",
      "activity_restaurant_detail",
      "activity_restaurant_list_map",
      "activity_send_verify_code",
      "activity_setup_password",
      "activity_splash",
      "activity_web_booking",
      "activity_web_foods_category",
      "activity_web_login",
      "activity_welcome",
      "cus_title_bar",
      "dialog_photo_option",
      "dialog_profile_change",
      "fragment_account",
      "fragment_home",
      "fragment_mall",
      "fragment_mine_coupon_list",
      "fragment_news",
      "fragment_point_record_layout",
      "fragment_restaurant_list",
      "fragment_restaurant_list_view_pager",
      "fragment_root",
      "fragment_transaction_record_layout",
      "item_common_string_list",
      "item_point_record",
      "item_transaction_record_layout",
      "item_welcome",
      "itemview_booking_home",
      "itemview_booking_mine",
      "itemview_brand_home",
      "itemview_card",
      "itemview_card_choose",
      "itemview_community",
      "itemview_coupon_home",
      "itemview_coupon_list",
      "itemview_coupon_list_mine",
      "itemview_game_list",
      "itemview_game_type",
      "itemview_home_banner",
      "itemview_menu",
      "itemview_new_activity",
      "itemview_news",
      "itemview_news_large",
      "itemview_push",
      "itemview_push_detail_banner",
      "itemview_region_list",
      "itemview_restaurant",
      "itemview_restaurant_detail_banner",
      "layout_dialog_common_string_list",
      "layout_fill_member_info",
      "layout_home_header",
      "layout_require_text_view",
      "layout_restaurant_detail_menu",
      "point_record_foot_layout",
      "view_dialog",
      "view_dialog_ad",
      "view_dialog_add_phone_bar_code",
      "view_dialog_black",
      "view_dialog_choose_menu",
      "view_dialog_coupon_give",
      "view_dialog_coupon_give_fail",
      "view_dialog_game_result",
      "view_dialog_gold",
      "view_dialog_result",
      "view_dialog_using_point",
      "view_dialog_white",
      "view_dialog_with_title",
      "view_dialog_with_title_black",
      "view_dialog_with_title_white",
      "view_header_account",
      "view_loading",
  };

  /** Index i makes the binding class (in com.evnevo.app.databinding) built for local id i. */
  private static final Factory[] BINDINGS = {
      null,
      com.evnevo.app.databinding.WebViewActivityBinding::new,
      com.evnevo.app.databinding.WebViewBinding::new,
      com.evnevo.app.databinding.RecyclerPageBinding::new,
      com.evnevo.app.databinding.RefreshListBinding::new,
      com.evnevo.app.databinding.BookingFormBinding::new,
      com.evnevo.app.databinding.CouponChooseContentBinding::new,
      com.evnevo.app.databinding.CouponGiveBinding2::new,
      com.evnevo.app.databinding.BrandListBinding::new,
      com.evnevo.app.databinding.CheckDialogBinding::new,
      com.evnevo.app.databinding.GameDetailBinding2::new,
      com.evnevo.app.databinding.GameListBinding::new,
      com.evnevo.app.databinding.WebActivityBindingImpl::new,
      com.evnevo.app.databinding.CouponDialogBindingImpl::new,
      com.evnevo.app.databinding.ActivityInputPasswordBindingImpl::new,
      com.evnevo.app.databinding.ChatBarBinding::new,
      com.evnevo.app.databinding.LoginOptionsBinding::new,
      com.evnevo.app.databinding.MainActivityTabsBinding::new,
      com.evnevo.app.databinding.MemberCardBinding::new,
      com.evnevo.app.databinding.RefreshListBinding2::new,
      com.evnevo.app.databinding.BrandTabsBinding::new,
      com.evnevo.app.databinding.CouponDetailBinding::new,
      com.evnevo.app.databinding.ProfileEditBinding::new,
      com.evnevo.app.databinding.WebViewBinding2::new,
      com.evnevo.app.databinding.WebViewBinding4::new,
      com.evnevo.app.databinding.PushDetailBindingImpl::new,
      com.evnevo.app.databinding.RecyclerAppBarBinding::new,
      com.evnevo.app.databinding.ActivityRecordBindingImpl::new,
      com.evnevo.app.databinding.OtpVerifyBinding::new,
      com.evnevo.app.databinding.RestaurantDetailBinding2::new,
      com.evnevo.app.databinding.RestaurantMapBinding::new,
      com.evnevo.app.databinding.OtpVerifyBinding2::new,
      com.evnevo.app.databinding.OtpVerifyBinding3::new,
      com.evnevo.app.databinding.SplashImageBinding::new,
      com.evnevo.app.databinding.ActivityWebViewBinding::new,
      com.evnevo.app.databinding.WebPageBinding::new,
      com.evnevo.app.databinding.WebViewBinding3::new,
      com.evnevo.app.databinding.BannerBinding::new,
      com.evnevo.app.databinding.TitleBarBinding::new,
      com.evnevo.app.databinding.PhotoPickerBinding::new,
      com.evnevo.app.databinding.DialogTwoButtonBinding::new,
      com.evnevo.app.databinding.AccountMenuBindingImpl::new,
      com.evnevo.app.databinding.HomeBinding::new,
      com.evnevo.app.databinding.ToolbarLayoutBinding::new,
      com.evnevo.app.databinding.RestaurantListBinding::new,
      com.evnevo.app.databinding.HomeNewsBinding::new,
      com.evnevo.app.databinding.PointRecordBinding2::new,
      com.evnevo.app.databinding.RefreshRecyclerBinding::new,
      com.evnevo.app.databinding.ActivityRestaurantBrandBinding::new,
      com.evnevo.app.databinding.FragmentRootBindingImpl::new,
      com.evnevo.app.databinding.ActivityTransactionRecordBindingImpl::new,
      com.evnevo.app.databinding.ContentVisibilityBinding::new,
      com.evnevo.app.databinding.PointRecordItemBinding2::new,
      com.evnevo.app.databinding.TransactionRecordBinding::new,
      com.evnevo.app.databinding.WelcomeBinding::new,
      com.evnevo.app.databinding.BookingItemBinding::new,
      com.evnevo.app.databinding.BookingItemBinding2::new,
      com.evnevo.app.databinding.HomeBrandItemBinding::new,
      com.evnevo.app.databinding.CardItemBinding::new,
      com.evnevo.app.databinding.BankCardItemBinding::new,
      com.evnevo.app.databinding.FoodsCategoryItemBinding2::new,
      com.evnevo.app.databinding.CouponItemBindingImpl::new,
      com.evnevo.app.databinding.CouponListItemBindingImpl::new,
      com.evnevo.app.databinding.CouponItemBinding::new,
      com.evnevo.app.databinding.GameItemBinding::new,
      com.evnevo.app.databinding.GameTypeItemBinding::new,
      com.evnevo.app.databinding.ItemBannerBindingImpl::new,
      com.evnevo.app.databinding.FoodsCategoryItemBinding::new,
      com.evnevo.app.databinding.ActivityItemBinding::new,
      com.evnevo.app.databinding.ItemViewNewsBinding::new,
      com.evnevo.app.databinding.NewsItemBinding2::new,
      com.evnevo.app.databinding.PushItemBinding2::new,
      com.evnevo.app.databinding.RoundedImageBinding::new,
      com.evnevo.app.databinding.RegionItemBinding2::new,
      com.evnevo.app.databinding.RestaurantItemBinding::new,
      com.evnevo.app.databinding.CouponImageItemBinding::new,
      com.evnevo.app.databinding.DialogTitleBinding::new,
      com.evnevo.app.databinding.PhoneLoginBinding::new,
      com.evnevo.app.databinding.MemberInfoBinding::new,
      com.evnevo.app.databinding.RequiredTitleBinding::new,
      com.evnevo.app.databinding.ShopButtonsBinding::new,
      com.evnevo.app.databinding.ItemViewAttentionBinding::new,
      com.evnevo.app.databinding.TwoButtonDialogBinding3::new,
      com.evnevo.app.databinding.ImageCloseBinding::new,
      com.evnevo.app.databinding.DialogMessageInputBinding::new,
      com.evnevo.app.databinding.ViewDialogBlackBindingImpl::new,
      com.evnevo.app.databinding.MenuBinding::new,
      com.evnevo.app.databinding.PopupNoticeBinding::new,
      com.evnevo.app.databinding.TwoButtonDialogBinding::new,
      com.evnevo.app.databinding.NoticePopupBinding::new,
      com.evnevo.app.databinding.DialogTwoButtonBinding2::new,
      com.evnevo.app.databinding.PopupNoticeBinding2::new,
      com.evnevo.app.databinding.InputDialogBinding::new,
      com.evnevo.app.databinding.TwoButtonDialogBinding2::new,
      com.evnevo.app.databinding.DialogButtonsBinding2::new,
      com.evnevo.app.databinding.DialogTwoButtonBinding3::new,
      com.evnevo.app.databinding.TitledDialogBinding::new,
      com.evnevo.app.databinding.NotificationItemBinding::new,
      com.evnevo.app.databinding.LoadingBinding::new,
  };

  /**
   * Shape shared by every BINDINGS entry, each a constructor reference to a binding class that
   * takes the component and the root view.
   */
  private interface Factory {
    /**
     * The view is the layout root whose tag getDataBinder has already checked;
     * ViewDialogBlackBindingImpl's constructor, for one, accepts a null component.
     */
    ViewDataBinding create(DataBindingComponent component, View view);
  }

  /** Layout resource id -> local id; 0 (the SparseIntArray default) means not handled here. */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(98);

  static {
    // Starts at 1 so the unused slot 0 never enters the table; a lookup miss then gives the
    // SparseIntArray default 0, which getDataBinder reads as not handled.
    for (int i = 1; i < LAYOUT_IDS.length; i++) {
      // Key is the layout resource id and value the array index, e.g. R.layout.view_dialog_black
      // maps to 85.
      INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_IDS[i], i);
    }
  }

  /**
   * For layouts bound from one root view. Example: R.layout.view_dialog_black finds local id 85
   * and name "view_dialog_black", so the root's tag must equal "layout/view_dialog_black_0", and
   * BINDINGS[85] then builds a ViewDialogBlackBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids missing from the table come back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the root's tag is read; views inside the layout are not checked here.
      final Object tag = view.getTag();
      // A root with no tag fails before any name comparison.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      String name = LAYOUT_NAMES[localizedLayoutId];
      // The built string's equals is called, so a tag of another type or another layout's tag both
      // throw; the message gives the expected layout name and the tag received.
      if (!("layout/" + name + "_0").equals(tag)) {
        throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
      }
      // The local id here lies in 1..98, so the null at index 0 is never called.
      return BINDINGS[localizedLayoutId].create(component, view);
    }
    // Layouts of other modules end here, left to the mappers from collectDependencies.
    return null;
  }

  /**
   * For layouts bound from several root views; for an app layout it only checks that the first
   * root has a tag, then returns null just as for an unknown layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No app layout has a <merge> root, so none is bound from several root views.
    if (views == null || views.length == 0) {
      // A null or empty array gives null before any lookup.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only views[0] is checked; the other roots are not read.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached with null whether or not the layout id belongs to this module.
    return null;
  }

  /**
   * Reverse of the tag check, e.g. "layout/view_dialog_black_0" maps back to
   * R.layout.view_dialog_black.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Null tags give 0 without touching InnerLayoutIdLookup.
      return 0;
    }
    // First use here loads InnerLayoutIdLookup and builds its map; getDataBinder alone never
    // builds it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Tags not made from LAYOUT_NAMES, including those of other modules' layouts, give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids with no entry, such as 6, 7 or any id above 9.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Names the commons module's mapper as the one dependency, for the layouts this class returns
   * null on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is made on each call.
    result.add(new com.evnevo.android.booster.commons.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of the variable ids the app bindings use in setVariable/notifyPropertyChanged (the app
   * has no BR class of its own; ids 0 to 3 are named as in the commons BR).
   */
  private static class InnerBrLookup {
    /**
     * Capacity 8 fits the eight entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is the data binding library's "_all", which stands for every variable of a binding.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "time");
      sKeys.put(3, "title");
      sKeys.put(4, "selected");
      sKeys.put(5, "record");
      // Keys jump from 5 to 8, so ids 6 and 7 convert to null.
      sKeys.put(8, "position");
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * Tag-to-layout-id map, kept in a nested class so it is built on the first getLayoutId call
   * rather than when the mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Ends up with 98 entries, one per distinct name in LAYOUT_NAMES.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(98);

    static {
      // Same 1-based loop as the static block above, over the same index range.
      for (int i = 1; i < LAYOUT_IDS.length; i++) {
        // Makes the tag exactly as getDataBinder does, so a tag it accepts maps back to the same
        // layout id.
        sKeys.put("layout/" + LAYOUT_NAMES[i] + "_0", LAYOUT_IDS[i]);
      }
    }
  }
}
