/*
 * Resolves this module's six data-bound layouts to their binding classes and answers the reverse
 * lookups. A layout resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * index, and the root view's tag must then equal that layout's "layout/<name>_0" string before the
 * binding is built. getLayoutId maps those tag strings back to resource ids, convertBrIdToString
 * names variable ids, and collectDependencies supplies the mappers of the libraries this module
 * uses.
 */
package com.obvadex.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.video.databinding.SpdtDayPopupwindowBindingImpl;
import com.obvadex.video.databinding.SpdtDialogAnswerBindingImpl;
import com.obvadex.video.databinding.SpdtDialogAnswerErrorBindingImpl;
import com.obvadex.video.databinding.SpdtIncludeAnswerHintBindingImpl;
import com.obvadex.video.databinding.SpdtVideoFragmentBindingImpl;
import com.obvadex.video.databinding.VideoFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
     * kept to mean a layout this module does not own.
     */
    private static final int LAYOUT_SPDTDAYPOPUPWINDOW = 1;

    private static final int LAYOUT_SPDTDIALOGANSWER = 2;

    private static final int LAYOUT_SPDTDIALOGANSWERERROR = 3;

    private static final int LAYOUT_SPDTINCLUDEANSWERHINT = 4;

    private static final int LAYOUT_SPDTVIDEOFRAGMENT = 5;

    private static final int LAYOUT_VIDEOFRAGMENT = 6;

    /**
     * Keyed by R.layout id; each value is one of the six indices above.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spdt_day_popupwindow, LAYOUT_SPDTDAYPOPUPWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spdt_dialog_answer, LAYOUT_SPDTDIALOGANSWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spdt_dialog_answer_error, LAYOUT_SPDTDIALOGANSWERERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spdt_include_answer_hint, LAYOUT_SPDTINCLUDEANSWERHINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spdt_video_fragment, LAYOUT_SPDTVIDEOFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_fragment, LAYOUT_VIDEOFRAGMENT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example R.layout.video_fragment yields 6 and builds VideoFragmentBindingImpl below,
        // while a layout id from another module yields 0 and falls through to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A missing tag throws RuntimeException and a tag for a different layout throws
            // IllegalArgumentException, so each case builds its binding class only for a view
            // carrying that layout's own tag.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_SPDTDAYPOPUPWINDOW: {
                    // Matching is exact string equality, so a tag string here and its key in
                    // InnerLayoutIdLookup have to change together.
                    if("layout/spdt_day_popupwindow_0".equals(tag)) {
                        return new SpdtDayPopupwindowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for spdt_day_popupwindow is invalid. Received: " + tag);
                }
                case  LAYOUT_SPDTDIALOGANSWER: {
                    if("layout/spdt_dialog_answer_0".equals(tag)) {
                        return new SpdtDialogAnswerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for spdt_dialog_answer is invalid. Received: " + tag);
                }
                case  LAYOUT_SPDTDIALOGANSWERERROR: {
                    if("layout/spdt_dialog_answer_error_0".equals(tag)) {
                        return new SpdtDialogAnswerErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for spdt_dialog_answer_error is invalid. Received: " + tag);
                }
                case  LAYOUT_SPDTINCLUDEANSWERHINT: {
                    if("layout/spdt_include_answer_hint_0".equals(tag)) {
                        return new SpdtIncludeAnswerHintBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for spdt_include_answer_hint is invalid. Received: " + tag);
                }
                case  LAYOUT_SPDTVIDEOFRAGMENT: {
                    if("layout/spdt_video_fragment_0".equals(tag)) {
                        return new SpdtVideoFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for spdt_video_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOFRAGMENT: {
                    if("layout/video_fragment_0".equals(tag)) {
                        return new VideoFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for video_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from the lookup, since the switch covers all six
        // indices.
        return null;
    }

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
        // A null tag returns 0, the same answer as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // For example "layout/spdt_dialog_answer_0" returns R.layout.spdt_dialog_answer; checking
        // the boxed value turns a missing key into 0 instead of an unboxing NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside 0 to 17; id 2, for instance, gives
        // "bean".
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity matches the five mappers added; a new list is built on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.sdk.DataBinderMapperImpl());
        result.add(new com.obvadex.base.DataBinderMapperImpl());
        result.add(new com.obvadex.common.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        /**
         * Index 0 holds "_all" and indices 1 to 17 hold the variable names in alphabetical order.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(18);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "apk_url");
            sKeys.put(2, "bean");
            sKeys.put(3, "channel");
            sKeys.put(4, "clickProxy");
            sKeys.put(5, "force_upgrade");
            sKeys.put(6, "headImg");
            sKeys.put(7, "inviteCode");
            sKeys.put(8, "mobile");
            sKeys.put(9, "openId");
            sKeys.put(10, "package_name");
            sKeys.put(11, "progress");
            sKeys.put(12, "proxyClick");
            sKeys.put(13, "queryBean");
            sKeys.put(14, "updataBean");
            sKeys.put(15, "upgrade_info");
            sKeys.put(16, "userName");
            sKeys.put(17, "version_code");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * The inverse of the tag checks in getDataBinder: each tag string accepted there maps to
         * its R.layout id here.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/spdt_day_popupwindow_0", R.layout.spdt_day_popupwindow);
            sKeys.put("layout/spdt_dialog_answer_0", R.layout.spdt_dialog_answer);
            sKeys.put("layout/spdt_dialog_answer_error_0", R.layout.spdt_dialog_answer_error);
            sKeys.put("layout/spdt_include_answer_hint_0", R.layout.spdt_include_answer_hint);
            sKeys.put("layout/spdt_video_fragment_0", R.layout.spdt_video_fragment);
            sKeys.put("layout/video_fragment_0", R.layout.video_fragment);
        }
    }
}
