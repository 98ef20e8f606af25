/*
 * Frame view for a native ad. Its constructor picks a layout from the adLayout attribute, inflates
 * it into itself, and keeps the child views found by fixed ids in public fields for other code to
 * fill.
 */
package com.veltelix.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cydetro.ml.skin.tools.injector.free.R;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdView extends FrameLayout {

    /**
     * Resource id of the inflated layout; it falls back to admob_native_ad_view when the attribute
     * is not set.
     */
    public int layoutId;

    public TextView primaryView;

    public TextView secondaryView;

    public TextView bodyView;

    public RatingBar ratingBar;

    public TextView ctaView;

    public ImageView iconView;

    public View backgroundView;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Reads the adLayout attribute. Recycling in finally releases the TypedArray even if reading
        // throws.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NativeAdView,
                0, 0);

        try {
            layoutId = typedArray.getResourceId(
                    R.styleable.NativeAdView_adLayout, R.layout.admob_native_ad_view);
        } finally {
            typedArray.recycle();
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated layout as this frame's child, so the
        // findViewById calls below search it.
        inflater.inflate(layoutId, this);

        // Each lookup yields null when the chosen layout lacks that id, so a custom layout may
        // leave any of these fields null.
        primaryView = findViewById(R.id.primary);
        secondaryView = findViewById(R.id.secondary);
        bodyView = findViewById(R.id.body);
        ratingBar = findViewById(R.id.rating_bar);
        // Disabling the bar keeps the rating display-only, so taps cannot change it.
        if (ratingBar != null)
            ratingBar.setEnabled(false);
        ctaView = findViewById(R.id.cta);
        iconView = findViewById(R.id.icon);
        backgroundView = findViewById(R.id.background);
    }

    /**
     * TextUtils.isEmpty counts null as empty, so a missing body with a non-empty headline returns
     * true.
     */
    public boolean hasHeadlineOnly(NativeAd nativeAd) {
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        return !TextUtils.isEmpty(headline) && TextUtils.isEmpty(body);
    }
}
