/*
 * Resolves an inflated layout to its binding object. getDataBinder turns a layout resource id into
 * a local number from 1 to 86 through layoutIdMap and checks that the root view has a tag. It then
 * hands numbers 1 to 50 to bindFirstGroup and 51 to 86 to bindSecondGroup. In each group method,
 * every case compares the tag with the expected string for its layout and either constructs one
 * binding class from the component and view or throws IllegalArgumentException. layoutIdMap is
 * filled once in the static initializer and only read afterwards, so the map values and the case
 * labels must stay in step. Layout ids missing from the map yield null, collectDependencies
 * supplies two further mappers, and the array-of-views overload checks the first view's tag but
 * builds no binding.
 */
package com.taldeza.va;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldeza.tawVitality.R;
import com.taldeza.va.binding.OnboardingCirclesBinding;
import com.taldeza.va.binding.PurchaseDetailBinding;
import com.taldeza.va.binding.ContainerBinding;
import com.taldeza.va.binding.OnboardingBinding;
import com.taldeza.va.binding.FitnessBinding;
import com.taldeza.va.binding.QualifyingBinding;
import com.taldeza.va.binding.MainRecyclerBinding;
import com.taldeza.va.binding.ScreeningBinding;
import com.taldeza.va.binding.ActiveRewardsOnboardingBinding;
import com.taldeza.va.binding.FitnessDetailsBinding;
import com.taldeza.va.binding.InputFormBinding;
import com.taldeza.va.binding.PdfBinding;
import com.taldeza.va.binding.WebAgreeBinding;
import com.taldeza.va.binding.RecyclerBinding;
import com.taldeza.va.binding.TextDetailsBinding;
import com.taldeza.va.binding.SwipeRefreshBinding;
import com.taldeza.va.binding.CashbackLandingBindingImpl;
import com.taldeza.va.binding.PersonalDetailsBindingImpl;
import com.taldeza.va.binding.RecyclerViewBindingImpl;
import com.taldeza.va.binding.MainRecyclerBindingImpl;
import com.taldeza.va.binding.StressorLearnMoreBindingImpl;
import com.taldeza.va.binding.MainListBindingImpl;
import com.taldeza.va.binding.DeviceCashbackLandingBinding;
import com.taldeza.va.binding.ActivityPointsBinding;
import com.taldeza.va.binding.MainRecyclerScreenBinding;
import com.taldeza.va.binding.MembershipPassInfoBinding;
import com.taldeza.va.binding.HealthActionsBinding;
import com.taldeza.va.binding.MainRecyclerRelativeBinding;
import com.taldeza.va.binding.ActivityActiveRewardsOnboardingBinding;
import com.taldeza.va.binding.ActivityDeviceCashbackOnboardingBinding;
import com.taldeza.va.binding.ActivityPointsMonitorEntryDetailBinding;
import com.taldeza.va.binding.ActivityVhcHealthCarePdfBinding;
import com.taldeza.va.binding.ActivityWdInformativeBinding;
import com.taldeza.va.binding.SvActivitySnvDescriptionsBinding;
import com.taldeza.va.binding.ActivityActiveRewardsRewardslistBinding;
import com.taldeza.va.binding.ActivityPreviousCashbackDetailsBinding;
import com.taldeza.va.binding.ActivityVhcHealthMeasurementsBinding;
import com.taldeza.va.binding.ActivityWdOnboardingBinding;
import com.taldeza.va.binding.SvActivitySnvScreeningsBinding;
import com.taldeza.va.binding.ActivityBaseConfirmationScreenBinding;
import com.taldeza.va.binding.ActivityFeedbackBinding;
import com.taldeza.va.binding.ActivityPrivacyPreferencesBinding;
import com.taldeza.va.binding.ActivityVhcHelpBinding;
import com.taldeza.va.binding.DcCashbackEarnedBreakdownItemBinding;
import com.taldeza.va.binding.TitleBindingImpl;
import com.taldeza.va.binding.ChangePasswordBindingImpl;
import com.taldeza.va.binding.VoucherDetailsBindingImpl;
import com.taldeza.va.binding.ContainerBindingImpl;
import com.taldeza.va.binding.RecyclerListBindingImpl;
import com.taldeza.va.binding.CashbackDetailsBindingImpl;
import com.taldeza.va.binding.PreferenceBindingImpl;
import com.taldeza.va.binding.FitnessTimeBindingImpl;
import com.taldeza.va.binding.SAndVHelpBindingImpl;
import com.taldeza.va.binding.OnboardingBindingImpl;
import com.taldeza.va.binding.SecondRecyclerBindingImpl;
import com.taldeza.va.binding.HelpContentBindingImpl;
import com.taldeza.va.binding.SnvToolbarBindingImpl;
import com.taldeza.va.binding.RelativeCoordinatorBindingImpl;
import com.taldeza.va.binding.SecondRecyclerListBindingImpl;
import com.taldeza.va.binding.HelpFeedbackBinding;
import com.taldeza.va.binding.RecyclerContentBinding;
import com.taldeza.va.binding.MyHealthContentBinding;
import com.taldeza.va.binding.DeviceCashbackBinding;
import com.taldeza.va.binding.PreferencesBinding;
import com.taldeza.va.binding.SimpleRecyclerBinding;
import com.taldeza.va.binding.ProofDetailsBinding;
import com.taldeza.va.binding.CashbackBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and overrides both getDataBinder overloads and
 * collectDependencies; it holds no instance state, so every instance behaves the same and all
 * lookups go through the static layoutIdMap.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps R.layout resource ids to local numbers 1 to 86. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder reads 0 as "not one of these layouts", so 0 must never be used
   * as a local number. The capacity of 86 matches the number of puts below, and adding more
   * entries still works because the array grows.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(86);

  static {
    // Local numbers run from 1 to 86 with no gaps, in the listed order, and each must equal a case
    // label in bindFirstGroup or bindSecondGroup. A new layout numbered 87 needs a put here and a
    // case 87 in bindSecondGroup, because (87 - 1) / 50 = 1. From 101 on, (101 - 1) / 50 = 2 would
    // need a third group method and a case 2 in getDataBinder, or the lookup returns null.
    layoutIdMap.put(R.layout.activity_active_rewards_activated, 1);
        layoutIdMap.put(R.layout.activity_active_rewards_help, 2);
        layoutIdMap.put(R.layout.activity_active_rewards_landing, 3);
        layoutIdMap.put(R.layout.activity_active_rewards_learn_more, 4);
        layoutIdMap.put(R.layout.activity_active_rewards_monthly_activity, 5);
        layoutIdMap.put(R.layout.activity_active_rewards_onboarding, 6);
        layoutIdMap.put(R.layout.activity_active_rewards_rewardslist, 7);
        layoutIdMap.put(R.layout.activity_base_confirmation_screen, 8);
        layoutIdMap.put(R.layout.activity_change_password, 9);
        layoutIdMap.put(R.layout.activity_communication_preferences, 10);
        layoutIdMap.put(R.layout.activity_content_help, 11);
        layoutIdMap.put(R.layout.activity_dc_earned_container, 12);
        layoutIdMap.put(R.layout.activity_dc_learn_more, 13);
        layoutIdMap.put(R.layout.activity_dc_purchase_detail, 14);
        layoutIdMap.put(R.layout.activity_dc_qualifying_devices, 15);
        layoutIdMap.put(R.layout.activity_device_cashback_device_detail, 16);
        layoutIdMap.put(R.layout.activity_device_cashback_earned_detail, 17);
        layoutIdMap.put(R.layout.activity_device_cashback_landing, 18);
        layoutIdMap.put(R.layout.activity_device_cashback_onboarding, 19);
        layoutIdMap.put(R.layout.activity_events_feed, 20);
        layoutIdMap.put(R.layout.activity_feedback, 21);
        layoutIdMap.put(R.layout.activity_gym_partner_display_voucher, 22);
        layoutIdMap.put(R.layout.activity_gym_partner_landing, 23);
        layoutIdMap.put(R.layout.activity_gym_partner_otpactivity, 24);
        layoutIdMap.put(R.layout.activity_gym_partner_redeem_voucher, 25);
        layoutIdMap.put(R.layout.activity_home, 26);
        layoutIdMap.put(R.layout.activity_how_to_track_cashback, 27);
        layoutIdMap.put(R.layout.activity_language_preference, 28);
        layoutIdMap.put(R.layout.activity_learn_more, 29);
        layoutIdMap.put(R.layout.activity_membership_pass, 30);
        layoutIdMap.put(R.layout.activity_membership_pass_help, 31);
        layoutIdMap.put(R.layout.activity_myhealth_tips_more_results, 32);
        layoutIdMap.put(R.layout.activity_ofe_add_weblink_proof, 33);
        layoutIdMap.put(R.layout.activity_ofe_claim_points, 34);
        layoutIdMap.put(R.layout.activity_ofe_distance, 35);
        layoutIdMap.put(R.layout.activity_ofe_fitness, 36);
        layoutIdMap.put(R.layout.activity_ofe_fitness_details, 37);
        layoutIdMap.put(R.layout.activity_ofe_history, 38);
        layoutIdMap.put(R.layout.activity_ofe_landing, 39);
        layoutIdMap.put(R.layout.activity_ofe_search_event_type, 40);
        layoutIdMap.put(R.layout.activity_participating_partner_detail, 41);
        layoutIdMap.put(R.layout.activity_pdfactivation_barcode, 42);
        layoutIdMap.put(R.layout.activity_personal_details, 43);
        layoutIdMap.put(R.layout.activity_points_monitor, 44);
        layoutIdMap.put(R.layout.activity_points_monitor_entry_detail, 45);
        layoutIdMap.put(R.layout.activity_previous_cashback_details, 46);
        layoutIdMap.put(R.layout.activity_privacy_preferences, 47);
        layoutIdMap.put(R.layout.activity_profile, 48);
        layoutIdMap.put(R.layout.activity_screenings_and_vaccinations_help, 49);
        layoutIdMap.put(R.layout.activity_screenings_and_vaccinations_onboarding, 50);
        layoutIdMap.put(R.layout.activity_search_results, 51);
        layoutIdMap.put(R.layout.activity_security_preferences, 52);
        layoutIdMap.put(R.layout.activity_settings, 53);
        layoutIdMap.put(R.layout.activity_snv_onboarding, 54);
        layoutIdMap.put(R.layout.activity_terms_and_conditions, 55);
        layoutIdMap.put(R.layout.activity_vhc_capture_results, 56);
        layoutIdMap.put(R.layout.activity_vhc_health_attribute_detail, 57);
        layoutIdMap.put(R.layout.activity_vhc_health_care_pdf, 58);
        layoutIdMap.put(R.layout.activity_vhc_health_measurements, 59);
        layoutIdMap.put(R.layout.activity_vhc_help, 60);
        layoutIdMap.put(R.layout.activity_vhc_learn_more_item_detail, 61);
        layoutIdMap.put(R.layout.activity_vhc_onboarding, 62);
        layoutIdMap.put(R.layout.activity_vhc_participating_partners, 63);
        layoutIdMap.put(R.layout.activity_vhc_summary, 64);
        layoutIdMap.put(R.layout.activity_vhr_landing, 65);
        layoutIdMap.put(R.layout.activity_vhr_onboarding, 66);
        layoutIdMap.put(R.layout.activity_vhr_onboarding_2, 67);
        layoutIdMap.put(R.layout.activity_vitality_age, 68);
        layoutIdMap.put(R.layout.activity_vitality_age_learnmore, 69);
        layoutIdMap.put(R.layout.activity_vitality_number, 70);
        layoutIdMap.put(R.layout.activity_wd_informative, 71);
        layoutIdMap.put(R.layout.activity_wd_onboarding, 72);
        layoutIdMap.put(R.layout.dc_cashback_earned_breakdown_item, 73);
        layoutIdMap.put(R.layout.device_cashback_monthly_activity_item, 74);
        layoutIdMap.put(R.layout.dynamic_learn_more_activity, 75);
        layoutIdMap.put(R.layout.mwb_activity_learn_more, 76);
        layoutIdMap.put(R.layout.myhealth_card, 77);
        layoutIdMap.put(R.layout.ofe_add_proof_landing, 78);
        layoutIdMap.put(R.layout.ofe_fitness_events_item, 79);
        layoutIdMap.put(R.layout.ofe_fitness_events_item_details, 80);
        layoutIdMap.put(R.layout.previous_cashback_items, 81);
        layoutIdMap.put(R.layout.stressor_activity_learn_more, 82);
        layoutIdMap.put(R.layout.sv_activity_health_actions, 83);
        layoutIdMap.put(R.layout.sv_activity_snv_descriptions, 84);
        layoutIdMap.put(R.layout.sv_activity_snv_screenings, 85);
        // The last entry, 86, is the highest number and is matched by the final case of
        // bindSecondGroup; keys are resource ids, so two puts with the same R.layout id would
        // leave only the later value.
        layoutIdMap.put(R.layout.view_dc_qualifying_device_item, 86);
  }

  /**
   * Handles local numbers 1 to 50. getDataBinder has already rejected a null tag, so only the
   * tag's content is checked here. Each call constructs a new binding object from the component
   * and root view passed in.
   */
  private final ViewDataBinding bindFirstGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Every case has the same shape: the tag must equal "layout/" plus the layout name plus
      // "_0", compared with String.equals, so a tag that is not a String, or one naming another
      // layout, fails. For example, a view tagged "layout/activity_active_rewards_activated_0"
      // under local number 1 gets an OnboardingCirclesBinding, while the same view reaching case 2
      // would throw.
      case  1: {
        if ("layout/activity_active_rewards_activated_0".equals(tag)) {
          return new OnboardingCirclesBinding(component, view);
        }
        // Throwing here instead of returning null makes a mismatch between the view and the
        // requested layout id fail at bind time, and the message appends the tag that was actually
        // found.
        throw new IllegalArgumentException("The tag for activity_active_rewards_activated is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_active_rewards_help_0".equals(tag)) {
          // Referenced by its fully qualified name because ContentBinding is not among the
          // imports; the same holds for the other com.taldeza.va.binding names written out in full
          // below.
          return new com.taldeza.va.binding.ContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_rewards_help is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_active_rewards_landing_0".equals(tag)) {
          return new SwipeRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_rewards_landing is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_active_rewards_learn_more_0".equals(tag)) {
          return new MainListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_rewards_learn_more is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_active_rewards_monthly_activity_0".equals(tag)) {
          return new MainRecyclerRelativeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_rewards_monthly_activity is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_active_rewards_onboarding_0".equals(tag)) {
          return new ActivityActiveRewardsOnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_rewards_onboarding is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_active_rewards_rewardslist_0".equals(tag)) {
          return new ActivityActiveRewardsRewardslistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_rewards_rewardslist is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_base_confirmation_screen_0".equals(tag)) {
          return new ActivityBaseConfirmationScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_confirmation_screen is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_communication_preferences_0".equals(tag)) {
          // PreferenceBindingImpl serves activity_communication_preferences, while
          // activity_language_preference in case 28 gets the separate class PreferenceBinding. The
          // names differ only by the suffix, so check which one a layout expects before editing
          // either case.
          return new PreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_communication_preferences is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_content_help_0".equals(tag)) {
          return new HelpContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_content_help is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_dc_earned_container_0".equals(tag)) {
          return new CashbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dc_earned_container is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_dc_learn_more_0".equals(tag)) {
          return new DeviceCashbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dc_learn_more is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_dc_purchase_detail_0".equals(tag)) {
          return new PurchaseDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dc_purchase_detail is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_dc_qualifying_devices_0".equals(tag)) {
          return new QualifyingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dc_qualifying_devices is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_device_cashback_device_detail_0".equals(tag)) {
          return new InputFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_cashback_device_detail is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_device_cashback_earned_detail_0".equals(tag)) {
          // activity_device_cashback_earned_detail is bound to CashbackLandingBindingImpl, whereas
          // the landing layout in case 18 uses DeviceCashbackLandingBinding. Class names here do
          // not follow the layout names, so the case label, not the class name, decides which
          // layout a binding serves.
          return new CashbackLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_cashback_earned_detail is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_device_cashback_landing_0".equals(tag)) {
          return new DeviceCashbackLandingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_cashback_landing is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_device_cashback_onboarding_0".equals(tag)) {
          return new ActivityDeviceCashbackOnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_cashback_onboarding is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_events_feed_0".equals(tag)) {
          return new com.taldeza.va.binding.ActivityEventsFeedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_events_feed is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_gym_partner_display_voucher_0".equals(tag)) {
          return new VoucherDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gym_partner_display_voucher is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_gym_partner_landing_0".equals(tag)) {
          return new FitnessTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gym_partner_landing is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_gym_partner_otpactivity_0".equals(tag)) {
          return new com.taldeza.va.binding.PinRedeemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gym_partner_otpactivity is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_gym_partner_redeem_voucher_0".equals(tag)) {
          return new com.taldeza.va.binding.VoucherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gym_partner_redeem_voucher is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_home_0".equals(tag)) {
          // activity_home yields NavigationDrawerBindingImpl; as elsewhere, the binding class is
          // fixed per case and shares no name with its layout.
          return new com.taldeza.va.binding.NavigationDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_how_to_track_cashback_0".equals(tag)) {
          return new com.taldeza.va.binding.DeviceCashbackTrackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_how_to_track_cashback is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_language_preference_0".equals(tag)) {
          return new com.taldeza.va.binding.PreferenceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language_preference is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_learn_more_0".equals(tag)) {
          return new com.taldeza.va.binding.ButtonListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learn_more is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_membership_pass_0".equals(tag)) {
          return new com.taldeza.va.binding.MembershipDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_membership_pass is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_membership_pass_help_0".equals(tag)) {
          return new com.taldeza.va.binding.MembershipPassBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_membership_pass_help is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_myhealth_tips_more_results_0".equals(tag)) {
          return new com.taldeza.va.binding.ActivityMyhealthTipsMoreResultsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_myhealth_tips_more_results is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_ofe_add_weblink_proof_0".equals(tag)) {
          return new com.taldeza.va.binding.ActivityOfeAddWeblinkProofBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ofe_add_weblink_proof is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_ofe_claim_points_0".equals(tag)) {
          return new com.taldeza.va.binding.ActivityOfeClaimPointsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ofe_claim_points is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_ofe_distance_0".equals(tag)) {
          // RecyclerBindingImpl, used for activity_ofe_distance, is a different class from
          // RecyclerBinding, which bindSecondGroup uses for activity_vitality_age in case 68.
          return new com.taldeza.va.binding.RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ofe_distance is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_ofe_fitness_0".equals(tag)) {
          return new com.taldeza.va.binding.FitnessLandingSuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ofe_fitness is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_ofe_fitness_details_0".equals(tag)) {
          return new com.taldeza.va.binding.PointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ofe_fitness_details is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_ofe_history_0".equals(tag)) {
          return new com.taldeza.va.binding.HistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ofe_history is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_ofe_landing_0".equals(tag)) {
          return new com.taldeza.va.binding.OfeActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ofe_landing is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_ofe_search_event_type_0".equals(tag)) {
          return new com.taldeza.va.binding.FrameContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ofe_search_event_type is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_participating_partner_detail_0".equals(tag)) {
          // MainRecyclerBinding serves activity_participating_partner_detail, while
          // MainRecyclerBindingImpl in case 69 serves activity_vitality_age_learnmore instead.
          return new MainRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_participating_partner_detail is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_pdfactivation_barcode_0".equals(tag)) {
          return new PdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdfactivation_barcode is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_personal_details_0".equals(tag)) {
          return new PersonalDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_details is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_points_monitor_0".equals(tag)) {
          return new ActivityPointsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points_monitor is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_points_monitor_entry_detail_0".equals(tag)) {
          return new ActivityPointsMonitorEntryDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points_monitor_entry_detail is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_previous_cashback_details_0".equals(tag)) {
          return new ActivityPreviousCashbackDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_previous_cashback_details is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_privacy_preferences_0".equals(tag)) {
          return new ActivityPrivacyPreferencesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_preferences is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_profile_0".equals(tag)) {
          // activity_profile gets ContainerBindingImpl, while activity_settings in case 53 gets
          // the unsuffixed ContainerBinding.
          return new ContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_screenings_and_vaccinations_help_0".equals(tag)) {
          return new SAndVHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_screenings_and_vaccinations_help is invalid. Received: " + tag);
      }
      // Case 50 is the last number this method covers, since (50 - 1) / 50 = 0; number 51 gives
      // (51 - 1) / 50 = 1 and is handled by bindSecondGroup instead.
      case  50: {
        if ("layout/activity_screenings_and_vaccinations_onboarding_0".equals(tag)) {
          return new SnvToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_screenings_and_vaccinations_onboarding is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here. getDataBinder sends only 1 to 50 to this method
    // and each of those has a case, so calls from that caller always end in a return or a throw
    // above.
    return null;
  }

  /**
   * Handles local numbers 51 to 86 with the same tag rule as bindFirstGroup. getDataBinder would
   * also route numbers 87 to 100 here, but those have no case and fall through to null.
   */
  private final ViewDataBinding bindSecondGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // activity_search_results is bound to HelpFeedbackBinding; as in the first group, the class
      // chosen does not echo the layout name.
      case  51: {
        if ("layout/activity_search_results_0".equals(tag)) {
          return new HelpFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_results is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_security_preferences_0".equals(tag)) {
          return new PreferencesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_security_preferences is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_settings_0".equals(tag)) {
          // ContainerBinding, without the suffix, serves activity_settings; compare case 48, which
          // uses ContainerBindingImpl.
          return new ContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_snv_onboarding_0".equals(tag)) {
          return new ScreeningBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_snv_onboarding is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_terms_and_conditions_0".equals(tag)) {
          return new WebAgreeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_and_conditions is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_vhc_capture_results_0".equals(tag)) {
          return new RecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vhc_capture_results is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_vhc_health_attribute_detail_0".equals(tag)) {
          return new MainRecyclerScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vhc_health_attribute_detail is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_vhc_health_care_pdf_0".equals(tag)) {
          return new ActivityVhcHealthCarePdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vhc_health_care_pdf is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_vhc_health_measurements_0".equals(tag)) {
          return new ActivityVhcHealthMeasurementsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vhc_health_measurements is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_vhc_help_0".equals(tag)) {
          return new ActivityVhcHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vhc_help is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_vhc_learn_more_item_detail_0".equals(tag)) {
          return new RecyclerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vhc_learn_more_item_detail is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_vhc_onboarding_0".equals(tag)) {
          // OnboardingBindingImpl serves activity_vhc_onboarding, and the unsuffixed
          // OnboardingBinding in case 67 serves activity_vhr_onboarding_2.
          return new OnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vhc_onboarding is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_vhc_participating_partners_0".equals(tag)) {
          return new RelativeCoordinatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vhc_participating_partners is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_vhc_summary_0".equals(tag)) {
          return new RecyclerContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vhc_summary is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_vhr_landing_0".equals(tag)) {
          return new SimpleRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vhr_landing is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_vhr_onboarding_0".equals(tag)) {
          // activity_vhr_onboarding gets ActiveRewardsOnboardingBinding, which is a different
          // class from ActivityActiveRewardsOnboardingBinding, used for
          // activity_active_rewards_onboarding in case 6.
          return new ActiveRewardsOnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vhr_onboarding is invalid. Received: " + tag);
      }
      case  67: {
        // The "_0" suffix is appended after the full layout name even when the name already ends
        // in a digit, so activity_vhr_onboarding_2 expects "layout/activity_vhr_onboarding_2_0".
        // The shorter tag "layout/activity_vhr_onboarding_0" belongs to case 66 and would throw
        // here.
        if ("layout/activity_vhr_onboarding_2_0".equals(tag)) {
          return new OnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vhr_onboarding_2 is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_vitality_age_0".equals(tag)) {
          return new RecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vitality_age is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_vitality_age_learnmore_0".equals(tag)) {
          return new MainRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vitality_age_learnmore is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/activity_vitality_number_0".equals(tag)) {
          // activity_vitality_number uses MembershipPassInfoBinding, while the membership pass
          // layouts in cases 30 and 31 use MembershipDetailsBindingImpl and MembershipPassBinding.
          return new MembershipPassInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vitality_number is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_wd_informative_0".equals(tag)) {
          return new ActivityWdInformativeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wd_informative is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_wd_onboarding_0".equals(tag)) {
          return new ActivityWdOnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wd_onboarding is invalid. Received: " + tag);
      }
      // Layout names from here on lack the activity_ prefix. The lookup and tag rule are the same
      // for them, so an item or card view passed in must carry its own layout tag too.
      case  73: {
        if ("layout/dc_cashback_earned_breakdown_item_0".equals(tag)) {
          return new DcCashbackEarnedBreakdownItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dc_cashback_earned_breakdown_item is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/device_cashback_monthly_activity_item_0".equals(tag)) {
          return new CashbackDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_cashback_monthly_activity_item is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/dynamic_learn_more_activity_0".equals(tag)) {
          return new SecondRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_learn_more_activity is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/mwb_activity_learn_more_0".equals(tag)) {
          return new SecondRecyclerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mwb_activity_learn_more is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/myhealth_card_0".equals(tag)) {
          return new MyHealthContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for myhealth_card is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/ofe_add_proof_landing_0".equals(tag)) {
          return new ProofDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ofe_add_proof_landing is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/ofe_fitness_events_item_0".equals(tag)) {
          return new FitnessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ofe_fitness_events_item is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/ofe_fitness_events_item_details_0".equals(tag)) {
          return new FitnessDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ofe_fitness_events_item_details is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/previous_cashback_items_0".equals(tag)) {
          return new TextDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for previous_cashback_items is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/stressor_activity_learn_more_0".equals(tag)) {
          return new StressorLearnMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stressor_activity_learn_more is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/sv_activity_health_actions_0".equals(tag)) {
          return new HealthActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sv_activity_health_actions is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/sv_activity_snv_descriptions_0".equals(tag)) {
          return new SvActivitySnvDescriptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sv_activity_snv_descriptions is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/sv_activity_snv_screenings_0".equals(tag)) {
          return new SvActivitySnvScreeningsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sv_activity_snv_screenings is invalid. Received: " + tag);
      }
      // Case 86 is the highest number in layoutIdMap and the last case; (86 - 1) / 50 = 1 confirms
      // it belongs in this method.
      case  86: {
        if ("layout/view_dc_qualifying_device_item_0".equals(tag)) {
          return new TitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dc_qualifying_device_item is invalid. Received: " + tag);
      }
    }
    // Works like the fall-through in bindFirstGroup. Every number from 51 to 86 has a case, so
    // this line is reached only if a number is added to layoutIdMap without a matching case here.
    return null;
  }

  /**
   * Lists further mappers for the data binding library to merge with this one. getDataBinder
   * returns null for layouts that are not in layoutIdMap, which leaves those layouts to these
   * mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added. The list is built fresh on each call, so a caller
    // may keep or change it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the data binding library's base adapters package, created with its no-argument
    // constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the com.taldeza.va.base package. It shares the simple name DataBinderMapperImpl
    // with this class, so it must be written fully qualified to refer to the other class.
    result.add(new com.taldeza.va.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a single root view. The layout resource id picks the local number, the number
   * picks the group method, and the group method checks the view's tag and builds the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put, for example a layout handled by
    // another mapper, so an unknown id yields 0 rather than an exception.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only positive numbers are real entries; the 0 default skips the tag read and falls through
    // to the null return below.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in; the group methods compare it with the
      // "layout/<name>_0" string for the matched case.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is rejected here with a plain RuntimeException before any group method
        // runs, so the per-case IllegalArgumentException only reports tags that are present but
        // wrong.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50, one binder method per group
      switch((localizedLayoutId - 1) / 50) {
        // Local number 1 gives (1 - 1) / 50 = 0 and number 50 gives 49 / 50 = 0, so both go to
        // bindFirstGroup.
        case 0: {
          return bindFirstGroup(component, view, localizedLayoutId, tag);
        }
        // Number 51 gives 50 / 50 = 1 and number 86 gives 85 / 50 = 1, so both go to
        // bindSecondGroup; a group index of 2 or more has no case and falls to the null return.
        case 1: {
          return bindSecondGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids and for a group index without a case. A null result here
    // means the id is not handled by this mapper, whereas the throws above mean the id was known
    // but the view did not match it.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. It only validates its input and returns
   * null on every path that does not throw, so none of the 86 layouts gets a binding through it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, before views[0] is read, since reading it would
    // otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; an unknown layout id gives 0 and skips the tag
    // check.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout, a first view without a tag throws here, the same rule the
        // single-view overload applies.
        throw new RuntimeException("view must have a tag");
      }
    }
    // A tagged first view of a known layout also ends here, so the caller receives null in that
    // case too.
    return null;
  }
}
