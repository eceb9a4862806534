/*
 * Loads and holds the game's images and MIDI players, along with a large set of game-state fields
 * that other code reads and writes directly. loadImages must run first: it fills the image fields
 * through loadImage, derives mirrored and rotated copies of two images, then creates six MIDI
 * players. loadImage turns a failed load into null, so a missing resource leaves its field or
 * array slot null instead of stopping the load. Each play method starts its player only while
 * soundEnabled is true, swapping a prefetched player for a fresh one first, and each stop method
 * stops it; all of them swallow every exception. drawScore draws a number with the digit strip
 * image.
 */
package DorleNia;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

public final  class GameResources
{
    /**
     * Static, so one value is shared by every GameResources instance; nothing in this class
     * changes it.
     */
    public static int counter = 0;
    /**
     * These public images are set only in loadImages; each is null before it runs or when its file
     * fails to load.
     */
    public Image logoImage;
    public Image splashImage;
    public Image menuBgImage;
    public int bgHeight;
    public int bgWidth;
    int movementSpeed;
    int mursat;

    /**
     * Each of these arrays holds two images: slot 0 loaded from the plain file name and slot 1
     * from the name ending in 1.
     */
    Image[] playButtonImages, aboutButtonImages, helpButtonImages, highScoreButtonImages, exitButtonImages;
    int left;

    Image helpScreenImage;
    Image aboutScreenImage;
	Image highScoreScreenImage;
    Image[] backButtonImages;

    Image leftArrowImage;
	Image downArrowImage;
     Image upArrowImage;
    Image rightArrowImage;
    Image selectionButtonImage;
    Image half;
    Image gamePausedImage;
    Image[] badgeImages;
    Image[] leftButtonImages;
    Image[] rightButtonImages;

    int jetI;
    int jetB;
    int heliHitTimer;
   Image gameOverImage;
   int es = 1;
    int fps;
    int timePassed;
    int threadSleepTime;
    Image distanceDigitImage;
    Image[] soundButtonImages;
    Image[] bunkerImages;
    Image[] bgFirstImages;
    Image[] bgSkyImages;
    Image[] bgSky2Images;
    Image[] charImagesA, planeImages, charImagesB;
    Image[] dogImages;
    Image[] bullImages;
    Image[] heartImages;
    Image[] gunBulletImages;
    Image[] rayBulletImages;
    Image[] barImages;
    Image[] blastImages;
    private Image[] evv;
    Image shipFireImages[];
    Image bombImages[];
    Image[] planeFireImages;
    Image[] giftImages;

    float dx;
    float dy;
    float dx2;
    float dy2;
    float dx3;
    float dy3;
    float x3;
    float y3;
	float x;
    float x2;

    boolean menu = false;
    boolean highsc = false;
    boolean pausee = false;
    boolean sound = false;
    boolean stopi = false;

    Image redImage;
    float y;
    float y2;
    boolean fly = false;
     int bulletOnX;

    boolean ifHit = false;
    boolean drag = false;
	boolean kill = false;
	 boolean chk = false;
	 boolean shootCheck = false;
 boolean isPlaneFall = false;
    boolean scaleDown = false;
    boolean touchScreen = false;
    boolean bombAnim = false;
 boolean pause1 = false;
    boolean helpShown;
    boolean aboutShown;
    boolean highscoreShown;

    int timeToNextFrame;
	int highScore;
    int move;
    int jetFW;
    int jetFH;

    int bulletCt = 0;
    int types = 0;
    int waveC = 0;
    int waveI = 0;
    int rep = 0;
    int crep = 0;
    int oppanim = 0;
    int oppPos = 0;

    /**
     * The background's scroll step per frame, in screen widths before each layer's divisor;
     * resetState makes it negative (leftward) and updateGame makes it a little faster each frame.
     */
    float scrollSpeed = 0.04f;
    /**
     * Digit strip that drawScore slices into ten equal columns; null until loadImages sets it, so
     * drawScore cannot run before then.
     */
    Image fontStripImage;
    int lif = 3;

