/*
 * Starts VideoPlayerActivity with a key extra and uses Robolectric's ShadowVideoView to check
 * several things. It checks which raw resource the VideoView is given, and that the prepared
 * callback loops playback and hides the loading view. It checks how the view follows pause, resume
 * and teardown. It also checks which ad calls are logged under the Ads tag, with back showing the
 * interstitial and finishing.
 */
package com.zenbetra.kidzrhymes3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

	private static ActivityController<VideoPlayerActivity> play(String key) {
		// Puts the key in the intent's extras; setup then runs the activity through to resumed.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class).putExtra("key", key);
		return Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
	}

	private static ShadowVideoView video(VideoPlayerActivity activity) {
		return shadowOf((VideoView) activity.findViewById(R.id.videoview));
	}

	@Test
	public void watchARhymeLoopsItAndPausesResumesAndStopsWithTheActivity() {
		ActivityController<VideoPlayerActivity> controller = play("Mary_had_a_little_lamb.mp4");
		VideoPlayerActivity activity = controller.get();
		ShadowVideoView video = video(activity);
		assertEquals("android.resource://com.zenbetra.kidzrhymes3d/" + R.raw.mary_had_a_little_lamb, video.getVideoURIString());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

		// The test calls the activity's prepared listener itself with a new MediaPlayer, then
		// checks what the listener did to it.
		MediaPlayer player = new MediaPlayer();
		video.getOnPreparedListener().onPrepared(player);
		assertTrue(player.isLooping());
		assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());

		controller.pause();
		assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
		controller.resume();
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		// After pause, stop and destroy, the view ends in the STOP state.
		controller.pause().stop().destroy();
		assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
	}

	@Test
	public void eachKeyPicksItsVideoAndAnyOtherKeyPicksTwinkle() {
		// keys[i] pairs with videos[i]; the unknown key falls back to the same Twinkle video that
		// Twinkle_Twinkle.mp4 gets.
		String[] keys = {"Piggy_on_the_railway_Mono.mp4", "Mary_had_a_little_lamb.mp4", "Drive_a_motor_car.mp4",
				"Johny_Johny_Mono.mp4", "Old_MacDonald_Mono.mp4", "Twinkle_Twinkle.mp4", "unknown.mp4"};
		int[] videos = {R.raw.piggy_on_the_railway_mono, R.raw.mary_had_a_little_lamb, R.raw.drive_a_motor_car,
				R.raw.johny_johny_mono, R.raw.old_macdonald_mono, R.raw.rhyme_tw, R.raw.rhyme_tw};
		for (int i = 0; i < keys.length; i++) {
			VideoPlayerActivity activity = play(keys[i]).get();
			// The key is passed as the failure message, so a failure names the pairing that broke.
			assertEquals(keys[i], "android.resource://com.zenbetra.kidzrhymes3d/" + videos[i], video(activity).getVideoURIString());
		}
	}

	@Test
	public void bannerLoadsAndBackShowsTheInterstitialThenFinishes() {
		VideoPlayerActivity activity = play("Johny_Johny_Mono.mp4").get();
		String unit = activity.getString(R.string.interstials);
		// Ads lines come in this order: the PG-rated interstitial load, then the banner load with
		// an empty extras bundle, then the interstitial show on back.
		assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.contains("max_ad_content_rating=PG"));
		assertEquals("banner load AdRequestBundle[{}]", ShadowLog.getLogsForTag("Ads").get(1).msg);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals("interstitial show " + unit, ShadowLog.getLogsForTag("Ads").get(2).msg);
		assertTrue(activity.isFinishing());
	}
}
