package DorleNia;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

/**
 * Holds every image, sound player and shared game-state field the game uses. loadImages must run
 * before any draw or play method, since every field starts null.
 */
public final  class GameResources
{
    /**
     * Static, so it is shared by every instance.
     */
    public static int counter = 0;
    public Image logo;
    public Image splash;
    public Image menuu;
    public int bgHeight;
    public int bgWidth;
    int movementSpeed;
    int mursat;

    Image[] play, about, help, highsco, exit;
    int left;

    Image hownew;
    Image aboutnew;
	Image highscorenew;
    Image[] exxit;

    Image leftArrow;
	Image leftArrow3;
     Image leftArrow1;
    Image leftArrow2;
    private Image next;
    Image half;
    Image gs;
    Image[] pause;
    Image[] i4;
    Image[] replay1;

    int jetI;
    int jetB;
    int score;
   Image ho;
   int es = 1;
    int fps;
    int timePassed;
    int threadSleepTime;
    Image lifeImage;
    Image[] deco;
    Image[] bunker;
    Image[] bg;
    Image[] bgs;
    Image[] bg2;
    Image[] charImages, charImages1, charImages2;
    Image[] dog;
    Image[] bullets;
    Image[] heart;
    Image[] allImages;
    Image[] allImages2;
    Image[] bar;
    Image[] ob;
    private Image[] evv;
    Image shipfire[];
    Image fireship[];
    Image[] fire;
    Image[] gif;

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

    Image red;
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
     * Added to a vertical speed each tick by code that reads it; small values like 0.04 give a
     * gentle fall.
     */
    float gravity = 0.04f;
    Image fontRun;
    int lif = 3;

    private Player bgMusicPlayer;
	private Player gameOverPlayer;
    private Player loosePlayer;
    private Player blastPlayer;
    private Player gunPlayer;
    private Player helicoplayer;

    boolean soundsattus = true;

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
    int shipX;
    int shipY;
    int motherShipX;
    int motherShipY;

    Image[] bun;
    Image[] opptCar;
    Image[] oppCar2;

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

    Image[] explosion1;
    Image[] blast;
    int lifeX;
    int lifeY;
    Image[] im1;
	 Image gameOver;
Image[] announce2;

    int bmb;
    int gun1;
    int gun2;
    int dog1;
    Image[] bgwave;
    int dog2;
    int car1;
    Image[] oppHelli;
    int car2;
    int jiggle;

    Image[] ship;
    Image[] bullets2;
    Image[] bullets3;
    Image[] ship2;
    Image[] ship3;
    Image[] ship4;

	int mercT;
	int pp;
    int bulletType;
    int heliX;
    int heliY;
    int heliFrame;
    Image[] bg3;
    int shipFrame;
    int shipTimer;
    boolean missionDone;
    int missionLevel;
    int killCount;
    int distance;