    /**
     * Created in loadImages and null until then, or when creation fails; each play method may
     * close its player and store a new one from the same resource in this field.
     */
    private Player bgMusicPlayer;
	private Player gameOverPlayer;
    private Player loosePlayer;
    private Player blastPlayer;
    private Player gunPlayer;
    private Player helicoplayer;

    /**
     * Checked only by the play methods; the stop methods act whatever its value, so clearing it
     * silences nothing by itself, but a later stop call still halts a playing track.
     */
    boolean soundEnabled = true;

    int oppframes1;
    int oppframes2;
    boolean started;
    int oppframes3;
    float waveR = 0.0f;
	int mercCT = 1;

    int oppframes4;
    int bullet;
    int rays;
    int shipBulletDirection ;
    int fuel ;
    int bullX;
    int fuelGage ;
    int alt;
    int frameAni_Second;
    int frameAni;
     int frameAni1;
	 int jj ;
	 int shoot;
	 int shoot2;
	 int adw;
 int nextMissionTimer;
 int tempCount;
    int bulletTime;
int bullet1;
    int bhp ;
    int score2;
    int rand;
    int bullSize;
    int bullType;
    int bam;
    int ray;
    int rightGunX;
    int rightGunY;
    int motherShipX;
    int motherShipY;

    Image[] gunButtonImages;
    Image[] enemyCarImages;
    Image[] enemyCar2Images;

    int bombX;
    int bombY;
    int rayX;
    int rayY;
int rayShip;
int shipDistance;
int dsp;
int dsp2;
    int baseY;

    float bx;
     float by;
    boolean falling;

    Image[] planeBlastImages;
    Image[] planeBlastAltImages;
    int lifeX;
    int lifeY;
    Image[] nextButtonImages;
	 Image gameWinImage;
Image[] missionImages;

    int bmb;
    int gun1;
    int gun2;
    int dog1;
    Image[] bgWaveImages;
    int dog2;
    int car1;
    Image[] enemyHelicopterImages;
    int car2;
    int jiggle;

    Image[] shipImages;
    Image[] ship2Images;
    Image[] ship3Images;
    Image[] engineImages;
    Image[] bulletImages;
    Image[] smokeImages;

	int mercT;
	int pp;
    int bulletType;
    int heliRay1X;
    int heliRay1Y;
    int heliFrame;
    Image[] bgThreeImages;
    int groundHitTimer;
    int shipTimer;
    boolean missionDone;
    int missionLevel;
    int killCount;
    int distance;
    float bgScrollX;
    float bgScrollY;
    float bulletX;
    float bulletY;
    float cloudX;
    float cloudY;
    float enemyX;
    float enemyY;
    float planeSpeedX;
    float planeSpeedY;
    float planeX;
    float planeY;
    float progress;
    float damage;
    float score;
    boolean isMovingLeft;
    boolean isBossActive;
    boolean isDirty;
    boolean isExploding;
    boolean isFiring;
    boolean isGameRunning;
    boolean isMovingDown;
    boolean isMovingRight;
    boolean isInputEnabled;
    boolean isLevelComplete;
    boolean isLoaded;
    boolean isMovingUp;
    boolean isMissionShown;
    boolean isPlaneFiring;
    boolean isPlayerFiring;
    boolean isPlaying;
    boolean isPointerDragged;
    boolean isSelected;
    boolean isShaking;
    boolean isShipFiring;
    boolean isSoundOn;
    boolean isTouchDown;
    int bullFrame;
    int groundHitFrame;
    int bgTick;
    int blastFrame;
    int blastTick;
    int giftRay3Y;
    int heliRayShot1;
    int shipFireTick;
    int boss2AliveTimer;
    int enemyCar2Tick;
    int engineFrame;
    int heartFrame;
    int heartTick;
    int planeFireTick;
    int smokeTick;
    int bombTick;
    int engineTick;
    int shipFireFrame;
    int bulletTick;
    int bulletCount;
    int enemyCar2Frame;
    int heliRayShot2;
    int heliRay3X;
    int heliRay3Y;
    int giftRayShot3;
    int leftGunShot;
    int cloudTick;
    int comboCount;
    int savedLevel;
    int logoFrames;
    int menuBgFrames;
    int enemyShot1;
    int giftRay2Y;
    int giftRayShot1;
    int giftRayShot2;
    int enemyHelicopterFrame;
    int blastAnimationTick;
    int enemyCount;
    int enemyIndex;
    int giftRay3X;
    int charBFrame;
    int enemyCarTick;
    int planeBlastFrame;
    int enemyCarFrame;
    int dogFrame;
    int frameCount;
    int highlightIndex;
    int planeBlastTick;
    int bestScore;
    int giftRay1X;
    int giftRay1Y;
    int leftGunX;
    int leftGunY;
    int redImageX;
    int charBTick;
    int planeFrame;
    int playerX;
    int enemyType;
    int planeFireFrame;
    int maxLives;
    int bulletFrame;
    int menuIndex;
    int smokeFrame;
    int missedCount;
    int heliHitFrame;
    int playerY;
    int mode;
    int nextMode;
    int heliRay2X;
    int heliRay2Y;
    int optionCount;
    int planeBlastAltTick;
    int planeBlastAltFrame;
    int bombFrame;
    int charAFrame;
    int giftRay2X;
    int waveTick;
    int screenWidth;
    int screenHeight;
    int bullTick;
    int heliRayShot3;
    int enemyHelicopterTick;
    int returnMode;
    int hitBonusCount;
    int waveFrame;
    int selectedFrame;
    int selectedIndex;
    int selectedOption;
    int shipRaySpeed;
    int charATick;
    int planeTick;
    int enemyShot2;
    int enemyShot3;
    int stage;
    int rightGunShot;
    int enemyShot4;
    int redImageY;
    int dogTick;


