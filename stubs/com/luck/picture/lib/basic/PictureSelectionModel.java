// Stand-in for PictureSelector v3 (com.luck.picture.lib.basic.PictureSelectionModel): the picker's
// settings; forResult starts the system picker and answers through onActivityResult or a listener.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public final class PictureSelectionModel {

    private static final int REQUEST_PICK = 0x4b1;

    private final PictureSelector selector;
    private final int selectMimeType;
    private int maxSelectNum = 9;
    private int imageSpanCount = 4;
    private ImageEngine imageEngine;

    PictureSelectionModel(PictureSelector selector, int selectMimeType) {
        this.selector = selector;
        this.selectMimeType = selectMimeType;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel setImageSpanCount(int imageSpanCount) {
        this.imageSpanCount = imageSpanCount;
        return this;
    }

    private Intent buildIntent() {
        // Sends the pick to the system content chooser, unlike PictureSelector, which opens its
        // own gallery screen; that is why the image engine and span count are only stored here.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(selectMimeType == SelectMimeType.TYPE_VIDEO ? "video/*"
                : selectMimeType == SelectMimeType.TYPE_ALL ? "*/*" : "image/*");
        // The chooser does not enforce the limit; only single versus multiple choice follows from
        // it, while PictureSelector stops selection at the maximum.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        PictureSelector.lastMaxSelectNum = maxSelectNum;
        return intent;
    }

    /** Starts the picker; the caller's onActivityResult gets requestCode and reads the picks with obtainSelectorList. */
    public void forResult(int requestCode) {
        Intent intent = buildIntent();
        if (selector.fragment != null) {
            selector.fragment.startActivityForResult(intent, requestCode);
        } else {
            selector.activity.startActivityForResult(intent, requestCode);
        }
    }

    /** Starts the picker and hands the picks (or a cancel) to the listener. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        Activity activity = selector.activity != null ? selector.activity : selector.fragment.requireActivity();
        if (!(activity instanceof FragmentActivity)) {
            throw new IllegalStateException("PictureSelector needs a FragmentActivity to return results");
        }
        ResultFragment fragment = new ResultFragment();
        fragment.listener = listener;
        fragment.intent = buildIntent();
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, "picture_selector_result").commitAllowingStateLoss();
    }

    /** A view-less fragment that starts the picker and receives its result. */
    public static final class ResultFragment extends Fragment {
        OnResultCallbackListener<LocalMedia> listener;
        Intent intent;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (intent == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            startActivityForResult(intent, REQUEST_PICK);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_PICK) {
                return;
            }
            if (listener != null) {
                if (resultCode == Activity.RESULT_OK) {
                    listener.onResult(PictureSelector.obtainSelectorList(data));
                } else {
                    listener.onCancel();
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
