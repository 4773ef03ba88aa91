/*
 * Holds fixed counts, angles and starting positions, along with mutable static fields that serve
 * as process-wide shared state. The array fields are built from the scalar constants above them
 * when the class is initialized, so they follow those values.
 */
package com.zenbetra.kidzrhymes3d;

public class Constants {
	
	public static final int NUMBER_OF_BIRDS = 3;
	public static final int NUMBER_OF_CLOUDS = 3;
	public static final String SHAREDPREFRENCE_NAME = "myprefrence";
	public static final int DEGREE = 16;
	public static final int DEGREE_SECOND = 76;
	public static final int DEGREE_THIRD = 136;
	public static final int DEGREE_FORTH = 196;
	public static final int DEGREE_FIFTH = 256;
	public static final int DEGREE_SIXTH = 316;	
	public static final int INCREMENT_ANGLE = 72;
	public static final int INCREMENT_BIRD = 100;
	public static final int MAX_ROTATION = 70;
	public static final int CLOUD_STARTING_Y = 10;
	public static final int CLOUD_SECOND_STARTING_Y = 50;
	public static final int CLOUD_THIRD_STARTING_X = -100;
	public static final int CLOUD_THIRD_STARTING_Y = 100;
	public static final int CLOUD_FORTH_STARTING_X = -300;
	public static final int CLOUD_FORTH_STARTING_Y = 120;
	public static final int CLOUD_SECOND_STARTING_X = -600;
	public static final int CLOUD_STARTING_X = -400;
	public static final int MAX_MEMBERS = 5;
	/**
	 * Read by index together with CLOUD_X_ARRAY; for example, entry 1 pairs X -600 with Y 50.
	 */
	public static final int[] CLOUD_Y_ARRAY = {CLOUD_STARTING_Y,CLOUD_SECOND_STARTING_Y,CLOUD_THIRD_STARTING_Y,CLOUD_FORTH_STARTING_Y};
	public static final int[] CLOUD_X_ARRAY = {CLOUD_STARTING_X,CLOUD_SECOND_STARTING_X,CLOUD_THIRD_STARTING_X,CLOUD_FORTH_STARTING_X};
	/**
	 * Each row is {x, y}, with x set 110, 100 or 80 left of CAMERA_WIDTH as that field stands when
	 * this class initializes.
	 */
	public static int[][] BIRD_ARRAY = {{MainMenuWheelUIActivity.CAMERA_WIDTH - 110,100},
										{MainMenuWheelUIActivity.CAMERA_WIDTH - 100,120},
										{MainMenuWheelUIActivity.CAMERA_WIDTH - 80,80}};	
	public static int BIRD_FIRST_X;
	public static int BIRD_FIRST_Y;
	public static int BIRD_SECOND_X;
	public static int BIRD_SECOND_Y;
	public static int BIRD_THIRD_X;
	public static int BIRD_THIRD_Y;	
	
	/**
	 * These fields are not final, so any code may change them, and every reader sees the change.
	 */
	public static int count = 1;
	public static double _radius;
	public static boolean increment = false;
	public static boolean gameStart = true;
	public static double _center_point_x;
	public static double _center_point_y;
	public static boolean isTouch = false;
	/**
	 * Six angles spaced 60 apart, from 16 up to 316.
	 */
	static int[] degreeArray = {DEGREE,DEGREE_SECOND,DEGREE_THIRD,DEGREE_FORTH,DEGREE_FIFTH,DEGREE_SIXTH};
	
	public static int startcounter = 0;
	public static final int STARTING_GAME_INDEX = 1;

}
