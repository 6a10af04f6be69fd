package bayer.pillreminder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bayer.pillreminder.databinding.ActivityAppStopMessageBindingImpl;
import bayer.pillreminder.databinding.DialogCloudBackupBindingImpl;
import bayer.pillreminder.databinding.DialogPowerUtilsBindingImpl;
import bayer.pillreminder.databinding.EditYourCircleLayoutBindingImpl;
import bayer.pillreminder.databinding.FragmentCityBindingImpl;
import bayer.pillreminder.databinding.FragmentDoctorDataBindingImpl;
import bayer.pillreminder.databinding.FragmentHomeBindingImpl;
import bayer.pillreminder.databinding.FragmentHomeBindingSw600dpImpl;
import bayer.pillreminder.databinding.FragmentInfoBindingEnRHKImpl;
import bayer.pillreminder.databinding.FragmentInfoBindingImpl;
import bayer.pillreminder.databinding.FragmentInfoBindingZhRHKImpl;
import bayer.pillreminder.databinding.FragmentInfoDetailsBindingImpl;
import bayer.pillreminder.databinding.FragmentInfoDetailsWebviewBindingImpl;
import bayer.pillreminder.databinding.FragmentInfoGlossaryBindingImpl;
import bayer.pillreminder.databinding.FragmentInfoNotificationBindingImpl;
import bayer.pillreminder.databinding.FragmentMessageBindingImpl;
import bayer.pillreminder.databinding.FragmentOverlayBindingImpl;
import bayer.pillreminder.databinding.FragmentPreferenceEtBindingImpl;
import bayer.pillreminder.databinding.FragmentPreferenceTimeBindingImpl;
import bayer.pillreminder.databinding.FragmentReportBugBindingImpl;
import bayer.pillreminder.databinding.FragmentSettingBindingImpl;
import bayer.pillreminder.databinding.FragmentWhatsNewBindingImpl;
import bayer.pillreminder.databinding.MissPillWindowSetupLayoutBindingH800dpImpl;
import bayer.pillreminder.databinding.MissPillWindowSetupLayoutBindingImpl;
import bayer.pillreminder.databinding.MissPillWindowSetupLayoutBindingSw600dpImpl;
import bayer.pillreminder.databinding.OrientationAlarmLayoutBindingImpl;
import bayer.pillreminder.databinding.RowDayCyclePreferenceItemBindingImpl;
import bayer.pillreminder.databinding.RowDividerCategoryBindingImpl;
import bayer.pillreminder.databinding.RowDividerSubcategoryBindingImpl;
import bayer.pillreminder.databinding.RowHtmlTextBindingImpl;
import bayer.pillreminder.databinding.RowMessageBindingImpl;
import bayer.pillreminder.databinding.RowPreferenceCreateBackupBindingImpl;
import bayer.pillreminder.databinding.RowPreferenceHeaderBindingImpl;
import bayer.pillreminder.databinding.RowPreferenceHeaderNextBindingImpl;
import bayer.pillreminder.databinding.RowPreferenceInputLocationBindingImpl;
import bayer.pillreminder.databinding.RowPreferenceIntervalBindingImpl;
import bayer.pillreminder.databinding.RowPreferenceItemBindingImpl;
import bayer.pillreminder.databinding.RowPreferenceRestoreBackupBindingImpl;
import bayer.pillreminder.databinding.RowPreferenceSoundBindingImpl;
import bayer.pillreminder.databinding.RowPreferenceSummaryBindingImpl;
import bayer.pillreminder.databinding.RowPreferenceSwitchBindingImpl;
import bayer.pillreminder.databinding.SetYourAgeSetupLayoutBindingImpl;
import bayer.pillreminder.databinding.ViewBoardBindingImpl;
import bayer.pillreminder.databinding.ViewBoardBindingPtImpl;
import bayer.pillreminder.databinding.ViewBoardBindingSw600dpImpl;
import bayer.pillreminder.databinding.ViewPagerMenstruationBindingImpl;
import bayer.pillreminder.databinding.ViewPagerSexBindingImpl;
import bayer.pillreminder.databinding.ViewPagerSymptomBindingImpl;
import bayer.pillreminder.databinding.ViewPagerSymptomEditTextBindingImpl;
import bayer.pillreminder.databinding.ViewPillScheduleBindingImpl;