    /**
     * Call once before any drawScore or sound call, since fontStripImage and all six players are
     * set only here. The players are created last, so anything that aborts this method earlier
     * leaves them null, and every play and stop call then has no effect.
     */
    public final void loadImages()
    {

        shipFireImages= new Image [2];
        shipFireImages[0] = loadImage("/shipfire0.png");
        shipFireImages[1] = loadImage("/shipfire1.png");

       bombImages= new Image [2];
        bombImages[0] = loadImage("/fire_ship0.png");
        bombImages[1] = loadImage("/fire_ship2.png");

        bunkerImages = new Image[1];
        bunkerImages[0] = loadImage("/bunker.png");
		
        shipImages = new Image[1];
        shipImages[0] = loadImage("/ship1.png");
		
		engineImages = new Image[3];
        engineImages[0] = loadImage("/ship01.png");
        engineImages[1] = loadImage("/ship02.png");
        engineImages[2] = loadImage("/ship03.png");
		
		bulletImages = new Image[3];
        bulletImages[0] = loadImage("/ship20.png");
        bulletImages[1] = loadImage("/ship21.png");
        bulletImages[2] = loadImage("/ship22.png");
		
		smokeImages = new Image[3];
        smokeImages[0] = loadImage("/ship30.png");
        smokeImages[1] = loadImage("/ship31.png");
        smokeImages[2] = loadImage("/ship32.png");
		
		ship2Images= new Image [1];
        ship2Images[0] = loadImage("/ship2.png");
		
		ship3Images = new Image [1];
        ship3Images[0] = loadImage("/ship3.png");

        planeFireImages= new Image [2];
        planeFireImages[0] = loadImage("/planefire0.png");
        planeFireImages[1] = loadImage("/planefire1.png");

        planeBlastImages= new Image [2];
        planeBlastImages[0] = loadImage("/planeblast0.png");
        planeBlastImages[1] = loadImage("/planeblast1.png");

        planeBlastAltImages= new Image [2];
        planeBlastAltImages[0] = loadImage("/planeblast2.png");
        planeBlastAltImages[1] = loadImage("/planeblast3.png");

        bgFirstImages= new Image [1];
        bgFirstImages[0] = loadImage("/bgfirst.png");
		
		bgThreeImages= new Image [1];
        bgThreeImages[0] = loadImage("/bgthree3.png");
		
		bgWaveImages= new Image [1];
        bgWaveImages[0] = loadImage("/bgwave1.png");

        enemyHelicopterImages= new Image [5];
        enemyHelicopterImages[0] = loadImage("/oppheli1.png");
        enemyHelicopterImages[1] = loadImage("/oppheli2.png");
        enemyHelicopterImages[2] = loadImage("/oppheli3.png");
        enemyHelicopterImages[3] = loadImage("/oppheli4.png");
        enemyHelicopterImages[4] = loadImage("/oppheli5.png");


        bgSkyImages=new Image[1];
        bgSkyImages[0]=loadImage("/bgsky.jpg");
		
		bgSky2Images=new Image[1];
        bgSky2Images[0]=loadImage("/bgsky2.png");
		
		gunButtonImages = new Image[1];
        gunButtonImages[0] = loadImage("/gunbutton.png");

        logoImage = loadImage("/logo.jpg");
        menuBgImage = loadImage("/menubg.jpg");
        splashImage = loadImage("/splash.jpg");
        redImage= loadImage("/red.png");

        playButtonImages = new Image[2];
        // Names like this one lack the leading slash; loadImage adds it, so they resolve from the
        // jar root just like the names above that already start with one.
        playButtonImages[0] = loadImage("play.png");
        playButtonImages[1] = loadImage("play1.png");

        helpButtonImages = new Image[2];
        helpButtonImages[0] = loadImage("help.png");
        helpButtonImages[1] = loadImage("help1.png");

        aboutButtonImages = new Image[2];
        aboutButtonImages[0] = loadImage("aboutus.png");
        aboutButtonImages[1] = loadImage("aboutus1.png");

        highScoreButtonImages = new Image[2];
        highScoreButtonImages[0] = loadImage("highscore.png");
        highScoreButtonImages[1] = loadImage("highscore1.png");

        exitButtonImages = new Image[2];
        exitButtonImages[0] = loadImage("exit.png");
        exitButtonImages[1] = loadImage("exit1.png");
		
		giftImages= new Image [1];
        giftImages[0] = loadImage("/gift_1.png");
		
        dogImages = new Image[3];
        dogImages[0] = loadImage("/dog0.png");
		dogImages[1] = loadImage("/dog1.png");
		dogImages[2] = loadImage("/dog2.png");
		
        enemyCarImages = new Image[2];
        enemyCarImages[0] = loadImage("/oppcar.png");
        enemyCarImages[1] = loadImage("/oppcar0.png");
		
		 enemyCar2Images = new Image[2];
        enemyCar2Images[0] = loadImage("/oppcar01.png");
        enemyCar2Images[1] = loadImage("/oppcar02.png");

        bullImages = new Image[2];
        bullImages[0] = loadImage("/bull0.png");
		bullImages[1] = loadImage("/bull1.png");

        gunBulletImages = new Image[4];
        gunBulletImages[0] = loadImage("/gunbullet.png");
        gunBulletImages[1] = loadImage("/gunbullet1.png");
        gunBulletImages[2] = loadImage("/gunbullet2.png");
        gunBulletImages[3] = loadImage("/gunbullet3.png");

        rayBulletImages = new Image[2];
        rayBulletImages[0] = loadImage("/raysbullet.png");
        rayBulletImages[1] = loadImage("/raysbullet1.png");
              
              blastImages= new Image[5];
         blastImages[0]=loadImage("/blast11.png");
          blastImages[1]=loadImage("/blast12.png");
          blastImages[2]=loadImage("/blast13.png");
          blastImages[3]=loadImage("/blast14.png");
          blastImages[4]=loadImage("/blast15.png");

     evv= new Image[1];
          evv[0]=loadImage("/point.jpg");
		  
		// The files are not in name order: slot 1 is bar2.png and slot 2 is bar1.png, so index by
		// slot, not by the number in the file name.
		barImages= new Image[4];
          barImages[0]=loadImage("/bar0.png");
          barImages[1]=loadImage("/bar2.png");
          barImages[2]=loadImage("/bar1.png");
          barImages[3]=loadImage("/bar22.png");
        
        heartImages= new Image[2];
        heartImages[0] = loadImage("/heart2.png");
		heartImages[1] = loadImage("/heart3.png");
		
        charImagesA= new Image[2];
        charImagesA[0] = loadImage("/ch0.png");
        charImagesA[1] = loadImage("/ch1.png");

        planeImages = new Image[3];
        planeImages[0] = loadImage("/ch2.png");
        planeImages[1] = loadImage("/ch3.png");
        planeImages[2] = loadImage("/ch4.png");

        charImagesB = new Image[2];
        charImagesB[0] = loadImage("/ch5.png");
        charImagesB[1] = loadImage("/ch6.png");

        // leftArrowImage must load. If it is null, the createImage calls below throw and the rest of
        // loadImages never runs, so none of the later images or players get set.
        leftArrowImage = loadImage("left.png");

        // The other three arrows are transformed copies of the whole left arrow: a plain mirror
        // gives rightArrowImage, and a mirror plus a 270 or 90 degree rotation gives upArrowImage
        // and downArrowImage. The rotated copies swap width and height, so for a 20 by 12 left
        // arrow those two are 12 by 20.
        rightArrowImage = Image.createImage(leftArrowImage, 0, 0, leftArrowImage.getWidth(), leftArrowImage.getHeight(), Sprite.TRANS_MIRROR);
        upArrowImage = Image.createImage(leftArrowImage, 0, 0, leftArrowImage.getWidth(), leftArrowImage.getHeight(), Sprite.TRANS_MIRROR_ROT270);
		downArrowImage = Image.createImage(leftArrowImage, 0, 0, leftArrowImage.getWidth(), leftArrowImage.getHeight(), Sprite.TRANS_MIRROR_ROT90);

        selectionButtonImage = loadImage("selectionBtn.png");
        // Like the arrow copies, this mirror needs selectionButtonImage to have loaded; a null
        // there throws here and skips every later image and all the players.
        half = Image.createImage(selectionButtonImage, 0, 0, selectionButtonImage.getWidth(), selectionButtonImage.getHeight(), Sprite.TRANS_MIRROR);

        helpScreenImage = loadImage("helpimg.jpg");

        aboutScreenImage = loadImage("aboutimg.jpg");
		
		highScoreScreenImage = loadImage("highscoreimg.jpg");

        backButtonImages = new Image[1];
        backButtonImages[0] = loadImage("back.png");
         gamePausedImage=loadImage("gamepaused.png");

        badgeImages= new Image[1];
        badgeImages[0]=loadImage("pause.png");

       leftButtonImages= new Image[1];
        leftButtonImages[0]=loadImage("menu.png");

        rightButtonImages= new Image[1];
        rightButtonImages[0]=loadImage("replay.png");
		
		nextButtonImages= new Image[1];
        nextButtonImages[0]=loadImage("next_Butn.png");
		
        missionImages=new Image[3];
        missionImages[0]=loadImage("mission1.png");
		missionImages[1]=loadImage("mission2.png");
		missionImages[2]=loadImage("mission3.png");

        gameOverImage=loadImage("gameover.png");
		
		gameWinImage = loadImage("gamewin.png");
       			
        distanceDigitImage= loadImage("disctancedic.png");

		 soundButtonImages = new Image[4];
        soundButtonImages[0] = loadImage("soundon_btn.png");
        soundButtonImages[1] = loadImage("soundon_btn1.png");
        soundButtonImages[2] = loadImage("soundon_btn2.png");
        soundButtonImages[3] = loadImage("soundon_btn3.png");
		
		fontStripImage = loadImage("fontstrip.png");
		
        // A MediaException or IOException from one player ends the block, so that player and the
        // ones after it stay null while those created before it keep working.
        try
        {
            bgMusicPlayer = Manager.createPlayer(getClass().getResourceAsStream("/bg.mid"), "audio/midi");
			gameOverPlayer = Manager.createPlayer(getClass().getResourceAsStream("/gw.mid"), "audio/midi");
            loosePlayer = Manager.createPlayer(getClass().getResourceAsStream("/go.mid"), "audio/midi");
            blastPlayer = Manager.createPlayer(getClass().getResourceAsStream("/blast.mid"), "audio/midi");
            gunPlayer = Manager.createPlayer(getClass().getResourceAsStream("/shoot.mid"), "audio/midi");
            helicoplayer = Manager.createPlayer(getClass().getResourceAsStream("/helicopter.mid"), "audio/midi");
        }

        catch (MediaException ex)
        {
        }

        catch (IOException ex)
        {
        }
		
    }

