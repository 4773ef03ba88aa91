/*
 * Returns the text after the last slash of a path or URL, trimmed.
 */
package com.zenbetra.kidzrhymes3d.utils;

public class StringUtility {
	
	public static String getRhymeName(String rhymeName){
		// With no slash, lastIndexOf returns -1, so the whole string is kept; for example,
		// ".../Drive_a_motor_car.mp4" gives "Drive_a_motor_car.mp4".
		String name = rhymeName.substring(rhymeName.lastIndexOf("/") + 1);
		System.out.println("rhymeName-->"+"\t"+name);
		name=name.trim();
		return name;
	}

}
