/*
 * Base fragment that takes its view from the subclass's createContentView and runs the onInitData
 * hook once the host activity is created. Visibility hints set the protected userVisible flag.
 * They then call onUserVisible, which by default triggers the subclass's loadData, or
 * onUserInvisible, which does nothing unless overridden.
 */
package com.ralsatra.waimai.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralsatra.common.utils.PermissionUtils;

/**
 * 客户端的基类Fragment
 */
public abstract class CustomerBaseFragment extends Fragment {
	private boolean keyboardHidden = false;

	protected boolean userVisible = false;

	/**
	 * 隐藏键盘
	 */
	public void hideKeyboard() {
		keyboardHidden = true;
		// 隐藏键盘
		PermissionUtils.hideKeyboard(getActivity());
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return createContentView();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		onInitData();
	}

	protected void onInitData() {

	}

	protected abstract View createContentView();

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Reads the stored hint back instead of the argument, and every call fires the matching
		// hook again, even when the value has not changed.
		if (getUserVisibleHint()) {
			userVisible = true;
			onUserVisible();
		} else {
			userVisible = false;
			onUserInvisible();
		}
	}

	protected void onUserVisible() {
		loadData();
	}

	protected abstract void loadData();

	protected void onUserInvisible() {

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