    /**
     * Prefixes a missing leading slash so relative names resolve from the jar root, and returns
     * null when Image.createImage fails with an IOException; the caller gets no other sign of the
     * failure.
     */
    private static Image loadImage(String resource)
    {
        Image image = null;
        try
        {
            if (resource.charAt(0) != '/') resource = "/" + resource;
            image = Image.createImage(resource);

        }

        catch(IOException ioe)
        {
        }

        return image;

    }

    /**
     * Does nothing while soundEnabled is false. Every error, including a null player, is swallowed.
     */
    public final void playBgMusic()
    {
        try
        {
            if (soundEnabled)
            {

                // a prefetched player is rebuilt before it is started again
                if (bgMusicPlayer != null && bgMusicPlayer.getState() == Player.PREFETCHED)
                {
                    // stop() leaves a started player PREFETCHED, so after stopBgMusic the next
                    // call closes it and opens /bg.mid again, and the track plays from its start
                    // rather than resuming where it stopped.
                    bgMusicPlayer.deallocate();
                    bgMusicPlayer.close();
                    bgMusicPlayer = Manager.createPlayer(this.getClass().getResourceAsStream("/bg.mid"), "audio/midi");
                }

                // A fresh player is unrealized, and start realizes and prefetches it on its own; a
                // player already STARTED is left alone, so repeated calls while the music plays
                // neither restart nor stack it.
                if (bgMusicPlayer.getState() != Player.STARTED)
                    bgMusicPlayer.start();
            }

        }

        catch (Exception e)
        {}

    }
    
