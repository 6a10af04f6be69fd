/*
 * Maps layout resource ids and the tags on inflated root views to the generated binding classes
 * for thirteen layouts, and maps small integer ids to binding variable names. A resource id is
 * first turned into a private constant through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * matches the root view's tag string to pick one binding class, since a layout may have several
 * folder variants. getLayoutId goes the other way, from a tag string back to a resource id through
 * InnerLayoutIdLookup. All tables are static, filled once in static initializers and only read
 * afterwards.
 */
package bayer.pillreminder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bayer.pillreminder.databinding.ActivityAppStopMessageBindingImpl;
import bayer.pillreminder.databinding.DialogPowerUtilsBindingImpl;
import bayer.pillreminder.databinding.EditYourCircleLayoutBindingImpl;
import bayer.pillreminder.databinding.FragmentHomeBindingImpl;
import bayer.pillreminder.databinding.FragmentHomeBindingSw600dpImpl;
import bayer.pillreminder.databinding.FragmentInfoBindingEnRHKImpl;
import bayer.pillreminder.databinding.FragmentInfoBindingImpl;
import bayer.pillreminder.databinding.FragmentInfoBindingZhRHKImpl;
import bayer.pillreminder.databinding.FragmentInfoDetailsBindingImpl;
import bayer.pillreminder.databinding.FragmentInfoDetailsWebviewBindingImpl;
import bayer.pillreminder.databinding.FragmentInfoGlossaryBindingImpl;
import bayer.pillreminder.databinding.FragmentPreferenceTimeBindingImpl;
import bayer.pillreminder.databinding.FragmentSettingBindingImpl;
import bayer.pillreminder.databinding.FragmentWhatsNewBindingImpl;
import bayer.pillreminder.databinding.ViewBoardBindingImpl;
import bayer.pillreminder.databinding.ViewPillScheduleBindingImpl;

