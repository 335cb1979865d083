/*
 * Static helpers for display-size conversion and date formatting.
 */
package com.garvora.partybuilding.pub;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PubFunction {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 3dp at density 1.5 is 4.5, which gives 5
        // rather than 4.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Formats epoch milliseconds with the given pattern.
     */
    public static String getDateToString(long milliseconds, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(milliseconds));
    }
}
