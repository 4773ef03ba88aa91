/*
 * Keeps the Context passed to its constructor in a private field.
 */
package com.zenbetra.kidzrhymes3d.utils;

import android.content.Context;

public class InternetConnectionDetectorUtility {

	private Context context;

	public InternetConnectionDetectorUtility(Context context) {
		this.context = context;
	}

}
