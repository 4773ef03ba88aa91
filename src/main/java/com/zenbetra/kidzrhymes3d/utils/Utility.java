/*
 * Static shared values: the six remote rhyme video URLs, video size fields, and a splash timeout
 * constant.
 */
package com.zenbetra.kidzrhymes3d.utils;

public class Utility {
	/**
	 * Five of these file names match the keys VideoPlayerActivity checks; "Twinkle_Twinkle.mp4"
	 * matches none of them and goes to that activity's default branch.
	 */
	public static String [] rhymesVideosUrls={"http://videos.example/site/mobile/Piggy_on_the_railway_Mono.mp4","http://videos.example/site/mobile/Mary_had_a_little_lamb.mp4","http://videos.example/site/mobile/Drive_a_motor_car.mp4","http://videos.example/site/mobile/Johny_Johny_Mono.mp4","http://videos.example/site/mobile/Old_MacDonald_Mono.mp4","http://videos.example/site/mobile/Twinkle_Twinkle.mp4"};
	
	public static float videoSizeOnServer;
	public static double videoSizeOnSdcard;
	public static final int SPLASH_TIME_OUT = 3000;
}
