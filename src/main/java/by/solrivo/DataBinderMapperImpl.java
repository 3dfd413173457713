/*
 * Resolves data binding objects for this module's layouts: a layout resource id is turned into a
 * small index through LAYOUT_IDS, getDataBinder switches on that index, checks the root view's tag
 * string and builds the matching binding class, or throws when the tag disagrees. getLayoutId runs
 * the reverse path, from a tag string back to a layout resource id, and convertBrIdToString turns
 * a BR field id into its declared name. Three static tables must stay in step: LAYOUT_IDS, the
 * switch cases with their tag literals, and InnerLayoutIdLookup. collectDependencies hands the
 * androidx base adapters mapper to the binding runtime so it is consulted alongside this one.
 */
package by.solrivo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ActivitySelectLocationBinding;
import app.ui.binding.AdyenWebViewBindingImpl;
import app.ui.binding.AlertItemBinding;
import app.ui.binding.AppealItemBindingImpl;
import app.ui.binding.AppealsListBinding;
import app.ui.binding.AssistWebViewBinding;
import app.ui.binding.AuthCodeBinding;
import app.ui.binding.BarcodeScannerBinding;
import app.ui.binding.ChatBinding;
import app.ui.binding.ChatMessageBinding2;
import app.ui.binding.CooperationListBindingImpl;
import app.ui.binding.CooperationReportBinding;
import app.ui.binding.CountryCodeItemBinding;
import app.ui.binding.CounterBinding;
import app.ui.binding.CardItemBinding;
import app.ui.binding.CouponButtonBinding;
import app.ui.binding.DialogButtonsBindingImpl;
import app.ui.binding.EventItemBinding;
import app.ui.binding.EventsBinding;
import app.ui.binding.FaqItemBinding;
import app.ui.binding.FaqListBindingImpl;
import app.ui.binding.ForceCloseHelpBinding;
import app.ui.binding.ForceStopBinding;
import app.ui.binding.FrameBinding;
import app.ui.binding.FrameBinding2;
import app.ui.binding.FrameBinding3;
import app.ui.binding.FrameBindingImpl;
import app.ui.binding.FrameContainerBindingImpl;
import app.ui.binding.FrameItemBindingImpl;
import app.ui.binding.FrameLayoutAltItemBinding;
import app.ui.binding.FrameLayoutItemBinding;
import app.ui.binding.HistoryBinding;
import app.ui.binding.HistoryItemBinding;
import app.ui.binding.IconTextItemBindingImpl;
import app.ui.binding.InviteBalanceBinding;
import app.ui.binding.LabeledIconBinding;
import app.ui.binding.LiqPayWebViewBindingImpl;
import app.ui.binding.LoginFormBinding;
import app.ui.binding.OnboardingBinding;
import app.ui.binding.OrderFormBinding;
import app.ui.binding.ParkingPhotoBindingImpl;
import app.ui.binding.ParkingRulesBinding;
import app.ui.binding.PaymentCardBinding;
import app.ui.binding.PaymentCardBinding2;
import app.ui.binding.PaymentCardsBinding;
import app.ui.binding.PaymentCardsBindingImpl;
import app.ui.binding.PaymentMethodBinding3;
import app.ui.binding.PaymentMethodBinding4;
import app.ui.binding.PenaltiesBinding;
import app.ui.binding.PenaltyFooterBindingImpl;
import app.ui.binding.PenaltyItemBinding2;
import app.ui.binding.PhoneNumberBinding;
import app.ui.binding.PhotoPickerBindingImpl;
import app.ui.binding.PhotoPickerViewBinding;
import app.ui.binding.PinBinding;
import app.ui.binding.ProfileBinding;
import app.ui.binding.ProfileBinding2;
import app.ui.binding.ProfileEditBinding;
import app.ui.binding.ProfileMenuBinding;
import app.ui.binding.ProgressBinding;
import app.ui.binding.PromotionBinding2;
import app.ui.binding.PromotionDetailsBinding;
import app.ui.binding.PromotionsListBindingImpl;
import app.ui.binding.RadioItemBinding3;
import app.ui.binding.RadioItemBinding4;
import app.ui.binding.RateRideBinding;
import app.ui.binding.RechargeItemBinding;
import app.ui.binding.RechargeListBinding;
import app.ui.binding.ReportCategoryItemBinding;
import app.ui.binding.ReportCategoryItemBindingImpl;
import app.ui.binding.ReportDetailBinding;
import app.ui.binding.ReportListBindingImpl;
import app.ui.binding.ReportPhotoBinding;
import app.ui.binding.ReportTypeItemBinding;
import app.ui.binding.RideBalanceCardBinding;
import app.ui.binding.RideBinding;
import app.ui.binding.RideDetailsBinding;
import app.ui.binding.RideSheetBinding;
import app.ui.binding.SearchBinding2;
import app.ui.binding.SimpleFrameBinding2;
import app.ui.binding.SimpleFrameBindingImpl;
import app.ui.binding.SingleFrameBindingImpl;
import app.ui.binding.StatusBannerBinding;
import app.ui.binding.StripeWebBinding;
import app.ui.binding.SubscriptionBinding;
import app.ui.binding.SubscriptionByTypeBinding;
import app.ui.binding.SubscriptionItemBinding;
import app.ui.binding.SubscriptionsBinding;
import app.ui.binding.SubscriptionsBinding2;
import app.ui.binding.VehicleRentBinding;
import app.ui.binding.VehicleTypeItemBinding;
import app.ui.binding.WebPageBindingImpl;
import app.ui.binding.WebViewBinding;
import app.ui.binding.WizardBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.gotrend.BR;
import org.gotrend.R;

