package com.garvario.helper.utils;

import android.app.Activity;
import android.app.ProgressDialog;

import com.garvario.helper.R;

/**
 * The one loading dialog that the screens show while an ad loads.
 */
public class ProgressDialogUtils {
    private static ProgressDialog dialog;

    public static void showLoadingDialog(Activity activity) {
        dismissDialog();
        dialog = ProgressDialog.show(activity, null, activity.getString(R.string.loading));
    }

    public static void dismissDialog() {
        if (dialog != null)
            dialog.dismiss();
        dialog = null;
    }
}
