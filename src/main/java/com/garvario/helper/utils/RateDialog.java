package com.garvario.helper.utils;

import android.app.Activity;
import android.app.AlertDialog;

import com.blankj.utilcode.util.SPUtils;
import com.garvario.helper.R;
import com.garvario.helper.activities.MainActivity;

/**
 * Asks for a rating. Rating opens the app's store page and sets "rate_feedback", so the dialog
 * is not offered again.
 */
public class RateDialog extends AlertDialog {

    public RateDialog(Activity activity) {
        super(activity);
        setTitle(R.string.rate_title);
        setMessage(activity.getString(R.string.rate_msg));
        setButton(BUTTON_POSITIVE, activity.getString(R.string.rate_now), (dialog, which) -> {
            SPUtils.getInstance().put("rate_feedback", true);
            MainActivity.openUrl("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), activity);
        });
        setButton(BUTTON_NEGATIVE, activity.getString(R.string.not_now), (OnClickListener) null);
    }

    public void showRateDialog() {
        show();
    }
}
