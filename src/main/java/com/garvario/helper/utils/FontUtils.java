package com.garvario.helper.utils;

import android.graphics.Typeface;

import com.blankj.utilcode.util.Utils;

public class FontUtils {

    /** Reads the typeface at assetPath from the app's assets. */
    public static Typeface setCustomFont(String assetPath) {
        return Typeface.createFromAsset(Utils.getApp().getAssets(), assetPath);
    }
}
