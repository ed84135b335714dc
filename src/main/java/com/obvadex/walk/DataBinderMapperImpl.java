/*
 * Maps data-binding ids for this app module to views and names, and links the mappers of the
 * libraries and feature modules it depends on. No layouts are bound here: both getDataBinder
 * overloads check the tag table, which is empty as filled here, and then return null. getLayoutId
 * resolves a tag through LayoutIds, which is empty, so it yields 0. convertBrIdToString turns a
 * binding variable id into its name through BrIdNames.
 */
package com.obvadex.walk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Layout id to a positive value when the layout's root view needs a tag; an absent key reads as
   * 0.
   */
  public static final SparseIntArray tagRequiredLayouts;

  static {
    tagRequiredLayouts = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 16 matches the sixteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.sdk.DataBinderMapperImpl());
    result.add(new com.obvadex.alive.DataBinderMapperImpl());
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    result.add(new com.obvadex.common.DataBinderMapperImpl());
    result.add(new com.obvadex.dialog.DataBinderMapperImpl());
    result.add(new com.obvadex.guessword.DataBinderMapperImpl());
    result.add(new com.obvadex.kuaishou.DataBinderMapperImpl());
    result.add(new com.obvadex.login.DataBinderMapperImpl());
    result.add(new com.obvadex.main.DataBinderMapperImpl());
    result.add(new com.obvadex.mine.DataBinderMapperImpl());
    result.add(new com.obvadex.video.DataBinderMapperImpl());
    result.add(new com.obvadex.web.DataBinderMapperImpl());
    result.add(new com.red.packet.DataBinderMapperImpl());
    result.add(new com.zennora.wfdj.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 验证当前View传递的LayoutId是否需要Tag
    int tagId = tagRequiredLayouts.get(layoutId);
    // Only a positive entry triggers the check, so a layout missing from the table skips it.
    if (tagId > 0) {
      // 验证当前View的Tag是否为空，空则抛出异常
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null tells the caller this mapper has no binding for layoutId, in every case that does not
    // throw.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // 0 stands for "no layout" throughout, so a null tag is treated like an unknown one.
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    // A missing key gives null, which maps to 0 rather than failing on unboxing; with the empty
    // table every tag ends here.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an absent key, so 3 returns "bean" while 59 or -1 returns
    // null.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // 如果当前View数组为空，或者未包含任何View，直接返回null
    if(views == null || views.length == 0){
        return null;
    }
    // 检测当前layoutId对应的视图是否需要Tag
    int tagId = tagRequiredLayouts.get(layoutId);
    if (tagId > 0) {
        // 检测第一个View的TAG是否为空，空则抛出异常
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    return null;
  }

  public static class BrIdNames {
    /**
     * Capacity 59 matches the keys 0 through 58, which are consecutive, so the array never has to
     * grow.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(59);
    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "action");
      brIdNames.put(2, "apk_url");
      brIdNames.put(3, "bean");
      brIdNames.put(4, "bonusBean");
      brIdNames.put(5, "cacheBean");
      brIdNames.put(6, "cacheValue");
      brIdNames.put(7, "channel");
      brIdNames.put(8, "clickProxy");
      brIdNames.put(9, "day");
      brIdNames.put(10, "days");
      brIdNames.put(11, "force_upgrade");
      brIdNames.put(12, "gold");
      brIdNames.put(13, "guessBean");
      brIdNames.put(14, "guessWord");
      brIdNames.put(15, "headImg");
      brIdNames.put(16, "icon");
      brIdNames.put(17, "id");
      brIdNames.put(18, "inviteCode");
      brIdNames.put(19, "isOpen");
      brIdNames.put(20, "isVoluntarily");
      brIdNames.put(21, "is_doubled");
      brIdNames.put(22, "is_sign");
      brIdNames.put(23, "itemBean");
      brIdNames.put(24, "listener");
      brIdNames.put(25, "luckGold");
      brIdNames.put(26, "mobile");
      brIdNames.put(27, "money");
      brIdNames.put(28, "multiple");
      brIdNames.put(29, "name");
      brIdNames.put(30, "okName");
      brIdNames.put(31, "openId");
      brIdNames.put(32, "package_name");
      brIdNames.put(33, "progress");
      brIdNames.put(34, "proxyClick");
      brIdNames.put(35, "query");
      brIdNames.put(36, "queryBean");
      brIdNames.put(37, "receiveModel");
      brIdNames.put(38, "redNumb");
      brIdNames.put(39, "redPacketBean");
      brIdNames.put(40, "remind");
      brIdNames.put(41, "ringGold");
      brIdNames.put(42, "score");
      brIdNames.put(43, "signBean");
      brIdNames.put(44, "sign_body");
      brIdNames.put(45, "sign_title");
      brIdNames.put(46, "status");
      brIdNames.put(47, "sum");
      brIdNames.put(48, "switchs");
      brIdNames.put(49, "titleName");
      brIdNames.put(50, "updataBean");
      brIdNames.put(51, "upgrade_info");
      brIdNames.put(52, "user");
      brIdNames.put(53, "userInfoBean");
      brIdNames.put(54, "userName");
      brIdNames.put(55, "version_code");
      brIdNames.put(56, "viewModel");
      brIdNames.put(57, "vm");
      brIdNames.put(58, "wifiVM");
    }
  }

  public static class LayoutIds {
    /**
     * Declared empty with capacity 0, so getLayoutId gives 0 for any tag unless entries are added.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
