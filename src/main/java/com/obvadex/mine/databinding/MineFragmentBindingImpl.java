/*
 * Binds the "mine" screen layout to a MineViewModel (click handler), a QueryBean (score and money)
 * and a UserInfoBean (login state, name, invite code, head image). Setters and observable field
 * changes each OR a bit into mDirtyFlags and request a rebind; executeBindings later takes a
 * snapshot of those bits, works out which views depend on them, and writes only those views. The
 * login state chooses between user data and placeholder strings for most texts and controls the
 * visibility of three views. Fixed clicks go through numbered OnClickListener callbacks into
 * _internalCallbackOnClick, while two clicks go straight to the view model through reusable
 * listener objects.
 */
package com.obvadex.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.mine.R;
import com.obvadex.mine.bean.QueryBean;
import com.obvadex.mine.generated.callback.OnClickListener;
import com.obvadex.mine.viewModel.MineViewModel;

import app.binding.adapter.view.util.ViewAdapter;

public class MineFragmentBindingImpl extends MineFragmentBinding implements OnClickListener.Listener {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 16–30, used for views that carry no binding expressions;
     * slots 0–15 are resolved by mapBindings without this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers must match the bindings[] indexes that the second constructor casts, so
        // changing one requires changing the other.
        sViewsWithIds.put(R.id.iv_center_email, 16);
        sViewsWithIds.put(R.id.iv_center_setting, 17);
        sViewsWithIds.put(R.id.rl_user_content, 18);
        sViewsWithIds.put(R.id.ll_glod_count, 19);
        sViewsWithIds.put(R.id.gold_mine_view, 20);
        sViewsWithIds.put(R.id.tv_glod_text, 21);
        sViewsWithIds.put(R.id.rl_glod_count_money_a, 22);
        sViewsWithIds.put(R.id.tv_glod_text_money, 23);
        sViewsWithIds.put(R.id.my_ad_container, 24);
        sViewsWithIds.put(R.id.iv_yaoqing_logo, 25);
        sViewsWithIds.put(R.id.tv_yaoqing_friends, 26);
        sViewsWithIds.put(R.id.iv_yaoqing_friends_arrow, 27);
        sViewsWithIds.put(R.id.iv_center_my_service_logo, 28);
        sViewsWithIds.put(R.id.tv_center_my_service, 29);
        sViewsWithIds.put(R.id.iv_center_my_service, 30);
    }

    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Each mCallbackN reports sourceId N to _internalCallbackOnClick, so the number decides which
     * click branch runs.
     */
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback3;
    // listeners
    public InfoLoginClickListener mListenerOnClickInfoLoginAndroidViewViewOnClickListener;
    public InvitationCodeClickListener mListenerOnInvitationCodeAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so a binding is pending even before the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * Resolves the 31 view slots (0–30) from the inflated root and passes them on to the main
     * constructor.
     */
    public MineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    public MineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches: slot 0 for the query and
        // slot 1 for the user, as used by updateRegistration.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.Button) bindings[1]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[17]
                , (com.obvadex.common.views.CircleImageView) bindings[3]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[26]
        );
        // Clears the tags that mapBindings used to locate these views, so the tags are not left
        // behind on the real views.
        this.acceptInfoHint.setTag(null);
        this.btnCopy.setTag(null);
        this.btnYaoqingcode.setTag(null);
        this.ivUserLogo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCenterInfo.setTag(null);
        this.rlCenterMyService.setTag(null);
        this.rlGlodCount.setTag(null);
        this.rlGlodCountMoney.setTag(null);
        this.rlYaoqingFrends.setTag(null);
        this.tvApplyMoney.setTag(null);
        this.tvCash.setTag(null);
        this.tvGlodCount.setTag(null);
        this.tvGlodCountMoney.setTag(null);
        this.tvUserinfoName.setTag(null);
        this.tvUserinfoYaoqingCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is included in every mask that executeBindings tests, so it forces every
            // view to be written on the next pass.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left in mDirtyFlags means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setListener((com.obvadex.mine.viewModel.MineViewModel) variable);
        } else if (35 == variableId) {
            setQuery((com.obvadex.mine.bean.QueryBean) variable);
        } else if (52 == variableId) {
            setUser((com.obvadex.common.contract.UserInfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.obvadex.mine.viewModel.MineViewModel Listener) {
        // The listener is stored without observing it, so later changes inside the view model do
        // not trigger rebinding; only a new setListener call does (bit 0x4).
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setQuery(@Nullable com.obvadex.mine.bean.QueryBean Query) {
        // Registers the query in observable slot 0, so its changes come back through onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Query);
        this.mQuery = Query;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable com.obvadex.common.contract.UserInfoBean User) {
        // Registers the user in observable slot 1; its field changes arrive in onFieldChange with
        // localFieldId 1 and are split into bits 0x2, 0x8, 0x10 and 0x20.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a change maps to a dirty bit; an unknown slot or field id returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeQuery((com.obvadex.mine.bean.QueryBean) object, fieldId);
            case 1:
                return onChangeUser((com.obvadex.common.contract.UserInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuery(com.obvadex.mine.bean.QueryBean Query, int fieldId) {
        // Only field id 0 is handled, which marks the whole query as dirty; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 marks the whole user; 15, 54 and 18 set narrower bits that, through the masks in
     * executeBindings, redraw only the head image (0x8), the name (0x10) or the invite-code text
     * (0x20).
     */
    private boolean onChangeUser(com.obvadex.common.contract.UserInfoBean User, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits 0x1–0x40 record which inputs changed; bits 0x80 and above are set only within this
        // pass to record which branch of each login or head-image check applies.
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MineViewModel listener = mListener;
        final QueryBean query = mQuery;
        final UserInfoBean user = mUser;
        InfoLoginClickListener infoLoginClickListener;
        InvitationCodeClickListener invitationCodeClickListener;

        // With a null view model, both listeners stay null and the two views get a null click
        // listener, which detaches the previous one.
        if ((dirtyFlags & 0x44L) != 0 && listener != null) {
            infoLoginClickListener = mListenerOnClickInfoLoginAndroidViewViewOnClickListener;
            if (infoLoginClickListener == null) {
                infoLoginClickListener = new InfoLoginClickListener();
                mListenerOnClickInfoLoginAndroidViewViewOnClickListener = infoLoginClickListener;
            }
            infoLoginClickListener.value = listener;
            invitationCodeClickListener = mListenerOnInvitationCodeAndroidViewViewOnClickListener;
            if (invitationCodeClickListener == null) {
                invitationCodeClickListener = new InvitationCodeClickListener();
                mListenerOnInvitationCodeAndroidViewViewOnClickListener = invitationCodeClickListener;
            }
            invitationCodeClickListener.value = listener;
        } else {
            infoLoginClickListener = null;
            invitationCodeClickListener = null;
        }

        boolean userIsHeadImageNull = false;
        boolean userIsLogin = false;
        int userIsLoginVisibility = View.VISIBLE;
        // 0x7b covers query, user, the three user sub-fields and invalidate; only a listener
        // change (0x4) skips this block.
        if ((dirtyFlags & 0x7bL) != 0) {
            // 0x4a is user, head-image field or invalidate; 0x100 records that a real head image
            // exists and 0x80 records that the default logo is needed.
            if ((dirtyFlags & 0x4aL) != 0) {
                userIsHeadImageNull = user != null ? user.isHeadImageNull() : false;
                if (!userIsHeadImageNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Example: after setUser with a logged-in user, dirty is 0x2; 0x73 matches, isLogin is
            // true, and the checks below add 0x400, 0x4000, 0x1000, 0x10000 and 0x40000, which
            // enable the money, score, invite-code and name texts.
            if ((dirtyFlags & 0x73L) != 0) {
                userIsLogin = user != null ? user.isLogin() : false;
                // 0x43 (query, user, invalidate) drives the score and money texts, so a query
                // change alone still re-reads the user's login state here.
                if((dirtyFlags & 0x43L) != 0) {
                    if(userIsLogin) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // 0x62 adds the user field-18 bit: the invite-code text depends only on the user
                // and that field.
                if((dirtyFlags & 0x62L) != 0) {
                    if(userIsLogin) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x42L) != 0) {
                    if(userIsLogin) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // 0x52 adds the user field-54 bit. Example: a field-54 change gives dirty 0x10,
                // which matches 0x73 and 0x52 but not 0x43, 0x62 or 0x42, so only the name text is
                // rewritten.
                if((dirtyFlags & 0x52L) != 0) {
                    if(userIsLogin) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x42L) != 0) {
                    userIsLoginVisibility = userIsLogin ? View.VISIBLE : View.GONE;
                }
            }
        }

        String scoreText = null;
        String moneyText = null;
        // Score and money are read only for a logged-in user; a null query yields "0" and "0.0".
        if ((dirtyFlags & 0x4400L) != 0) {
            if ((dirtyFlags & 0x4000L) != 0) {
                scoreText = String.valueOf(query != null ? query.getCurrentScore() : 0);
            }
            if ((dirtyFlags & 0x400L) != 0) {
                moneyText = String.valueOf(query != null ? query.getMoney() : 0.0);
            }
        }
        // 0x40000 is set only when logged in, so a logged-out pass never reads the user name.
        String userUserName = (dirtyFlags & 0x40000L) != 0 && user != null ? user.getUserName() : null;
        String inviteCodeText = null;
        if ((dirtyFlags & 0x1000L) != 0) {
            String userInviteCode = user != null ? user.getInviteCode() : null;
            // The invite code is appended to the label resource; when logged out, the text is
            // replaced below by the login hint.
            inviteCodeText = tvUserinfoYaoqingCode.getResources().getString(R.string.mine_user_code) + userInviteCode;
        }
        // head image of the user, or the default logo
        Object userHeadImg = (dirtyFlags & 0x100L) != 0 && user != null ? user.getHeadImg() : null;
        // Outside a head-image pass, userHeadImg is set to null but is not applied, because
        // ivUserLogo is written only under the same 0x4a mask.
        if ((dirtyFlags & 0x4aL) != 0) {
            if (userIsHeadImageNull) {
                userHeadImg = getDrawableFromResource(ivUserLogo, R.drawable.user_logo);
            }
        } else {
            userHeadImg = null;
        }
        String goldCountText;
        // A logged-out user sees the same placeholder string in both the gold-count and money
        // views; a logged-in user sees the score and money computed above.
        if ((dirtyFlags & 0x43L) != 0) {
            if (!userIsLogin) {
                moneyText = tvGlodCountMoney.getResources().getString(R.string.mine_user_gold);
            }
            goldCountText = !userIsLogin ? tvGlodCount.getResources().getString(R.string.mine_user_gold) : scoreText;
        } else {
            moneyText = null;
            goldCountText = null;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            if (!userIsLogin) {
                inviteCodeText = tvUserinfoYaoqingCode.getResources().getString(R.string.mine_user_login_hint);
            }
        } else {
            inviteCodeText = null;
        }
        // Logged in shows the user's name, which may be null; logged out shows the login prompt
        // string.
        String userNameText = (dirtyFlags & 0x52L) != 0
                ? (userIsLogin ? userUserName : tvUserinfoName.getResources().getString(R.string.mine_user_login_tv))
                : null;

        // The same login-derived visibility applies to all three views, and logged out means GONE
        // rather than INVISIBLE.
        if ((dirtyFlags & 0x42L) != 0) {
            this.acceptInfoHint.setVisibility(userIsLoginVisibility);
            this.btnCopy.setVisibility(userIsLoginVisibility);
            this.tvCash.setVisibility(userIsLoginVisibility);
        }
        // The numbered callbacks never change, so they are attached only on a full invalidate
        // pass.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewAdapter.setOnClick(this.btnCopy, mCallback1);
            ViewAdapter.setOnClick(this.rlCenterMyService, mCallback6);
            ViewAdapter.setOnClick(this.rlGlodCount, mCallback2);
            ViewAdapter.setOnClick(this.rlGlodCountMoney, mCallback3);
            ViewAdapter.setOnClick(this.rlYaoqingFrends, mCallback5);
            ViewAdapter.setOnClick(this.tvApplyMoney, mCallback4);
        }
        // These two views are rebound whenever the view model changes, which replaces or clears
        // their click listeners.
        if ((dirtyFlags & 0x44L) != 0) {
            ViewAdapter.setOnClick(this.btnYaoqingcode, invitationCodeClickListener);
            ViewAdapter.setOnClick(this.rlCenterInfo, infoLoginClickListener);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            ViewAdapter.setImage(this.ivUserLogo, userHeadImg);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.tvGlodCount, goldCountText);
            TextViewBindingAdapter.setText(this.tvGlodCountMoney, moneyText);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserinfoName, userNameText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserinfoYaoqingCode, inviteCodeText);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mListener at click time, so a click before setListener, or after it is
        // set to null, does nothing.
        switch(sourceId) {
            case 1: {
                // Copying needs both a view model and a user; the invite code passed on may itself
                // be null.
                UserInfoBean user = mUser;
                MineViewModel listener = mListener;
                if (listener != null && user != null) {
                    listener.onClickCopy(user.getInviteCode());
                }
                break;
            }
            case 2: {
                MineViewModel listener = mListener;
                if (listener != null) {
                    // Each onClickView call passes two string resources read through the clicked
                    // view's resources; branches 3 and 4 pass the same pair, so both views trigger
                    // the same action.
                    listener.onClickView(rlGlodCount.getResources().getString(R.string.mine_can_money_my), rlGlodCount.getResources().getString(R.string.mine_can_my_money_url));
                }
                break;
            }
            case 3: {
                MineViewModel listener = mListener;
                if (listener != null) {
                    listener.onClickView(rlGlodCountMoney.getResources().getString(R.string.mine_can_money_tv), rlGlodCountMoney.getResources().getString(R.string.mine_can_money_url));
                }
                break;
            }
            case 4: {
                MineViewModel listener = mListener;
                if (listener != null) {
                    listener.onClickView(tvApplyMoney.getResources().getString(R.string.mine_can_money_tv), tvApplyMoney.getResources().getString(R.string.mine_can_money_url));
                }
                break;
            }
            case 5: {
                MineViewModel listener = mListener;
                if (listener != null) {
                    listener.onClickView(rlYaoqingFrends.getResources().getString(R.string.mine_invitation_tv), rlYaoqingFrends.getResources().getString(R.string.mine_invitation_tv_url));
                }
                break;
            }
            case 6: {
                MineViewModel listener = mListener;
                if (listener != null) {
                    listener.onClickView(rlCenterMyService.getResources().getString(R.string.mine_my_service), rlCenterMyService.getResources().getString(R.string.mine_my_service_url));
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * value is set in executeBindings only when the view model is non-null, and the listener is
     * attached only in that case, so onClick always forwards to the view model that was current at
     * bind time.
     */
    public static class InfoLoginClickListener implements android.view.View.OnClickListener{
        public com.obvadex.mine.viewModel.MineViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickInfoLogin(arg0);
        }
    }
    /**
     * Forwards the clicked view to the view model's invite-code handler, using the same reuse and
     * attach rules as InfoLoginClickListener.
     */
    public static class InvitationCodeClickListener implements android.view.View.OnClickListener{
        public com.obvadex.mine.viewModel.MineViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onInvitationCode(arg0);
        }
    }
}
