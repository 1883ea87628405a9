// Stand-in for the Google Mobile Ads SDK's banner view (renamed by a shrinker). No ad network is
// reached: a load with a unit id is answered on the main thread and shows a plain box of the
// banner's size.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

public class AdView extends View {
    private d size;
    private String unitId;
    private boolean loaded;

    public AdView(Context context) {
        super(context);
    }

    public void a(d size) {
        this.size = size;
    }

    /** Sets the ad unit id. */
    public void a(String unitId) {
        this.unitId = unitId;
    }

    /** Loads a banner for the request. */
    public void a(c request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // No unit id leaves the banner 0 x 0; the SDK's loadAd throws
                // IllegalStateException.
                if (!TextUtils.isEmpty(unitId)) {
                    loaded = true;
                    setBackgroundColor(Color.LTGRAY);
                    requestLayout();
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (loaded && size != null) {
            float density = getResources().getDisplayMetrics().density;
            setMeasuredDimension((int) (size.width * density), (int) (size.height * density));
        } else {
            setMeasuredDimension(0, 0);
        }
    }
}