    public final void stopBgMusic()
    {
        try
        {
            
            // Runs whatever soundEnabled holds; a null player throws a NullPointerException that
            // the catch absorbs.
            bgMusicPlayer.stop();
                   
        }

        catch (Exception e)
        {}

    }
	/**
	 * Uses gameOverPlayer, which loadImages builds from /gw.mid, with the same rebuild-then-start
	 * steps as playBgMusic.
	 */
	public final void playWinMusic()
    {
        try
        {
            if (soundEnabled)
            {

                if (gameOverPlayer != null && gameOverPlayer.getState() == Player.PREFETCHED)
                {
                    gameOverPlayer.deallocate();
                    gameOverPlayer.close();
                    gameOverPlayer = Manager.createPlayer(this.getClass().getResourceAsStream("/gw.mid"), "audio/midi");
                }

                if (gameOverPlayer.getState() != Player.STARTED)
                    gameOverPlayer.start();
            }

        }

        catch (Exception e)
        {}

    }
    
    /**
     * Stopping leaves gameOverPlayer PREFETCHED, so the next playWinMusic rebuilds it and starts
     * from the top.
     */
    public final void stopWinMusic()
    {
        try
        {
           
			gameOverPlayer.stop();
        }

        catch (Exception e)
        {}

    }
    
    
    /**
     * Drives loosePlayer, built from /go.mid, with the same prefetched-rebuild and
     * start-if-not-started steps as the other play methods, and does nothing while soundEnabled is
     * false.
     */
    public final void playGameOverMusic()
    {
        try
        {
            if (soundEnabled)
            {

                if (loosePlayer != null && loosePlayer.getState() == Player.PREFETCHED)
                {
                    loosePlayer.deallocate();
                    loosePlayer.close();
                    loosePlayer = Manager.createPlayer(this.getClass().getResourceAsStream("/go.mid"), "audio/midi");
                }

                if (loosePlayer.getState() != Player.STARTED)
                    loosePlayer.start();
            }

        }

        catch (Exception e)
        {}

        
    }
    
