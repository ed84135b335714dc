/*
 * Data-binding mapper for the red packet module, which has one bound layout. getDataBinder
 * converts the layout id into a local index and builds RedPacketActivityBindingImpl only when the
 * root's tag matches. getLayoutId maps a tag back to the layout id, and convertBrIdToString names
 * binding variable ids. Ids from other modules give null or 0, and collectDependencies names the
 * library, base and common mappers this module relies on.
 */
package com.red.packet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.red.packet.databinding.RedPacketActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and tags to their generated binding classes, and lists the mappers
 * of the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Starts at 1 because a missing key in INTERNAL_LAYOUT_ID_LOOKUP reads as 0.
   */
  private static final int LAYOUT_REDPACKETACTIVITY = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.red_packet_activity, LAYOUT_REDPACKETACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root without a tag can't be matched, so this throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_REDPACKETACTIVITY: {
          if ("layout/red_packet_activity_0".equals(tag)) {
            return new RedPacketActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for red_packet_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No cases: no layout here is bound from several roots, so even a known id with a tagged
      // first view ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example, "layout/red_packet_activity_0" gives R.layout.red_packet_activity, and any
    // other tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // For example, 38 gives "redNumb", and an id with no entry gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    result.add(new com.obvadex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The ids are the literal numbers the binding classes use (the app-wide table).
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(38, "redNumb");
      sKeys.put(39, "redPacketBean");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/red_packet_activity_0", R.layout.red_packet_activity);
    }
  }
}