import com.bayer.ph.pillreminderhk.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and root view tags to binding classes. Each layout variant gets its own
 * class, chosen by the tag its root view carries. Layouts this mapper does not hold are left to
 * the mapper listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These values must stay positive and distinct. A 0 would be read as not found, and a duplicate
   * would send two layouts to one case.
   */
  private static final int LAYOUT_ACTIVITYAPPSTOPMESSAGE = 1;

  private static final int LAYOUT_DIALOGCLOUDBACKUP = 2;

  private static final int LAYOUT_DIALOGPOWERUTILS = 3;

  private static final int LAYOUT_EDITYOURCIRCLELAYOUT = 4;

  private static final int LAYOUT_FRAGMENTCITY = 5;

  private static final int LAYOUT_FRAGMENTDOCTORDATA = 6;

  private static final int LAYOUT_FRAGMENTHOME = 7;

  private static final int LAYOUT_FRAGMENTINFO = 8;

  private static final int LAYOUT_FRAGMENTINFODETAILS = 9;

  private static final int LAYOUT_FRAGMENTINFODETAILSWEBVIEW = 10;

  private static final int LAYOUT_FRAGMENTINFOGLOSSARY = 11;

  private static final int LAYOUT_FRAGMENTINFONOTIFICATION = 12;

  private static final int LAYOUT_FRAGMENTMESSAGE = 13;

  private static final int LAYOUT_FRAGMENTOVERLAY = 14;

  private static final int LAYOUT_FRAGMENTPREFERENCEET = 15;

  private static final int LAYOUT_FRAGMENTPREFERENCETIME = 16;

  private static final int LAYOUT_FRAGMENTREPORTBUG = 17;

  private static final int LAYOUT_FRAGMENTSETTING = 18;

  private static final int LAYOUT_FRAGMENTWHATSNEW = 19;

  private static final int LAYOUT_MISSPILLWINDOWSETUPLAYOUT = 20;

  private static final int LAYOUT_ORIENTATIONALARMLAYOUT = 21;

  private static final int LAYOUT_ROWDAYCYCLEPREFERENCEITEM = 22;

  private static final int LAYOUT_ROWDIVIDERCATEGORY = 23;

  private static final int LAYOUT_ROWDIVIDERSUBCATEGORY = 24;

  private static final int LAYOUT_ROWHTMLTEXT = 25;

  private static final int LAYOUT_ROWMESSAGE = 26;

  private static final int LAYOUT_ROWPREFERENCECREATEBACKUP = 27;

  private static final int LAYOUT_ROWPREFERENCEHEADER = 28;

  private static final int LAYOUT_ROWPREFERENCEHEADERNEXT = 29;

  private static final int LAYOUT_ROWPREFERENCEINPUTLOCATION = 30;

  private static final int LAYOUT_ROWPREFERENCEINTERVAL = 31;

  private static final int LAYOUT_ROWPREFERENCEITEM = 32;

  private static final int LAYOUT_ROWPREFERENCERESTOREBACKUP = 33;

  private static final int LAYOUT_ROWPREFERENCESOUND = 34;

  private static final int LAYOUT_ROWPREFERENCESUMMARY = 35;

  private static final int LAYOUT_ROWPREFERENCESWITCH = 36;

  private static final int LAYOUT_SETYOURAGESETUPLAYOUT = 37;

  private static final int LAYOUT_VIEWBOARD = 38;

  private static final int LAYOUT_VIEWPAGERMENSTRUATION = 39;

  private static final int LAYOUT_VIEWPAGERSEX = 40;

  private static final int LAYOUT_VIEWPAGERSYMPTOM = 41;

  private static final int LAYOUT_VIEWPAGERSYMPTOMEDITTEXT = 42;

  private static final int LAYOUT_VIEWPILLSCHEDULE = 43;

  /**
   * The capacity of 43 matches the number of LAYOUT_ constants. Adding a layout needs four things
   * kept in step: a new constant, a put in this block, a case in getDataBinder, and its tag keys
   * in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_stop_message, LAYOUT_ACTIVITYAPPSTOPMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cloud_backup, LAYOUT_DIALOGCLOUDBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_power_utils, LAYOUT_DIALOGPOWERUTILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_your_circle_layout, LAYOUT_EDITYOURCIRCLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city, LAYOUT_FRAGMENTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctor_data, LAYOUT_FRAGMENTDOCTORDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_details, LAYOUT_FRAGMENTINFODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_details_webview, LAYOUT_FRAGMENTINFODETAILSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_glossary, LAYOUT_FRAGMENTINFOGLOSSARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_notification, LAYOUT_FRAGMENTINFONOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_overlay, LAYOUT_FRAGMENTOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preference_et, LAYOUT_FRAGMENTPREFERENCEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preference_time, LAYOUT_FRAGMENTPREFERENCETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_bug, LAYOUT_FRAGMENTREPORTBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whats_new, LAYOUT_FRAGMENTWHATSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.miss_pill_window_setup_layout, LAYOUT_MISSPILLWINDOWSETUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orientation_alarm_layout, LAYOUT_ORIENTATIONALARMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_day_cycle_preference_item, LAYOUT_ROWDAYCYCLEPREFERENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_divider_category, LAYOUT_ROWDIVIDERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_divider_subcategory, LAYOUT_ROWDIVIDERSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_html_text, LAYOUT_ROWHTMLTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message, LAYOUT_ROWMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_preference_create_backup, LAYOUT_ROWPREFERENCECREATEBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_preference_header, LAYOUT_ROWPREFERENCEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_preference_header_next, LAYOUT_ROWPREFERENCEHEADERNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_preference_input_location, LAYOUT_ROWPREFERENCEINPUTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_preference_interval, LAYOUT_ROWPREFERENCEINTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_preference_item, LAYOUT_ROWPREFERENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_preference_restore_backup, LAYOUT_ROWPREFERENCERESTOREBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_preference_sound, LAYOUT_ROWPREFERENCESOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_preference_summary, LAYOUT_ROWPREFERENCESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_preference_switch, LAYOUT_ROWPREFERENCESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_your_age_setup_layout, LAYOUT_SETYOURAGESETUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_board, LAYOUT_VIEWBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pager_menstruation, LAYOUT_VIEWPAGERMENSTRUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pager_sex, LAYOUT_VIEWPAGERSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pager_symptom, LAYOUT_VIEWPAGERSYMPTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pager_symptom_edit_text, LAYOUT_VIEWPAGERSYMPTOMEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pill_schedule, LAYOUT_VIEWPILLSCHEDULE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids are large values and are not used as case labels. The lookup turns them into
    // the dense constants 1 to 43 that the switch below can use.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means this mapper has no
    // binding for the layout. That is why the internal constants start at 1. Null is returned at
    // the end so the caller can try another mapper.
    if(localizedLayoutId > 0) {
      // The root tag names the resource folder and layout that were inflated. Without it the
      // variant cannot be chosen, so a tagless view fails here instead of getting a binding for
      // the wrong variant.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default. Every value the lookup can produce has a case, and each case
      // either returns or throws. Only layouts missing from the lookup reach the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPSTOPMESSAGE: {
          if ("layout/activity_app_stop_message_0".equals(tag)) {
            return new ActivityAppStopMessageBindingImpl(component, view);
          }
          // A known layout with a wrong tag throws rather than returning null. This stops a
          // mismatched view from being passed on to another mapper. A tag that is not a String
          // never equals these literals, so it also ends up here.
          throw new IllegalArgumentException("The tag for activity_app_stop_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOUDBACKUP: {
          if ("layout/dialog_cloud_backup_0".equals(tag)) {
            return new DialogCloudBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cloud_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOWERUTILS: {
          if ("layout/dialog_power_utils_0".equals(tag)) {
            return new DialogPowerUtilsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_power_utils is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITYOURCIRCLELAYOUT: {
          if ("layout/edit_your_circle_layout_0".equals(tag)) {
            return new EditYourCircleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_your_circle_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITY: {
          if ("layout/fragment_city_0".equals(tag)) {
            return new FragmentCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCTORDATA: {
          if ("layout/fragment_doctor_data_0".equals(tag)) {
            return new FragmentDoctorDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_doctor_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          // fragment_home and its sw600dp variant share one R.layout id, so only the tag tells
          // them apart. The tags are distinct strings, so the order of these checks does not
          // change the result.
          if ("layout-sw600dp/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFO: {
          // Three variants of fragment_info share one id: the default and two locale folders. Each
          // has its own binding class, so a locale layout must keep its folder's tag to get its
          // matching class.
          if ("layout/fragment_info_0".equals(tag)) {
            return new FragmentInfoBindingImpl(component, view);
          }
          if ("layout-en-rHK/fragment_info_0".equals(tag)) {
            return new FragmentInfoBindingEnRHKImpl(component, view);
          }
          if ("layout-zh-rHK/fragment_info_0".equals(tag)) {
            return new FragmentInfoBindingZhRHKImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFODETAILS: {
          if ("layout/fragment_info_details_0".equals(tag)) {
            return new FragmentInfoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFODETAILSWEBVIEW: {
          if ("layout/fragment_info_details_webview_0".equals(tag)) {
            return new FragmentInfoDetailsWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_details_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFOGLOSSARY: {
          if ("layout/fragment_info_glossary_0".equals(tag)) {
            return new FragmentInfoGlossaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_glossary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFONOTIFICATION: {
          if ("layout/fragment_info_notification_0".equals(tag)) {
            return new FragmentInfoNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOVERLAY: {
          if ("layout/fragment_overlay_0".equals(tag)) {
            return new FragmentOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREFERENCEET: {
          if ("layout/fragment_preference_et_0".equals(tag)) {
            return new FragmentPreferenceEtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preference_et is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREFERENCETIME: {
          if ("layout/fragment_preference_time_0".equals(tag)) {
            return new FragmentPreferenceTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preference_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTBUG: {
          if ("layout/fragment_report_bug_0".equals(tag)) {
            return new FragmentReportBugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_bug is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHATSNEW: {
          if ("layout/fragment_whats_new_0".equals(tag)) {
            return new FragmentWhatsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_whats_new is invalid. Received: " + tag);
        }
        case  LAYOUT_MISSPILLWINDOWSETUPLAYOUT: {
          // miss_pill_window_setup_layout has three folder variants: default, h800dp and sw600dp.
          // Each needs its own tag check and binding class.
          if ("layout/miss_pill_window_setup_layout_0".equals(tag)) {
            return new MissPillWindowSetupLayoutBindingImpl(component, view);
          }
          if ("layout-h800dp/miss_pill_window_setup_layout_0".equals(tag)) {
            return new MissPillWindowSetupLayoutBindingH800dpImpl(component, view);
          }
          if ("layout-sw600dp/miss_pill_window_setup_layout_0".equals(tag)) {
            return new MissPillWindowSetupLayoutBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for miss_pill_window_setup_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORIENTATIONALARMLAYOUT: {
          if ("layout/orientation_alarm_layout_0".equals(tag)) {
            return new OrientationAlarmLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for orientation_alarm_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDAYCYCLEPREFERENCEITEM: {
          if ("layout/row_day_cycle_preference_item_0".equals(tag)) {
            return new RowDayCyclePreferenceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_day_cycle_preference_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDIVIDERCATEGORY: {
          if ("layout/row_divider_category_0".equals(tag)) {
            return new RowDividerCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_divider_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDIVIDERSUBCATEGORY: {
          if ("layout/row_divider_subcategory_0".equals(tag)) {
            return new RowDividerSubcategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_divider_subcategory is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHTMLTEXT: {
          if ("layout/row_html_text_0".equals(tag)) {
            return new RowHtmlTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_html_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGE: {
          if ("layout/row_message_0".equals(tag)) {
            return new RowMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPREFERENCECREATEBACKUP: {
          if ("layout/row_preference_create_backup_0".equals(tag)) {
            return new RowPreferenceCreateBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_preference_create_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPREFERENCEHEADER: {
          if ("layout/row_preference_header_0".equals(tag)) {
            return new RowPreferenceHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_preference_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPREFERENCEHEADERNEXT: {
          if ("layout/row_preference_header_next_0".equals(tag)) {
            return new RowPreferenceHeaderNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_preference_header_next is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPREFERENCEINPUTLOCATION: {
          if ("layout/row_preference_input_location_0".equals(tag)) {
            return new RowPreferenceInputLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_preference_input_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPREFERENCEINTERVAL: {
          if ("layout/row_preference_interval_0".equals(tag)) {
            return new RowPreferenceIntervalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_preference_interval is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPREFERENCEITEM: {
          if ("layout/row_preference_item_0".equals(tag)) {
            return new RowPreferenceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_preference_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPREFERENCERESTOREBACKUP: {
          if ("layout/row_preference_restore_backup_0".equals(tag)) {
            return new RowPreferenceRestoreBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_preference_restore_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPREFERENCESOUND: {
          if ("layout/row_preference_sound_0".equals(tag)) {
            return new RowPreferenceSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_preference_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPREFERENCESUMMARY: {
          if ("layout/row_preference_summary_0".equals(tag)) {
            return new RowPreferenceSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_preference_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPREFERENCESWITCH: {
          if ("layout/row_preference_switch_0".equals(tag)) {
            return new RowPreferenceSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_preference_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_SETYOURAGESETUPLAYOUT: {
          if ("layout/set_your_age_setup_layout_0".equals(tag)) {
            return new SetYourAgeSetupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_your_age_setup_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOARD: {
          // view_board has a pt locale variant, a default and an sw600dp variant. Adding another
          // folder variant needs a check here and a matching key in InnerLayoutIdLookup.
          if ("layout-pt/view_board_0".equals(tag)) {
            return new ViewBoardBindingPtImpl(component, view);
          }
          if ("layout/view_board_0".equals(tag)) {
            return new ViewBoardBindingImpl(component, view);
          }
          if ("layout-sw600dp/view_board_0".equals(tag)) {
            return new ViewBoardBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_board is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAGERMENSTRUATION: {
          if ("layout/view_pager_menstruation_0".equals(tag)) {
            return new ViewPagerMenstruationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pager_menstruation is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAGERSEX: {
          if ("layout/view_pager_sex_0".equals(tag)) {
            return new ViewPagerSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pager_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAGERSYMPTOM: {
          if ("layout/view_pager_symptom_0".equals(tag)) {
            return new ViewPagerSymptomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pager_symptom is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAGERSYMPTOMEDITTEXT: {
          if ("layout/view_pager_symptom_edit_text_0".equals(tag)) {
            return new ViewPagerSymptomEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pager_symptom_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPILLSCHEDULE: {
          if ("layout/view_pill_schedule_0".equals(tag)) {
            return new ViewPillScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pill_schedule is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload never builds a binding. A layout this mapper knows still gets null after the
    // tag check, because no case here builds a binding from several root views. A null or empty
    // array returns null before the lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. The tags of any other views in the array are never
      // checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag. Callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // Several tags share one id. For example, all three view_board tags give R.layout.view_board,
    // so the result does not say which variant was meant.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag. This check turns it into 0 instead of failing
    // while unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 7 give null, because SparseArray.get returns null for keys it does not
    // hold.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is the only dependency. Bindings this mapper does not hold are
    // looked for there. The list is sized for that one entry.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns numeric binding variable ids into their names. This is used only by convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 8 matches the eight entries below, which are ids 0 to 7.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is "_all". In the data binding library that id stands for every property of an
      // object, not one named variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "blister");
      sKeys.put(2, "board");
      sKeys.put(3, "home");
      sKeys.put(4, "item");
      sKeys.put(5, "message");
      sKeys.put(6, "model");
      sKeys.put(7, "overlay");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 50 is the 43 layouts plus 7 extra variant tags: one for fragment_home, two
     * for fragment_info, two for miss_pill_window_setup_layout and two for view_board.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      sKeys.put("layout/activity_app_stop_message_0", R.layout.activity_app_stop_message);
      sKeys.put("layout/dialog_cloud_backup_0", R.layout.dialog_cloud_backup);
      sKeys.put("layout/dialog_power_utils_0", R.layout.dialog_power_utils);
      sKeys.put("layout/edit_your_circle_layout_0", R.layout.edit_your_circle_layout);
      sKeys.put("layout/fragment_city_0", R.layout.fragment_city);
      sKeys.put("layout/fragment_doctor_data_0", R.layout.fragment_doctor_data);
      // Each folder variant is a separate key that leads to the same R.layout id. Every tag that
      // getDataBinder accepts must also appear here, or getLayoutId returns 0 for it.
      sKeys.put("layout-sw600dp/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_info_0", R.layout.fragment_info);
      sKeys.put("layout-en-rHK/fragment_info_0", R.layout.fragment_info);
      sKeys.put("layout-zh-rHK/fragment_info_0", R.layout.fragment_info);
      sKeys.put("layout/fragment_info_details_0", R.layout.fragment_info_details);
      sKeys.put("layout/fragment_info_details_webview_0", R.layout.fragment_info_details_webview);
      sKeys.put("layout/fragment_info_glossary_0", R.layout.fragment_info_glossary);
      sKeys.put("layout/fragment_info_notification_0", R.layout.fragment_info_notification);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_overlay_0", R.layout.fragment_overlay);
      sKeys.put("layout/fragment_preference_et_0", R.layout.fragment_preference_et);
      sKeys.put("layout/fragment_preference_time_0", R.layout.fragment_preference_time);
      sKeys.put("layout/fragment_report_bug_0", R.layout.fragment_report_bug);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_whats_new_0", R.layout.fragment_whats_new);
      sKeys.put("layout/miss_pill_window_setup_layout_0", R.layout.miss_pill_window_setup_layout);
      sKeys.put("layout-h800dp/miss_pill_window_setup_layout_0", R.layout.miss_pill_window_setup_layout);
      sKeys.put("layout-sw600dp/miss_pill_window_setup_layout_0", R.layout.miss_pill_window_setup_layout);
      sKeys.put("layout/orientation_alarm_layout_0", R.layout.orientation_alarm_layout);
      sKeys.put("layout/row_day_cycle_preference_item_0", R.layout.row_day_cycle_preference_item);
      sKeys.put("layout/row_divider_category_0", R.layout.row_divider_category);
      sKeys.put("layout/row_divider_subcategory_0", R.layout.row_divider_subcategory);
      sKeys.put("layout/row_html_text_0", R.layout.row_html_text);
      sKeys.put("layout/row_message_0", R.layout.row_message);
      sKeys.put("layout/row_preference_create_backup_0", R.layout.row_preference_create_backup);
      sKeys.put("layout/row_preference_header_0", R.layout.row_preference_header);
      sKeys.put("layout/row_preference_header_next_0", R.layout.row_preference_header_next);
      sKeys.put("layout/row_preference_input_location_0", R.layout.row_preference_input_location);
      sKeys.put("layout/row_preference_interval_0", R.layout.row_preference_interval);
      sKeys.put("layout/row_preference_item_0", R.layout.row_preference_item);
      sKeys.put("layout/row_preference_restore_backup_0", R.layout.row_preference_restore_backup);
      sKeys.put("layout/row_preference_sound_0", R.layout.row_preference_sound);
      sKeys.put("layout/row_preference_summary_0", R.layout.row_preference_summary);
      sKeys.put("layout/row_preference_switch_0", R.layout.row_preference_switch);
      sKeys.put("layout/set_your_age_setup_layout_0", R.layout.set_your_age_setup_layout);
      sKeys.put("layout-pt/view_board_0", R.layout.view_board);
      sKeys.put("layout/view_board_0", R.layout.view_board);
      sKeys.put("layout-sw600dp/view_board_0", R.layout.view_board);
      sKeys.put("layout/view_pager_menstruation_0", R.layout.view_pager_menstruation);
      sKeys.put("layout/view_pager_sex_0", R.layout.view_pager_sex);
      sKeys.put("layout/view_pager_symptom_0", R.layout.view_pager_symptom);
      sKeys.put("layout/view_pager_symptom_edit_text_0", R.layout.view_pager_symptom_edit_text);
      sKeys.put("layout/view_pill_schedule_0", R.layout.view_pill_schedule);
    }
  }
}
