/*
 * Abstract binding for the answer error dialog layout. It holds final references to ten views that
 * have ids and has no bound variables. The constructor stores the views a subclass passes, in
 * parameter order. The static inflate and bind overloads load spdt_dialog_answer_error or attach
 * to it through ViewDataBinding, and use DataBindingUtil's default component when none is
 * supplied.
 */
package com.obvadex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.video.R;

public abstract class SpdtDialogAnswerErrorBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout adLayoutDialog;

	@NonNull
	public final RelativeLayout adRelativeLayout;

	@NonNull
	public final RelativeLayout doubleFrameLayout;

	@NonNull
	public final Button doubleView;

	@NonNull
	public final ImageView ivClose;

	@NonNull
	public final LinearLayout luckyLayout;

	@NonNull
	public final RelativeLayout rewardLayoutView;

	@NonNull
	public final RelativeLayout rlLuckyGlodContent;

	@NonNull
	public final View topView;

	@NonNull
	public final TextView tvTitle;

	/**
	 * Several parameters share a type, such as four RelativeLayouts and two LinearLayouts, so
	 * views passed in the wrong order still compile but fill the wrong fields.
	 */
	public SpdtDialogAnswerErrorBinding(
			Object _bindingComponent,
			View _root,
			int _localFieldCount,
			LinearLayout adLayoutDialog,
			RelativeLayout adRelativeLayout,
			RelativeLayout doubleFrameLayout,
			Button doubleView,
			ImageView ivClose,
			LinearLayout luckyLayout,
			RelativeLayout rewardLayoutView,
			RelativeLayout rlLuckyGlodContent,
			View topView,
			TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.adLayoutDialog = adLayoutDialog;
		this.adRelativeLayout = adRelativeLayout;
		this.doubleFrameLayout = doubleFrameLayout;
		this.doubleView = doubleView;
		this.ivClose = ivClose;
		this.luckyLayout = luckyLayout;
		this.rewardLayoutView = rewardLayoutView;
		this.rlLuckyGlodContent = rlLuckyGlodContent;
		this.topView = topView;
		this.tvTitle = tvTitle;
	}

	@NonNull
	public static SpdtDialogAnswerErrorBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root,
			boolean attachToRoot) {
		// Passes the default component to the four-argument overload, which does the inflation.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SpdtDialogAnswerErrorBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root,
			boolean attachToRoot,
			@Nullable Object component) {
		return ViewDataBinding.<SpdtDialogAnswerErrorBinding>inflateInternal(
				inflater, R.layout.spdt_dialog_answer_error, root, attachToRoot, component);
	}

	@NonNull
	public static SpdtDialogAnswerErrorBinding inflate(@NonNull LayoutInflater inflater) {
		// With no root, the view is inflated unattached and gets no parent layout params until it
		// is added to a parent.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SpdtDialogAnswerErrorBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<SpdtDialogAnswerErrorBinding>inflateInternal(
				inflater, R.layout.spdt_dialog_answer_error, null, false, component);
	}

	public static SpdtDialogAnswerErrorBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static SpdtDialogAnswerErrorBinding bind(@NonNull View view, @Nullable Object component) {
		// The result is cast to this type, so the view is expected to come from the
		// spdt_dialog_answer_error layout.
		return (SpdtDialogAnswerErrorBinding) bind(component, view, R.layout.spdt_dialog_answer_error);
	}
}
