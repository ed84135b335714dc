/*
 * Resolves this module's four data-bound layouts. getDataBinder turns a framework layout id into a
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the
 * matching binding class. getLayoutId maps such a tag back to its layout id. Unknown layouts and
 * the multi-view overload yield null, and collectDependencies lists two further mappers.
 */
package com.dn.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dn.sdk.databinding.ActivityTestBindingImpl;
import com.dn.sdk.databinding.FragmentTestSdkBindingImpl;
import com.dn.sdk.databinding.ActivityNewsFeedBindingImpl;
import com.dn.sdk.databinding.SdkDialogNetHintBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and tags to their generated binding classes, and lists the mappers
 * of the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYTEST = 1;

  private static final int LAYOUT_FRAGMENTTESTSDK = 2;

  private static final int LAYOUT_ACTIVITYNEWSFEED = 3;

  private static final int LAYOUT_SDKDIALOGNETHINT = 4;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_sdk, LAYOUT_FRAGMENTTESTSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_feed, LAYOUT_ACTIVITYNEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_dialog_net_hint, LAYOUT_SDKDIALOGNETHINT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a view inflated from R.layout.activity_test carries the tag layout/activity_test_0.
    // Its layout id maps to 1, so an ActivityTestBindingImpl is built. A layout id not in the
    // table maps to 0 and falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error, not as a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          // Only the _0 variant of each layout has a binding here; any other tag for a known
          // layout throws.
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTSDK: {
          if ("layout/fragment_test_sdk_0".equals(tag)) {
            return new FragmentTestSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSFEED: {
          if ("layout/activity_news_feed_0".equals(tag)) {
            return new ActivityNewsFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKDIALOGNETHINT: {
          if ("layout/sdk_dialog_net_hint_0".equals(tag)) {
            return new SdkDialogNetHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_dialog_net_hint is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This mapper produces no multi-root bindings; every call returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null and unknown tags both give 0. Example: layout/sdk_dialog_net_hint_0 gives
    // R.layout.sdk_dialog_net_hint.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 has a name, _all; other ids return null.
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
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/fragment_test_sdk_0", R.layout.fragment_test_sdk);
      sKeys.put("layout/activity_news_feed_0", R.layout.activity_news_feed);
      sKeys.put("layout/sdk_dialog_net_hint_0", R.layout.sdk_dialog_net_hint);
    }
  }
}
