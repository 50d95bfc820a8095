/*
 * Turns a layout resource id and its inflated root view into the matching binding object, and
 * turns a root view tag back into a layout resource id. Each of the fifteen layouts gets a small
 * local id. INTERNAL_LAYOUT_ID_LOOKUP maps resource ids to those local ids, and getDataBinder
 * switches on the local id, checks the root tag and builds the binding. InnerLayoutIdLookup goes
 * the other way, from tag to resource id, and InnerBrLookup names the one variable id. Adding a
 * layout needs a new constant, an entry in both tables and a new case, all kept in step.
 */
package telnera.com.telnera;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import java.util.HashMap;

/**
 * Maps this app's binding layouts to their binding classes. DataBindingUtil reaches it through
 * android.databinding.DataBinderMapperImpl. A layout is bound only when its root view carries the
 * tag "layout/<layout name>_0", as every binding layout's root does.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get answers 0 for a missing key, and getDataBinder
   * reads 0 as an unmapped layout; each value must stay unique and match its case in the switch.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYCUSTOMNOTIFICATION = 2;

  private static final int LAYOUT_ACTIVITYHOMEVIEW = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONLIST = 5;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSCREEN = 6;

  private static final int LAYOUT_ACTIVITYOTHERDETAIL = 7;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 8;

  private static final int LAYOUT_ACTIVITYPROFILE = 9;

  private static final int LAYOUT_ACTIVITYSELECTION = 10;

  private static final int LAYOUT_ACTIVITYTRANSMISSIONLOAD = 11;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 12;

  private static final int LAYOUT_CUSTOMLISTVIEW = 13;

  private static final int LAYOUT_CUSTOMNOTIFICATIONDATA = 14;

  private static final int LAYOUT_RESULTACTIVITY = 15;

  /**
   * Keyed by R.layout id and valued by the local ids above; the capacity matches the fifteen
   * entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Filled during class initialisation, so the table is complete before any getDataBinder call
    // can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(telnera.com.telnera.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(telnera.com.telnera.R.layout.activity_custom_notification, LAYOUT_ACTIVITYCUSTOMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(telnera.com.telnera.R.layout.activity_home_view, LAYOUT_ACTIVITYHOMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(telnera.com.telnera.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(telnera.com.telnera.R.layout.activity_notification_list, LAYOUT_ACTIVITYNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(telnera.com.telnera.R.layout.activity_notification_screen, LAYOUT_ACTIVITYNOTIFICATIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(telnera.com.telnera.R.layout.activity_other_detail, LAYOUT_ACTIVITYOTHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(telnera.com.telnera.R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(telnera.com.telnera.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(telnera.com.telnera.R.layout.activity_selection, LAYOUT_ACTIVITYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(telnera.com.telnera.R.layout.activity_transmission_load, LAYOUT_ACTIVITYTRANSMISSIONLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(telnera.com.telnera.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(telnera.com.telnera.R.layout.custom_list_view, LAYOUT_CUSTOMLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(telnera.com.telnera.R.layout.custom_notification_data, LAYOUT_CUSTOMNOTIFICATIONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(telnera.com.telnera.R.layout.result_activity, LAYOUT_RESULTACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout missing from the table gives 0 here, which skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a mapped layout a missing tag is an error, not a null result, so a root inflated
      // without its tag fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // Each case accepts exactly one tag. It compares with equals, so a tag that is not that
          // String fails the test, and the constructor gets the component and root view as passed
          // in.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new telnera.com.telnera.databinding.ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMNOTIFICATION: {
          if ("layout/activity_custom_notification_0".equals(tag)) {
            return new telnera.com.telnera.databinding.ActivityCustomNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEVIEW: {
          if ("layout/activity_home_view_0".equals(tag)) {
            return new telnera.com.telnera.databinding.ActivityHomeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new telnera.com.telnera.databinding.ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONLIST: {
          if ("layout/activity_notification_list_0".equals(tag)) {
            return new telnera.com.telnera.databinding.ActivityNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONSCREEN: {
          if ("layout/activity_notification_screen_0".equals(tag)) {
            return new telnera.com.telnera.databinding.ActivityNotificationScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERDETAIL: {
          if ("layout/activity_other_detail_0".equals(tag)) {
            return new telnera.com.telnera.databinding.ActivityOtherDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new telnera.com.telnera.databinding.ActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new telnera.com.telnera.databinding.ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTION: {
          if ("layout/activity_selection_0".equals(tag)) {
            return new telnera.com.telnera.databinding.ActivitySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSMISSIONLOAD: {
          if ("layout/activity_transmission_load_0".equals(tag)) {
            return new telnera.com.telnera.databinding.ActivityTransmissionLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transmission_load is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new telnera.com.telnera.databinding.ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // Example: custom_list_view has local id 13, so only the tag "layout/custom_list_view_0"
        // passes and yields a CustomListViewBindingImpl; any other tag throws
        // IllegalArgumentException naming the tag received.
        case  LAYOUT_CUSTOMLISTVIEW: {
          if ("layout/custom_list_view_0".equals(tag)) {
            return new telnera.com.telnera.databinding.CustomListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMNOTIFICATIONDATA: {
          if ("layout/custom_notification_data_0".equals(tag)) {
            return new telnera.com.telnera.databinding.CustomNotificationDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_notification_data is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTACTIVITY: {
          if ("layout/result_activity_0".equals(tag)) {
            return new telnera.com.telnera.databinding.ResultActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for result_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, because every mapped local
    // id has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only merge layouts bind several root views; this app has none.
    if(views == null || views.length == 0) {
      return null;
    }
    // A mapped layout with a tagged first view still falls through the empty switch to null; only
    // a null tag on views[0] throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and a tag unknown to InnerLayoutIdLookup give 0, meaning no layout. Example:
    // "layout/activity_login_0" gives R.layout.activity_login.
    if (tag == null) {
      return 0;
    }
    // This is the first use of InnerLayoutIdLookup, so its map is built only when a tag is first
    // looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for every id except 0, which maps to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A nested holder, initialised on its first use by convertBrIdToString.
   */
  private static class InnerBrLookup {
    // No layout declares variables, so BR holds only _all.
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Its keys are the same tags that getDataBinder tests, and its values are the keys of
     * INTERNAL_LAYOUT_ID_LOOKUP. A layout missing here makes getLayoutId answer 0 for its tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_about_us_0", telnera.com.telnera.R.layout.activity_about_us);
      sKeys.put("layout/activity_custom_notification_0", telnera.com.telnera.R.layout.activity_custom_notification);
      sKeys.put("layout/activity_home_view_0", telnera.com.telnera.R.layout.activity_home_view);
      sKeys.put("layout/activity_login_0", telnera.com.telnera.R.layout.activity_login);
      sKeys.put("layout/activity_notification_list_0", telnera.com.telnera.R.layout.activity_notification_list);
      sKeys.put("layout/activity_notification_screen_0", telnera.com.telnera.R.layout.activity_notification_screen);
      sKeys.put("layout/activity_other_detail_0", telnera.com.telnera.R.layout.activity_other_detail);
      sKeys.put("layout/activity_product_detail_0", telnera.com.telnera.R.layout.activity_product_detail);
      sKeys.put("layout/activity_profile_0", telnera.com.telnera.R.layout.activity_profile);
      sKeys.put("layout/activity_selection_0", telnera.com.telnera.R.layout.activity_selection);
      sKeys.put("layout/activity_transmission_load_0", telnera.com.telnera.R.layout.activity_transmission_load);
      sKeys.put("layout/activity_web_view_0", telnera.com.telnera.R.layout.activity_web_view);
      sKeys.put("layout/custom_list_view_0", telnera.com.telnera.R.layout.custom_list_view);
      sKeys.put("layout/custom_notification_data_0", telnera.com.telnera.R.layout.custom_notification_data);
      sKeys.put("layout/result_activity_0", telnera.com.telnera.R.layout.result_activity);
    }
  }
}
