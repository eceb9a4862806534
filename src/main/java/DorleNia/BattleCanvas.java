package DorleNia;

import java.util.Random;

import javax.microedition.lcdui.Canvas;

public final class BattleCanvas extends Canvas implements Runnable {

	// Game info
	private BattleMidlet midlet;
	private GameResources resources;
	private ScoreStorage scoreStorage;

	// Constructor (initialize game and preload assets)
	BattleCanvas(BattleMidlet midlet) {
		// Only the constructor runs setup; the game starts from resetState(), so nothing is
		// restored beyond the saved level and score.
		super();
		new Random();
		this.midlet = midlet;
		this.resources = new GameResources();
		setFullScreenMode(true);
		// Images must load before resetState(), which reads giftImages, charImagesA and redImage
		// sizes and would fail on unloaded arrays.
		resources.loadImages();
		scoreStorage = new ScoreStorage();
		// First run: seed the record store with default values
		if (this.scoreStorage.readDate() == 0) {
			this.scoreStorage.appendDate("1");
			this.scoreStorage.appendLevel("" + resources.currentScore);
			this.scoreStorage.initScores();
		}
		// After seeding, the level read back equals the currentScore value just appended, so a
		// first run keeps its starting value.
		resources.currentScore = scoreStorage.readLevel();
		resources.gameState = scoreStorage.readScore(1);
		// posX and posY hold the full-screen size, so they must be read after
		// setFullScreenMode(true).
		resources.posX = getWidth();
		resources.posY = getHeight();
		GameResources.counter = 1;
		resetState();
	}

	// Resets all game variables to default positions and states
	private void resetState() {
		resources.screenWidth = 0;
		resources.bgTick = 0;
		resources.cloudTick = 0;
		resources.blastTick = 0;
		resources.isInputEnabled = false;
		resources.isShaking = false;
		resources.shakeY = 0.0f;
		resources.shakeX = 0.0f;
		resources.bgFrame = 0;
		// Starts the explosion two gift-image widths left of the screen edge, so it is off-screen
		// until moved.
		resources.explosionX = -resources.giftImages[0].getWidth() << 1;
		resources.hudTick = 0.0f;
		resources.isMenu = false;
		resources.isHelp = false;
		resources.isAbout = false;
		resources.isHighScore = false;
		resources.isLoaded = false;
		resources.isSelected = false;
		// Most positions sit a quarter of the width across; on a 240x320 screen with a 60-pixel
		// character image, x is 60 and y is 160 - 20 = 140.
		resources.level = resources.posX / 4;
		resources.missionIndex = resources.posY / 2 - resources.charImagesA[0].getHeight() / 3;
		resources.hitCount = resources.posX / 4 + (resources.redImage.getHeight() << 2);
		resources.timer = resources.posY / 2 + resources.charImagesA[0].getHeight() / 2;
		resources.gunX = resources.posX / 4;
		resources.gunY = resources.posY / 2 - resources.charImagesA[0].getHeight() / 3;
		resources.shipX = resources.posX / 4;
		resources.shipY = resources.posY / 2 - resources.charImagesA[0].getHeight() / 3;
		resources.heliX = resources.posX / 4;
		resources.heliY = resources.posY / 2 - resources.charImagesA[0].getHeight() / 3;
		resources.oppX = resources.posX / 4;
		resources.oppY = resources.posY / 2 - resources.charImagesA[0].getHeight() / 3;
		resources.bunkerX = resources.posX / 4;
		resources.bunkerY = resources.posY / 2 - resources.charImagesA[0].getHeight() / 3;
		resources.giftX = resources.posX / 4;
		resources.giftY = resources.posY / 2 - resources.charImagesA[0].getHeight() / 3;
		resources.pointsX = resources.posX / 4;
		resources.distanceCounter = resources.posY / 2 - resources.charImagesA[0].getHeight() / 3;
		resources.fireTimer = resources.posX / 4;
		resources.blastX = resources.posY / 2 - resources.charImagesA[0].getHeight() / 3;
		resources.gravity = -0.04f;
		resources.bgScrollX = 0.0f;
		resources.bgScrollY = 1.0f;
		resources.planeX = 0.0f;
		resources.planeY = 1.0f;
		resources.planeSpeedX = 0.0f;
		resources.planeSpeedY = 1.0f;
		resources.cloudX = 0.0f;
		resources.cloudY = 1.0f;
		resources.bulletX = 0.0f;
		resources.bulletY = 1.0f;
		resources.isShipFiring = false;
		resources.isExploding = false;
		resources.isPlaneFiring = false;
		resources.isMissionShown = false;
		resources.isLevelComplete = false;
		resources.isTouchDown = false;
		resources.isPointerDragged = false;
		resources.isBossActive = false;
		resources.isShipFiring = false;
		resources.isSoundOn = false;
		resources.isGameRunning = false;
		resources.enemyCount = 0;
		resources.shipsDestroyed = 0;
		resources.planesDestroyed = 0;
		resources.bulletCount = 0;
		resources.missedCount = 0;
		resources.comboCount = 0;
		resources.menuIndex = 0;
		resources.selectedIndex = 0;
		resources.boss2AliveTimer = 0;
		resources.frameIndex = 0;
	}

}
