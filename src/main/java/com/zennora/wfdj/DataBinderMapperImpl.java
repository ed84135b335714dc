/*
 * Tells the androidx data binding library which binding class to build for each of eleven app
 * layouts, and gives names to the bindable property ids. getDataBinder turns a layout resource ID
 * into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's
 * tag string before constructing the matching BindingImpl class. getLayoutId goes the other way,
 * from tag string to resource ID through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. collectDependencies supplies five library mappers so that layouts outside this
 * module are resolved by them.
 */
package com.zennora.wfdj;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennora.wfdj.databinding.ActivityNetTestSpeedBindingImpl;
import com.zennora.wfdj.databinding.ActivityPhoneSpeedGoBindingImpl;
import com.zennora.wfdj.databinding.ActivitySignalStrengthenBindingImpl;
import com.zennora.wfdj.databinding.ActivityWifiConnectBindingImpl;
import com.zennora.wfdj.databinding.ActivityWifiFreeListBindingImpl;
import com.zennora.wfdj.databinding.WfdjDayPopupwindowBindingImpl;
import com.zennora.wfdj.databinding.WfdjDialogGrantBindingImpl;
import com.zennora.wfdj.databinding.WfdjDialogWifiConnectBindingImpl;
import com.zennora.wfdj.databinding.WfdjHomeFragmentBindingImpl;
import com.zennora.wfdj.databinding.WfdjHomeHeaderLayoutBindingImpl;
import com.zennora.wfdj.databinding.WfdjWifiMoreMoneyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so
   * 0 marks a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYNETTESTSPEED = 1;

  private static final int LAYOUT_ACTIVITYPHONESPEEDGO = 2;

  private static final int LAYOUT_ACTIVITYSIGNALSTRENGTHEN = 3;

  private static final int LAYOUT_ACTIVITYWIFICONNECT = 4;

  private static final int LAYOUT_ACTIVITYWIFIFREELIST = 5;

  private static final int LAYOUT_WFDJDAYPOPUPWINDOW = 6;

  private static final int LAYOUT_WFDJDIALOGGRANT = 7;

  private static final int LAYOUT_WFDJDIALOGWIFICONNECT = 8;

  private static final int LAYOUT_WFDJHOMEFRAGMENT = 9;

  private static final int LAYOUT_WFDJHOMEHEADERLAYOUT = 10;

  private static final int LAYOUT_WFDJWIFIMOREMONEY = 11;

  /**
   * Maps R.layout resource IDs to the LAYOUT_ numbers. The capacity of 11 matches the eleven
   * entries filled in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Every layout added here also needs a tag entry in InnerLayoutIdLookup and a case in
    // getDataBinder, or lookups in one direction fail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_test_speed, LAYOUT_ACTIVITYNETTESTSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_speed_go, LAYOUT_ACTIVITYPHONESPEEDGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signal_strengthen, LAYOUT_ACTIVITYSIGNALSTRENGTHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_connect, LAYOUT_ACTIVITYWIFICONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_free_list, LAYOUT_ACTIVITYWIFIFREELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wfdj_day_popupwindow, LAYOUT_WFDJDAYPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wfdj_dialog_grant, LAYOUT_WFDJDIALOGGRANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wfdj_dialog_wifi_connect, LAYOUT_WFDJDIALOGWIFICONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wfdj_home_fragment, LAYOUT_WFDJHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wfdj_home_header_layout, LAYOUT_WFDJHOMEHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wfdj_wifi_more_money, LAYOUT_WFDJWIFIMOREMONEY);
  }

  /**
   * Returns the binding for a single-root layout, or null when layoutId is not one of this
   * mapper's layouts. Example: R.layout.wfdj_dialog_grant maps to 7, and a root tagged
   * "layout/wfdj_dialog_grant_0" yields a WfdjDialogGrantBindingImpl. Any other tag throws
   * IllegalArgumentException naming the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the ID lookup succeeds, so untagged views of layouts this
      // mapper does not own return null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the same key that InnerLayoutIdLookup maps back
      // to that layout's resource ID.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNETTESTSPEED: {
          if("layout/activity_net_test_speed_0".equals(tag)) {
            return new ActivityNetTestSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_net_test_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONESPEEDGO: {
          if("layout/activity_phone_speed_go_0".equals(tag)) {
            return new ActivityPhoneSpeedGoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_speed_go is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNALSTRENGTHEN: {
          if("layout/activity_signal_strengthen_0".equals(tag)) {
            return new ActivitySignalStrengthenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signal_strengthen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFICONNECT: {
          if("layout/activity_wifi_connect_0".equals(tag)) {
            return new ActivityWifiConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFIFREELIST: {
          if("layout/activity_wifi_free_list_0".equals(tag)) {
            return new ActivityWifiFreeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_free_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WFDJDAYPOPUPWINDOW: {
          if("layout/wfdj_day_popupwindow_0".equals(tag)) {
            return new WfdjDayPopupwindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wfdj_day_popupwindow is invalid. Received: " + tag);
        }
        case  LAYOUT_WFDJDIALOGGRANT: {
          if("layout/wfdj_dialog_grant_0".equals(tag)) {
            return new WfdjDialogGrantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wfdj_dialog_grant is invalid. Received: " + tag);
        }
        case  LAYOUT_WFDJDIALOGWIFICONNECT: {
          if("layout/wfdj_dialog_wifi_connect_0".equals(tag)) {
            return new WfdjDialogWifiConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wfdj_dialog_wifi_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_WFDJHOMEFRAGMENT: {
          if("layout/wfdj_home_fragment_0".equals(tag)) {
            return new WfdjHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wfdj_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WFDJHOMEHEADERLAYOUT: {
          if("layout/wfdj_home_header_layout_0".equals(tag)) {
            return new WfdjHomeHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wfdj_home_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WFDJWIFIMOREMONEY: {
          if("layout/wfdj_wifi_more_money_0".equals(tag)) {
            return new WfdjWifiMoreMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wfdj_wifi_more_money is invalid. Received: " + tag);
        }
      }
    }
    // Also the result for a positive number with no case, which cannot happen while the lookup
    // holds only 1 through 11.
    return null;
  }

  /**
   * Multi-root variant. A null or empty views array returns null. For a known layout, a first view
   * without a tag throws, and every other path returns null because no case constructs a binding
   * here.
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

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before reaching HashMap.get, and 0 is also the answer for an unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null, which is mapped to 0 here rather than unboxed and thrown on.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id, or null for an id outside 0 to 19, since
   * SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added, and each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.sdk.DataBinderMapperImpl());
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    result.add(new com.obvadex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * BR id to name table read by convertBrIdToString. The ids run from 0 to 19 with no gaps, and
   * the capacity of 20 matches.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // The key of each put is the BR id, so convertBrIdToString(7) returns "luckGold".
      sKeys.put(0, "_all");
      sKeys.put(1, "apk_url");
      sKeys.put(2, "channel");
      sKeys.put(3, "clickProxy");
      sKeys.put(4, "force_upgrade");
      sKeys.put(5, "headImg");
      sKeys.put(6, "inviteCode");
      sKeys.put(7, "luckGold");
      sKeys.put(8, "mobile");
      sKeys.put(9, "openId");
      sKeys.put(10, "package_name");
      sKeys.put(11, "progress");
      sKeys.put(12, "queryBean");
      sKeys.put(13, "ringGold");
      sKeys.put(14, "updataBean");
      sKeys.put(15, "upgrade_info");
      sKeys.put(16, "userName");
      sKeys.put(17, "version_code");
      sKeys.put(18, "");
      sKeys.put(19, "wifiVM");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each tag string maps to its R.layout ID, with
   * eleven entries in the same order as INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // Changing a tag string here requires the same change in the matching getDataBinder case, or
      // getLayoutId and binding creation will disagree.
      sKeys.put("layout/activity_net_test_speed_0", R.layout.activity_net_test_speed);
      sKeys.put("layout/activity_phone_speed_go_0", R.layout.activity_phone_speed_go);
      sKeys.put("layout/activity_signal_strengthen_0", R.layout.activity_signal_strengthen);
      sKeys.put("layout/activity_wifi_connect_0", R.layout.activity_wifi_connect);
      sKeys.put("layout/activity_wifi_free_list_0", R.layout.activity_wifi_free_list);
      sKeys.put("layout/wfdj_day_popupwindow_0", R.layout.wfdj_day_popupwindow);
      sKeys.put("layout/wfdj_dialog_grant_0", R.layout.wfdj_dialog_grant);
      sKeys.put("layout/wfdj_dialog_wifi_connect_0", R.layout.wfdj_dialog_wifi_connect);
      sKeys.put("layout/wfdj_home_fragment_0", R.layout.wfdj_home_fragment);
      sKeys.put("layout/wfdj_home_header_layout_0", R.layout.wfdj_home_header_layout);
      sKeys.put("layout/wfdj_wifi_more_money_0", R.layout.wfdj_wifi_more_money);
    }
  }
}
