/*
 * Abstract binding for the answer dialog layout. It exposes each view of spdt_dialog_answer that
 * has an id as a final field and holds one QuestionBean variable, mBean. Subclasses implement
 * setBean to store the bean and schedule a rebind. The static inflate and bind overloads pass the
 * layout id to ViewDataBinding.inflateInternal or bind, and use DataBindingUtil's default
 * component when none is given.
 */
package com.obvadex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.video.R;
import com.obvadex.video.bean.VideoBean;

public abstract class SpdtDialogAnswerBinding extends ViewDataBinding {

	@NonNull
	public final RelativeLayout adRelativeLayout;

	@NonNull
	public final ImageView ivAnswer1Result;

	@NonNull
	public final ImageView ivAnswer2Result;

	@NonNull
	public final ImageView ivAnswer3Result;

	@NonNull
	public final ImageView ivClose;

	@NonNull
	public final RelativeLayout rlAnswer1;

	@NonNull
	public final RelativeLayout rlAnswer2;

	@NonNull
	public final RelativeLayout rlAnswer3;

	@NonNull
	public final RelativeLayout rlRefresh;

	@NonNull
	public final TextView tvAnswer1;

	@NonNull
	public final TextView tvAnswer2;

	@NonNull
	public final TextView tvAnswer3;

	@NonNull
	public final TextView tvTitle;

	/**
	 * Set through the subclass's setBean and returned by getBean; it is null until a bean is set.
	 */
	@Bindable
	public VideoBean.QuestionBean mBean;

	/**
	 * Several parameters share a type, such as four RelativeLayouts and four TextViews, so views
	 * passed in the wrong order still compile but fill the wrong fields.
	 */
	public SpdtDialogAnswerBinding(
			Object _bindingComponent,
			View _root,
			int _localFieldCount,
			RelativeLayout adRelativeLayout,
			ImageView ivAnswer1Result,
			ImageView ivAnswer2Result,
			ImageView ivAnswer3Result,
			ImageView ivClose,
			RelativeLayout rlAnswer1,
			RelativeLayout rlAnswer2,
			RelativeLayout rlAnswer3,
			RelativeLayout rlRefresh,
			TextView tvAnswer1,
			TextView tvAnswer2,
			TextView tvAnswer3,
			TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.adRelativeLayout = adRelativeLayout;
		this.ivAnswer1Result = ivAnswer1Result;
		this.ivAnswer2Result = ivAnswer2Result;
		this.ivAnswer3Result = ivAnswer3Result;
		this.ivClose = ivClose;
		this.rlAnswer1 = rlAnswer1;
		this.rlAnswer2 = rlAnswer2;
		this.rlAnswer3 = rlAnswer3;
		this.rlRefresh = rlRefresh;
		this.tvAnswer1 = tvAnswer1;
		this.tvAnswer2 = tvAnswer2;
		this.tvAnswer3 = tvAnswer3;
		this.tvTitle = tvTitle;
	}

	public abstract void setBean(@Nullable VideoBean.QuestionBean bean);

	@Nullable
	public VideoBean.QuestionBean getBean() {
		return mBean;
	}

	@NonNull
	public static SpdtDialogAnswerBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root,
			boolean attachToRoot) {
		// root and attachToRoot follow LayoutInflater rules: with attachToRoot false, the root
		// only provides layout params.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SpdtDialogAnswerBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root,
			boolean attachToRoot,
			@Nullable Object component) {
		return ViewDataBinding.<SpdtDialogAnswerBinding>inflateInternal(
				inflater, R.layout.spdt_dialog_answer, root, attachToRoot, component);
	}

	@NonNull
	public static SpdtDialogAnswerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SpdtDialogAnswerBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// With a null root and false, the view is inflated unattached and gets no layout params
		// from a parent.
		return ViewDataBinding.<SpdtDialogAnswerBinding>inflateInternal(
				inflater, R.layout.spdt_dialog_answer, null, false, component);
	}

	public static SpdtDialogAnswerBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static SpdtDialogAnswerBinding bind(@NonNull View view, @Nullable Object component) {
		// The result is cast to this type, so the view is expected to come from the
		// spdt_dialog_answer layout.
		return (SpdtDialogAnswerBinding) bind(component, view, R.layout.spdt_dialog_answer);
	}
}
