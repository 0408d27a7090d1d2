/*
 * Runs one screen capture per tap. onCreate places the button in an overlay window. capture builds
 * an ImageReader and a mirroring VirtualDisplay. Half a second later a delayed task copies the
 * newest frame into a bitmap, saves it, and releases both. The MediaProjection is created on the
 * first tap from the static grant and reused until onDestroy stops it.
 */
package com.alrevio.byw_xh.server;

import android.annotation.TargetApi;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.alrevio.byw_xh.util.V;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shows a floating button over other apps; a tap saves a screenshot as a PNG in the app's external
 * pictures folder. The screen-capture grant is set in mResultCode and mResultData before start.
 */
@TargetApi(21)
public class ScreenShotService extends Service {
    /**
     * Static, so they are set from outside before the service starts; they are read only while no
     * projection exists yet, which means the first tap of each service instance.
     */
    public static int mResultCode;
    public static Intent mResultData;

    private WindowManager windowManager;
    private Button floatButton;
    private MediaProjection mediaProjection;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        floatButton = new Button(this);
        floatButton.setText("截屏");
        floatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                capture();
            }
        });
        // Android 8.0 (API 26) and later allow only TYPE_APPLICATION_OVERLAY for windows drawn
        // over other apps, and older versions use TYPE_PHONE; FLAG_NOT_FOCUSABLE leaves key input
        // to the app beneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.END;
        windowManager.addView(floatButton, params);
    }

    private void capture() {
        if (mediaProjection == null) {
            MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            mediaProjection = manager.getMediaProjection(mResultCode, mResultData);
        }
        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics include the system bars, so the frame covers the whole screen.
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        final int width = metrics.widthPixels;
        final int height = metrics.heightPixels;
        // Four bytes per pixel, matching the ARGB_8888 bitmap the frame is copied into; up to two
        // images can be buffered.
        final ImageReader reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
        // A new display and a new reader are made on every tap, and both are released in the
        // delayed task.
        final VirtualDisplay display = mediaProjection.createVirtualDisplay("screenshot", width, height,
                metrics.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.getSurface(), null, null);
        // The button is hidden while the frame is taken, so it is not in the picture.
        floatButton.setVisibility(View.INVISIBLE);
        // The 500 ms wait gives the mirror time to render a frame without the hidden button.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Null when no frame has arrived yet; in that case nothing is saved, but the
                // display and reader are still released and the button is shown again.
                Image image = reader.acquireLatestImage();
                if (image != null) {
                    // Rows may be padded, so the bitmap is made as wide as a row and then cropped.
                    Image.Plane plane = image.getPlanes()[0];
                    // Example: width 1080, pixel stride 4 and row stride 4352 give a bitmap 1088
                    // pixels wide, which is then cropped to 1080.
                    Bitmap bitmap = Bitmap.createBitmap(plane.getRowStride() / plane.getPixelStride(), height, Bitmap.Config.ARGB_8888);
                    bitmap.copyPixelsFromBuffer(plane.getBuffer());
                    image.close();
                    save(Bitmap.createBitmap(bitmap, 0, 0, width, height));
                }
                display.release();
                reader.close();
                floatButton.setVisibility(View.VISIBLE);
            }
        }, 500);
    }

    private void save(Bitmap bitmap) {
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "screenshot_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect. Any exception, whether from
            // opening the file or from writing it, gives the failure toast, and the stream is
            // closed either way.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            V.showShort("截图已保存");
        } catch (Exception e) {
            V.showShort("截图保存失败");
        }
    }

    @Override
    public void onDestroy() {
        windowManager.removeView(floatButton);
        if (mediaProjection != null) {
            mediaProjection.stop();
        }
        super.onDestroy();
    }
}
