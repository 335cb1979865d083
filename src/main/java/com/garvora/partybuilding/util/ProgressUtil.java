package com.garvora.partybuilding.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One loading dialog for the whole app: show replaces any dialog still up, dismiss closes it.
 */
public class ProgressUtil {
    private static ProgressDialog dialog;

    public static void show(Context context) {
        show(context, "加载中...");
    }

    public static void show(Context context, String msg) {
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCancelable(true);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