import com.bayer.ph.pillreminderhk.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The values must be positive and distinct. They serve only as switch labels, and getDataBinder
   * treats 0, which SparseIntArray.get returns for a missing key, as a layout this mapper does not
   * know.
   */
  private static final int LAYOUT_ACTIVITYAPPSTOPMESSAGE = 1;

  private static final int LAYOUT_DIALOGPOWERUTILS = 3;

  private static final int LAYOUT_EDITYOURCIRCLELAYOUT = 4;

  private static final int LAYOUT_FRAGMENTHOME = 7;

  private static final int LAYOUT_FRAGMENTINFO = 8;

  private static final int LAYOUT_FRAGMENTINFODETAILS = 9;

  private static final int LAYOUT_FRAGMENTINFODETAILSWEBVIEW = 10;

  private static final int LAYOUT_FRAGMENTINFOGLOSSARY = 11;

  private static final int LAYOUT_FRAGMENTPREFERENCETIME = 16;

  private static final int LAYOUT_FRAGMENTSETTING = 18;

  private static final int LAYOUT_FRAGMENTWHATSNEW = 19;

  private static final int LAYOUT_VIEWBOARD = 38;

  private static final int LAYOUT_VIEWPILLSCHEDULE = 43;

  /**
   * The capacity of 13 matches the number of LAYOUT_ constants. Adding a layout needs four things
   * kept in step: a new constant, a put in this block, a case in getDataBinder, and its tag keys
   * in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each resource id appears once here even when its layout has several folder variants, because
    // the variants are told apart later by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_stop_message, LAYOUT_ACTIVITYAPPSTOPMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_power_utils, LAYOUT_DIALOGPOWERUTILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_your_circle_layout, LAYOUT_EDITYOURCIRCLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_details, LAYOUT_FRAGMENTINFODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_details_webview, LAYOUT_FRAGMENTINFODETAILSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_glossary, LAYOUT_FRAGMENTINFOGLOSSARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preference_time, LAYOUT_FRAGMENTPREFERENCETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whats_new, LAYOUT_FRAGMENTWHATSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_board, LAYOUT_VIEWBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pill_schedule, LAYOUT_VIEWPILLSCHEDULE);
  }

  /**
   * Builds the binding for one inflated root view. For example, R.layout.fragment_info maps to 8,
   * the switch reaches that case, and a tag of "layout-zh-rHK/fragment_info_0" selects
   * FragmentInfoBindingZhRHKImpl. Tags are matched with String.equals, so a tag that is not one of
   * the expected strings, or is not a String at all, ends in IllegalArgumentException rather than
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids are large values and are not used as case labels. The lookup turns them into
    // the constants 1 to 43 that the switch below can use.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is not in the table, so every check is skipped and the method returns
    // null.
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known, so a view of some other layout that has no tag
      // does not throw here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the exact tag strings of its own layout's folders, including the
        // _0 suffix.
        case  LAYOUT_ACTIVITYAPPSTOPMESSAGE: {
          if ("layout/activity_app_stop_message_0".equals(tag)) {
            return new ActivityAppStopMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_stop_message is invalid. Received: " + tag);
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
        // Two folder variants of fragment_home share one resource id, and the tag alone decides
        // between the sw600dp binding and the default one. The compared strings are distinct, so
        // the order of the checks does not change the result.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout-sw600dp/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Three variants share this id: default, en-rHK and zh-rHK. Each of these tag strings also
        // has a key in InnerLayoutIdLookup.
        case  LAYOUT_FRAGMENTINFO: {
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
        case  LAYOUT_FRAGMENTPREFERENCETIME: {
          if ("layout/fragment_preference_time_0".equals(tag)) {
            return new FragmentPreferenceTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preference_time is invalid. Received: " + tag);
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
        case  LAYOUT_VIEWBOARD: {
          // Adding a folder variant of view_board needs a check here and a matching key in
          // InnerLayoutIdLookup.
          if ("layout/view_board_0".equals(tag)) {
            return new ViewBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_board is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPILLSCHEDULE: {
          if ("layout/view_pill_schedule_0".equals(tag)) {
            return new ViewPillScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pill_schedule is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a resource id that is not in INTERNAL_LAYOUT_ID_LOOKUP, because each known
    // id either returns a binding or throws above.
    return null;
  }

  /**
   * Multi-view form. It returns null for a null or empty array. Otherwise it reads only the first
   * view's tag and throws if that tag is null for a known layout. No layout is built from several
   * views here, so every input that passes that check yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag matching in getDataBinder. For example, "layout-en-rHK/fragment_info_0"
   * gives R.layout.fragment_info, the same id as the other two fragment_info tags. A null or
   * unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, so the null test must come before unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id. For example, 5 gives "message", and an id outside
   * 0 to 7 gives null, as SparseArray.get does for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, naming the data binding library's base adapters
   * mapper as this mapper's dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names keyed by id. Id 0 is "_all", and the other seven follow in alphabetical
   * order of name, which fills the capacity of 8 exactly.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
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

  /**
   * Keys use the form folder/name_0, the same text that getDataBinder compares against. A tag
   * added here without a matching check there makes getLayoutId return an id while getDataBinder
   * throws for that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 16 is the 13 layouts plus 3 extra variant tags: one for fragment_home and two
     * for fragment_info.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_app_stop_message_0", R.layout.activity_app_stop_message);
      sKeys.put("layout/dialog_power_utils_0", R.layout.dialog_power_utils);
      sKeys.put("layout/edit_your_circle_layout_0", R.layout.edit_your_circle_layout);
      // Unlike INTERNAL_LAYOUT_ID_LOOKUP, several keys here map to one resource id: both
      // fragment_home tags give R.layout.fragment_home.
      sKeys.put("layout-sw600dp/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_info_0", R.layout.fragment_info);
      sKeys.put("layout-en-rHK/fragment_info_0", R.layout.fragment_info);
      sKeys.put("layout-zh-rHK/fragment_info_0", R.layout.fragment_info);
      sKeys.put("layout/fragment_info_details_0", R.layout.fragment_info_details);
      sKeys.put("layout/fragment_info_details_webview_0", R.layout.fragment_info_details_webview);
      sKeys.put("layout/fragment_info_glossary_0", R.layout.fragment_info_glossary);
      sKeys.put("layout/fragment_preference_time_0", R.layout.fragment_preference_time);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_whats_new_0", R.layout.fragment_whats_new);
      sKeys.put("layout/view_board_0", R.layout.view_board);
      sKeys.put("layout/view_pill_schedule_0", R.layout.view_pill_schedule);
    }
  }
}
