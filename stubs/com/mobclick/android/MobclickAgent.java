/*
 * Stand-in for the Umeng analytics SDK's MobclickAgent, which no registry serves. An analytics
 * service is not rebuilt here: each call is accepted and nothing is reported anywhere.
 */
package com.mobclick.android;

import android.content.Context;

/**
 * All three methods are static no-ops; the screens call onResume and onPause from their matching
 * lifecycle methods.
 */
public class MobclickAgent {

    public static void onError(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