    public final void stopGameOverMusic()
    {
        try
        {
            
            loosePlayer.stop();
        }

        catch (Exception e)
        {}
    }


    /**
     * A STARTED blastPlayer is left running, so a blast requested before the previous one ends
     * adds no new sound; once it has ended its player is PREFETCHED, gets replaced, and the next
     * call plays it anew.
     */
    public final void playBlastSound()
    {
        try
        {
            if (soundEnabled)
            {

                if (blastPlayer != null && blastPlayer.getState() == Player.PREFETCHED)
                {
                    blastPlayer.deallocate();
                    blastPlayer.close();
                    blastPlayer = Manager.createPlayer(this.getClass().getResourceAsStream("/blast.mid"), "audio/midi");
                }

                if (blastPlayer.getState() != Player.STARTED)
                    blastPlayer.start();
            }

        }

        catch (Exception e)
        {}

    }

    public final void stopBlastSound()
    {
        try
        {
           
            blastPlayer.stop();
            
        }

        catch (Exception e)
        {}

    }
    
     /**
      * Same pattern as playBlastSound for gunPlayer and /shoot.mid: shots fired while the previous
      * shot sound is still STARTED add no new sound.
      */
     public final void playShootSound()
    {
        try
        {
            if (soundEnabled)
            {

                if (gunPlayer != null && gunPlayer.getState() == Player.PREFETCHED)
                {
                    gunPlayer.deallocate();
                    gunPlayer.close();
                    gunPlayer = Manager.createPlayer(this.getClass().getResourceAsStream("/shoot.mid"), "audio/midi");
                }

                if (gunPlayer.getState() != Player.STARTED)
                    gunPlayer.start();
            }

        }

        catch (Exception e)
        {}

    }


