package com.alrevio.byw_xh.util.MKControl;

/**
 * Switches for checks on uploaded images.
 */
public class ControlManager {
    /**
     * When true, uploaded images must carry the app's mark (ImageMakeBuilder). Off unless set.
     */
    public static boolean isCheckOwnAppImage = false;
}