    /**
     * A missing image becomes null without any error, so a null here fails only later, when the
     * image is drawn.
     */
    public final void loadImages()
    {

        shipfire= new Image [2];
        shipfire[0] = loadImage("/shipfire0.png");
        shipfire[1] = loadImage("/shipfire1.png");

       fireship= new Image [2];
        fireship[0] = loadImage("/fire_ship0.png");
        fireship[1] = loadImage("/fire_ship2.png");

        bunker = new Image[1];
        bunker[0] = loadImage("/bunker.png");
		
        ship = new Image[1];
        ship[0] = loadImage("/ship1.png");
		
		ship2 = new Image[3];
        ship2[0] = loadImage("/ship01.png");
        ship2[1] = loadImage("/ship02.png");
        ship2[2] = loadImage("/ship03.png");
		
		ship3 = new Image[3];
        ship3[0] = loadImage("/ship20.png");
        ship3[1] = loadImage("/ship21.png");
        ship3[2] = loadImage("/ship22.png");
		
		ship4 = new Image[3];
        ship4[0] = loadImage("/ship30.png");
        ship4[1] = loadImage("/ship31.png");
        ship4[2] = loadImage("/ship32.png");
		
		bullets2= new Image [1];
        bullets2[0] = loadImage("/ship2.png");
		
		bullets3 = new Image [1];
        bullets3[0] = loadImage("/ship3.png");

        fire= new Image [2];
        fire[0] = loadImage("/planefire0.png");
        fire[1] = loadImage("/planefire1.png");

        explosion1= new Image [2];
        explosion1[0] = loadImage("/planeblast0.png");
        explosion1[1] = loadImage("/planeblast1.png");

        blast= new Image [2];
        blast[0] = loadImage("/planeblast2.png");
        blast[1] = loadImage("/planeblast3.png");

        bg= new Image [1];
        bg[0] = loadImage("/bgfirst.png");
		
		bg3= new Image [1];
        bg3[0] = loadImage("/bgthree3.png");
		
		bgwave= new Image [1];
        bgwave[0] = loadImage("/bgwave1.png");

        oppHelli= new Image [5];
        oppHelli[0] = loadImage("/oppheli1.png");
        oppHelli[1] = loadImage("/oppheli2.png");
        oppHelli[2] = loadImage("/oppheli3.png");
        oppHelli[3] = loadImage("/oppheli4.png");
        oppHelli[4] = loadImage("/oppheli5.png");


        bgs=new Image[1];
        bgs[0]=loadImage("/bgsky.jpg");
		
		bg2=new Image[1];
        bg2[0]=loadImage("/bgsky2.png");
		
		bun = new Image[1];
        bun[0] = loadImage("/gunbutton.png");

        logo = loadImage("/logo.jpg");
        menuu = loadImage("/menubg.jpg");
        splash = loadImage("/splash.jpg");
        red= loadImage("/red.png");

        play = new Image[2];
        // A path without a leading slash is fine, because loadImage adds one.
        play[0] = loadImage("play.png");
        play[1] = loadImage("play1.png");

        help = new Image[2];
        help[0] = loadImage("help.png");
        help[1] = loadImage("help1.png");

        about = new Image[2];
        about[0] = loadImage("aboutus.png");
        about[1] = loadImage("aboutus1.png");

        highsco = new Image[2];
        highsco[0] = loadImage("highscore.png");
        highsco[1] = loadImage("highscore1.png");

        exit = new Image[2];
        exit[0] = loadImage("exit.png");
        exit[1] = loadImage("exit1.png");
		
		gif= new Image [1];
        gif[0] = loadImage("/gift_1.png");
		
        dog = new Image[3];
        dog[0] = loadImage("/dog0.png");
		dog[1] = loadImage("/dog1.png");
		dog[2] = loadImage("/dog2.png");
		
        opptCar = new Image[2];
        opptCar[0] = loadImage("/oppcar.png");
        opptCar[1] = loadImage("/oppcar0.png");
		
		 oppCar2 = new Image[2];
        oppCar2[0] = loadImage("/oppcar01.png");
        oppCar2[1] = loadImage("/oppcar02.png");

        bullets = new Image[2];
        bullets[0] = loadImage("/bull0.png");
		bullets[1] = loadImage("/bull1.png");

        allImages = new Image[4];
        allImages[0] = loadImage("/gunbullet.png");
        allImages[1] = loadImage("/gunbullet1.png");
        allImages[2] = loadImage("/gunbullet2.png");
        allImages[3] = loadImage("/gunbullet3.png");

        allImages2 = new Image[2];
        allImages2[0] = loadImage("/raysbullet.png");
        allImages2[1] = loadImage("/raysbullet1.png");
              
              ob= new Image[5];
         ob[0]=loadImage("/blast11.png");
          ob[1]=loadImage("/blast12.png");
          ob[2]=loadImage("/blast13.png");
          ob[3]=loadImage("/blast14.png");
          ob[4]=loadImage("/blast15.png");

     evv= new Image[1];
          evv[0]=loadImage("/point.jpg");
		  
		bar= new Image[4];
          bar[0]=loadImage("/bar0.png");
          // The file order here does not follow the numbers in the file names: index 1 is bar2 and
          // index 2 is bar1.
          bar[1]=loadImage("/bar2.png");
          bar[2]=loadImage("/bar1.png");
          bar[3]=loadImage("/bar22.png");
        
        heart= new Image[2];
        heart[0] = loadImage("/heart2.png");
		heart[1] = loadImage("/heart3.png");
		
        charImages= new Image[2];
        charImages[0] = loadImage("/ch0.png");
        charImages[1] = loadImage("/ch1.png");

        charImages1 = new Image[3];
        charImages1[0] = loadImage("/ch2.png");
        charImages1[1] = loadImage("/ch3.png");
        charImages1[2] = loadImage("/ch4.png");

        charImages2 = new Image[2];
        charImages2[0] = loadImage("/ch5.png");
        charImages2[1] = loadImage("/ch6.png");

        // leftArrow must load. If it is null, the createImage calls below throw and the rest of
        // loadImages never runs, so none of the later images or players get set.
        leftArrow = loadImage("left.png");

        // The last argument is the Sprite transform constant: 2 mirrors, 4 mirrors and rotates
        // 180, and 7 rotates 90.
        leftArrow2 = Image.createImage(leftArrow, 0, 0, leftArrow.getWidth(), leftArrow.getHeight(), 2);
        leftArrow1 = Image.createImage(leftArrow, 0, 0, leftArrow.getWidth(), leftArrow.getHeight(), 4);
		leftArrow3 = Image.createImage(leftArrow, 0, 0, leftArrow.getWidth(), leftArrow.getHeight(), 7);

        next = loadImage("selectionBtn.png");
        half = Image.createImage(next, 0, 0, next.getWidth(), next.getHeight(), 2);
        // These two transformed copies are built and then dropped. Only half is kept from next.
        Image.createImage(next, 0, 0, next.getWidth(), next.getHeight(), 4);
        Image.createImage(next, 0, 0, next.getWidth(), next.getHeight(), 7);

        hownew = loadImage("helpimg.jpg");

        aboutnew = loadImage("aboutimg.jpg");
		
		highscorenew = loadImage("highscoreimg.jpg");

        exxit = new Image[1];
        exxit[0] = loadImage("back.png");
         gs=loadImage("gamepaused.png");

        pause= new Image[1];
        pause[0]=loadImage("pause.png");

       i4= new Image[1];
        i4[0]=loadImage("menu.png");

        replay1= new Image[1];
        replay1[0]=loadImage("replay.png");
		
		im1= new Image[1];
        im1[0]=loadImage("next_Butn.png");
		
        announce2=new Image[3];
        announce2[0]=loadImage("mission1.png");
		announce2[1]=loadImage("mission2.png");
		announce2[2]=loadImage("mission3.png");

        ho=loadImage("gameover.png");
		
		gameOver = loadImage("gamewin.png");
       			
        lifeImage= loadImage("disctancedic.png");

		 deco = new Image[4];
        deco[0] = loadImage("soundon_btn.png");
        deco[1] = loadImage("soundon_btn1.png");
        deco[2] = loadImage("soundon_btn2.png");
        deco[3] = loadImage("soundon_btn3.png");
		
		fontRun = loadImage("fontstrip.png");
		
        // A single try covers all six players. If one creation fails, the players after it stay
        // null, and their play methods then do nothing because the null call is caught.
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
     * Adds a leading '/' so getResourceAsStream-style paths resolve from the jar root. An empty
     * name throws StringIndexOutOfBoundsException, which is not caught here.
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
     * Does nothing while soundsattus is false. Every error, including a null player, is swallowed.
     */
    public final void playBgMusic()
    {
        try
        {
            if (soundsattus)
            {

                // a prefetched player is rebuilt before it is started again
                if (bgMusicPlayer != null && bgMusicPlayer.getState() == Player.PREFETCHED)
                {
                    bgMusicPlayer.deallocate();
                    bgMusicPlayer.close();
                    bgMusicPlayer = Manager.createPlayer(this.getClass().getResourceAsStream("/bg.mid"), "audio/midi");
                }

                // Calling this while the music is already playing does not restart it.
                if (bgMusicPlayer.getState() != Player.STARTED)
                    bgMusicPlayer.start();
            }

        }

        catch (Exception e)
        {}

    }
    
    /**
     * Pauses without deallocating; the player stays at PREFETCHED. The next play call then closes
     * it and rebuilds it from the start of the track.
     */
    public final void stopBgMusic()
    {
        try
        {
            
            bgMusicPlayer.stop();
                   
        }

        catch (Exception e)
        {}

    }
	/**
	 * Follows the same rebuild-then-start rule as playBgMusic, using /gw.mid.
	 */
	public final void playGameOverMusic()
    {
        try
        {
            if (soundsattus)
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
    
    public final void stopGameOverMusic()
    {
        try
        {
           
			gameOverPlayer.stop();
        }

        catch (Exception e)
        {}

    }
    
    
    /**
     * Follows the same rebuild-then-start rule, using /go.mid.
     */
    public final void playLooseMusic()
    {
        try
        {
            if (soundsattus)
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
    
    public final void stopLooseMusic()
    {
        try
        {
            
            loosePlayer.stop();
        }

        catch (Exception e)
        {}
    }


    /**
     * Follows the same rebuild-then-start rule, using /blast.mid. A blast that is still playing is
     * not restarted by a new call.
     */
    public final void playBlastMusic()
    {
        try
        {
            if (soundsattus)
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

    public final void stopBlastMusic()
    {
        try
        {
           
            blastPlayer.stop();
            
        }

        catch (Exception e)
        {}

    }
    
     /**
      * The shot sound is skipped while the previous shot is still playing, so rapid fire gives one
      * sound per clip length.
      */
     public final void gunMusic()
    {
        try
        {
            if (soundsattus)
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


    public final void stopGunMusic()
    {
        try
        {
           
           gunPlayer.stop();
            
        }

        catch (Exception e)
        {}

    }
    /**
     * Follows the same rebuild-then-start rule, using /helicopter.mid.
     */
    public final void helicopMusic()
    {
        try
        {
            if (soundsattus)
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
	   * Despite the name, this stops the helicopter sound.
	   */
	  public final void onHelli()
    {
        try
        {
           
            helicoplayer.stop();
        }

        catch (Exception e)
        {}
    }


    /**
     * Draws score one digit at a time, left to right from x. A minus sign maps to a negative
     * source x and makes drawRegion throw.
     */
    final  void drawScore(Graphics g, int score, int x, int y) {

        String scoreStr = new StringBuffer().append(score).toString(); 
        
        // the font strip holds the digits 0-9 side by side, each one tenth of its width
        for (int i = 0; i < scoreStr.length(); i++) {
           char scoreChar = scoreStr.charAt(i);
           // (ch - 48) is the digit value. With a 200-pixel strip, each digit is 20 pixels wide,
           // so '7' is taken from x=140 and the third character is drawn at x+40.
           g.drawRegion(fontRun, ((scoreChar-48)* fontRun.getWidth()/10), 0,  fontRun.getWidth()/10, fontRun.getHeight(), 0, (x+ i*fontRun.getWidth()/10), y, 0);
         }
      
    }

}
