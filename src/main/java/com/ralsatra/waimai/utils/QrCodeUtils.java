/*
 * Renders a QR code into an ARGB bitmap with ZXing and can paint a logo over its center.
 * createQrCode encodes url at the requested size and fills a pixel array. Inside the logo
 * rectangle, opaque logo pixels replace the code and transparent ones show the code beneath it;
 * elsewhere set modules get color and the rest white. scaleLogo shrinks the logo to fit a fifth of
 * each side, and createQrCodeDefaultColor passes black.
 */
package com.ralsatra.waimai.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QrCodeUtils {
    /**
     * 绘制二维码方法
     * @param url - 二维码信息
     * @param width 宽度
     * @param height 高度
     * @param color 二维码颜色
     * @param bitmap logo图
     */
    public static Bitmap createQrCode(String url, int width, int height, int color, Bitmap bitmap) {
        try {
            // A null or empty url returns null before any work.
            if (TextUtils.isEmpty(url)) {
                return null;
            }
            //构建二维码区域内的Logo
            Bitmap combBitmap = scaleLogo(bitmap, width, height);
            //获取Logo的坐标
            int logoLeft = width / 2;
            int logoTop = height / 2;
            //获取Logo的宽高
            int logoWidth = 0;
            int logoHeight = 0;
            if (combBitmap != null) {
                logoWidth = combBitmap.getWidth();
                logoHeight = combBitmap.getHeight();
                // Example: width 500 and a 100-pixel-wide logo give logoLeft (500-100)/2 = 200, so
                // the logo covers x from 200 to 299.
                logoLeft = (width - logoWidth) / 2;
                logoTop = (height - logoHeight) / 2;
            }
            // 用于设置图像参数 可不设置
            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H, the highest, keeps the most redundancy, so the code can still be read with
            // its center covered by the logo.
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // A margin of 0 makes the code fill the bitmap from edge to edge with no white border.
            hst.put(EncodeHintType.MARGIN, 0);
            // 生成二维码的位矩阵
            BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE,
                    width, height, hst);
            int colorInt, colorLogo;
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (x >= logoLeft && x < logoLeft + logoWidth && y >= logoTop
                            && y < logoTop + logoHeight) {
                        // getPixel takes coordinates local to the logo, so the rectangle's origin
                        // is subtracted.
                        colorLogo = combBitmap.getPixel(x - logoLeft, y - logoTop);
                        if (colorLogo == Color.TRANSPARENT) {
                            if (bitMatrix.get(x, y))
                                colorInt = color;
                            else
                                colorInt = Color.WHITE;

                        } else
                            colorInt = colorLogo;
                    } else if (bitMatrix.get(x, y)) {
                        colorInt = color;
                    } else {
                        colorInt = Color.WHITE;
                    }
                    // Pixels are stored row by row with a stride of width, matching setPixels
                    // below.
                    pixels[y * width + x] = colorInt;
                }

            }

            Bitmap newBmp = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            newBmp.setPixels(pixels, 0, width, 0, 0, width, height);
            return newBmp;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 处理二维码中间的logo-缩放合成
     */
    private static Bitmap scaleLogo(Bitmap bitmap, int width, int height) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // Example: a 500x500 code and a 200x100 logo give min(100/200, 100/100) = 0.5, so the logo
        // becomes 100x50 and keeps its aspect ratio.
        float scaleFactor = Math.min(width * 1.0f / 5 / bitmap.getWidth(),
                height * 1.0f /5 / bitmap.getHeight());
        matrix.postScale(scaleFactor, scaleFactor);
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizeBmp;
    }

    /**
     * 默认黑色
     */
    public static Bitmap createQrCodeDefaultColor(String url, int width, int height, Bitmap bitmap) {
        return createQrCode(url, width, height, Color.BLACK, bitmap);
    }
}
