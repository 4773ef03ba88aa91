/*
 * Runs a landscape menu scene in which six animated rhyme items sit on a circle around a wheel, a
 * vertical swipe spins them, and tapping one plays its rhyme video. onCreate sets the shared
 * Constants state before the engine loads the scene. onLoadResources fills the textures, then
 * onLoadScene builds the sprites and registers one update handler. Each frame that handler moves
 * the birds, spawns and prunes clouds, and steps the rotation. The rotation is driven by the
 * Constants flags gameStart, isTouch, count and startcounter, which the scene touch listener
 * resets on every swipe. An interstitial ad is loaded on each resume and shown when back is
 * pressed.
 */
package com.zenbetra.kidzrhymes3d;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.zenbetra.kidzrhymes3d.utils.InternetConnectionDetectorUtility;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Random;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.Scene.IOnSceneTouchListener;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class MainMenuWheelUIActivity extends BaseGameActivity {

	/**
	 * Logical camera size; every position in this scene, such as the cloud cut-off at
	 * CAMERA_WIDTH+200, is in these units rather than device pixels.
	 */
	public static int CAMERA_WIDTH=800;
	public static int CAMERA_HEIGHT=480;

	int birdBobDegrees=0;
	private Camera mCamera;
	private TextureRegion sticktextureregion;
	private TextureRegion wheelTextureRegion;
	private TextureRegion backgroundTextureregion;
	private Sprite stickSprite;
	private Sprite ovalsprite;
	private Sprite backSprite;
	private TextureRegion ovaltextureregion;
	private TextureRegion cloudTextureRegion;
	private TextureRegion cloudTextureRegionFirst;
	private TextureRegion cloudTextureRegionSecond;
	private TextureRegion cloudTextureRegionThird;
	private InternetConnectionDetectorUtility internetConnectionDetector;

	/**
	 * These regions are matched by reference in onClick, and their order in
	 * arrayListTiledTextureregion becomes sprite index i, paired with Constants.degreeArray[i].
	 */
	TiledTextureRegion Mary_had_a_little_lamb;
	TiledTextureRegion Piggy_on_the_railway_Mono;
	TiledTextureRegion Johny_Johny_Mono;
	TiledTextureRegion Drive_a_motor_car;
	TiledTextureRegion Old_MacDonald_Mono;
	TiledTextureRegion Twinkle_twinkle;
	
	/**
	 * Entry i is the bird built from row i of Constants.BIRD_ARRAY, and generateCords relies on
	 * that pairing.
	 */
	ArrayList<AnimatedSprite> arraylistanimatedSpritesBirds=new ArrayList<AnimatedSprite>();
	TiledTextureRegion birdTextureRegion;
	private ArrayList<TiledTextureRegion> arrayListTiledTextureregion=new ArrayList<TiledTextureRegion>();
	/**
	 * Parallel to arrayListTiledTextureregion; the sprite at index 3 fixes where the rectangle is
	 * placed.
	 */
	private ArrayList<AnimatedSprite> arrayListSprites=new ArrayList<AnimatedSprite>();
	ArrayList<Sprite> arrayListCloudsSprites=new ArrayList<Sprite>();

	Sound onclick;
	Sound playwagon;
	Random random;
	/** The rectangle. */
	private Rectangle rectangle;
	/**
	 * The rectangle is invisible and serves only as the collision target that picks which item
	 * animates when a spin stops.
	 */
	TiledTextureRegion buckleTextureRegion;
	
	
	@Override
	public Engine onLoadEngine() {
		arrayListTiledTextureregion=new ArrayList<TiledTextureRegion>();
		arrayListSprites=new ArrayList<AnimatedSprite>();
		arrayListTiledTextureregion.clear();
		arrayListSprites.clear();
		random=new Random();
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The ratio given to RatioResolutionPolicy is the device's own, so the view fills the
		// screen and the 800 by 480 camera is scaled to it.
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int width = metrics.widthPixels;
		int height = metrics.heightPixels;
		
		mCamera=new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		
		if (width < 850)
			return new Engine(
					new EngineOptions(
							true,
							ScreenOrientation.LANDSCAPE,
							new RatioResolutionPolicy(width, height),mCamera).setNeedsMusic(true).setNeedsSound(true));
		else
			return new Engine(
					new EngineOptions(
							true,
							ScreenOrientation.LANDSCAPE,
							new RatioResolutionPolicy(width, height),mCamera)
	.setNeedsMusic(true).setNeedsSound(true));

	}

	@Override
	public void onLoadResources() {
		// Sound file names below resolve under sfx/, so this path must be set before either sound
		// is created.
		SoundFactory.setAssetBasePath("sfx/");
		try {
			onclick = SoundFactory.createSoundFromAsset(
					this.mEngine.getSoundManager(), this, "alert_tone.mp3");
			playwagon = SoundFactory.createSoundFromAsset(
					this.mEngine.getSoundManager(), this, "engulf_swoosh.mp3");
		} catch (Exception e) {
		}
		// Each image gets its own power-of-two atlas, and each atlas is loaded into the texture
		// manager so the region can be drawn.
		BitmapTextureAtlas sticktextureatlas = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		sticktextureregion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(sticktextureatlas, this, "gfx/sticks_5.png",
						0, 0);
		this.mEngine.getTextureManager().loadTexture(sticktextureatlas);
		BitmapTextureAtlas wheelTextureatlas = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		wheelTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(wheelTextureatlas, this, "gfx/wheel.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(wheelTextureatlas);
		BitmapTextureAtlas cloudTextureatlas = new BitmapTextureAtlas(256, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		cloudTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(cloudTextureatlas, this, "gfx/clouds.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(cloudTextureatlas);

		BitmapTextureAtlas ovaltextureatlas = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ovaltextureregion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(ovaltextureatlas, this, "gfx/ovel.png",
						0, 0);
		this.mEngine.getTextureManager().loadTexture(ovaltextureatlas);
		BitmapTextureAtlas backgroundTextureatlas = new BitmapTextureAtlas(1024 , 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		backgroundTextureregion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(backgroundTextureatlas, this, "gfx/revolve_pg.png",
						0, 0);
		this.mEngine.getTextureManager().loadTexture(backgroundTextureatlas);
		
		// Items are tiled strips in one row, with 4, 5, 3, 5, 5 and 2 frames; the add order sets
		// indices 0 to 5.
		BitmapTextureAtlas  MLAL_texture=new BitmapTextureAtlas( 1024,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Mary_had_a_little_lamb  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(MLAL_texture, this, "gfx/clap.png",0, 0,4,1);
		this.mEngine.getTextureManager().loadTexture(MLAL_texture);
		arrayListTiledTextureregion.add(Mary_had_a_little_lamb);
		
		BitmapTextureAtlas sheep_ani_texture=new BitmapTextureAtlas( 1024,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Piggy_on_the_railway_Mono  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(sheep_ani_texture, this, "gfx/sheep.png",0, 0,5,1);
		this.mEngine.getTextureManager().loadTexture(sheep_ani_texture);
		arrayListTiledTextureregion.add(Piggy_on_the_railway_Mono);
				
		BitmapTextureAtlas jack_texture=new BitmapTextureAtlas( 512,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Johny_Johny_Mono  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(jack_texture, this, "gfx/jack.png",0, 0,3,1);
		this.mEngine.getTextureManager().loadTexture(jack_texture);
		arrayListTiledTextureregion.add(Johny_Johny_Mono);
		
		 
		BitmapTextureAtlas buckal_texture=new BitmapTextureAtlas( 1024,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Drive_a_motor_car  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(buckal_texture, this, "gfx/buckal.png",0, 0,5,1);
		this.mEngine.getTextureManager().loadTexture(buckal_texture);
		arrayListTiledTextureregion.add(Drive_a_motor_car);
		
		BitmapTextureAtlas free_texture=new BitmapTextureAtlas( 1024,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Old_MacDonald_Mono = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(free_texture, this, "gfx/free.png",0, 0,5,1);
		this.mEngine.getTextureManager().loadTexture(free_texture);
		arrayListTiledTextureregion.add(Old_MacDonald_Mono);
		
		BitmapTextureAtlas sprit_texture=new BitmapTextureAtlas( 512,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Twinkle_twinkle = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(sprit_texture, this, "gfx/sprit.png",0, 0,2,1);
		this.mEngine.getTextureManager().loadTexture(sprit_texture);
		arrayListTiledTextureregion.add(Twinkle_twinkle);
		
		 BitmapTextureAtlas birdtextureatlas=new BitmapTextureAtlas( 128,8, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 // The bird strip has 3 frames that every bird sprite animates through.
		 birdTextureRegion  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(birdtextureatlas, this, "gfx/bird.png",0, 0,3,1);
		 this.mEngine.getTextureManager().loadTexture(birdtextureatlas);
		 
		 BitmapTextureAtlas clouds1=new BitmapTextureAtlas(  128,32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 this.cloudTextureRegionFirst = BitmapTextureAtlasTextureRegionFactory.createFromAsset(clouds1, this, "gfx/cloudone.png",0, 0);
		 this.mEngine.getTextureManager().loadTexture(clouds1);
	
		 BitmapTextureAtlas clouds2=new BitmapTextureAtlas(  128,32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 this.cloudTextureRegionSecond = BitmapTextureAtlasTextureRegionFactory.createFromAsset(clouds2, this, "gfx/cloudsec.png",0, 0);
		 this.mEngine.getTextureManager().loadTexture(clouds2);

		 BitmapTextureAtlas clouds3=new BitmapTextureAtlas(  128,64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 this.cloudTextureRegionThird = BitmapTextureAtlasTextureRegionFactory.createFromAsset(clouds3, this, "gfx/cloudthird.png",0, 0);
		 this.mEngine.getTextureManager().loadTexture(clouds3);
		 
		 
	}

	/**
	 * Making Sprites
	 */


	public void makeSprites(final Scene scene) {
		
		if(arrayListTiledTextureregion!=null&&arrayListTiledTextureregion.size()>0)
		{
			for (int i=0;i<arrayListTiledTextureregion.size();i++)
			{
				// Sprites start at 0,0; setPosition places them on the circle during the first
				// update.
				AnimatedSprite sprite = new AnimatedSprite(0, 0,arrayListTiledTextureregion.get(i))
				{
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
							    // Plays the strip once without looping, as feedback while the
							    // finger is down.
							    this.animate(100,false);
						}
							if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
							{
								
								// getTextureRegion() returns the same object that was put in the
								// list. onClick matches it by reference against the fields, so
								// these regions must not be deep-copied.
								onClick(getTextureRegion());
							
							}
			              
						// Returning true consumes the event, so a tap on an item is not also
						// handled by the scene listener as a swipe.
						return true;
					}
				};
				scene.attachChild(sprite);
				arrayListSprites.add(sprite);
				
				scene.registerTouchArea(sprite);
				// With binding enabled, the ACTION_UP goes to the same sprite that received
				// ACTION_DOWN even if the finger moves off it.
				scene.setTouchAreaBindingEnabled(true);
				
			}
		}
		
	}
	/**
	 * Plays the click sound, then maps the touched region to its video by identity comparison; a
	 * region matching no field starts nothing.
	 */
	public void onClick(TiledTextureRegion textureregion)
	{
		onclick.play();
		if(textureregion==Mary_had_a_little_lamb)
		{
			onBtnClick("Mary_had_a_little_lamb.mp4");
		}
		else if(textureregion==Piggy_on_the_railway_Mono)
		{
			onBtnClick("Piggy_on_the_railway_Mono.mp4");
		}
		else if(textureregion==Old_MacDonald_Mono)
		{
			onBtnClick("Old_MacDonald_Mono.mp4");
		}
		else if(textureregion==Johny_Johny_Mono)
		{
			onBtnClick("Johny_Johny_Mono.mp4");
		}
		else if(textureregion==Drive_a_motor_car)
		{
			onBtnClick("Drive_a_motor_car.mp4");
		}
		else if(textureregion==Twinkle_twinkle)
		{
			onBtnClick("Twinkle_Twinkle.mp4");
		}
	}
	
	/**
	 * cloudCounter starts at 3000, so the first update raises it to 3001 and spawns clouds at
	 * once. The flags make the first update place the items without turning them.
	 */
	public void initializeVariables() {
	
		cloudCounter=3000;
		Constants.count=1;
		Constants.increment=false;
		Constants.gameStart = true;
		Constants.startcounter = 0;
		Constants.isTouch = false;
		// With the 800 by 480 camera the centre is x 800-133=667 (integer division) and y
		// 240+10=250.
		Constants._center_point_y=CAMERA_HEIGHT/2+10;
		Constants._center_point_x=CAMERA_WIDTH-CAMERA_WIDTH/6;

	}

	
	
	@Override
	  public void onCreate(final Bundle pSavedInstanceState) throws IllegalStateException {
	    super.onCreate(pSavedInstanceState);
	    // Runs after super.onCreate and must finish before onLoadScene, which reads the centre
	    // point from Constants.
	    initializeVariables();
	   internetConnectionDetector= new InternetConnectionDetectorUtility(getApplicationContext());
	  
	        }
	@Override
	public void onLoadComplete() {
	}


	/**
	 * Starting at 5 means the birds first move on the fifth update, then on every tenth.
	 */
	int birdUpdateCounter=5;
	int cloudCounter;
	
	/**
	 * Every 10th update, each bird moves 1 unit left and bobs vertically by sin of birdBobDegrees, which
	 * steps 60 degrees per call. That gives offsets of 0, about 0.87, 0.87, 0, -0.87 and -0.87
	 * around its base height.
	 */
	public void generateCords() {
		
		birdBobDegrees=birdBobDegrees+60;

	  	 // The bird list is filled in onLoadScene before the update handler that calls this is
	  	 // registered.
	  	 for(int i=0;i<Constants.NUMBER_OF_BIRDS;i++ )
		 	{
		 		// uses the current x, then moves the bird one step left for the next call
		 		float x1 = Constants.BIRD_ARRAY[i][0]-- ;
		 		 float  y1 = (float) Math.sin(Math.toRadians(birdBobDegrees))+Constants.BIRD_ARRAY[i][1] ;
		 		arraylistanimatedSpritesBirds.get(i).setPosition(x1, y1);
		 	}
	}
	
	public void generateBirds(final Scene scene)
	{
	

	 	 for(int i=0;i<Constants.NUMBER_OF_BIRDS;i++ )
		 	{
		 		// Each bird gets its own copy of the region, since an animated sprite advances
		 		// frames on its region and a shared one would make all birds flap in step.
		 		AnimatedSprite birdSprite = new AnimatedSprite(Constants.BIRD_ARRAY[i][0], Constants.BIRD_ARRAY[i][1],birdTextureRegion.deepCopy());
		 		// Inserted at child index 1, just after the background, so birds draw behind the
		 		// wheel and items.
		 		scene.attachChild(birdSprite,1);
		 		birdSprite.animate(100);
		 		arraylistanimatedSpritesBirds.add(birdSprite);
		 	
		 	}
	
	 	
	}
	/**
	 * Chooses one of the three cloud images at random and returns a copy for a single sprite.
	 */
	public TextureRegion generateRandomTextureRegion()
	{
		TextureRegion textureRegion=null;
		
		// nextInt(3) gives 0 to 2, so num is 1, 2 or 3 and one branch always matches.
		int num=random.nextInt(3)+1;
	
		if(num==1)
		{
			textureRegion=cloudTextureRegionFirst.deepCopy();
		}
		else if(num==2)
		{
			textureRegion=cloudTextureRegionSecond.deepCopy();
		}
		else if(num==3)
		{
			textureRegion=cloudTextureRegionThird.deepCopy();
		}
		return textureRegion;
		
	}
	public void generateClouds(final Scene scene)
	{
		
	 	 for(int i=0;i<Constants.NUMBER_OF_CLOUDS;i++ )
		 	{
	 		 
	 		 TextureRegion textureRegion=generateRandomTextureRegion();
	 		 
	 		 // Start positions come from the Constants cloud arrays; only the image is random.
	 		 Sprite cloudSprite = new Sprite(Constants.CLOUD_X_ARRAY[i], Constants.CLOUD_Y_ARRAY[i],textureRegion);
		 		
		 		
		 		PhysicsHandler physicsHandler = new PhysicsHandler(cloudSprite);
		 		// The clouds drift right at 20 units per second, so one starting at x 0 passes the
		 		// 1000 cut-off after 50 seconds.
		 		physicsHandler.setVelocityX(20);
		 		cloudSprite.registerUpdateHandler(physicsHandler);
		 		scene.attachChild(cloudSprite,1);
		 		arrayListCloudsSprites.add(cloudSprite);
		 	}
	 	
		
	}
	/**
	 * Drops clouds that have drifted past the right edge from the tracking list.
	 */
	public void checkCloudsPos()
	{
		if(arrayListCloudsSprites!=null&&arrayListCloudsSprites.size()>0)
		{
			for(int i=0;i<arrayListCloudsSprites.size();i++ )
			{
				Sprite sprite=arrayListCloudsSprites.get(i);
				// 800+200 = 1000, far enough past the edge that the cloud is already out of view.
				if(sprite.getX()>(CAMERA_WIDTH+200))
					arrayListCloudsSprites.remove(sprite);
			}
		}
		
		
	}
	

	@Override
	public Scene onLoadScene() {
		
		System.out.println("!!!!onloadscene called");
		// The item circle's radius is half the stick image width plus 20 units, shared through
		// Constants with the position helpers.
		Constants._radius = this.sticktextureregion.getWidth() / 2+20;
		 
		// Right-aligns the wheel and pushes it 55 units past the right edge of the camera.
		Sprite wheelSprite = new Sprite(CAMERA_WIDTH-wheelTextureRegion.getWidth()+55, 0, wheelTextureRegion);
	 
		rectangle = new Rectangle(0, 0, 100, 100);
		rectangle.setVisible(false);
	 	final Scene scene = new Scene();
	 	
		backSprite = new Sprite(0, 0, backgroundTextureregion);
		// The oval and stick are centred on the rotation centre by subtracting half their size.
		ovalsprite =  new Sprite(Constants._center_point_x-this.ovaltextureregion.getWidth()/2, Constants._center_point_y-this.ovaltextureregion.getHeight()/2, this.ovaltextureregion);
		
	    stickSprite = new Sprite(Constants._center_point_x-this.sticktextureregion.getWidth()/2, Constants._center_point_y-this.sticktextureregion.getHeight()/2, this.sticktextureregion);
	 	
		// The background goes at index 0 so everything attached later draws over it.
		scene.attachChild(backSprite,0);
		scene.attachChild(wheelSprite);
		scene.attachChild(stickSprite);
		scene.attachChild(ovalsprite);
		
		makeSprites(scene);
		generateBirds(scene);
		setSceneTouch(scene);
		// Registered last so the update loop only runs once the sprite and bird lists it reads are
		// filled.
		setSceneUpdate(scene);
	 
		return scene;
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		System.out.println("finalizee  calleddd");
	}
	public void setSceneUpdate(final Scene scene) {
		// All animation runs inside this one handler, counted in updates rather than seconds, so
		// its speed follows the frame rate.
		scene.registerUpdateHandler(new IUpdateHandler() {

			

			@Override
			public void reset() {
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				checkCloudsPos();

				
				birdUpdateCounter++;
				if(birdUpdateCounter>=10)
				{
					birdUpdateCounter=0;
					generateCords();
				}
				cloudCounter++;
				if(cloudCounter>=3000)
				{
					cloudCounter=0;
					generateClouds(scene);
				}
				// The rotation runs only while gameStart is set and no new touch is being
				// accepted.
				if (Constants.gameStart && (!Constants.isTouch)) {

					if (Constants.count == 1) { // initial position, no rotation yet
						Constants.count= Constants.count + 1;
						Constants.gameStart = false;
						Constants.isTouch = true;
					} else if (Constants.count > 1) {
						Constants.count= Constants.count + 1;

						if (Constants.startcounter <= Constants.MAX_ROTATION)
							Constants.startcounter++;
						else {
							Constants.isTouch = true;	
							animateOnStop();
						}
						
					}

					// The angles are worked out fresh each update from Constants.degreeArray, then
					// turned into circle positions for every item.
					double degree_angle[] = setDegrees();

					double x_coordinate[] = findPlayerXCoordinated(degree_angle);
					double y_coordinate[] = findPlayerYCoordinated(degree_angle);
					setPosition(x_coordinate, y_coordinate);
					// The stick follows the first item's angle, with an offset subtracted before
					// the conversion to degrees.
					stickSprite.setRotation((float)(Math.toDegrees(degree_angle[0]-50)));
					ovalsprite.setRotation((float)(Math.toDegrees(degree_angle[0])));
				}
			}
		});
	}
	/**
	 * Plays, once, the animation of the first item that overlaps the rectangle, which marks where
	 * item 3 stood at the start.
	 */
	public void animateOnStop()
	{
		if(arrayListSprites!=null&&arrayListSprites.size()>0)
		{
			for(int i=0;i<arrayListSprites.size();i++)
			{
				// Do sprite collision with rectangle
				AnimatedSprite sprite=arrayListSprites.get(i);
				if (sprite.collidesWith(rectangle)) {
					
					sprite.animate(100,false);
					
					break;
				}
			}
		}
		
		
	}
	/**
	 * Set only by a successful load in onResume and cleared by a failed one, so onBackPressed can
	 * test it for null.
	 */
	private InterstitialAd interstitialAds = null;
	
	@Override
	protected void onResume() {
		super.onResume();
		Bundle extras = new Bundle();
		// Caps the ad content rating through the AdMob adapter's extras bundle.
		extras.putString("max_ad_content_rating", "PG");
		AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		InterstitialAd.load(this,getString(R.string.interstials) , adRequest,new InterstitialAdLoadCallback(){
			@Override
			public void onAdLoaded(InterstitialAd    admob) {
				interstitialAds=admob;
			}
			
			@Override
			public void onAdFailedToLoad(LoadAdError error) {
				interstitialAds=null;
			}
		});
	}
	
	/**
	 * Scene Touch
	 */
	public void setSceneTouch(Scene scene) {
		// Turns a vertical swipe into a spin direction, and only while isTouch is set, which is
		// between spins.
		scene.setOnSceneTouchListener (new IOnSceneTouchListener() {

			// Y of the last ACTION_DOWN, compared on ACTION_UP to tell the swipe direction.
			float previous_y;
			
			@Override
			public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
				
				System.out.println("!!!!!!touch possible_scenetouch="+Constants.isTouch);
				if (Constants.isTouch) {

					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
						previous_y = pSceneTouchEvent.getY();
					}
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_CANCEL) {
					}
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
						
						playwagon.play();
						// A finger moving down the screen sets increment false, so the angles
						// decrease; a move up, or no move, makes them increase.
						if (previous_y < pSceneTouchEvent.getY()) {
							Constants.increment= false;
						} else {
							Constants.increment= true;
						}
						// Resets the counter and flags so the update handler runs a new spin of
						// MAX_ROTATION+2 steps.
						Constants.startcounter = 0;
						Constants.gameStart = true;
						Constants.isTouch = false;

					}

				}
				return true;
			}
		});
	}

	
	/**
	 * Centres each item on its circle point by subtracting half its size; both arrays need at
	 * least as many entries as there are item sprites.
	 */
	public void setPosition(double  x_coordinate[], double y_coordinate[]) {
		if(arrayListSprites!=null&&arrayListSprites.size()>0)
		{
			for(int i=0;i<arrayListSprites.size();i++)
			{	
				
				arrayListSprites.get(i).setPosition((float)x_coordinate[i]-arrayListSprites.get(i).getWidth()/2, (float)y_coordinate[i]-arrayListSprites.get(i).getHeight()/2);
				
				// count is 2 only on the first positioning update, so the rectangle is fixed once
				// at item 3's starting place and stays there.
				if(Constants.count==2&&i==3){
					System.out.println("rect  made");
					rectangle.setPosition((float)x_coordinate[i]-arrayListSprites.get(i).getWidth()/2, (float)y_coordinate[i]-arrayListSprites.get(i).getHeight()/2);
				}
			}
		}
		
	}

	
	/**
	 * Steps every stored angle by one degree in the spin direction and returns the angles in
	 * radians; the stored degrees persist in Constants between spins.
	 */
	public double[]  setDegrees() {
		double degreesarray[] = new double[Constants.degreeArray.length];
		for(int i=0;i<Constants.degreeArray.length;i++)
		{	
		// On the first pass count is 2, so the items are placed at their starting angles without
		// moving.
		if (Constants.count > 2) {

			if (Constants.increment ) {
				Constants.degreeArray[i] = Constants.degreeArray[i] + 1;

			} else {
				Constants.degreeArray[i] = Constants.degreeArray[i] - 1;

			}
		}
		System.out.println("@@@degreee at "+Constants.degreeArray[i]);
		degreesarray[i] = Math.toRadians(Constants.degreeArray[i]);
		
	}
		return degreesarray;
	}

	/**
	 * x = radius·cos(angle) + centre x; at angle 0 an item sits at 667 plus the radius.
	 */
	public double[] findPlayerXCoordinated(double[] degree_angle) {
		double x_coordinate[] = new double[degree_angle.length];
		for(int i=0;i<degree_angle.length;i++)
		{	
		
		x_coordinate[i] = (Constants._radius * Math.cos(degree_angle[i]))
				+ Constants._center_point_x;
		 
		}return x_coordinate;
		
	}

	public double[] findPlayerYCoordinated(double[] degree_angle) {
		double y_coordinate[] = new double[degree_angle.length];
		for(int i=0;i<degree_angle.length;i++)
		{	
		// y = radius·sin(angle) + centre y; because screen y grows downward, increasing angles
		// turn the items clockwise.
		y_coordinate[i] = (Constants._radius * Math.sin(degree_angle[i]))
				+Constants._center_point_y;
			
	}
		return y_coordinate;
		
	}

	@Override
	public void onBackPressed() {
		
		// Shows the loaded interstitial if one exists, then finishes the activity either way.
		if(interstitialAds!=null)
		{
			
			interstitialAds.show(this);
		}
		finish();
	}

	/**
	 * Opens VideoPlayerActivity with the video file name under the extra "key".
	 */
	public void onBtnClick(String filename) {
		Intent intent = new Intent(this, VideoPlayerActivity.class);
		intent.putExtra("key", filename);
		startActivity(intent);

	}
}
