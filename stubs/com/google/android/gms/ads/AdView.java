/*
 * Stand-in for the ad service's AdView, which is not served here: a plain view that a layout can
 * hold. loadAd shows a solid placeholder instead of an ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		setBackgroundColor(Color.rgb(0xFF, 0xC0, 0x40));
	}
}
