/*
 * Drives MainMenuWheelUIActivity under Robolectric. Each test starts from reset Constants and a
 * freshly built activity, then moves the main looper on in 16 ms ticks so that the engine's update
 * loop and any posted callbacks run. The tests then read the scene's children, the activity's
 * sprite lists and Constants. Touches are given in scene units and scaled to view pixels, which
 * the engine's touch handling scales back. Sounds and ads are checked through the log lines tagged
 * Sound and Ads.
 */
package com.zenbetra.kidzrhymes3d;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuWheelUIActivityTest {

	/**
	 * One tick is 16 ms of looper time, the period at which Engine reposts its update loop, so
	 * ticks(n) gives about n scene updates.
	 */
	private static final int TICK = 16;
	/**
	 * The six rhyme angles in degrees, 60 apart; the wheel tests compare Constants.degreeArray
	 * with these, shifted by degreesPlus.
	 */
	private static final int[] START_DEGREES = {16, 76, 136, 196, 256, 316};

	private MainMenuWheelUIActivity activity;
	private Scene scene;

	@Before
	public void startMenu() {
		// Constants is static and outlives an activity: put back the values a fresh process has.
		Constants.degreeArray = START_DEGREES.clone();
		int w = MainMenuWheelUIActivity.CAMERA_WIDTH;
		// Each bird's start point, with x counted back from the camera's right edge; the bird test
		// takes row 0's y as the line the bird bobs about.
		Constants.BIRD_ARRAY = new int[][] {{w - 110, 100}, {w - 100, 120}, {w - 80, 80}};
		// setup runs the activity through to resumed. The ten ticks then let the engine update and
		// let callbacks posted during start, such as the interstitial load's, run before any test
		// looks.
		activity = Robolectric.buildActivity(MainMenuWheelUIActivity.class).setup().get();
		ticks(10);
		scene = activity.getEngine().getScene();
	}

	@Test
	public void startBuildsTheMenuScene() {
		// Children are split in attach order into animated and plain sprites; clouds are plain
		// sprites but are left out so that the plain indexes below stay fixed.
		List<Sprite> plain = new ArrayList<Sprite>();
		List<AnimatedSprite> animated = new ArrayList<AnimatedSprite>();
		for (int i = 0; i < scene.getChildCount(); i++) {
			Entity child = scene.getChild(i);
			if (child instanceof AnimatedSprite) {
				animated.add((AnimatedSprite) child);
			} else if (!activity.arrayListCloudsSprites.contains(child)) {
				plain.add((Sprite) child);
			}
		}
		// Four plain sprites: a full 800 by 480 backdrop at the origin, a 480 square whose right
		// side lies 55 units past the camera's edge, and two sprites centred on the wheel's
		// centre.
		assertEquals(4, plain.size());
		assertBox(plain.get(0), 0, 0, 800, 480);
		assertBox(plain.get(1), MainMenuWheelUIActivity.CAMERA_WIDTH - 480 + 55, 0, 480, 480);
		assertEquals(170, Constants._radius, 0);
		for (int i = 2; i < 4; i++) {
			assertCentre(plain.get(i), Constants._center_point_x, Constants._center_point_y);
		}
		List<AnimatedSprite> rhymes = rhymes();
		assertEquals(6, rhymes.size());
		// Each rhyme's centre sits on the radius-170 circle at its angle; at 16 degrees that is
		// (cx + 163.4, cy + 46.9).
		for (int i = 0; i < 6; i++) {
			double angle = Math.toRadians(Constants.degreeArray[i]);
			assertCentre(rhymes.get(i), Constants._center_point_x + Constants._radius * Math.cos(angle),
					Constants._center_point_y + Constants._radius * Math.sin(angle));
		}
		assertEquals(3, activity.arraylistanimatedSpritesBirds.size());
		// Nine animated sprites: the six rhymes and the three birds.
		assertEquals(9, animated.size());
		assertEquals(3, activity.arrayListCloudsSprites.size());
		// 4 + 9 + 3 = 16, so the scene holds nothing besides these.
		assertEquals(plain.size() + animated.size() + 3, scene.getChildCount());
	}

	@Test
	public void birdsStepLeftAndBobWhileCloudsDriftRight() {
		AnimatedSprite bird = activity.arraylistanimatedSpritesBirds.get(0);
		float x = bird.getX();
		int frame = bird.getTextureRegion().getCurrentTileIndex();
		// Setup's ten ticks count as step 1. Each later block of ten ticks moves the bird one unit
		// left, sets y to row 0's y plus sin(60 × step degrees) and shows a new frame; step 3
		// gives x - 2 and y + sin 180°, which is y.
		for (int step = 2; step <= 4; step++) {
			ticks(10);
			assertEquals(x - step + 1, bird.getX(), 0);
			assertEquals(Constants.BIRD_ARRAY[0][1] + Math.sin(Math.toRadians(60 * step)), bird.getY(), 1e-4);
			// Java reads the old frame before the assignment runs, so this compares the old frame
			// with the current one and keeps the current one for the next step.
			assertNotEquals(frame, frame = bird.getTextureRegion().getCurrentTileIndex());
		}

		Sprite cloud = activity.arrayListCloudsSprites.get(0);
		float cloudX = cloud.getX();
		ticks(63);
		// Clouds move 20 units a second: 63 ticks are 1.008 s, so the cloud moves 20.16 units
		// right while y stays put.
		assertEquals(cloudX + 20 * 63 * TICK / 1000f, cloud.getX(), 1e-3);
		assertEquals(Constants.CLOUD_Y_ARRAY[0], cloud.getY(), 0);
	}

	@Test
	public void cloudsLeaveTheListPastTheRightEdgeWhileABatchStartsEvery3000Ticks() {
		List<Sprite> firstBatch = new ArrayList<Sprite>(activity.arrayListCloudsSprites);
		// Counting setup's ten ticks this makes 3000, and only the first three clouds exist; 20
		// ticks later there are six.
		ticks(2990);
		assertEquals(3, activity.arrayListCloudsSprites.size());
		ticks(20);
		assertEquals(6, activity.arrayListCloudsSprites.size());
		// The slowest first cloud starts at -600: 1600 units at 20 a second is 80 s, 5000 ticks.
		ticks(2100);
		for (Sprite cloud : firstBatch) {
			assertTrue(cloud.getX() > MainMenuWheelUIActivity.CAMERA_WIDTH + 200);
			assertFalse(activity.arrayListCloudsSprites.contains(cloud));
		}
		// The total is now 5120 ticks, past the 5000 the slowest first cloud needs, so the whole
		// first batch has been dropped and only the second batch's three remain.
		assertEquals(3, activity.arrayListCloudsSprites.size());
	}

	@Test
	public void swipeUpTurnsTheWheelThenPlaysTheRhymeOnTheRectangle() {
		// The stick's rotation is read first because the test checks only its change of 72
		// degrees.
		float stickRotation = stick().getRotation();
		swipe(300, 200);
		// The swoosh is logged during the swipe itself, before any tick has run.
		assertEquals(1, ShadowLog.getLogsForTag("Sound").size());
		assertEquals("play sfx/engulf_swoosh.mp3", ShadowLog.getLogsForTag("Sound").get(0).msg);
		ticks(100);
		// After 100 ticks (1.6 s) the turn is over and every angle is up by exactly 72; 316
		// becomes 388, not 28.
		assertArrayEquals(degreesPlus(72), Constants.degreeArray);
		assertEquals(stickRotation + 72, stick().getRotation(), 1e-3);
		// The oval ends at 88 degrees, the first rhyme's new angle.
		assertEquals(16 + 72, oval().getRotation(), 1e-3);
		assertCentre(rhymes().get(0), Constants._center_point_x + 170 * Math.cos(Math.toRadians(88)),
				Constants._center_point_y + 170 * Math.sin(Math.toRadians(88)));
		// Johny_Johny_Mono moves from 136 to 208 degrees and is the one rhyme that ran its frames.
		assertPlayed(activity.Johny_Johny_Mono);
	}

	@Test
	public void swipeDownLowersTheAnglesAndPlaysTheRhymeThatEndsOnTheRectangle() {
		swipe(200, 300);
		ticks(100);
		assertArrayEquals(degreesPlus(-72), Constants.degreeArray);
		// The downward swipe takes 72 off every angle; Old_MacDonald_Mono moves from 256 to 184
		// and is the one played.
		assertPlayed(activity.Old_MacDonald_Mono);
	}

	@Test
	public void swipeDuringATurnIsIgnored() {
		swipe(300, 200);
		// The opposite swipe arrives 20 ticks into the turn. It has no effect: the angles still
		// end at +72 and only one swoosh is logged.
		ticks(20);
		swipe(200, 300);
		ticks(100);
		assertArrayEquals(degreesPlus(72), Constants.degreeArray);
		assertEquals(1, ShadowLog.getLogsForTag("Sound").size());
		// Once the turn is over, a downward swipe is accepted again and brings back the starting
		// angles.
		swipe(200, 300);
		ticks(100);
		assertArrayEquals(START_DEGREES, Constants.degreeArray);
	}

	@Test
	public void touchOnARhymePlaysItsFramesAndOpensItsVideo() {
		// Video keys in the same order as rhymes(), so the i-th rhyme must open keys[i].
		String[] keys = {"Mary_had_a_little_lamb.mp4", "Piggy_on_the_railway_Mono.mp4", "Johny_Johny_Mono.mp4",
				"Drive_a_motor_car.mp4", "Old_MacDonald_Mono.mp4", "Twinkle_Twinkle.mp4"};
		List<AnimatedSprite> rhymes = rhymes();
		for (int i = 0; i < 6; i++) {
			AnimatedSprite rhyme = rhymes.get(i);
			// Aims at the rhyme's centre, but held 5 units inside the camera's right edge for a
			// rhyme whose centre lies beyond it.
			float x = Math.min(rhyme.getX() + rhyme.getWidth() / 2, MainMenuWheelUIActivity.CAMERA_WIDTH - 5);
			float y = rhyme.getY() + rhyme.getHeight() / 2;
			touch(MotionEvent.ACTION_DOWN, x, y);
			// 30 ticks are enough for the rhyme's animation to reach its last tile.
			ticks(30);
			assertEquals(rhyme.getTextureRegion().getTileCount() - 1, rhyme.getTextureRegion().getCurrentTileIndex());
			// The release comes 80 units below the press and still opens the rhyme's video, named
			// in the key extra.
			touch(MotionEvent.ACTION_UP, x, y + 80);
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(VideoPlayerActivity.class.getName(), started.getComponent().getClassName());
			assertEquals(keys[i], started.getStringExtra("key"));
		}
		// One sound for each touched rhyme; the last one logged is the alert tone.
		assertEquals(6, ShadowLog.getLogsForTag("Sound").size());
		assertEquals("play sfx/alert_tone.mp3", ShadowLog.getLogsForTag("Sound").get(5).msg);
		// Touching rhymes does not turn the wheel: after 100 more ticks the angles are still the
		// starting ones.
		ticks(100);
		assertArrayEquals(START_DEGREES, Constants.degreeArray);
	}

	@Test
	public void backShowsTheLoadedPgInterstitialThenFinishes() {
		String load = ShadowLog.getLogsForTag("Ads").get(0).msg;
		assertTrue(load, load.startsWith("interstitial load " + activity.getString(R.string.interstials)));
		assertTrue(load, load.contains("max_ad_content_rating=PG"));
		// The load made during start was already answered in setup's ticks, so back finds an ad to
		// show.
		pressBack();
		assertEquals("interstitial show " + activity.getString(R.string.interstials),
				ShadowLog.getLogsForTag("Ads").get(1).msg);
		assertTrue(activity.isFinishing());
	}

	private void ticks(int count) {
		// Moves the main looper's clock on by count × 16 ms and runs every task that falls due,
		// engine updates included.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) count * TICK));
	}

	private void touch(int action, float sceneX, float sceneY) {
		View view = activity.findViewById(android.R.id.content);
		// Maps scene units to the content view's pixels, the inverse of Engine.onTouch's scaling;
		// with a view twice the camera's width, scene x 100 is sent as pixel 200.
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
				sceneX * view.getWidth() / MainMenuWheelUIActivity.CAMERA_WIDTH,
				sceneY * view.getHeight() / MainMenuWheelUIActivity.CAMERA_HEIGHT, 0));
	}

	/** A swipe on the empty left of the scene, away from the rhymes. */
	private void swipe(float fromY, float toY) {
		// No ticks pass between down and up; swipe(300, 200) moves up the screen and swipe(200,
		// 300) moves down.
		touch(MotionEvent.ACTION_DOWN, 100, fromY);
		touch(MotionEvent.ACTION_UP, 100, toY);
	}

	private void pressBack() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** The rhyme sprites in the order that sets their angles. */
	private List<AnimatedSprite> rhymes() {
		// Fixes the order by texture region, since attach order in the scene need not follow angle
		// order.
		List<TiledTextureRegion> order = Arrays.asList(activity.Mary_had_a_little_lamb, activity.Piggy_on_the_railway_Mono,
				activity.Johny_Johny_Mono, activity.Drive_a_motor_car, activity.Old_MacDonald_Mono, activity.Twinkle_twinkle);
		AnimatedSprite[] rhymes = new AnimatedSprite[6];
		for (int i = 0; i < scene.getChildCount(); i++) {
			Entity child = scene.getChild(i);
			if (child instanceof AnimatedSprite && order.contains(((AnimatedSprite) child).getTextureRegion())) {
				// A rhyme is known by its texture region; a slot stays null if no child carries
				// that region.
				rhymes[order.indexOf(((AnimatedSprite) child).getTextureRegion())] = (AnimatedSprite) child;
			}
		}
		return Arrays.asList(rhymes);
	}

	private Sprite stick() {
		return plainSprite(300);
	}

	private Sprite oval() {
		return plainSprite(100);
	}

	private Sprite plainSprite(float width) {
		for (int i = 0; i < scene.getChildCount(); i++) {
			Entity child = scene.getChild(i);
			// Takes the first non-animated child of exactly this width in attach order: 300 for
			// the stick, 100 for the oval. If none matches, an AssertionError is thrown.
			if (!(child instanceof AnimatedSprite) && child.getWidth() == width) {
				return (Sprite) child;
			}
		}
		throw new AssertionError("no sprite " + width + " wide");
	}

	/** Only the given rhyme played its frames, once, and rests on its last one. */
	private void assertPlayed(TiledTextureRegion played) {
		for (AnimatedSprite rhyme : rhymes()) {
			TiledTextureRegion region = rhyme.getTextureRegion();
			// Every other rhyme must still be on tile 0.
			assertEquals(region == played ? region.getTileCount() - 1 : 0, region.getCurrentTileIndex());
		}
	}

	private static int[] degreesPlus(int turn) {
		// Adds the turn to each start angle without wrapping at 360; degreesPlus(72) gives {88,
		// 148, 208, 268, 328, 388}.
		int[] degrees = START_DEGREES.clone();
		for (int i = 0; i < degrees.length; i++) {
			degrees[i] += turn;
		}
		return degrees;
	}

	private static void assertBox(Entity entity, float x, float y, float width, float height) {
		// x, y, width and height must each match to within 0.001.
		assertArrayEquals(new float[] {x, y, width, height},
				new float[] {entity.getX(), entity.getY(), entity.getWidth(), entity.getHeight()}, 1e-3f);
	}

	private static void assertCentre(Entity entity, double x, double y) {
		// The centre is the top-left corner plus half the size, checked to within 0.001.
		assertEquals(x, entity.getX() + entity.getWidth() / 2, 1e-3);
		assertEquals(y, entity.getY() + entity.getHeight() / 2, 1e-3);
	}
}
