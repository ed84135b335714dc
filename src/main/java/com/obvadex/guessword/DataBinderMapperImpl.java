/*
 * Tells the data binding runtime which binding class belongs to each of this module's four
 * layouts. getDataBinder turns a layout resource id into a local code through layoutCodes, checks
 * the root view's tag against the expected layout name and builds the matching Impl class.
 * getLayoutId does the reverse lookup from tag to layout id, and collectDependencies lists the
 * mappers of other modules so their layouts resolve too.
 */
package com.obvadex.guessword;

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
   * Maps a layout resource id to a local code from 1 to 4; SparseIntArray.get returns 0 for an
   * absent key, which is why callers test for a value above 0.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(4);

  static {
    layoutCodes.put(R.layout.guess_idiom_get_power_item, 1);
    layoutCodes.put(R.layout.guess_word_get_power_item, 2);
    layoutCodes.put(R.layout.guessidiom_fragment, 3);
    layoutCodes.put(R.layout.guessword_fragment, 4);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Ids of layouts outside this module give 0 and fall through to return null.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A known layout whose root has no tag fails with a RuntimeException instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the string exactly; for example a view tagged
          // layout/guessword_fragment_0 passed with the id for code 1 throws
          // IllegalArgumentException.
          if ("layout/guess_idiom_get_power_item_0".equals(tag)) {
            return new com.obvadex.guessword.databinding.GuessIdiomGetPowerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guess_idiom_get_power_item is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/guess_word_get_power_item_0".equals(tag)) {
            return new com.obvadex.guessword.databinding.GuessWordGetPowerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guess_word_get_power_item is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/guessidiom_fragment_0".equals(tag)) {
            return new com.obvadex.guessword.databinding.GuessidiomFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guessidiom_fragment is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/guessword_fragment_0".equals(tag)) {
            return new com.obvadex.guessword.databinding.GuesswordFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guessword_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // For a known layout this overload only checks that the first view has a tag, and it returns
    // null in every case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Null and unknown tags both map to 0.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids missing from InnerBrLookup yield null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding new mapper instances is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    result.add(new com.obvadex.common.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Binding variable id to its name, with 0 used for "_all".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "apk_url");
      sKeys.put(2, "channel");
      sKeys.put(3, "clickProxy");
      sKeys.put(4, "force_upgrade");
      sKeys.put(5, "guessBean");
      sKeys.put(6, "guessWord");
      sKeys.put(7, "headImg");
      sKeys.put(8, "inviteCode");
      sKeys.put(9, "mobile");
      sKeys.put(10, "openId");
      sKeys.put(11, "package_name");
      sKeys.put(12, "progress");
      sKeys.put(13, "updataBean");
      sKeys.put(14, "upgrade_info");
      sKeys.put(15, "userName");
      sKeys.put(16, "version_code");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, so both tables must change
     * together when a layout is added.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/guess_idiom_get_power_item_0", com.obvadex.guessword.R.layout.guess_idiom_get_power_item);
      sKeys.put("layout/guess_word_get_power_item_0", com.obvadex.guessword.R.layout.guess_word_get_power_item);
      sKeys.put("layout/guessidiom_fragment_0", com.obvadex.guessword.R.layout.guessidiom_fragment);
      sKeys.put("layout/guessword_fragment_0", com.obvadex.guessword.R.layout.guessword_fragment);
    }
  }
}
