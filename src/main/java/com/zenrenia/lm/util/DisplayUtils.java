/*
 * Multiplies dp by the display density and rounds: 100 dp at density 2.0 gives 200 px, and 3 dp at
 * 1.5 gives 4.5, which rounds to 5.
 */
package com.zenrenia.lm.util;

import android.content.Context;

/**
 * Converts sizes between dp and pixels at a context's display density.
 */
public class DisplayUtils {

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
