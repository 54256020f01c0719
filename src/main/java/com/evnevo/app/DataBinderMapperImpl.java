package com.evnevo.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.databinding.*;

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

  /** Layout resource id -> local id; 0 (the SparseIntArray default) means not handled here. */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(98);

  static {
    for (int i = 1; i < LAYOUT_IDS.length; i++) {
      INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_IDS[i], i);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      String name = LAYOUT_NAMES[localizedLayoutId];
      if (!("layout/" + name + "_0").equals(tag)) {
        throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
      }
      switch (localizedLayoutId) {
        case 1: return new WebViewActivityBinding(component, view);
        case 2: return new WebViewBinding(component, view);
        case 3: return new RecyclerPageBinding(component, view);
        case 4: return new RefreshListBinding(component, view);
        case 5: return new BookingFormBinding(component, view);
        case 6: return new CouponChooseContentBinding(component, view);
        case 7: return new CouponGiveBinding2(component, view);
        case 8: return new BrandListBinding(component, view);
        case 9: return new CheckDialogBinding(component, view);
        case 10: return new GameDetailBinding2(component, view);
        case 11: return new GameListBinding(component, view);
        case 12: return new WebActivityBindingImpl(component, view);
        case 13: return new CouponDialogBindingImpl(component, view);
        case 14: return new ActivityInputPasswordBindingImpl(component, view);
        case 15: return new ChatBarBinding(component, view);
        case 16: return new LoginOptionsBinding(component, view);
        case 17: return new MainActivityTabsBinding(component, view);
        case 18: return new MemberCardBinding(component, view);
        case 19: return new RefreshListBinding2(component, view);
        case 20: return new BrandTabsBinding(component, view);
        case 21: return new CouponDetailBinding(component, view);
        case 22: return new ProfileEditBinding(component, view);
        case 23: return new WebViewBinding2(component, view);
        case 24: return new WebViewBinding4(component, view);
        case 25: return new PushDetailBindingImpl(component, view);
        case 26: return new RecyclerAppBarBinding(component, view);
        case 27: return new ActivityRecordBindingImpl(component, view);
        case 28: return new OtpVerifyBinding(component, view);
        case 29: return new RestaurantDetailBinding2(component, view);
        case 30: return new RestaurantMapBinding(component, view);
        case 31: return new OtpVerifyBinding2(component, view);
        case 32: return new OtpVerifyBinding3(component, view);
        case 33: return new SplashImageBinding(component, view);
        case 34: return new ActivityWebViewBinding(component, view);
        case 35: return new WebPageBinding(component, view);
        case 36: return new WebViewBinding3(component, view);
        case 37: return new BannerBinding(component, view);
        case 38: return new TitleBarBinding(component, view);
        case 39: return new PhotoPickerBinding(component, view);
        case 40: return new DialogTwoButtonBinding(component, view);
        case 41: return new AccountMenuBindingImpl(component, view);
        case 42: return new HomeBinding(component, view);
        case 43: return new ToolbarLayoutBinding(component, view);
        case 44: return new RestaurantListBinding(component, view);
        case 45: return new HomeNewsBinding(component, view);
        case 46: return new PointRecordBinding2(component, view);
        case 47: return new RefreshRecyclerBinding(component, view);
        case 48: return new ActivityRestaurantBrandBinding(component, view);
        case 49: return new FragmentRootBindingImpl(component, view);
        case 50: return new ActivityTransactionRecordBindingImpl(component, view);
        case 51: return new ContentVisibilityBinding(component, view);
        case 52: return new PointRecordItemBinding2(component, view);
        case 53: return new TransactionRecordBinding(component, view);
        case 54: return new WelcomeBinding(component, view);
        case 55: return new BookingItemBinding(component, view);
        case 56: return new BookingItemBinding2(component, view);
        case 57: return new HomeBrandItemBinding(component, view);
        case 58: return new CardItemBinding(component, view);
        case 59: return new BankCardItemBinding(component, view);
        case 60: return new FoodsCategoryItemBinding2(component, view);
        case 61: return new CouponItemBindingImpl(component, view);
        case 62: return new CouponListItemBindingImpl(component, view);
        case 63: return new CouponItemBinding(component, view);
        case 64: return new GameItemBinding(component, view);
        case 65: return new GameTypeItemBinding(component, view);
        case 66: return new ItemBannerBindingImpl(component, view);
        case 67: return new FoodsCategoryItemBinding(component, view);
        case 68: return new ActivityItemBinding(component, view);
        case 69: return new ItemViewNewsBinding(component, view);
        case 70: return new NewsItemBinding2(component, view);
        case 71: return new PushItemBinding2(component, view);
        case 72: return new RoundedImageBinding(component, view);
        case 73: return new RegionItemBinding2(component, view);
        case 74: return new RestaurantItemBinding(component, view);
        case 75: return new CouponImageItemBinding(component, view);
        case 76: return new DialogTitleBinding(component, view);
        case 77: return new PhoneLoginBinding(component, view);
        case 78: return new MemberInfoBinding(component, view);
        case 79: return new RequiredTitleBinding(component, view);
        case 80: return new ShopButtonsBinding(component, view);
        case 81: return new ItemViewAttentionBinding(component, view);
        case 82: return new TwoButtonDialogBinding3(component, view);
        case 83: return new ImageCloseBinding(component, view);
        case 84: return new DialogMessageInputBinding(component, view);
        case 85: return new ViewDialogBlackBindingImpl(component, view);
        case 86: return new MenuBinding(component, view);
        case 87: return new PopupNoticeBinding(component, view);
        case 88: return new TwoButtonDialogBinding(component, view);
        case 89: return new NoticePopupBinding(component, view);
        case 90: return new DialogTwoButtonBinding2(component, view);
        case 91: return new PopupNoticeBinding2(component, view);
        case 92: return new InputDialogBinding(component, view);
        case 93: return new TwoButtonDialogBinding2(component, view);
        case 94: return new DialogButtonsBinding2(component, view);
        case 95: return new DialogTwoButtonBinding3(component, view);
        case 96: return new TitledDialogBinding(component, view);
        case 97: return new NotificationItemBinding(component, view);
        case 98: return new LoadingBinding(component, view);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No app layout has a <merge> root, so none is bound from several root views.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.evnevo.android.booster.commons.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of the variable ids the app bindings use in setVariable/notifyPropertyChanged (the app
   * has no BR class of its own; ids 0 to 3 are named as in the commons BR).
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "time");
      sKeys.put(3, "title");
      sKeys.put(4, "selected");
      sKeys.put(5, "record");
      sKeys.put(8, "position");
      sKeys.put(9, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(98);

    static {
      for (int i = 1; i < LAYOUT_IDS.length; i++) {
        sKeys.put("layout/" + LAYOUT_NAMES[i] + "_0", LAYOUT_IDS[i]);
      }
    }
  }
}
