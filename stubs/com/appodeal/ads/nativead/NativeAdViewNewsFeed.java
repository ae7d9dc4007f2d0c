// Stand-in for Appodeal's news-feed native ad view (an ads service, not served here): a plain view that shows no ad.
package com.appodeal.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdViewNewsFeed extends FrameLayout {
    public NativeAdViewNewsFeed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
