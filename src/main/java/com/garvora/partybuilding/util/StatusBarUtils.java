package com.garvora.partybuilding.util;

import android.app.Activity;
import android.support.v4.content.ContextCompat;

import com.whservice.zsezb.R;

/**
 * Colours the status bar of a screen with the app's dark primary colour.
 */
public class StatusBarUtils {
    private final Activity activity;

    private StatusBarUtils(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarUtils with(Activity activity) {
        return new StatusBarUtils(activity);
    }

    public void init() {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
    }
}
