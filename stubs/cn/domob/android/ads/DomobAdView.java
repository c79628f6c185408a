/*
 * Stand-in for the Domob ad banner, which no registry serves. An ad service is not rebuilt here:
 * this is a plain empty view that takes the banner's place in the layout and shows no ads.
 */
package cn.domob.android.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Its only constructor is the two-argument one that XML inflation uses.
 */
public class DomobAdView extends View {

    public DomobAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
