/*
 * Maps this module's layout resources to their binding classes for Android data binding. A static
 * SparseIntArray turns an R.layout id into a small local code; getDataBinder switches on that code
 * and checks the root view's tag against the expected "layout/<name>_0" string before it
 * constructs the binding. getLayoutId goes the other way, from a tag to a resource id, through
 * InnerLayoutIdLookup. convertBrIdToString turns binding variable ids into names, and
 * collectDependencies returns the mappers of the other modules so that they can be asked as well.
 * All the static tables are filled once, when the class loads, and after that they are only read.
 */
package com.obvadex.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.mine.databinding.CashMineFragmentCodeBindingImpl;
import com.obvadex.mine.databinding.CashMineFragmentLayoutBindingImpl;
import com.obvadex.mine.databinding.CashMineFragmentTopBindingImpl;
import com.obvadex.mine.databinding.CashMineItemLayoutBindingImpl;
import com.obvadex.mine.databinding.MineActivityBackDoorBindingImpl;
import com.obvadex.mine.databinding.MineActivitySettingBindingImpl;
import com.obvadex.mine.databinding.MineCashHintDialogBindingImpl;
import com.obvadex.mine.databinding.MineFragmentBindingImpl;
import com.obvadex.mine.databinding.MineInvitationCodeBindingImpl;
import com.obvadex.mine.databinding.MineUserCenterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 10 and never use 0, because SparseIntArray.get returns 0 for a
   * missing key. A result of 0 therefore means the layout does not belong to this module.
   */
  private static final int LAYOUT_CASHMINEFRAGMENTCODE = 1;

  private static final int LAYOUT_CASHMINEFRAGMENTLAYOUT = 2;

  private static final int LAYOUT_CASHMINEFRAGMENTTOP = 3;

  private static final int LAYOUT_CASHMINEITEMLAYOUT = 4;

  private static final int LAYOUT_MINEACTIVITYBACKDOOR = 5;

  private static final int LAYOUT_MINEACTIVITYSETTING = 6;

  private static final int LAYOUT_MINECASHHINTDIALOG = 7;

  private static final int LAYOUT_MINEFRAGMENT = 8;

  private static final int LAYOUT_MINEINVITATIONCODE = 9;

  private static final int LAYOUT_MINEUSERCENTER = 10;

  /**
   * The key is an R.layout id and the value is one of the LAYOUT_ codes above. The initial
   * capacity of 10 matches the ten entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_mine_fragment_code, LAYOUT_CASHMINEFRAGMENTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_mine_fragment_layout, LAYOUT_CASHMINEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_mine_fragment_top, LAYOUT_CASHMINEFRAGMENTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_mine_item_layout, LAYOUT_CASHMINEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_back_door, LAYOUT_MINEACTIVITYBACKDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_setting, LAYOUT_MINEACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_cash_hint_dialog, LAYOUT_MINECASHHINTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_invitation_code, LAYOUT_MINEINVITATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_user_center, LAYOUT_MINEUSERCENTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is not in the table, so get returns 0. The > 0 test
    // then fails and the method returns null, which leaves the caller free to try a different
    // mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known to belong here, so views of unknown
      // layouts are never checked for a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CASHMINEFRAGMENTCODE: {
          // equals is called on the constant string, so a tag that is not a String simply fails
          // the comparison and does not throw ClassCastException. A mismatch throws instead of
          // returning null, because the layout id matched but the view does not carry that
          // layout's tag.
          if ("layout/cash_mine_fragment_code_0".equals(tag)) {
            return new CashMineFragmentCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cash_mine_fragment_code is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHMINEFRAGMENTLAYOUT: {
          if ("layout/cash_mine_fragment_layout_0".equals(tag)) {
            return new CashMineFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cash_mine_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHMINEFRAGMENTTOP: {
          if ("layout/cash_mine_fragment_top_0".equals(tag)) {
            return new CashMineFragmentTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cash_mine_fragment_top is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHMINEITEMLAYOUT: {
          if ("layout/cash_mine_item_layout_0".equals(tag)) {
            return new CashMineItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cash_mine_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYBACKDOOR: {
          if ("layout/mine_activity_back_door_0".equals(tag)) {
            return new MineActivityBackDoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_back_door is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSETTING: {
          if ("layout/mine_activity_setting_0".equals(tag)) {
            return new MineActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MINECASHHINTDIALOG: {
          if ("layout/mine_cash_hint_dialog_0".equals(tag)) {
            return new MineCashHintDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_cash_hint_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENT: {
          if ("layout/mine_fragment_0".equals(tag)) {
            return new MineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEINVITATIONCODE: {
          if ("layout/mine_invitation_code_0".equals(tag)) {
            return new MineInvitationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_invitation_code is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEUSERCENTER: {
          if ("layout/mine_user_center_0".equals(tag)) {
            return new MineUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_user_center is invalid. Received: " + tag);
        }
      }
    }
    // Only unknown layout ids reach this line. The lookup can only yield codes 1 to 10, and every
    // case in the switch either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns here, before the lookup, so the views[0] access below always
    // has an element to read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of the other views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. A known layout id whose first view has a tag therefore also
      // falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, which is the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a tag it does not know, and that null is turned into 0 here
    // before it could be unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside the stored keys 0 to 43.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven adds below. A new instance of each dependency mapper is
    // created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.sdk.DataBinderMapperImpl());
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    result.add(new com.obvadex.common.DataBinderMapperImpl());
    result.add(new com.obvadex.dialog.DataBinderMapperImpl());
    result.add(new com.obvadex.login.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids map to their names. The keys are dense from 0 to 43, 44 entries in all,
   * which matches the initial capacity, and key 0 maps to "_all".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(44);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "apk_url");
      sKeys.put(3, "cacheBean");
      sKeys.put(4, "cacheValue");
      sKeys.put(5, "channel");
      sKeys.put(6, "clickProxy");
      sKeys.put(7, "day");
      sKeys.put(8, "days");
      sKeys.put(9, "force_upgrade");
      sKeys.put(10, "gold");
      sKeys.put(11, "headImg");
      sKeys.put(12, "icon");
      sKeys.put(13, "id");
      sKeys.put(14, "inviteCode");
      sKeys.put(15, "is_doubled");
      sKeys.put(16, "is_sign");
      sKeys.put(17, "itemBean");
      sKeys.put(18, "listener");
      sKeys.put(19, "mobile");
      sKeys.put(20, "multiple");
      sKeys.put(21, "name");
      sKeys.put(22, "okName");
      sKeys.put(23, "openId");
      sKeys.put(24, "package_name");
      sKeys.put(25, "progress");
      sKeys.put(26, "query");
      sKeys.put(27, "queryBean");
      sKeys.put(28, "receiveModel");
      sKeys.put(29, "remind");
      sKeys.put(30, "score");
      sKeys.put(31, "signBean");
      sKeys.put(32, "sign_body");
      sKeys.put(33, "sign_title");
      sKeys.put(34, "status");
      sKeys.put(35, "switchs");
      sKeys.put(36, "titleName");
      sKeys.put(37, "updataBean");
      sKeys.put(38, "upgrade_info");
      sKeys.put(39, "user");
      sKeys.put(40, "userInfoBean");
      sKeys.put(41, "userName");
      sKeys.put(42, "version_code");
      sKeys.put(43, "viewModel");
    }
  }

  /**
   * Maps each tag back to its R.layout id, the reverse of the tag checks in getDataBinder. The
   * strings here must equal those in the switch exactly, or getLayoutId and getDataBinder will
   * disagree about the same layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/cash_mine_fragment_code_0", R.layout.cash_mine_fragment_code);
      sKeys.put("layout/cash_mine_fragment_layout_0", R.layout.cash_mine_fragment_layout);
      sKeys.put("layout/cash_mine_fragment_top_0", R.layout.cash_mine_fragment_top);
      sKeys.put("layout/cash_mine_item_layout_0", R.layout.cash_mine_item_layout);
      sKeys.put("layout/mine_activity_back_door_0", R.layout.mine_activity_back_door);
      sKeys.put("layout/mine_activity_setting_0", R.layout.mine_activity_setting);
      sKeys.put("layout/mine_cash_hint_dialog_0", R.layout.mine_cash_hint_dialog);
      sKeys.put("layout/mine_fragment_0", R.layout.mine_fragment);
      sKeys.put("layout/mine_invitation_code_0", R.layout.mine_invitation_code);
      sKeys.put("layout/mine_user_center_0", R.layout.mine_user_center);
    }
  }
}
