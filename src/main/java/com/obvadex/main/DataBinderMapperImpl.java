/*
 * Resolves this module's three data-bound layouts. getDataBinder turns a layout resource id into a
 * small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and builds the
 * matching binding class. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString names binding variable ids. Unknown ids give 0 or null, which leaves the
 * framework to try the mappers from collectDependencies.
 */
package com.obvadex.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.main.databinding.MainActivityMainBindingImpl;
import com.obvadex.main.databinding.MainActivityReceiveAwardsBindingImpl;
import com.obvadex.main.databinding.MainDialogPeopleGuideBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and tags to their generated binding classes, and lists the mappers
 * of the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_MAINACTIVITYMAIN = 1;

  private static final int LAYOUT_MAINACTIVITYRECEIVEAWARDS = 2;

  private static final int LAYOUT_MAINDIALOGPEOPLEGUIDE = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_main, LAYOUT_MAINACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_receive_awards, LAYOUT_MAINACTIVITYRECEIVEAWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_people_guide, LAYOUT_MAINDIALOGPEOPLEGUIDE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.main_dialog_people_guide gives 3 and selects the third case, while a
    // layout from another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Each case compares this tag with the root tag its layout expects, so a view with no tag is
      // rejected before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MAINACTIVITYMAIN: {
          if ("layout/main_activity_main_0".equals(tag)) {
            return new MainActivityMainBindingImpl(component, view);
          }
          // A mismatch throws instead of returning null, because the layout id did belong to this
          // module.
          throw new IllegalArgumentException("The tag for main_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYRECEIVEAWARDS: {
          if ("layout/main_activity_receive_awards_0".equals(tag)) {
            return new MainActivityReceiveAwardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_receive_awards is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGPEOPLEGUIDE: {
          if ("layout/main_dialog_people_guide_0".equals(tag)) {
            return new MainDialogPeopleGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_people_guide is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This reverses the lookup above: "layout/main_activity_main_0" gives
    // R.layout.main_activity_main, and unknown tags give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Names of the binding variables: 4 is "bonusBean" and 56 is "viewModel". Any id not listed
     * gives null.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(4, "bonusBean");
      sKeys.put(56, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/main_activity_main_0", R.layout.main_activity_main);
      sKeys.put("layout/main_activity_receive_awards_0", R.layout.main_activity_receive_awards);
      sKeys.put("layout/main_dialog_people_guide_0", R.layout.main_dialog_people_guide);
    }
  }
}
