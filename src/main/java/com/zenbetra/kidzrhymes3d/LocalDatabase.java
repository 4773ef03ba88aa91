/*
 * Opens the app's private SharedPreferences file and one editor for it at construction.
 */
package com.zenbetra.kidzrhymes3d;

import android.content.Context;
import android.content.SharedPreferences;

public class LocalDatabase {
	
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;
	private Context context;
	
	public LocalDatabase(Context context) {
		this.context = context;
		// Renaming the file loses previously saved values.
		sharedPreferences = context.getSharedPreferences(Constants.SHAREDPREFRENCE_NAME, Context.MODE_PRIVATE);
		// Edits made through this editor persist only after commit or apply.
		editor = sharedPreferences.edit();
	}

}
