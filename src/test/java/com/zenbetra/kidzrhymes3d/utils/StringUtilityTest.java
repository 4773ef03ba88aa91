/*
 * Checks that StringUtility.getRhymeName returns the trimmed text after the last slash, for the
 * six entries of Utility.rhymesVideosUrls and for hand-made paths padded with spaces or holding no
 * slash.
 */
package com.zenbetra.kidzrhymes3d.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringUtilityTest {

	@Test
	public void rhymeNameIsTheTrimmedFileNameAfterTheLastSlash() {
		String[] names = {"Piggy_on_the_railway_Mono.mp4", "Mary_had_a_little_lamb.mp4", "Drive_a_motor_car.mp4",
				"Johny_Johny_Mono.mp4", "Old_MacDonald_Mono.mp4", "Twinkle_Twinkle.mp4"};
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], StringUtility.getRhymeName(Utility.rhymesVideosUrls[i]));
		}
		// Inner spaces stay; only the ends are trimmed.
		assertEquals("Twinkle Twinkle.mp4", StringUtility.getRhymeName("videos/mobile/ Twinkle Twinkle.mp4 "));
		assertEquals("Twinkle.mp4", StringUtility.getRhymeName(" Twinkle.mp4 "));
	}
}