    public final void stopShootSound()
    {
        try
        {
           
           gunPlayer.stop();
            
        }

        catch (Exception e)
        {}

    }
    /**
     * Same pattern for helicoplayer and /helicopter.mid; nothing here sets a loop count, so each
     * start plays the clip through once.
     */
    public final void playHelicopterSound()
    {
        try
        {
            if (soundEnabled)
            {

                if (helicoplayer != null && helicoplayer.getState() == Player.PREFETCHED)
                {
                    helicoplayer.deallocate();
                    helicoplayer.close();
                    helicoplayer = Manager.createPlayer(this.getClass().getResourceAsStream("/helicopter.mid"), "audio/midi");
                }

                if (helicoplayer.getState() != Player.STARTED)
                    helicoplayer.start();
            }

        }

        catch (Exception e)
        {}

    }
	
	  /**
	   * Stops the helicopter sound.
	   */
	  public final void stopHelicopterSound()
    {
        try
        {
           
            // Ignores soundEnabled like the other stop methods, and the catch hides both a null
            // player and one that is already closed.
            helicoplayer.stop();
        }

        catch (Exception e)
        {}
    }


    /**
     * Expects a non-negative score, as only the characters 0 to 9 have a column in the strip, and
     * draws one digit per column from left to right starting at (x, y).
     */
    final  void drawScore(Graphics g, int score, int x, int y) {

        // Plain decimal text with no padding or separators, so 7 draws one digit and 1200 draws
        // four.
        String scoreStr = new StringBuffer().append(score).toString(); 
        
        // the font strip holds the digits 0-9 side by side, each one tenth of its width
        for (int i = 0; i < scoreStr.length(); i++) {
           char scoreChar = scoreStr.charAt(i);
           // The source column is (c - 48) * w / 10 for strip width w, multiplied before dividing.
           // With w = 100 and score 305, '3' copies from x 30 and draws at x, '0' copies from 0
           // and draws at x + 10, and '5' copies from 50 and draws at x + 20, each 10 wide. Anchor
           // 0 means top-left in MIDP.
           g.drawRegion(fontStripImage, ((scoreChar-48)* fontStripImage.getWidth()/10), 0,  fontStripImage.getWidth()/10, fontStripImage.getHeight(), Sprite.TRANS_NONE, (x+ i*fontStripImage.getWidth()/10), y, 0);
         }
      
    }

}
