/*
 * Plays one bundled rhyme video full screen on a loop and shows AdMob banner and interstitial ads
 * around it. onCreate maps the file name in the launching intent's "key" extra to a raw resource
 * URI and starts playback. The onPrepared callback turns on looping and hides the loading layout.
 * onResume restarts the video and loads fresh ads, onPause pauses it, and a back press shows any
 * loaded interstitial before finishing.
 */
package com.zenbetra.kidzrhymes3d;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class VideoPlayerActivity extends Activity {
    /**
     * Stays null until the load callback in onResume delivers an ad, and goes back to null when a
     * load fails.
     */
    private InterstitialAd interstitialAds=null;
	private VideoView videoView;
	private ProgressDialog pleaseWaitProgressDialog;
	private String selectedRhymeFromMainMenu;
	String strvideo;
	LinearLayout banner;
	LinearLayout loadingPageLinearLayout;
	
	@Override
	public void onBackPressed() {
		// The interstitial is shown only if one has loaded, but finish() runs in either case, so a
		// back press always closes the activity.
		if(interstitialAds!=null){
			interstitialAds.show(VideoPlayerActivity.this);
		}
		finish();
	}
	

	@Override 
	protected void onResume() {
		super.onResume();
		// videoView is assigned in onCreate, which runs before onResume, so it is set here.
		videoView.start();

		Bundle extras = new Bundle();
		// This network extra asks the AdMob adapter to cap interstitial content at the PG rating;
		// the banner request below does not carry it.
		extras.putString("max_ad_content_rating", "PG");

		AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

		// A new interstitial is requested on every resume, and each successful load replaces the
		// ad held before.
		InterstitialAd.load(this, getString(R.string.interstials), adRequest, new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(InterstitialAd ad) {
				interstitialAds =ad;
			}
			@Override
			public void onAdFailedToLoad(LoadAdError e) {
				interstitialAds=null;
			}
		});



		AdView adView = findViewById(R.id.adView);
		AdRequest bannerAdRequest = new AdRequest.Builder().build();
		adView.loadAd(bannerAdRequest);
	}


	   @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState); 
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	                WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        setContentView(R.layout.activity_video_view); 
	        
			// The intent must carry extras with a "key" string; if either is missing, getExtras()
			// or equalsIgnoreCase throws a NullPointerException.
			selectedRhymeFromMainMenu = getIntent().getExtras().getString("key");
			
			// Matching ignores case, so "johny_johny_mono.MP4" selects R.raw.johny_johny_mono,
			// while any name not listed, such as "Twinkle_Twinkle.mp4", falls through to
			// R.raw.rhyme_tw.
			if(selectedRhymeFromMainMenu.equalsIgnoreCase("Piggy_on_the_railway_Mono.mp4")){
			    strvideo  = "android.resource://" + getPackageName() + "/" + R.raw.piggy_on_the_railway_mono;	
			}
			else if(selectedRhymeFromMainMenu.equalsIgnoreCase("Mary_had_a_little_lamb.mp4")){
				strvideo  = "android.resource://" + getPackageName() + "/" + R.raw.mary_had_a_little_lamb;	
			}
			else if(selectedRhymeFromMainMenu.equalsIgnoreCase("Drive_a_motor_car.mp4")){
				strvideo  = "android.resource://" + getPackageName() + "/" + R.raw.drive_a_motor_car;	
			}
			else if(selectedRhymeFromMainMenu.equalsIgnoreCase("Johny_Johny_Mono.mp4")){
				strvideo  = "android.resource://" + getPackageName() + "/" + R.raw.johny_johny_mono;	
			}
			else if(selectedRhymeFromMainMenu.equalsIgnoreCase("Old_MacDonald_Mono.mp4")){
				strvideo  = "android.resource://" + getPackageName() + "/" + R.raw.old_macdonald_mono;	
			}
			else{
				strvideo  = "android.resource://" + getPackageName() + "/" + R.raw.rhyme_tw;	
			}
		
	        videoView = findViewById(R.id.videoview);
	        banner = findViewById(R.id.banner);
	        loadingPageLinearLayout = findViewById(R.id.loading);
	        videoView.requestFocus();
	        getWindow().setFormat(PixelFormat.TRANSLUCENT);
	        videoView.setVideoURI(Uri.parse(strvideo));
	        videoView.setClickable(false);
	     
	        // start() is called before the player is prepared; the loading layout stays visible
	        // until onPrepared hides it.
	        videoView.start();

	        videoView.setOnPreparedListener(new OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mp) {
					// Looping makes the rhyme repeat until the user leaves the activity.
					mp.setLooping(true);
					if(pleaseWaitProgressDialog!=null){
						pleaseWaitProgressDialog.dismiss();
					}
					loadingPageLinearLayout.setVisibility(View.GONE);
				}
			});
	    }
	   
	    @Override
	    protected void onPause() { 
	        // Playback is only paused here; onResume calls start() again to continue.
	        if (videoView.isPlaying()) {
	        	videoView.pause();
	        } 
	        super.onPause();
	    }
	    
	    @Override
	    protected void onDestroy() {
	    	// Any exception during cleanup is swallowed, so super.onDestroy() is always reached.
	    	try {
	    	if (null != videoView) { 
	    		videoView.stopPlayback();
	    		videoView = null;
	    	}
	    	if(pleaseWaitProgressDialog!=null && pleaseWaitProgressDialog.isShowing()){
	    		pleaseWaitProgressDialog.dismiss();
	    	 }
	    	}catch(Exception e){}
	    	super.onDestroy();
	    }  
}
