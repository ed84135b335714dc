/*
 * Fills the red-packet layout from two values: the bean's reward becomes the reward text and the
 * remaining count becomes the count text. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits under a lock and rewrites only
 * the views whose inputs changed. Construction maps the views into slots, clears their tags and
 * marks everything dirty, so the first pass fills both texts.
 */
package com.red.packet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.red.packet.R;

/**
 * Binds redPacketBean.reward to tvRedReward (binding_1) and redNumb to tvRedNumb (binding_2).
 */
public class RedPacketActivityBindingImpl extends RedPacketActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are views found by id. Slots 1 and 2 hold the two bound text views and slot
        // 0 holds the root, and the constructor reads all of them from the slot array.
        sViewsWithIds.put(R.id.ll_red_packet, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_open, 5);
        sViewsWithIds.put(R.id.tv_close, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public RedPacketActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of slots, indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RedPacketActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable is watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags on the root and on the two bound text views are cleared once those views are
        // mapped.
        this.mboundView0.setTag(null);
        this.tvRedNumb.setTag(null);
        this.tvRedReward.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty, so the first pass sets both texts even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings: 0x4 & 0x5 and 0x4 & 0x6 are
                // both non-zero, so a full invalidation redraws both texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 selects the bean and 38 the count, the same ids each setter passes to
        // notifyPropertyChanged. Any other id returns false.
        if (39 == variableId) {
            setRedPacketBean((com.red.packet.bean.RedPacketBean) variable);
        }
        else if (38 == variableId) {
            setRedNumb((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRedPacketBean(@Nullable com.red.packet.bean.RedPacketBean RedPacketBean) {
        this.mRedPacketBean = RedPacketBean;
        synchronized(this) {
            // With only bit 0x1 set, the next pass refreshes just the reward text. The activity's
            // setRedPacket calls both setters, so the flags become 0x3 and both texts refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setRedNumb(int RedNumb) {
        this.mRedNumb = RedNumb;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs meanwhile
            // either lands in this snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.red.packet.bean.RedPacketBean redPacketBean = mRedPacketBean;
        int redNumb = mRedNumb;
        java.lang.String rewardText = null;
        java.lang.String redNumbText = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // An unopened packet (reward 0) or a null bean shows the greeting.
            int reward = (redPacketBean) != null ? redPacketBean.getReward() : 0;
            // Example: reward 20 yields "+20金币".
            rewardText = reward > 0 ? "+" + reward + "金币" : "恭喜发财，大吉大利";
        }
        // Example: redNumb 3 yields "今日还剩3个红包". Before setRedNumb is ever called, the count used
        // here is 0.
        if ((dirtyFlags & 0x6L) != 0) {
            redNumbText = "今日还剩" + redNumb + "个红包";
        }
        // Each view is written under the same mask that built its text, so a null text is never
        // pushed to a view whose bit was clear.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedReward, rewardText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedNumb, redNumbText);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): redPacketBean
        flag 1 (0x2L): redNumb
        flag 2 (0x4L): null
    flag mapping end*/
}
