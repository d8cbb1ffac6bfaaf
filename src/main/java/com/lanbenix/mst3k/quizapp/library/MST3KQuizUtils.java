package com.lanbenix.mst3k.quizapp.library;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Screen checks that pick each screen's layout, and a walk through a view tree.
 */
public class MST3KQuizUtils {

	/**
	 * @return the screen-size class, one of the Configuration.SCREENLAYOUT_SIZE_* values
	 */
	public int checkScreenType(Context context) {
		// Only the size bits are kept; screenLayout also packs other flags (long, layout
		// direction, round) that would spoil a comparison with the SCREENLAYOUT_SIZE_* values.
		return context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
	}

	/**
	 * @return the display's height in pixels
	 */
	public int checkScreenPixelHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/**
	 * @return every view under the given one, at any depth, parents before their children
	 */
	public ArrayList<View> getAllChildren(View v) {
		ArrayList<View> children = new ArrayList<View>();
		if (v instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) v;
			for (int i = 0; i < group.getChildCount(); i++) {
				View child = group.getChildAt(i);
				children.add(child);
				// Depth first: each child is followed by its whole subtree before its next
				// sibling. A non-ViewGroup gives an empty list, and the given view is never in it.
				children.addAll(getAllChildren(child));
			}
		}
		return children;
	}
}
