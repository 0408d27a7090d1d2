/*
 * Renders text as a QR code Bitmap using ZXing's QRCodeWriter. The short overload fixes UTF-8,
 * error level H, margin 2 and black on white, then delegates to the full one. That method builds
 * the encode hints, turns the BitMatrix into an ARGB pixel array row by row and copies it into a
 * new bitmap. Empty content, a negative size or a WriterException give null.
 */
package com.alrevio.byw_xh.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.annotation.ColorInt;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Hashtable;

/**
 * 生成指定的二维码。
 */

public class QRCodeUtil {
    /**
     * 创建二维码
     *
     * @param content       需要生成二维码的内容
     * @param bitmapWidth   生成的二维码图片宽度，单位Pixel
     * @param bitmapHeight  生成的二维码图片高度，单位Pixel
     * @return 生成二维码图片
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int bitmapWidth, int bitmapHeight) {
        // Hints are passed as strings; ZXing parses "H" as an error correction level name and "2"
        // as a margin counted in modules.
        return createQRCodeBitmap(content, bitmapWidth, bitmapHeight
                , "UTF-8", "H", "2"
                , Color.BLACK, Color.WHITE);
    }

    /**
     * 创建二维码
     *
     * @param content              需要生成二维码的内容
     * @param bitmapWidth          生成的二维码图片宽度，单位Pixel
     * @param bitmapHeight         生成的二维码图片高度，单位Pixel
     * @param characterSet         编码方式（一般使用UTF-8）
     * @param errorCorrectionLevel 容错率 L：7% M：15% Q：25% H：35%
     * @param marginWidth          空白边距（二维码与边框的空白区域）
     * @param colorBlack           黑色色块
     * @param colorWhite           白色色块
     * @return 生成二维码图片
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int bitmapWidth, int bitmapHeight
            , @Nullable String characterSet, @Nullable String errorCorrectionLevel, @Nullable String marginWidth
            , @ColorInt int colorBlack, @ColorInt int colorWhite) {
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // 宽和高>=0
        if (bitmapWidth < 0 || bitmapHeight < 0) {
            // Zero passes this check; only negative sizes are rejected.
            return null;
        }
        try {
            // 设置二维码参数
            Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
            // Null or empty hint strings are left out, so ZXing uses its own default for that
            // setting.
            if (!TextUtils.isEmpty(characterSet)) {
                // 设置编码方式
                hst.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            if (!TextUtils.isEmpty(errorCorrectionLevel)) {
                // 设置纠错率/容错率
                hst.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
            }
            if (!TextUtils.isEmpty(marginWidth)) {
                // 设置空白边距的宽度
                hst.put(EncodeHintType.MARGIN, marginWidth);
            }

            // 获取数据二进制数组
            BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(content
                    , BarcodeFormat.QR_CODE, bitmapWidth, bitmapHeight
                    , hst); // 生成二维码矩阵信息

            // 二进制数组长度
            final int mtxNum = bitmapWidth * bitmapHeight;
            // 二进制数组
            int[] pixels = new int[mtxNum];
            // 二维数组转换为一维数组
            for (int y = 0; y < bitmapHeight; y++) {
                // The pixel array holds width times height ints and setPixels later uses
                // bitmapWidth as stride, so each row takes exactly bitmapWidth entries; a 300×300
                // request fills 90,000 ints.
                for (int x = 0; x < bitmapWidth; x++) {
                    if (matrix.get(x, y)) {
                        // Row-major index: with width 3, cell (x=2, y=1) goes to 1*3+2 = 5.
                        pixels[y * bitmapWidth + x] = colorBlack; // 黑色色块像素设置
                    } else {
                        pixels[y * bitmapWidth + x] = colorWhite; // 白色色块像素设置
                    }
                }
            }

            // 创建图片
            Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            // 设置图片数据
            bitmap.setPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);

            return bitmap;
        } catch (WriterException e) {
            // Only WriterException is caught; it is printed and the method falls through to return
            // null, while other runtime exceptions reach the caller.
            e.printStackTrace();
        }
        return null;
    }
}
