/*
 * Builds a camera capture intent that writes the photo into a new file in the shared Pictures
 * folder, remembers that file's path, and can later announce the file to the media scanner. The
 * path lives only in currentPhotoPath, so the call order is: createCaptureIntent first, saveState
 * and restoreState across activity recreation, then getCurrentPhotoPath or scanFileToGallery once
 * the camera returns.
 */
package com.ralsatra.shequ.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * description:封装的调用系统相机拍照 + 获取照片路径
 */

public class ImageCaptureHelper {

    public static final int REQUEST_IMAGE_CAPTURE = 0x01;
    private static final String PHOTO_PATH_KEY = "mCurrentPhotoPath";

    private Context context;
    private String currentPhotoPath;

    public ImageCaptureHelper(Context context) {
        this.context = context;
    }

    /**
     * 创建图片文件
     *
     * @return 文件
     * @throws IOException 抛出IO异常
     */
    private File createImageFile() throws IOException {
        // 创建文件名
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // createTempFile appends generated characters after this prefix, so two photos taken in
        // the same second still get separate files.
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdir creates only the last folder level; if it fails, an IOException is thrown, so no
        // intent points at a missing folder.
        if (!storageDir.exists() && !storageDir.mkdir()) {
            throw new IOException();
        }
        File image = File.createTempFile(
                imageFileName,  /* 创建文件的前缀 */
                ".jpg",   /* 扩展名 */
                storageDir      /* 文件夹 */
        );

        currentPhotoPath = image.getAbsolutePath(); // 图片保存路径
        return image;
    }

    /**
     * 创建相片的
     *
     * @return Intent
     * @throws IOException Exception
     */
    public Intent createCaptureIntent() throws IOException {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without a camera app the intent comes back bare: no file is made, EXTRA_OUTPUT is unset
        // and currentPhotoPath keeps its earlier value.
        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
            File file = createImageFile();
            if (file != null) {
                // The authority must match a FileProvider declared in the app manifest whose paths
                // cover the Pictures folder.
                Uri outputUri = FileProvider.getUriForFile(context, "com.ralsatra.waimai.fileprovider", file);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            }
        }
        return takePictureIntent;
    }

    /**
     * 将照片添加到图库中
     */
    public void scanFileToGallery() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Needs a path from createCaptureIntent or restoreState; with none, new File(null) throws
        // NullPointerException.
        Uri contentUri = Uri.fromFile(new File(currentPhotoPath));
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * 获取照片路径
     *
     * @param savedInstanceState 恢复界面时可以调用
     */
    public void restoreState(Bundle savedInstanceState) {
        // Uses the same key as saveState, so the photo path survives the activity being recreated
        // while the camera app is in front.
        if (savedInstanceState != null && savedInstanceState.containsKey(PHOTO_PATH_KEY)) {
            currentPhotoPath = savedInstanceState.getString(PHOTO_PATH_KEY);
        }
    }

    /**
     * 保存图片路径
     *
     * @param outState 保存数据的bundle
     */
    public void saveState(Bundle outState) {
        if (outState != null && currentPhotoPath != null) {
            outState.putString(PHOTO_PATH_KEY, currentPhotoPath);
        }
    }

    /**
     * 获取照片路径
     *
     * @return 照片路径
     */
    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }
}