/**
 * Every method answers from static tables, so instances hold no per-call state and any instance
 * behaves like any other. Layout and property ids come from org.gotrend.R and org.gotrend.BR, so
 * renaming a layout has to be carried into its R constant, the tag literal in its getDataBinder
 * case and its key in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to internal binding indices (1..94)
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(94);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a key it doesn't hold, and
    // getDataBinder treats 0 as an unknown layout. Each number must equal the case label that
    // builds that layout's binding: activity_cooperation is 1 here, and case 1 expects the tag
    // layout/activity_cooperation_0.
    LAYOUT_IDS.put(R.layout.activity_cooperation, 1);
    LAYOUT_IDS.put(R.layout.activity_create_your_profile, 2);
    LAYOUT_IDS.put(R.layout.activity_enter_new_email, 3);
    LAYOUT_IDS.put(R.layout.activity_events, 4);
    LAYOUT_IDS.put(R.layout.activity_finish_ride, 5);
    LAYOUT_IDS.put(R.layout.activity_history, 6);
    LAYOUT_IDS.put(R.layout.activity_map, 7);
    LAYOUT_IDS.put(R.layout.activity_menu, 8);
    LAYOUT_IDS.put(R.layout.activity_pay_debt, 9);
    LAYOUT_IDS.put(R.layout.activity_penalties, 10);
    LAYOUT_IDS.put(R.layout.activity_phone_number_validation, 11);
    LAYOUT_IDS.put(R.layout.activity_profile, 12);
    LAYOUT_IDS.put(R.layout.activity_promotions, 13);
    LAYOUT_IDS.put(R.layout.activity_rent, 14);
    LAYOUT_IDS.put(R.layout.activity_report, 15);
    LAYOUT_IDS.put(R.layout.activity_scan, 16);
    LAYOUT_IDS.put(R.layout.activity_select_location, 17);
    LAYOUT_IDS.put(R.layout.activity_support, 18);
    LAYOUT_IDS.put(R.layout.activity_wallet, 19);
    LAYOUT_IDS.put(R.layout.activity_wizard, 20);
    // Entries 21 to 29 are dialog layouts; the code looks them up and binds them exactly like the
    // activity entries, with no special handling for the prefix.
    LAYOUT_IDS.put(R.layout.dialog_bicycle_finish_ride, 21);
    LAYOUT_IDS.put(R.layout.dialog_change_avatar, 22);
    LAYOUT_IDS.put(R.layout.dialog_change_payment_method, 23);
    LAYOUT_IDS.put(R.layout.dialog_country_code, 24);
    LAYOUT_IDS.put(R.layout.dialog_finish_ride, 25);
    LAYOUT_IDS.put(R.layout.dialog_force_finish_ride, 26);
    LAYOUT_IDS.put(R.layout.dialog_parking_rules, 27);
    LAYOUT_IDS.put(R.layout.dialog_rate_your_trip, 28);
    LAYOUT_IDS.put(R.layout.dialog_select_image, 29);
    // Numbers keep counting across groups with no gaps. A duplicate number would make two layouts
    // share one case, and the tag check would then throw for the layout whose tag that case
    // doesn't test.
    LAYOUT_IDS.put(R.layout.fragment_activate_coupon, 30);
    LAYOUT_IDS.put(R.layout.fragment_adyen_payment, 31);
    LAYOUT_IDS.put(R.layout.fragment_appeals_list, 32);
    LAYOUT_IDS.put(R.layout.fragment_assist_payment, 33);
    LAYOUT_IDS.put(R.layout.fragment_auth_code, 34);
    LAYOUT_IDS.put(R.layout.fragment_bank_of_georgia_payment, 35);
    LAYOUT_IDS.put(R.layout.fragment_bonuses, 36);
    LAYOUT_IDS.put(R.layout.fragment_buy_subscription, 37);
    LAYOUT_IDS.put(R.layout.fragment_chat_list, 38);
    LAYOUT_IDS.put(R.layout.fragment_cooperation_form, 39);
    LAYOUT_IDS.put(R.layout.fragment_cooperation_list, 40);
    LAYOUT_IDS.put(R.layout.fragment_edit_profile, 41);
    LAYOUT_IDS.put(R.layout.fragment_events_details, 42);
    LAYOUT_IDS.put(R.layout.fragment_events_list, 43);
    LAYOUT_IDS.put(R.layout.fragment_faq_list, 44);
    LAYOUT_IDS.put(R.layout.fragment_fondy_payment, 45);
    LAYOUT_IDS.put(R.layout.fragment_history_details, 46);
    LAYOUT_IDS.put(R.layout.fragment_history_list, 47);
    LAYOUT_IDS.put(R.layout.fragment_liqpay_payment, 48);
    LAYOUT_IDS.put(R.layout.fragment_my_subscriptions, 49);
    // Index 50 is the last one handled by the first switch in getDataBinder, and 51 and up are
    // handled only by the second switch. If a new layout is inserted and later entries are
    // renumbered, each moved case has to go into the block its new number falls in.
    LAYOUT_IDS.put(R.layout.fragment_pay_debt_detail, 50);
    LAYOUT_IDS.put(R.layout.fragment_payment_cards, 51);
    LAYOUT_IDS.put(R.layout.fragment_penalties_list, 52);
    LAYOUT_IDS.put(R.layout.fragment_penalty_details, 53);
    LAYOUT_IDS.put(R.layout.fragment_phone_number, 54);
    LAYOUT_IDS.put(R.layout.fragment_profile_menu, 55);
    LAYOUT_IDS.put(R.layout.fragment_promotion_details, 56);
    LAYOUT_IDS.put(R.layout.fragment_promotions_list, 57);
    LAYOUT_IDS.put(R.layout.fragment_recharge, 58);
    LAYOUT_IDS.put(R.layout.fragment_rent_start, 59);
    LAYOUT_IDS.put(R.layout.fragment_report_form, 60);
    LAYOUT_IDS.put(R.layout.fragment_report_list, 61);
    LAYOUT_IDS.put(R.layout.fragment_ride, 62);
    LAYOUT_IDS.put(R.layout.fragment_scan_camera, 63);
    LAYOUT_IDS.put(R.layout.fragment_scan_pin, 64);
    LAYOUT_IDS.put(R.layout.fragment_stripe_payment, 65);
    LAYOUT_IDS.put(R.layout.fragment_subscriptions_by_type, 66);
    LAYOUT_IDS.put(R.layout.fragment_wallet, 67);
    LAYOUT_IDS.put(R.layout.fragment_wizard, 68);
    // The include layout sits between the fragments and the items at 69. Its tag still uses the
    // layout/ prefix and _0 suffix that every tag in this class uses.
    LAYOUT_IDS.put(R.layout.include_payment_method_layout, 69);
    LAYOUT_IDS.put(R.layout.item_appeals_list, 70);
    LAYOUT_IDS.put(R.layout.item_change_payment_model, 71);
    LAYOUT_IDS.put(R.layout.item_chat_list, 72);
    LAYOUT_IDS.put(R.layout.item_city, 73);
    LAYOUT_IDS.put(R.layout.item_cooperation_category_list, 74);
    LAYOUT_IDS.put(R.layout.item_country_code, 75);
    LAYOUT_IDS.put(R.layout.item_duration, 76);
    LAYOUT_IDS.put(R.layout.item_events_list, 77);
    LAYOUT_IDS.put(R.layout.item_faq_list, 78);
    LAYOUT_IDS.put(R.layout.item_history_list, 79);
    LAYOUT_IDS.put(R.layout.item_menu, 80);
    LAYOUT_IDS.put(R.layout.item_my_subscription, 81);
    LAYOUT_IDS.put(R.layout.item_payment_model, 82);
    LAYOUT_IDS.put(R.layout.item_penalties_list, 83);
    LAYOUT_IDS.put(R.layout.item_profile_menu, 84);
    LAYOUT_IDS.put(R.layout.item_promotions_list, 85);
    LAYOUT_IDS.put(R.layout.item_recharge, 86);
    LAYOUT_IDS.put(R.layout.item_rent_hint, 87);
    LAYOUT_IDS.put(R.layout.item_report_category_list, 88);
    LAYOUT_IDS.put(R.layout.item_report_photo_list, 89);
    LAYOUT_IDS.put(R.layout.item_report_type_list, 90);
    LAYOUT_IDS.put(R.layout.item_subscription_by_type, 91);
    LAYOUT_IDS.put(R.layout.item_subscription_vehicle_type, 92);
    LAYOUT_IDS.put(R.layout.item_vehicle_subscription, 93);
    // There are 94 entries in total. This matches the array's capacity, the last case label in
    // getDataBinder and the 94 keys in InnerLayoutIdLookup.
    LAYOUT_IDS.put(R.layout.item_vehicle_type, 94);
  }

  /**
   * Returns a new one-element list on each call. It lets the binding runtime also consult the
   * androidx base adapters mapper, so ids that this class's tables don't hold can be answered
   * there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the dependency's simple name,
    // DataBinderMapperImpl, is the same as this class's name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. layoutId is a resource id from R.layout,
   * not one of the 1..94 indices, and the view's tag must be the exact string tested in the
   * layout's case. It returns a new binding object on every match, throws on a null or mismatched
   * tag, and returns null only when LAYOUT_IDS does not hold layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put into LAYOUT_IDS yields 0. In that case neither block below runs,
    // the view's tag is never read, and the method returns null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is typed Object and each case compares it by calling equals on the string literal.
      // A non-String tag such as an Integer therefore never matches and ends in that case's
      // IllegalArgumentException, not a ClassCastException.
      final Object tag = view.getTag();
      if(tag == null) {
        // Any mapped index with a null tag stops here, before the switch. This covers 51..94 as
        // well, since those indices also pass the check above.
        throw new RuntimeException("view must have a tag");
      }
      // Handles indices 1..50. For 51..94 no case matches, so the switch ends without returning
      // and control moves on to the second block.
      switch(localizedLayoutId) {
        // Every case has the same shape: a matching tag returns a new binding built from component
        // and view, and anything else throws. No case falls through into the next one.
        case  1: {
          if ("layout/activity_cooperation_0".equals(tag)) {
            return new FrameBinding(component, view);
          }
          // The received value is appended to the message. For example, a view tagged
          // layout/activity_events_0 passed in with R.layout.activity_cooperation ends here, and
          // that tag appears in the text.
          throw new IllegalArgumentException("The tag for activity_cooperation is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_create_your_profile_0".equals(tag)) {
            return new ProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_your_profile is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_enter_new_email_0".equals(tag)) {
            return new LoginFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_new_email is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_events_0".equals(tag)) {
            return new FrameBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_events is invalid. Received: " + tag);
        }
        // The binding class cannot be derived from the layout name: activity_finish_ride is built
        // by ParkingPhotoBindingImpl. This case is the only place that records which class to
        // construct for the layout.
        case  5: {
          if ("layout/activity_finish_ride_0".equals(tag)) {
            return new ParkingPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_finish_ride is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_history_0".equals(tag)) {
            return new FrameLayoutItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_map_0".equals(tag)) {
            return new RideSheetBinding(component, view);
          }
          // Example: R.layout.activity_map maps to 7, and a root tagged layout/activity_map_0 gets
          // a RideSheetBinding. A root tagged layout/activity_menu_0 lands here, even though that
          // tag is valid for index 8.
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_menu_0".equals(tag)) {
            return new ProfileBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_pay_debt_0".equals(tag)) {
            return new FrameContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_debt is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_penalties_0".equals(tag)) {
            return new FrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_penalties is invalid. Received: " + tag);
        }
        // activity_phone_number_validation is built by PaymentMethodBinding4, while the separate
        // fragment_phone_number layout at 54 is built by PhoneNumberBinding.
        case  11: {
          if ("layout/activity_phone_number_validation_0".equals(tag)) {
            return new PaymentMethodBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_number_validation is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new SimpleFrameBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_promotions_0".equals(tag)) {
            return new FrameBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promotions is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_rent_0".equals(tag)) {
            return new FrameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rent is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new SimpleFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_select_location_0".equals(tag)) {
            return new ActivitySelectLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_location is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_support_0".equals(tag)) {
            return new SingleFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new FrameLayoutAltItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_wizard_0".equals(tag)) {
            return new WizardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wizard is invalid. Received: " + tag);
        }
        // The three finish-ride dialogs use three different classes: dialog_bicycle_finish_ride
        // gets ForceCloseHelpBinding here, dialog_finish_ride at 25 gets ParkingRulesBinding, and
        // dialog_force_finish_ride at 26 gets ForceStopBinding.
        case  21: {
          if ("layout/dialog_bicycle_finish_ride_0".equals(tag)) {
            return new ForceCloseHelpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bicycle_finish_ride is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/dialog_change_avatar_0".equals(tag)) {
            return new PhotoPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_avatar is invalid. Received: " + tag);
        }
        // dialog_change_payment_method constructs PaymentCardsBindingImpl, while
        // fragment_payment_cards at 51 constructs PaymentCardsBinding. The names differ only by
        // the Impl suffix, so check which one a case builds before editing it.
        case  23: {
          if ("layout/dialog_change_payment_method_0".equals(tag)) {
            return new PaymentCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_payment_method is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/dialog_country_code_0".equals(tag)) {
            return new SearchBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_country_code is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/dialog_finish_ride_0".equals(tag)) {
            return new ParkingRulesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_finish_ride is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/dialog_force_finish_ride_0".equals(tag)) {
            return new ForceStopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_force_finish_ride is invalid. Received: " + tag);
        }
        // dialog_parking_rules is bound by DialogButtonsBindingImpl, not by ParkingRulesBinding,
        // which belongs to case 25. Keep each pairing exactly as written when moving cases.
        case  27: {
          if ("layout/dialog_parking_rules_0".equals(tag)) {
            return new DialogButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_parking_rules is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/dialog_rate_your_trip_0".equals(tag)) {
            return new RateRideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_your_trip is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/dialog_select_image_0".equals(tag)) {
            return new PhotoPickerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_image is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_activate_coupon_0".equals(tag)) {
            return new CouponButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activate_coupon is invalid. Received: " + tag);
        }
        // Cases 31, 33, 35, 45, 48 and 65 cover the *_payment fragment layouts. Each one
        // constructs its own distinct class, so changing one of those layouts affects only its own
        // case.
        case  31: {
          if ("layout/fragment_adyen_payment_0".equals(tag)) {
            return new AdyenWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adyen_payment is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_appeals_list_0".equals(tag)) {
            return new AppealsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appeals_list is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_assist_payment_0".equals(tag)) {
            return new AssistWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assist_payment is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_auth_code_0".equals(tag)) {
            return new AuthCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_code is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/fragment_bank_of_georgia_payment_0".equals(tag)) {
            return new WebPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_of_georgia_payment is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/fragment_bonuses_0".equals(tag)) {
            return new InviteBalanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bonuses is invalid. Received: " + tag);
        }
        // fragment_buy_subscription uses OrderFormBinding. The other subscription layouts at 49,
        // 66, 81, 91 and 93 each construct a different class, mostly with similar Subscription
        // names.
        case  37: {
          if ("layout/fragment_buy_subscription_0".equals(tag)) {
            return new OrderFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_subscription is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/fragment_chat_list_0".equals(tag)) {
            return new ChatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/fragment_cooperation_form_0".equals(tag)) {
            return new CooperationReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cooperation_form is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/fragment_cooperation_list_0".equals(tag)) {
            return new CooperationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cooperation_list is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        // fragment_events_details is built by EventItemBinding, while the list row
        // item_events_list at 77 uses AlertItemBinding. The class with the item-like name is the
        // one attached to the details layout.
        case  42: {
          if ("layout/fragment_events_details_0".equals(tag)) {
            return new EventItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_events_details is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/fragment_events_list_0".equals(tag)) {
            return new EventsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_events_list is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/fragment_faq_list_0".equals(tag)) {
            return new FaqListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq_list is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/fragment_fondy_payment_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fondy_payment is invalid. Received: " + tag);
        }
        // fragment_history_details takes RideDetailsBinding, the history list fragment at 47 takes
        // HistoryBinding, and its row layout at 79 takes HistoryItemBinding.
        case  46: {
          if ("layout/fragment_history_details_0".equals(tag)) {
            return new RideDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_details is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/fragment_history_list_0".equals(tag)) {
            return new HistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_list is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/fragment_liqpay_payment_0".equals(tag)) {
            return new LiqPayWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_liqpay_payment is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/fragment_my_subscriptions_0".equals(tag)) {
            return new SubscriptionsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_subscriptions is invalid. Received: " + tag);
        }
        // This is the last case of the first block. Like every case above it, it either returns or
        // throws, so a view for index 50 or lower never reaches the second block.
        case  50: {
          if ("layout/fragment_pay_debt_detail_0".equals(tag)) {
            return new PaymentCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_debt_detail is invalid. Received: " + tag);
        }
      }
    }
    // Only indices 51..94 reach this point, and always with a non-null tag. Example:
    // R.layout.fragment_ride maps to 62, matches no case above, passes this check, and is built at
    // case 62 when its tag is layout/fragment_ride_0.
    if(localizedLayoutId > 50) {
      // The tag read in the first block is out of scope here, so it is read from the view again.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Handles indices 51..94 with the same check-the-tag-then-construct shape as the first
      // switch. Each index from 51 to 94 has its own case below.
      switch(localizedLayoutId) {
        case  51: {
          if ("layout/fragment_payment_cards_0".equals(tag)) {
            return new PaymentCardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_cards is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/fragment_penalties_list_0".equals(tag)) {
            return new PenaltiesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_penalties_list is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/fragment_penalty_details_0".equals(tag)) {
            return new PenaltyFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_penalty_details is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/fragment_phone_number_0".equals(tag)) {
            return new PhoneNumberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_number is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/fragment_profile_menu_0".equals(tag)) {
            return new ProfileMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_menu is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/fragment_promotion_details_0".equals(tag)) {
            return new PromotionDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotion_details is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/fragment_promotions_list_0".equals(tag)) {
            return new PromotionsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotions_list is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/fragment_recharge_0".equals(tag)) {
            return new RechargeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/fragment_rent_start_0".equals(tag)) {
            return new VehicleRentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rent_start is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/fragment_report_form_0".equals(tag)) {
            return new ReportDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_form is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/fragment_report_list_0".equals(tag)) {
            return new ReportListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_list is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/fragment_ride_0".equals(tag)) {
            return new RideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ride is invalid. Received: " + tag);
        }
        // fragment_scan_camera gets BarcodeScannerBinding, fragment_scan_pin at 64 gets
        // PinBinding, and activity_scan at 16 uses SimpleFrameBindingImpl.
        case  63: {
          if ("layout/fragment_scan_camera_0".equals(tag)) {
            return new BarcodeScannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_camera is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/fragment_scan_pin_0".equals(tag)) {
            return new PinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_pin is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/fragment_stripe_payment_0".equals(tag)) {
            return new StripeWebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stripe_payment is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/fragment_subscriptions_by_type_0".equals(tag)) {
            return new SubscriptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscriptions_by_type is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new RideBalanceCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/fragment_wizard_0".equals(tag)) {
            return new OnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wizard is invalid. Received: " + tag);
        }
        // The include layout is resolved along the same path as top-level layouts. Its root must
        // carry layout/include_payment_method_layout_0 when it is bound through this method.
        case  69: {
          if ("layout/include_payment_method_layout_0".equals(tag)) {
            return new LabeledIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_payment_method_layout is invalid. Received: " + tag);
        }
        // Indices 70..94 are the item_ layouts. Each call constructs a new binding, so binding
        // many rows of one layout creates one object per view.
        case  70: {
          if ("layout/item_appeals_list_0".equals(tag)) {
            return new AppealItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appeals_list is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/item_change_payment_model_0".equals(tag)) {
            return new PaymentMethodBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_payment_model is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/item_chat_list_0".equals(tag)) {
            return new ChatMessageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_list is invalid. Received: " + tag);
        }
        // item_city and item_duration at 76 use RadioItemBinding3 and RadioItemBinding4. The digit
        // is part of each class name, so each case must keep its own digit.
        case  73: {
          if ("layout/item_city_0".equals(tag)) {
            return new RadioItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        // item_cooperation_category_list is built by ReportCategoryItemBindingImpl, while
        // item_report_category_list at 88 uses ReportCategoryItemBinding. The two cases differ
        // only by the Impl suffix of the class they construct.
        case  74: {
          if ("layout/item_cooperation_category_list_0".equals(tag)) {
            return new ReportCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cooperation_category_list is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/item_country_code_0".equals(tag)) {
            return new CountryCodeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_code is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/item_duration_0".equals(tag)) {
            return new RadioItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for item_duration is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/item_events_list_0".equals(tag)) {
            return new AlertItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_events_list is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/item_faq_list_0".equals(tag)) {
            return new FaqItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq_list is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/item_history_list_0".equals(tag)) {
            return new HistoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_list is invalid. Received: " + tag);
        }
        // item_menu is bound by CounterBinding and item_profile_menu at 84 by CardItemBinding.
        // Neither class name follows its layout name.
        case  80: {
          if ("layout/item_menu_0".equals(tag)) {
            return new CounterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/item_my_subscription_0".equals(tag)) {
            return new SubscriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_subscription is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/item_payment_model_0".equals(tag)) {
            return new PaymentCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_model is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/item_penalties_list_0".equals(tag)) {
            return new PenaltyItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_penalties_list is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/item_profile_menu_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_menu is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/item_promotions_list_0".equals(tag)) {
            return new PromotionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promotions_list is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/item_recharge_0".equals(tag)) {
            return new RechargeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/item_rent_hint_0".equals(tag)) {
            return new IconTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_hint is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/item_report_category_list_0".equals(tag)) {
            return new ReportCategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_category_list is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/item_report_photo_list_0".equals(tag)) {
            return new ReportPhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_photo_list is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/item_report_type_list_0".equals(tag)) {
            return new ReportTypeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_type_list is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/item_subscription_by_type_0".equals(tag)) {
            return new SubscriptionByTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription_by_type is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/item_subscription_vehicle_type_0".equals(tag)) {
            return new VehicleTypeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription_vehicle_type is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/item_vehicle_subscription_0".equals(tag)) {
            return new SubscriptionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_subscription is invalid. Received: " + tag);
        }
        // This is the last index. item_vehicle_type takes StatusBannerBinding, whereas
        // item_subscription_vehicle_type at 92 takes VehicleTypeItemBinding.
        case  94: {
          if ("layout/item_vehicle_type_0".equals(tag)) {
            return new StatusBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_type is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids that LAYOUT_IDS doesn't hold, because every case from 1 to 94 returns
    // or throws. Callers get null, not an exception, for such layouts.
    return null;
  }

  /**
   * Variant for a layout whose content is several root views. For a mapped layout it checks the
   * first view's tag, then returns null on every path that doesn't throw, so no binding object is
   * ever built from a view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The null and length checks run first so that views[0] is read only from a non-empty array.
    // An unmapped layoutId skips the tag check entirely, since LAYOUT_IDS.get returns 0 for it.
    if(views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0) {
      // Only the first element's tag is checked; the remaining views in the array are never
      // inspected.
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root tag such as layout/item_city_0 back into the resource id R.layout.item_city. It
   * is the inverse of the tag checks in getDataBinder and reads only InnerLayoutIdLookup, never
   * LAYOUT_IDS.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as an unknown tag, so callers cannot tell the two cases
    // apart from the return value.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initialiser. The 94-entry map is
    // therefore built on the first lookup, not when this class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers, so null is tested before unboxing. This turns a tag the map
    // lacks, such as layout/item_city_1, into 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR field id to the property name it was declared with, for example BR.viewModel to
   * viewModel. Any id that InnerBrLookup does not hold gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so an unknown localId produces null rather
    // than an exception.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Keeps the BR table in its own nested class, so the table is filled only when
   * convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 19 equals the number of entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // _all is stored like any ordinary property, so convertBrIdToString(BR._all) returns the
      // literal _all.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.appeal, "appeal");
      sKeys.put(BR.message, "message");
      sKeys.put(BR.event, "event");
      sKeys.put(BR.history, "history");
      // Keys are the int constants from org.gotrend.BR. If two of them shared a value, the later
      // put would replace the earlier name.
      sKeys.put(BR.enabled, "enabled");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.badgeCount, "badgeCount");
      sKeys.put(BR.subtitle, "subtitle");
      sKeys.put(BR.paymentMethod, "paymentMethod");
      sKeys.put(BR.iconResId, "iconResId");
      sKeys.put(BR.penalty, "penalty");
      sKeys.put(BR.promotion, "promotion");
      sKeys.put(BR.secondaryModel, "secondaryModel");
      sKeys.put(BR.itemModel, "itemModel");
      sKeys.put(BR.report, "report");
      sKeys.put(BR.subscription, "subscription");
      sKeys.put(BR.option, "option");
      // Each value is spelled exactly like its BR field name. viewModel is the last of the 19
      // entries.
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against, and values are the R.layout
   * ids that LAYOUT_IDS turns into indices. A layout added to one table needs an entry in the
   * other and its own case in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 94 is an initial capacity hint, not a limit. HashMap rounds it up to 128 buckets, which hold
     * these 94 entries under the default 0.75 load factor without resizing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(94);

    static {
      // Each key is the layout name with the layout/ prefix and _0 suffix, identical to the
      // literal in the matching getDataBinder case. A misspelled key would still load, but
      // getLayoutId would return 0 for the real tag.
      sKeys.put("layout/activity_cooperation_0", R.layout.activity_cooperation);
      sKeys.put("layout/activity_create_your_profile_0", R.layout.activity_create_your_profile);
      sKeys.put("layout/activity_enter_new_email_0", R.layout.activity_enter_new_email);
      sKeys.put("layout/activity_events_0", R.layout.activity_events);
      sKeys.put("layout/activity_finish_ride_0", R.layout.activity_finish_ride);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_menu_0", R.layout.activity_menu);
      sKeys.put("layout/activity_pay_debt_0", R.layout.activity_pay_debt);
      sKeys.put("layout/activity_penalties_0", R.layout.activity_penalties);
      sKeys.put("layout/activity_phone_number_validation_0", R.layout.activity_phone_number_validation);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_promotions_0", R.layout.activity_promotions);
      sKeys.put("layout/activity_rent_0", R.layout.activity_rent);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_select_location_0", R.layout.activity_select_location);
      sKeys.put("layout/activity_support_0", R.layout.activity_support);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_wizard_0", R.layout.activity_wizard);
      // HashMap.put replaces the value on a repeated key, so if two layouts ever produced the same
      // tag string, only the later resource id would be returned.
      sKeys.put("layout/dialog_bicycle_finish_ride_0", R.layout.dialog_bicycle_finish_ride);
      sKeys.put("layout/dialog_change_avatar_0", R.layout.dialog_change_avatar);
      sKeys.put("layout/dialog_change_payment_method_0", R.layout.dialog_change_payment_method);
      sKeys.put("layout/dialog_country_code_0", R.layout.dialog_country_code);
      sKeys.put("layout/dialog_finish_ride_0", R.layout.dialog_finish_ride);
      sKeys.put("layout/dialog_force_finish_ride_0", R.layout.dialog_force_finish_ride);
      sKeys.put("layout/dialog_parking_rules_0", R.layout.dialog_parking_rules);
      sKeys.put("layout/dialog_rate_your_trip_0", R.layout.dialog_rate_your_trip);
      sKeys.put("layout/dialog_select_image_0", R.layout.dialog_select_image);
      sKeys.put("layout/fragment_activate_coupon_0", R.layout.fragment_activate_coupon);
      sKeys.put("layout/fragment_adyen_payment_0", R.layout.fragment_adyen_payment);
      sKeys.put("layout/fragment_appeals_list_0", R.layout.fragment_appeals_list);
      sKeys.put("layout/fragment_assist_payment_0", R.layout.fragment_assist_payment);
      sKeys.put("layout/fragment_auth_code_0", R.layout.fragment_auth_code);
      sKeys.put("layout/fragment_bank_of_georgia_payment_0", R.layout.fragment_bank_of_georgia_payment);
      sKeys.put("layout/fragment_bonuses_0", R.layout.fragment_bonuses);
      sKeys.put("layout/fragment_buy_subscription_0", R.layout.fragment_buy_subscription);
      sKeys.put("layout/fragment_chat_list_0", R.layout.fragment_chat_list);
      sKeys.put("layout/fragment_cooperation_form_0", R.layout.fragment_cooperation_form);
      sKeys.put("layout/fragment_cooperation_list_0", R.layout.fragment_cooperation_list);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_events_details_0", R.layout.fragment_events_details);
      sKeys.put("layout/fragment_events_list_0", R.layout.fragment_events_list);
      sKeys.put("layout/fragment_faq_list_0", R.layout.fragment_faq_list);
      sKeys.put("layout/fragment_fondy_payment_0", R.layout.fragment_fondy_payment);
      sKeys.put("layout/fragment_history_details_0", R.layout.fragment_history_details);
      sKeys.put("layout/fragment_history_list_0", R.layout.fragment_history_list);
      sKeys.put("layout/fragment_liqpay_payment_0", R.layout.fragment_liqpay_payment);
      sKeys.put("layout/fragment_my_subscriptions_0", R.layout.fragment_my_subscriptions);
      sKeys.put("layout/fragment_pay_debt_detail_0", R.layout.fragment_pay_debt_detail);
      // Order has no effect on lookups here. The entries only follow the 1..94 order of
      // LAYOUT_IDS, and in that table too the explicit number, not the position, selects the case.
      sKeys.put("layout/fragment_payment_cards_0", R.layout.fragment_payment_cards);
      sKeys.put("layout/fragment_penalties_list_0", R.layout.fragment_penalties_list);
      sKeys.put("layout/fragment_penalty_details_0", R.layout.fragment_penalty_details);
      sKeys.put("layout/fragment_phone_number_0", R.layout.fragment_phone_number);
      sKeys.put("layout/fragment_profile_menu_0", R.layout.fragment_profile_menu);
      sKeys.put("layout/fragment_promotion_details_0", R.layout.fragment_promotion_details);
      sKeys.put("layout/fragment_promotions_list_0", R.layout.fragment_promotions_list);
      sKeys.put("layout/fragment_recharge_0", R.layout.fragment_recharge);
      sKeys.put("layout/fragment_rent_start_0", R.layout.fragment_rent_start);
      sKeys.put("layout/fragment_report_form_0", R.layout.fragment_report_form);
      sKeys.put("layout/fragment_report_list_0", R.layout.fragment_report_list);
      sKeys.put("layout/fragment_ride_0", R.layout.fragment_ride);
      sKeys.put("layout/fragment_scan_camera_0", R.layout.fragment_scan_camera);
      sKeys.put("layout/fragment_scan_pin_0", R.layout.fragment_scan_pin);
      sKeys.put("layout/fragment_stripe_payment_0", R.layout.fragment_stripe_payment);
      sKeys.put("layout/fragment_subscriptions_by_type_0", R.layout.fragment_subscriptions_by_type);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/fragment_wizard_0", R.layout.fragment_wizard);
      sKeys.put("layout/include_payment_method_layout_0", R.layout.include_payment_method_layout);
      sKeys.put("layout/item_appeals_list_0", R.layout.item_appeals_list);
      sKeys.put("layout/item_change_payment_model_0", R.layout.item_change_payment_model);
      sKeys.put("layout/item_chat_list_0", R.layout.item_chat_list);
      sKeys.put("layout/item_city_0", R.layout.item_city);
      sKeys.put("layout/item_cooperation_category_list_0", R.layout.item_cooperation_category_list);
      sKeys.put("layout/item_country_code_0", R.layout.item_country_code);
      sKeys.put("layout/item_duration_0", R.layout.item_duration);
      sKeys.put("layout/item_events_list_0", R.layout.item_events_list);
      sKeys.put("layout/item_faq_list_0", R.layout.item_faq_list);
      sKeys.put("layout/item_history_list_0", R.layout.item_history_list);
      sKeys.put("layout/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/item_my_subscription_0", R.layout.item_my_subscription);
      sKeys.put("layout/item_payment_model_0", R.layout.item_payment_model);
      sKeys.put("layout/item_penalties_list_0", R.layout.item_penalties_list);
      sKeys.put("layout/item_profile_menu_0", R.layout.item_profile_menu);
      sKeys.put("layout/item_promotions_list_0", R.layout.item_promotions_list);
      sKeys.put("layout/item_recharge_0", R.layout.item_recharge);
      sKeys.put("layout/item_rent_hint_0", R.layout.item_rent_hint);
      sKeys.put("layout/item_report_category_list_0", R.layout.item_report_category_list);
      sKeys.put("layout/item_report_photo_list_0", R.layout.item_report_photo_list);
      sKeys.put("layout/item_report_type_list_0", R.layout.item_report_type_list);
      sKeys.put("layout/item_subscription_by_type_0", R.layout.item_subscription_by_type);
      sKeys.put("layout/item_subscription_vehicle_type_0", R.layout.item_subscription_vehicle_type);
      sKeys.put("layout/item_vehicle_subscription_0", R.layout.item_vehicle_subscription);
      // This is the last of the 94 keys. getLayoutId("layout/item_vehicle_type_0") returns
      // R.layout.item_vehicle_type, and getDataBinder with that id and tag builds a
      // StatusBannerBinding through index 94.
      sKeys.put("layout/item_vehicle_type_0", R.layout.item_vehicle_type);
    }
  }
}
