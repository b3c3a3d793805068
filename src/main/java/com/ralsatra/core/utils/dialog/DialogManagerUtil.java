/*
 * Keeps at most one dialog entry per level and shows them in a fixed priority: update, updating,
 * change country, red packet, home tip. The priority is set by showNextDialog, not by the numeric
 * values. addDialog stores or replaces an entry and then checks whether anything can be shown.
 * Dismissing a shown entry removes it and shows the next one. currentDialog blocks any new display
 * while it reports active.
 */
package com.ralsatra.core.utils.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import java.util.ArrayList;

import dialog.DialogEntry;

/**
 * 弹框管理类
 */
public enum DialogManagerUtil {
	INSTANCE;

	/**
	 * 正在更新
	 */
	public final int DIALOG_UPDATING = 1;
	/**
	 * 升级
	 */
	public final int DIALOG_UPDATE = 2;
	/**
	 * 切换国家
	 */
	public final int DIALOG_CHANGE_COUNTRY = 3;
	/**
	 * 红包
	 */
	public final int DIALOG_RED_PACKET = 4;
	/**
	 * 首页提示弹框
	 */

	public final int DIALOG_HOME_TIP = 5;

	private DialogEntry currentDialog;

	private int level = DIALOG_UPDATING;

	private ArrayList<DialogEntry> levelBaseDialogs = new ArrayList<>();

	/**
	 * 校验是否有弹框需要显示
	 */
	private void checkPendingDialogs() {
		Log.d("弹框", "currentDialog: " + currentDialog);
		// While the current entry is active, nothing new is shown.
		if (currentDialog != null && currentDialog.isActive()) {
			return;
		}
		Log.d("弹框", "是否有升级数据: " + hasDialog(DIALOG_UPDATE));
		// Display only starts here when an update-level entry exists. Other levels wait until a
		// dismissal calls showNextDialog.
		if (hasDialog(DIALOG_UPDATE)) {
			showNextDialog();
		}
	}

	/**
	 * 查找指定级别的弹框
	 *
	 * @param level
	 * @return
	 */
	private AlertDialog findDialog(int level) {
		// Returns the dialog of the first entry with a matching level, or null.
		if (!levelBaseDialogs.isEmpty()) {
			for (int i = 0, size = levelBaseDialogs.size(); i < size; i++) {
				DialogEntry bean = levelBaseDialogs.get(i);
				if (bean != null && level == bean.getLevel()) {
					return bean.getDialog();
				}
			}
		}
		return null;
	}

	/**
	 * 是否存在某一级别的弹框
	 *
	 * @param level
	 * @return
	 */
	private boolean hasDialog(int level) {
		if (!levelBaseDialogs.isEmpty()) {
			for (int i = 0, size = levelBaseDialogs.size(); i < size; i++) {
				DialogEntry bean = levelBaseDialogs.get(i);
				if (bean != null && level == bean.getLevel()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * The dismissal clears the current entry and removes it before choosing the next entry, so the
	 * same entry is never picked again.
	 */
	private void onDialogDismissed(DialogEntry bean, DialogInterface dialog) {
		currentDialog = null;
		removeDialog(bean);
		showNextDialog();
	}

	private void showNextDialog() {
		if (currentDialog != null && currentDialog.isActive()) {
			return;
		}
		// The order of the else-if checks below sets the priority. For example, with home-tip and
		// red-packet entries queued, the red packet is shown first.
		AlertDialog updateDialog = findDialog(DIALOG_UPDATE);
		AlertDialog updatingDialog = findDialog(DIALOG_UPDATING);
		AlertDialog changeCountryDialog = findDialog(DIALOG_CHANGE_COUNTRY);
		AlertDialog redPacketDialog = findDialog(DIALOG_RED_PACKET);
		AlertDialog homeTipsDialog = findDialog(DIALOG_HOME_TIP);

		if (updateDialog != null) {
			//版本升级
			showDialogsOfLevel(DIALOG_UPDATE);
		} else if (updatingDialog != null) {
			//正在更新
			showDialogsOfLevel(DIALOG_UPDATING);
		} else if (changeCountryDialog != null) {
			//切换国家
			showDialogsOfLevel(DIALOG_CHANGE_COUNTRY);
		} else if (redPacketDialog != null) {
			//红包
			showDialogsOfLevel(DIALOG_RED_PACKET);
		} else if (homeTipsDialog != null) {
			//首页提示
			showDialogsOfLevel(DIALOG_HOME_TIP);
		}
	}

	/**
	 * 显示指定级别的弹框，并为所有弹框设置关闭监听
	 *
	 * @param level 弹框级别
	 */
	private void showDialogsOfLevel(int level) {
		// Only active entries of the requested level are shown. Every non-null entry gets a
		// dismiss listener and is assigned to currentDialog, so after the loop currentDialog is
		// the last entry in the list.
		if (!levelBaseDialogs.isEmpty()) {
			for (int i = 0, size = levelBaseDialogs.size(); i < size; i++) {
				DialogEntry bean = levelBaseDialogs.get(i);
				if (bean == null) {
					continue;
				}
				if (level == bean.getLevel() && bean.isActive()) {
					bean.show();
				}
				currentDialog = bean;
				bean.setOnDismissListener(dialog -> onDialogDismissed(bean, dialog));
			}
		}
	}

	/**
	 * 添加弹框 并且自动管理其显示顺序
	 *
	 * @param bean 弹框
	 */
	public void addDialog(DialogEntry bean) {
		Log.d("弹框", "level: " + bean.getLevel() + ";Dialog:" + bean.getDialog());

		if (levelBaseDialogs == null) {
			levelBaseDialogs = new ArrayList<>();
		}
		boolean exist = false;
		for (int i = 0, size = levelBaseDialogs.size(); i < size; i++) {
			DialogEntry tempBean = levelBaseDialogs.get(i);
			if (tempBean == null) {
				continue;
			}
			// An existing entry of the same level takes the new dialog, and the passed entry is
			// not added. For example, adding a second home tip replaces the first one's dialog.
			if (tempBean.getLevel() == bean.getLevel()) {
				tempBean.setDialog(bean.getDialog());
				exist = true;
			}
		}
		if (!exist) {
			levelBaseDialogs.add(bean);
		}

		checkPendingDialogs();
	}

	/**
	 * 关闭弹框
	 */
	public void dismissDialog() {
		// Dismisses the current entry, then every queued entry, and empties the queue.
		if (currentDialog != null) {
			currentDialog.dismiss();
			currentDialog = null;
		}
		if (levelBaseDialogs.isEmpty()) {
			return;
		}
		for (int i = 0, size = levelBaseDialogs.size(); i < size; i++) {
			levelBaseDialogs.get(i).dismiss();
		}
		levelBaseDialogs.clear();
	}

	/**
	 * 移除弹框
	 */
	public void removeDialog(DialogEntry bean) {
		// Removes by equality; an entry that is not in the list changes nothing.
		levelBaseDialogs.remove(bean);
	}

	/**
	 * 按位置移除弹框
	 */
	public void removeDialog(int index) {
		// An index out of range throws IndexOutOfBoundsException.
		levelBaseDialogs.remove(index);
	}

	/**
	 * 关闭弹框
	 */
	public void dismissDialog(int level) {
		// Matching entries are dismissed but stay in the list.
		if (levelBaseDialogs.isEmpty()) {
			return;
		}
		for (DialogEntry bean : levelBaseDialogs) {
			if (bean == null) {
				continue;
			}
			if (level == bean.getLevel()) {
				bean.dismiss();
			}
		}

	}
}
