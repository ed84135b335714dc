/*
 * Resolves data binding lookups for five layouts. getDataBinder turns a layout resource id into a
 * local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the
 * matching binding. getLayoutId goes the other way, from tag to layout id, and convertBrIdToString
 * names binding variable ids. Other layouts are left to the mappers listed in collectDependencies.
 * Adding a layout means updating the constant, both lookup tables and the switch together.
 */
package com.obvadex.dialog;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.dialog.databinding.DialogActivityAdStartBindingImpl;
import com.obvadex.dialog.databinding.DialogActivityReceiveBindingImpl;
import com.obvadex.dialog.databinding.DialogGuessAnswerHintBindingImpl;
import com.obvadex.dialog.databinding.DialogGuessNoEnergyBindingImpl;
import com.obvadex.dialog.databinding.DialogGuessRightBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and tags to their generated binding classes, and lists the mappers
 * of the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown layout id, and
   * getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_DIALOGACTIVITYADSTART = 1;

  private static final int LAYOUT_DIALOGACTIVITYRECEIVE = 2;

  private static final int LAYOUT_DIALOGGUESSANSWERHINT = 3;

  private static final int LAYOUT_DIALOGGUESSNOENERGY = 4;

  private static final int LAYOUT_DIALOGGUESSRIGHT = 5;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity_ad_start, LAYOUT_DIALOGACTIVITYADSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity_receive, LAYOUT_DIALOGACTIVITYRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guess_answer_hint, LAYOUT_DIALOGGUESSANSWERHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guess_no_energy, LAYOUT_DIALOGGUESSNOENERGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guess_right, LAYOUT_DIALOGGUESSRIGHT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id not in the table maps to 0 and falls through to the null at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root view must carry the layout tag; an untagged view is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGACTIVITYADSTART: {
          // The tag must match exactly, for example layout/dialog_activity_ad_start_0 for the ad
          // start layout; any other tag on that layout throws.
          if ("layout/dialog_activity_ad_start_0".equals(tag)) {
            return new DialogActivityAdStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_activity_ad_start is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIVITYRECEIVE: {
          if ("layout/dialog_activity_receive_0".equals(tag)) {
            return new DialogActivityReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_activity_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUESSANSWERHINT: {
          if ("layout/dialog_guess_answer_hint_0".equals(tag)) {
            return new DialogGuessAnswerHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guess_answer_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUESSNOENERGY: {
          if ("layout/dialog_guess_no_energy_0".equals(tag)) {
            return new DialogGuessNoEnergyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guess_no_energy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUESSRIGHT: {
          if ("layout/dialog_guess_right_0".equals(tag)) {
            return new DialogGuessRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guess_right is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the first view has a tag this overload returns null for
      // every layout id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id that is not in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding new mapper instances.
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
    /**
     * Only two names are known: id 0 is _all and id 37 is receiveModel. Any other id has no name
     * here.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(37, "receiveModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag; the same five tags appear in the
     * getDataBinder switch.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/dialog_activity_ad_start_0", R.layout.dialog_activity_ad_start);
      sKeys.put("layout/dialog_activity_receive_0", R.layout.dialog_activity_receive);
      sKeys.put("layout/dialog_guess_answer_hint_0", R.layout.dialog_guess_answer_hint);
      sKeys.put("layout/dialog_guess_no_energy_0", R.layout.dialog_guess_no_energy);
      sKeys.put("layout/dialog_guess_right_0", R.layout.dialog_guess_right);
    }
  }
}
