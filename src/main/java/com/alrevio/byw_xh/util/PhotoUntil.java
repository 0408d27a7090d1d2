/*
 * Starts image flows from an Activity or a support Fragment, keyed by the request-code constants
 * declared here. Album picking hands the caller and request code to the b_2 call chain. Camera
 * capture sends an ACTION_IMAGE_CAPTURE intent with a fixed output file, so the result reaches the
 * caller's onActivityResult under the code it passed.
 */
package com.alrevio.byw_xh.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.donkingliang.imageselector.d.b_2;

import java.io.File;

public class PhotoUntil {
    /**
     * Request codes only need to differ within one caller's onActivityResult; the values 1, 11, 12
     * and 2 are all distinct.
     */
    public static final int PHOTOIMAGE = 1;//相册返回请求码
    public static final int PHOTOIMAGE_1 = 11;//返回请求码
    public static final int PHOTOIMAGE_2 = 12;
    public static final int TAKE_PHOTO = 2;//拍照返回请求码

    public static void showPhoto() {
    }

    /**
     * 从相册获取照片
     *
     * @param activity
     * @param photoimage 请求码
     */
    public static void showPhoto(Activity activity, int photoimage) {
        // The request code is passed only on the final call of the chain, after the three boolean
        // settings.
        b_2.a().d(true)
                .b(true)
                .c(true)
                .a(activity, photoimage);
    }

    /**
     * 从相册获取照片
     *
     * @param fragment
     * @param photoimage 请求码
     */
    public static void showPhoto(Fragment fragment, int photoimage) {
        b_2.a().d(true)
                .b(true)
                .c(true)
                .a(fragment, photoimage);
    }

    /**
     * 从相册获取照片
     *
     * @param fragment
     * @param photoimage 请求码
     * @param maxPhoto   未使用
     */
    public static void showPhoto(Fragment fragment, int photoimage, int maxPhoto) {
        b_2.a().d(true)
                .b(true)
                .c(true)
                .a(fragment, photoimage);
    }

    /**
     * 拍照
     *
     * @param takePhoto 请求码
     */
    public static void takePhoto(Fragment context, int takePhoto) {
        // EXTRA_OUTPUT makes the camera app write the full image to tempImage.jpg at the external
        // storage root, so the caller should read that file; every capture reuses the same name
        // and replaces the previous image.
        Uri imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "tempImage.jpg"));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        context.startActivityForResult(intent, takePhoto);
    }

    /**
     * 拍照
     *
     * @param takePhoto 请求码
     */
    public static void takePhotoA(Activity context, int takePhoto) {
        // Same flow as takePhoto, but the result returns to the Activity's onActivityResult rather
        // than a Fragment's.
        Uri imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "tempImage.jpg"));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        context.startActivityForResult(intent, takePhoto);
    }

}
