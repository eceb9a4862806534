/*
 * Runs a MIDP full-screen game as one Canvas whose screen is chosen by the static
 * GameResources.counter: a timed logo and menu background, the menu, three levels, pause, game
 * over, win, high score and info screens. run() asks for a repaint every 170 ms. For the levels,
 * paint calls updateGame to move the player, respawn the target, add score and run the hit tests,
 * and then draws from the flags those tests set. Touch and key events are routed by the same
 * counter to handlers that highlight a button on press and act on release, which changes counter
 * and often calls resetState. All state lives in one shared GameResources object, and ScoreStorage
 * keeps the best score.
 */
package DorleNia;

import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Canvas that draws every screen of the game; GameResources.counter selects the screen, and the
 * fields of state carry all animation and game state between paints.
 */
public final class BattleCanvas extends Canvas implements Runnable {

	// Game info
	private BattleMidlet midlet;
	/**
	 * Keeps values between runs. readDate returning 0 is treated as a first run, and readLevel
	 * feeds savedLevel. Slot 1 of the scores holds the best score, which the win, game-over and
	 * high-score screens overwrite whenever the current score beats it.
	 */
	private ScoreStorage scoreStorage;
	/**
	 * The one shared holder of images, sounds, positions, counters and flags. No method here
	 * passes game values as parameters; each one reads and writes this object. A field changed by
	 * an input handler is therefore seen by the next paint, and a field changed by updateGame is
	 * seen by the draws that follow it in the same paint.
	 */
	private GameResources state;

	// Constructor (initialize game and preload assets)
	BattleCanvas(BattleMidlet midlet) {
		super();
		// Kept so the menu's exit action, by touch or by key, can call notifyDestroyed on the
		// owning MIDlet. Nothing else in this class uses it.
		this.midlet = midlet;
		this.state = new GameResources();
		setFullScreenMode(true);
		// Images must be loaded before resetState runs at the end of the constructor, because
		// resetState reads the sizes of giftImages[0], charImagesA[0] and redImage to set the
		// start positions.
		state.loadImages();
		scoreStorage = new ScoreStorage();
		// First run: seed the record store with default values
		if (this.scoreStorage.readDate() == 0) {
			this.scoreStorage.appendDate("1");
			this.scoreStorage.appendLevel("" + state.savedLevel);
			this.scoreStorage.initScores();
		}
		// After seeding, the level read back equals the savedLevel value just appended, so a
		// first run keeps its starting value.
		state.savedLevel = scoreStorage.readLevel();
		// bestScore is the value that every end screen compares the current score against before
		// saving. It is read once here; after that it is only raised in memory and written back to
		// slot 1.
		state.bestScore = scoreStorage.readScore(1);
		// screenWidth and screenHeight hold the full-screen size, so they must be read after
		// setFullScreenMode(true).
		state.screenWidth = getWidth();
		state.screenHeight = getHeight();
		// counter is static, so every BattleCanvas and GameResources share it. The value 1 starts
		// the logo screen, which paint moves on its own to 2 and then to 3, the menu.
		GameResources.counter = 1;
		// This must come after the size reads above. resetState places the player and every
		// attached object at fractions of screenWidth and screenHeight, so it needs those fields
		// already stored.
		resetState();
	}

	// Resets all game variables to default positions and states
	private void resetState() {
		// Fields not assigned in this method keep their values across a reset and carry into the
		// next round. Among them are enemyShot1 to enemyShot4, the ray offsets, groundHitTimer,
		// heliHitTimer, isFiring, leftGunShot, rightGunShot, isPlaying, isDirty and mode.
		state.hitBonusCount = 0;
		state.bgTick = 0;
		state.cloudTick = 0;
		state.blastTick = 0;
		state.isInputEnabled = false;
		state.isShaking = false;
		state.damage = 0.0f;
		state.progress = 0.0f;
		state.groundHitFrame = 0;
		// Java applies the minus before the shift, so this is (-width) << 1, which is minus twice
		// the width and equals the respawn threshold in updateGame. With a 30-pixel gift image,
		// enemyX starts at -60. Once a 5-pixel step takes it to -65, the next update respawns the
		// target at 1.5 times screenWidth and rolls a new enemyType, so each round opens with a
		// fresh roll.
		state.enemyX = -state.giftImages[0].getWidth() << 1;
		state.score = 0.0f;
		state.isMovingUp = false;
		state.isMovingDown = false;
		state.isMovingLeft = false;
		state.isMovingRight = false;
		state.isLoaded = false;
		state.isSelected = false;
		// The player starts a quarter of the way across the screen, and a third of its own height
		// above mid-screen. screenWidth 240, screenHeight 320 and a 30-pixel character give (60,
		// 150).
		state.playerX = state.screenWidth / 4;
		state.playerY = state.screenHeight / 2 - state.charImagesA[0].getHeight() / 3;
		// Shifting left by 2 multiplies by four, so the red image starts four of its own heights
		// to the right of the player. A 10-pixel-high redImage gives x = 60 + 40 = 100. Its y
		// starts half a character height below mid-screen instead of above it.
		state.redImageX = state.screenWidth / 4 + (state.redImage.getHeight() << 2);
		state.redImageY = state.screenHeight / 2 + state.charImagesA[0].getHeight() / 2;
		// The two guns and all six ray anchors start exactly on the player. updateGame moves them
		// with the player's own step sizes and stop tests, so they stay on the player's
		// coordinates for the whole round. Only redImage follows different stop points.
		state.leftGunX = state.screenWidth / 4;
		state.leftGunY = state.screenHeight / 2 - state.charImagesA[0].getHeight() / 3;
		state.rightGunX = state.screenWidth / 4;
		state.rightGunY = state.screenHeight / 2 - state.charImagesA[0].getHeight() / 3;
		state.heliRay1X = state.screenWidth / 4;
		state.heliRay1Y = state.screenHeight / 2 - state.charImagesA[0].getHeight() / 3;
		state.heliRay2X = state.screenWidth / 4;
		state.heliRay2Y = state.screenHeight / 2 - state.charImagesA[0].getHeight() / 3;
		state.heliRay3X = state.screenWidth / 4;
		state.heliRay3Y = state.screenHeight / 2 - state.charImagesA[0].getHeight() / 3;
		state.giftRay1X = state.screenWidth / 4;
		state.giftRay1Y = state.screenHeight / 2 - state.charImagesA[0].getHeight() / 3;
		state.giftRay2X = state.screenWidth / 4;
		state.giftRay2Y = state.screenHeight / 2 - state.charImagesA[0].getHeight() / 3;
		state.giftRay3X = state.screenWidth / 4;
		state.giftRay3Y = state.screenHeight / 2 - state.charImagesA[0].getHeight() / 3;
		// The value is negative, so every layer pair drifts left. updateGame makes it 0.00001 more
		// negative on each update. At the start, the slowest layer moves -0.04 / 10 = -0.004
		// screen widths per frame, which is about 1 pixel at screenWidth 240.
		state.scrollSpeed = -0.04f;
		// In each layer pair, the X tile starts at 0 and the Y tile at 1 screen width. The two sit
		// side by side, so together they cover the screen and the width to its right before any
		// wrap happens.
		state.bgScrollX = 0.0f;
		state.bgScrollY = 1.0f;
		state.planeX = 0.0f;
		state.planeY = 1.0f;
		state.planeSpeedX = 0.0f;
		state.planeSpeedY = 1.0f;
		state.cloudX = 0.0f;
		state.cloudY = 1.0f;
		state.bulletX = 0.0f;
		state.bulletY = 1.0f;
		state.isShipFiring = false;
		state.isExploding = false;
		state.isPlaneFiring = false;
		state.isMissionShown = false;
		state.isLevelComplete = false;
		state.isTouchDown = false;
		state.isPointerDragged = false;
		state.isBossActive = false;
		state.isShipFiring = false;
		// isSoundOn is a different field from soundEnabled. The menu's sound toggle sets
		// soundEnabled, and this reset leaves soundEnabled untouched, so the player's sound choice
		// survives every new round.
		state.isSoundOn = false;
		state.isGameRunning = false;
		state.enemyCount = 0;
		state.charATick = 0;
		state.charAFrame = 0;
		state.bulletCount = 0;
		state.missedCount = 0;
		state.comboCount = 0;
		// All three selection indexes go to 0. On the menu and the end screens, 0 means that no
		// button is highlighted until a press or a key chooses one.
		state.menuIndex = 0;
		state.selectedIndex = 0;
		state.boss2AliveTimer = 0;
		state.highlightIndex = 0;
	}


    /**
     * The platform calls this after each repaint request from run(). The switch draws one screen.
     * Several cases also change counter, and the new screen is first drawn on the following paint.
     */
    protected final void paint(Graphics g) {
        // This requests a collection on every frame, before any drawing. Gameplay frames allocate
        // two pixel arrays and a new Image through scaleImage for the health bar, so garbage
        // builds up at the paint rate.
        System.gc();
        // Screen states: 1 logo, 2 menu background, 3 menu, 4 level 1, 5 about, 6 help, 7 paused,
        // 8 game over, 9 win, 10 high score, 11 menu with back button, 12 level 2, 13 level 3.
        // Any other value draws nothing, but the sound check after the switch still runs.
        switch (GameResources.counter) {

            case 1: {
                
                // logoFrames counts the frames the logo has been shown. At 30 the next paint moves to
                // state 2 without drawing, so the logo shows for 30 frames and then one blank
                // frame.
                if (state.logoFrames < 30) {
                    // MIDP treats anchor 0 as TOP | LEFT, so this draw and every other anchor-0
                    // draw in the class places the image by its top-left corner. logoFrames is
                    // never reset in this class, and counter is set to 1 only in the constructor,
                    // so the logo shows once per launch.
                    g.drawImage(state.logoImage, 0, 0, 0);

                    state.logoFrames++;

                } else {
                    GameResources.counter = 2;
                    
                }
                break;
            }
            
            case 2: {
                // This works the same way as the logo timer, using menuBgFrames. The menu background
                // shows for 30 frames, and then state 3 begins.
                if (state.menuBgFrames < 30) {
                    g.drawImage(state.menuBgImage, 0, 0, 0);
                    state.menuBgFrames++;

                } else {
                    GameResources.counter = 3;
                }
                break;
            }
            case 3: {
                // The menu painter never changes counter itself. Only the touch and key handlers
                // leave the menu, so this screen stays up until the player acts.
                this.paintMenu(g);
                break;
            
            }
             case 4: {
                // Every gameplay frame records level 1 as the level that the win, pause and game-over
                // screens return to.
                state.mode = 1;
                state.returnMode = 1;
                state.nextMode = 1;
                // This is requested on every gameplay frame, not only when the level starts. When
                // soundEnabled is false, the sound check at the end of paint stops the music again
                // within the same paint.
                state.playBgMusic();
                // updateGame runs before any drawing. The positions, lane flags and hit flags
                // drawn below are therefore the ones it has just produced for this frame.
                updateGame();
                g.setColor(255, 255, 255);
                // A white fill clears the previous frame first. Any part of the screen that the
                // background images leave uncovered shows as white.
                g.fillRect(0, 0, getWidth(), getHeight());

                // Each layer is drawn twice, at offsets scaled by screenWidth, so that one copy covers
                // the gap the other leaves while scrolling. An offset of -0.5 with screenWidth 240 draws
                // at x = -120.
                g.drawImage(state.bgSkyImages[0], (int) (state.planeX * state.screenWidth), 0, Graphics.TOP | Graphics.LEFT);
                g.drawImage(state.bgSkyImages[0], (int) (state.planeY * state.screenWidth), 0, Graphics.TOP | Graphics.LEFT);

                // each background layer scrolls at its own speed and wraps around
                // Both offsets of a pair move by the same step. The divisor sets the layer's
                // relative speed: 10 is slowest, and 7 is fastest here.
                state.planeX += state.scrollSpeed / 10.0f;

                state.planeY += state.scrollSpeed / 10.0f;
                if (state.planeX < -1.0f) {
                    // Example: if planeX reaches -1.002 while planeY is -0.002, planeX becomes
                    // 0.998, one width to the right of its partner. Both fields were stepped
                    // before either test, so the moved tile lines up with the partner's new
                    // position and no gap opens.
                    state.planeX = state.planeY + 1.0f;
                    
                }
                if (state.planeY < -1.0f) {
                    state.planeY = state.planeX + 1.0f;
                    
                }
                // This is the second sky layer. It uses the same wrap rule with step scrollSpeed/9.
                state.planeSpeedX += state.scrollSpeed / 9.0f;
                state.planeSpeedY += state.scrollSpeed / 9.0f;
                if (state.planeSpeedX < -1.0f) {
                    state.planeSpeedX = state.planeSpeedY + 1.0f;
                    
                }
                if (state.planeSpeedY < -1.0f) {
                    state.planeSpeedY = state.planeSpeedX + 1.0f;
                    
                }
                // This layer uses step scrollSpeed/8.
                state.cloudX += state.scrollSpeed / 8.0f;
                state.cloudY += state.scrollSpeed / 8.0f;
                if (state.cloudX < -1.0f) {
                    state.cloudX = state.cloudY + 1.0f;
                    
                }
                if (state.cloudY < -1.0f) {
                    state.cloudY = state.cloudX + 1.0f;
                    
                }
                // This layer uses step scrollSpeed/7. It is updated here, but this block does not draw
                // it.
                state.bulletX += state.scrollSpeed / 7.0f;
                state.bulletY += state.scrollSpeed / 7.0f;
                if (state.bulletX < -1.0f) {
                    state.bulletX = state.bulletY + 1.0f;
                    
                }
                if (state.bulletY < -1.0f) {
                    state.bulletY = state.bulletX + 1.0f;
                    
                }
                // The near layer is drawn over the sky. Its step of scrollSpeed / 7, against the
                // sky's / 10, makes it faster. At scrollSpeed -0.04 and screenWidth 240 it moves
                // about 1.37 pixels per frame, against 0.96 for the sky, which gives the depth
                // effect.
                g.drawImage(state.bgFirstImages[0], (int) (state.bgScrollX * state.screenWidth), 0, Graphics.TOP | Graphics.LEFT);
                g.drawImage(state.bgFirstImages[0], (int) (state.bgScrollY * state.screenWidth), 0, Graphics.TOP | Graphics.LEFT);
                // The near layer uses the same step as the bullet pair (scrollSpeed/7) and the same
                // wrap rule.
                state.bgScrollX += state.scrollSpeed / 7.0f;
                state.bgScrollY += state.scrollSpeed / 7.0f;
                if (state.bgScrollX < -1.0f) {
                    state.bgScrollX = state.bgScrollY + 1.0f;
                    
                }
                if (state.bgScrollY < -1.0f) {
                    state.bgScrollY = state.bgScrollX + 1.0f;
                    
                }
                // isPlaying lets updateGame move enemyX 5 pixels left on each update. It is set
                // after this frame's update has already run, and resetState does not clear it, so
                // it stays true from the first gameplay frame of a launch onward.
                state.isPlaying = true;
                // enemyType selects the target drawn this frame and the divisor that maps enemyY
                // to screen height. Values outside 0 to 12 draw no target.
                switch (state.enemyType) {

                    case 0: {
                        // Case 0 leaves early when isPlaneFiring, isExploding and isPointerDragged
                        // are all set. Its body and shot are also skipped while isLoaded holds
                        // during a drag blast.
                        if (state.isPlaneFiring && state.isExploding && state.isPointerDragged) {
                            break;
                        }
                        System.out.println("  level 1 case 0    white    car     ");
                        if (!state.isLoaded) {
                            // The target's y is enemyY divided by 0.95, plus 8. For example,
                            // enemyY 95 gives y 108.
                            g.drawImage(nextEnemyCarFrame(), (int) state.enemyX, 8 + (int) ((float) ((int) state.enemyY) / 0.95f), 0);
                            
                            // enemyShot1 is a projectile offset that grows by 15 each frame while
                            // it is below 200. It draws at 0, 15, up to 195 (14 frames). On the
                            // next frame it resets to 0 without drawing.
                            if (state.enemyShot1 < 200) {
                                // The projectile starts near the target and moves up and left by
                                // enemyShot1 each frame, diagonally toward the top-left.
                                g.drawImage(state.gunBulletImages[1], (int) state.enemyX + state.gunBulletImages[1].getWidth() - 19 - state.enemyShot1, (int) ((float) ((int) state.enemyY) / 0.97f) + -12 + 7 - state.enemyShot1, 0);
                                // The break leaves the enemyType switch early, skipping the reset
                                // below.
                                state.enemyShot1 += 15;
                                
                                break;
                            }
                            state.enemyShot1 = 0;
                        }
                        break;
                    }

                    case 1: {
                        if (state.isPlaneFiring && state.isExploding && state.isPointerDragged || state.isLoaded) {
                            break;
                        }
                        // The body sits at 11 plus enemyY / 1.07, with enemyY cast to int first.
                        // For example, enemyY 200 gives 11 + 186 = 197.
                        g.drawImage(nextEnemyCar2Frame(), (int) state.enemyX, 11 + (int) ((float) ((int) state.enemyY) / 1.07f), 0);
                                
                        // enemyShot2 serves this case as its projectile offset, with a limit of 200
                        // here. At 15 per frame that is 14 drawn frames, then one frame that
                        // resets it.
                        if (state.enemyShot2 < 200) {
                            // Unlike case 0, the shot starts at enemyX itself, with no image-width
                            // offset. It then moves up and to the left by enemyShot2 on both axes.
                            g.drawImage(state.gunBulletImages[1], (int) state.enemyX - state.enemyShot2, 11 + (int) ((float) ((int) state.enemyY) / 1.08f) - state.enemyShot2, 0);
                            state.enemyShot2 += 15;
    												
                            break;
                        }
                        state.enemyShot2 = 0;
                        break;
                    }

                    case 2: {
                        if (!state.isPlaneFiring || !state.isExploding || !state.isPointerDragged) {
                            System.out.println("  level 1 case 2   black       ");
															
                        }
                        // Here only isLoaded hides the target. The three-flag test above decides
                        // only whether to print, so unlike cases 0 and 1 this target stays drawn
                        // when all three flags are set.
                        if (!state.isLoaded) {
                            g.drawImage(nextDogFrame(), (int) state.enemyX, 9 + (int) ((float) ((int) state.enemyY)), 0);
                                        
                            // enemyShot3 limit 300 gives 20 drawn frames (0 to 285) before the reset.
                            if (state.enemyShot3 < 300) {
                                g.drawImage(state.gunBulletImages[1], (int) state.enemyX + state.gunBulletImages[1].getWidth() - 15 - state.enemyShot3, 4 + (int) ((float) ((int) state.enemyY) / 1.02f) - state.enemyShot3, 0);
                                state.enemyShot3 += 15;
                                break;
                            }
                            state.enemyShot3 = 0;
                        }
                        break;
                    }

                    case 3: {
                        // This four-flag test only prints. Whether the target draws depends on
                        // isDirty alone, which the heli-hit block further down sets while a hit
                        // plays.
                        if (!state.isShaking || !state.isLevelComplete || !state.isBossActive || !state.isTouchDown) {
                            System.out.println("  level 1 case 3   black       ");
															
                        }
                        if (!state.isDirty) {
                            // Type 3 uses the highest lane. enemyY is divided by 3.7 as a double,
                            // so enemyY 200 puts the body at y 54, while its shot at enemyY / 3.0
                            // sits lower, at 66.
                            g.drawImage(nextShipFireFrame(), (int) state.enemyX, (int) (state.enemyY / 3.7), 0);
                            System.out.println("  level 1 case 3   black       " + (float) state.enemyY / 4.1f);
							
                            // The sound is requested on every frame this target is drawn. The
                            // blast blocks further down stop it while a hit plays.
                            state.playHelicopterSound();
                            // enemyShot4 is shared by cases 3, 5, 7, 8 and 12. Its limits are 200
                            // here and 400 elsewhere, so switching enemyType mid-flight continues from
                            // the current offset.
                            if (state.enemyShot4 < 200) {
                                // This projectile moves only horizontally, left by enemyShot4. Its y
                                // stays at enemyY divided by 3.
                                g.drawImage(state.gunBulletImages[2], (int) state.enemyX - state.gunBulletImages[2].getWidth() / 10 - state.enemyShot4, (int) ((float) ((int) state.enemyY) / 3.0f), 0);
                                state.enemyShot4 += 15;
							
                                break;
                            }
                            state.enemyShot4 = 0;
                        }
                        break;
                    }

                    case 4: {
                        if (!state.isPlaneFiring || !state.isExploding || !state.isPointerDragged) {
                            System.out.println("  level 1 case 4 white         ");
															
                        }
                        // Case 4 repeats case 0 exactly: the same frame source, offsets and 200
                        // limit on enemyShot1.
                        if (!state.isLoaded) {
                            g.drawImage(nextEnemyCarFrame(), (int) state.enemyX, 8 + (int) ((float) ((int) state.enemyY) / 0.95f), 0);
                            if (state.enemyShot1 < 200) {
                                g.drawImage(state.gunBulletImages[1], (int) state.enemyX + state.gunBulletImages[1].getWidth() - 19 - state.enemyShot1, (int) ((float) ((int) state.enemyY) / 0.97f) + -12 + 7 - state.enemyShot1, 0);
                                state.enemyShot1 += 15;
							
                                break;
                            }
                            state.enemyShot1 = 0;
                        }
                        break;
                    }

                    case 5: {
                        if (!state.isShaking || !state.isLevelComplete || !state.isBossActive || !state.isTouchDown) {
                            System.out.println("  level 1 case 5   black       ");
							
                        }
                        if (!state.isDirty) {
                            // The divisor 2.4 places this target higher than enemyY. For
                            // example, 240 gives y 100.
                            g.drawImage(nextBullFrame(), (int) state.enemyX, (int) ((float) state.enemyY / 2.4f), 0);
                            state.playHelicopterSound();
                            // With the 400 limit, enemyShot4 draws 27 frames, from 0 to 390. The
                            // shot's y uses 2.1 instead of the body's 2.4, so enemyY 250 puts the
                            // body at 104 and the shot at 119.
                            if (state.enemyShot4 < 400) {
                                g.drawImage(state.gunBulletImages[2], (int) state.enemyX - state.gunBulletImages[2].getWidth() / 2 - state.enemyShot4, (int) ((float) ((int) state.enemyY) / 2.1f), 0);
                                state.enemyShot4 += 15;
							
                                break;
                            }
                            state.enemyShot4 = 0;
                        }
                        break;
                    }

                    case 6: {
                        // Case 6 repeats case 1 but raises the enemyShot2 limit to 300.
                        if (state.isPlaneFiring && state.isExploding && state.isPointerDragged || state.isLoaded) {
                            break;
                        }
                        g.drawImage(nextEnemyCar2Frame(), (int) state.enemyX, 11 + (int) ((float) ((int) state.enemyY) / 1.07f), 0);
                        if (state.enemyShot2 < 300) {
                            g.drawImage(state.gunBulletImages[1], (int) state.enemyX - state.enemyShot2, 11 + (int) ((float) ((int) state.enemyY) / 1.08f) - state.enemyShot2, 0);
                            state.enemyShot2 += 15;
                            break;
                        }
                        state.enemyShot2 = 0;
                        break;
                    }

                    case 7: {
                        if (!state.isShaking || !state.isLevelComplete || !state.isBossActive || !state.isTouchDown) {
                            System.out.println("  level 1 case 7   black       ");
							
                        }
                        if (!state.isDirty) {
                            // Type 7 halves enemyY, and its shot uses 1.8. So enemyY 190 gives a
                            // body y of 95 and a shot y of 105, with the shot moving left by an
                            // eighth of its own width plus enemyShot4.
                            g.drawImage(nextShipFireFrame(), (int) state.enemyX, (int) ((float) state.enemyY / 2.0f), 0);
                            state.playHelicopterSound();
                            if (state.enemyShot4 < 400) {
                                g.drawImage(state.gunBulletImages[2], (int) state.enemyX - state.gunBulletImages[2].getWidth() / 8 - state.enemyShot4, (int) ((float) ((int) state.enemyY) / 1.8f), 0);
                                state.enemyShot4 += 15;
							
                                break;
                            }
                            state.enemyShot4 = 0;
                        }
                        break;
                    }

                    case 8: {
                        // When all four flags are set together, the case is skipped outright, with
                        // no print. Otherwise isDirty alone decides, as for types 3, 5 and 7.
                        if (state.isShaking && state.isLevelComplete && state.isBossActive && state.isTouchDown) break;
                        if (!state.isDirty) {
                            // Dividing by 1.6 places type 8 lower than types 3, 5 and 7. enemyY
                            // 170 gives a body y of 106, and the shot at 1.55 gives 109.
                            g.drawImage(nextBullFrame(), (int) state.enemyX, (int) ((float) state.enemyY / 1.6f), 0);
                            System.out.println("  level 1 case 8  black       " + (float) state.enemyY / 2.5f);
							
                            state.playHelicopterSound();
                            if (state.enemyShot4 < 400) {
                                g.drawImage(state.gunBulletImages[2], (int) state.enemyX - state.gunBulletImages[2].getWidth() / 2 - state.enemyShot4, (int) ((float) ((int) state.enemyY) / 1.55f), 0);
                                state.enemyShot4 += 15;
							
                                break;
                            }
                            state.enemyShot4 = 0;
                        }
                        break;
                    }

                    case 9: {
                        // This case uses the flash frame and enemyShot3 like case 2. It is hidden when
                        // all three flags are set, or while isLoaded holds.
                        if (state.isPlaneFiring && state.isExploding && state.isPointerDragged || state.isLoaded) {
                            break;
                        }
                        g.drawImage(nextDogFrame(), (int) state.enemyX, 9 + (int) ((float) ((int) state.enemyY)), 0);
                                
                        if (state.enemyShot3 < 300) {
                            g.drawImage(state.gunBulletImages[1], (int) state.enemyX + state.gunBulletImages[1].getWidth() - 14 - state.enemyShot3, 4 + (int) ((float) ((int) state.enemyY) / 1.02f) - state.enemyShot3, 0);
                            state.enemyShot3 += 15;
                            break;
                        }
                        state.enemyShot3 = 0;
                        break;
                    }

                    case 10: {
                        // Case 10 repeats case 4 with the enemyShot1 limit raised to 300, which
                        // gives 20 drawn frames.
                        if (!state.isPlaneFiring || !state.isExploding || !state.isPointerDragged) {
                            System.out.println("  level 1 case 10  white          ");
												
                        }
                        if (!state.isLoaded) {
                            g.drawImage(nextEnemyCarFrame(), (int) state.enemyX, 8 + (int) ((float) ((int) state.enemyY) / 0.95f), 0);
                            if (state.enemyShot1 < 300) {
                                g.drawImage(state.gunBulletImages[1], (int) state.enemyX + state.gunBulletImages[1].getWidth() - 19 - state.enemyShot1, (int) ((float) ((int) state.enemyY) / 0.97f) + -12 + 7 - state.enemyShot1, 0);
                                state.enemyShot1 += 15;
                                break;
                            }
                            state.enemyShot1 = 0;
                        }
                        break;
                    }

                    case 11: {
                        // This case matches case 6, except that the shot's y uses 1.07, the same
                        // divisor as the body, instead of 1.08.
                        if (state.isPlaneFiring && state.isExploding && state.isPointerDragged || state.isLoaded) {
                            break;
                        }
                        g.drawImage(nextEnemyCar2Frame(), (int) state.enemyX, 11 + (int) ((float) ((int) state.enemyY) / 1.07f), 0);
                        if (state.enemyShot2 < 300) {
                            g.drawImage(state.gunBulletImages[1], (int) state.enemyX - state.enemyShot2, 11 + (int) ((float) ((int) state.enemyY) / 1.07f) - state.enemyShot2, 0);
                            state.enemyShot2 += 15;
                            break;
                        }
                        state.enemyShot2 = 0;
                        break;
                    }

                    case 12: {
                        // Case 12 is the last case in the switch, so falling off its end leaves
                        // the switch without a break. Its lane is enemyY / 1.28: enemyY 140 gives
                        // a body y of 109, and the shot at 1.2 gives 116.
                        if (state.isShaking && state.isLevelComplete && state.isBossActive && state.isTouchDown) break;
                        if (!state.isDirty) {
                            g.drawImage(nextShipFireFrame(), (int) state.enemyX, (int) ((float) state.enemyY / 1.28f), 0);
                            System.out.println("  level 1 case 12  black       " + state.enemyY / 1.3);
					
                            state.playHelicopterSound();
                            if (state.enemyShot4 < 400) {
                                g.drawImage(state.gunBulletImages[2], (int) state.enemyX - state.gunBulletImages[2].getWidth() / 8 - state.enemyShot4, (int) ((float) ((int) state.enemyY) / 1.2f), 0);
                                state.enemyShot4 += 15;
					
                                break;
                            }
                            state.enemyShot4 = 0;
                        }
                    }
                }
                // isExploding is set by a hit in updateGame. It survives only while no drag blast
                // and no boss contact is active; otherwise it is cleared here, before the next
                // update. The fire overlay therefore needs both of the other flags off before it
                // shows.
                if (state.isExploding && !state.isPointerDragged && !state.isBossActive) {
                    System.out.println(" fire animation draw");
                    g.drawImage(nextPlaneFireFrame(), (int) state.enemyX, 10 + (int) ((float) ((int) state.enemyY) / 1.1f), 0);
                } else {
                    state.isExploding = false;
                }
                if (state.isPointerDragged && !state.isExploding && !state.isBossActive) {
                    // groundHitTimer counts from 0 to 1199 and then wraps to 0. groundHitFrame limits the
                    // explosion drawing to its first 10 frames.
                    if (state.groundHitTimer < 1200) {
                        // isLoaded hides the bodies and shots of types 0, 1, 2, 4, 6, 9, 10 and 11
                        // while the blast plays over them. The switch has already run this frame,
                        // so the hiding starts on the next frame.
                        state.isLoaded = true;
                        if (state.groundHitFrame < 10) {
                            g.drawImage(nextBlastFrame(), (int) state.enemyX, 9 + (int) ((float) ((int) state.enemyY) / 1.1f), 0);
                            state.groundHitFrame++;
                            // Each of the 10 blast frames stops the helicopter sound and requests
                            // the blast sound again, so the blast keeps restarting for as long as
                            // the frames last.
                            state.stopHelicopterSound();
                            state.playBlastSound();
                        }
                        // groundHitTimer keeps counting after the 10 blast frames, up to 1199, and
                        // then wraps. The wrap does not replay the blast, because groundHitFrame
                        // stays at 10 until the drag state ends.
                        state.groundHitTimer++;
                        if (state.groundHitTimer >= 1200) {
                            state.groundHitTimer = 0;
                        }
                    }
                } else {
                    // Leaving the drag state resets groundHitFrame, so the next hit plays its 10 frames
                    // again from the start.
                    state.groundHitFrame = 0;
                    state.isLoaded = false;
                }
                // The hit block runs when isTouchDown holds, or when isBossActive holds without
                // isLevelComplete. heliHitTimer wraps to 0 on reaching 170, so once it is below
                // 170 it stays there, and the else-if test passes every time this branch is
                // reached.
                if (!state.isTouchDown && (!state.isBossActive || state.isLevelComplete)) {
                    // Leaving the hit state resets the 10-frame budget, and the targets that
                    // isDirty hides appear again from the next frame.
                    state.heliHitFrame = 0;
                    state.isDirty = false;
                } else if (state.heliHitTimer < 170) {
                    state.isDirty = true;
                    if (state.heliHitFrame < 10) {
                        // The divisors match the target draws for the same enemyType value, so the
                        // explosion lands on the target. Other enemyType values draw nothing here but
                        // still advance heliHitFrame.
                        switch (state.enemyType) {
                            case 3: {
                                g.drawImage(nextBlastFrame(), (int) state.enemyX, (int) ((float) state.enemyY / 3.7f), 0);
                                break;
                            }

                            case 5: {
                                g.drawImage(nextBlastFrame(), (int) state.enemyX, (int) ((float) state.enemyY / 2.4f), 0);
                                break;
                            }

                            case 7: {
                                g.drawImage(nextBlastFrame(), (int) state.enemyX, (int) ((float) state.enemyY / 2.0f), 0);
                                break;
                            }

                            case 8: {
                                g.drawImage(nextBlastFrame(), (int) state.enemyX, (int) ((float) state.enemyY / 1.6f), 0);
                                break;
                            }

                            case 12: {
                                g.drawImage(nextBlastFrame(), (int) state.enemyX, (int) ((float) state.enemyY / 1.33f), 0);
                            }
                        }
                        state.heliHitFrame++;
                        state.stopHelicopterSound();
                        state.playBlastSound();
                        
                    }
                    state.heliHitTimer++;
                    if (state.heliHitTimer >= 170) {
                        state.heliHitTimer = 0;
                    }
                }
                // The do-while(false) loop runs once and exists for the labelled break. The
                // default case leaves the whole block and skips the final draw, while the plain
                // breaks in cases 8 and 12 leave only the switch and still reach that draw.
                drawGunBlast: do {
                    if (!state.isLevelComplete || state.isTouchDown) break;
                    System.out.println(" blast gun to plane fire draw");
                    // Cases 3, 5 and 7 have no break, so they fall through. Type 3 draws four
                    // blast frames, 5 draws three, 7 draws two and 8 draws one. All of these and
                    // case 12 then reach the draw at divisor 1.33 after the switch.
                    switch (state.enemyType) {
                        case 3: {
                            g.drawImage(nextPlaneBlastFrame(), (int) state.enemyX + state.gunBulletImages[2].getWidth(), (int) ((float) state.enemyY / 3.7f), 0);
                        }
                        case 5: {
                            g.drawImage(nextPlaneBlastFrame(), (int) state.enemyX + state.gunBulletImages[2].getWidth(), (int) ((float) state.enemyY / 2.4f), 0);
                        }
                        case 7: {
                            g.drawImage(nextPlaneBlastFrame(), (int) state.enemyX + state.gunBulletImages[2].getWidth(), (int) ((float) state.enemyY / 2.0f), 0);
                        }
                        case 8: {
                            g.drawImage(nextPlaneBlastFrame(), (int) state.enemyX + state.gunBulletImages[2].getWidth(), (int) ((float) state.enemyY / 1.6f), 0);
                            break;
                        }
                        case 12: break;
                        default: {
                            break drawGunBlast;
                        }
                    }
                    // The final burst always uses the 1.33 divisor, whichever type reached it, so
                    // for types 3 to 8 it lands below their own lanes. For example, enemyY 150
                    // puts it at y 112.
                    g.drawImage(nextPlaneBlastFrame(), (int) state.enemyX + state.gunBulletImages[2].getWidth(), (int) ((float) state.enemyY / 1.33f), 0);
                } while (false);
                
                // heliRayShot1 steps by 3 while below 75, so the ray draws for 25 frames (0 to
                // 72), moving down and to the right along a diagonal. It then skips one frame
                // while it resets. updateGame tests this same offset for heli-ray hits.
                if (state.heliRayShot1 < 75) {
                    g.drawImage(state.rayBulletImages[0], state.heliRay1X + state.rayBulletImages[0].getWidth() / 5 + state.heliRayShot1, state.heliRay1Y + state.heliRayShot1, 0);
                    state.heliRayShot1 += 3;
                } else {
                    state.heliRayShot1 = 0;
                }
                // Rays 2 and 3 use the same 25-frame cycle but start 20 and 40 pixels further
                // along the diagonal, so the three rays form a staggered line.
                if (state.heliRayShot2 < 75) {
                    g.drawImage(state.rayBulletImages[0], state.heliRay2X + state.rayBulletImages[0].getWidth() / 5 + state.heliRayShot2 + 20, state.heliRay2Y + state.heliRayShot2 + 20, 0);
                    state.heliRayShot2 += 3;
                } else {
                    state.heliRayShot2 = 0;
                }
                if (state.heliRayShot3 < 75) {
                    g.drawImage(state.rayBulletImages[0], state.heliRay3X + state.rayBulletImages[0].getWidth() / 5 + state.heliRayShot3 + 40, state.heliRay3Y + state.heliRayShot3 + 40, 0);
                    state.heliRayShot3 += 3;
                } else {
                    state.heliRayShot3 = 0;
                }
                // The gift rays run longer: steps of 3 while below 125 give 42 drawn frames (0 to
                // 123). giftRayShot1 is the offset that updateGame tests for the gift-ray hit that
                // adds score.
                if (state.giftRayShot1 < 125) {
                    g.drawImage(state.rayBulletImages[1], state.giftRay1X + state.rayBulletImages[1].getWidth() / 5 + state.giftRayShot1, state.giftRay1Y + state.giftRayShot1, 0);
                    state.giftRayShot1 += 3;
                } else {
                    state.giftRayShot1 = 0;
                }
                if (state.giftRayShot2 < 125) {
                    g.drawImage(state.rayBulletImages[1], state.giftRay2X + state.rayBulletImages[1].getWidth() / 5 + state.giftRayShot2 + 20, state.giftRay2Y + state.giftRayShot2 + 20, 0);
                    state.giftRayShot2 += 3;
                } else {
                    state.giftRayShot2 = 0;
                }
                if (state.giftRayShot3 < 125) {
                    g.drawImage(state.rayBulletImages[1], state.giftRay3X + state.rayBulletImages[1].getWidth() / 5 + state.giftRayShot3 + 40, state.giftRay3Y + state.giftRayShot3 + 40, 0);
                    state.giftRayShot3 += 3;
                } else {
                    state.giftRayShot3 = 0;
                }
                // The gun images are drawn only while the health bar value damage is below 42.
                if (state.damage < 42.0f) {
                    // While isFiring holds, leftGunShot grows by 30 on each update, so this image
                    // slides right; after 4 firing frames it sits 120 pixels past its rest spot.
                    // Releasing a key, or releasing over the on-screen fire button, puts it back
                    // to 0.
                    g.drawImage(state.gunBulletImages[0], state.leftGunX - state.gunBulletImages[0].getWidth() / 8 + state.leftGunShot, state.leftGunY + state.gunBulletImages[0].getHeight() - 2, 0);
                   
                    g.drawImage(state.gunBulletImages[3], state.rightGunX - state.gunBulletImages[0].getWidth() / 8 + state.rightGunShot, state.rightGunY + state.gunBulletImages[3].getHeight() - 2, 0);
                  
                }
                // The four bar images stack in draw order: [1] at the back, then the scaled [2]
                // fill, then [3], then [0] on top. All share one y, which is screenHeight / 2
                // minus 2.2 bar heights. screenHeight 320 and a 22-pixel bar give 111.
                g.drawImage(state.barImages[1], state.screenWidth / 2 - state.barImages[0].getWidth() / 2, (int) ((float) (state.screenHeight / 2) - (float) ((float) state.barImages[0].getHeight() * 2.2f)), 0);
                
                // The bar fill slides left by damage. Once damage reaches 44, the game ends: the
                // state switches to 8 with game-over music.
                if (state.damage < 44.0f) {
                    System.out.println(" now life lose" + state.damage);
                    // The second argument of scaleImage is a scale factor, not a width, so the
                    // fill is stretched screenWidth / 2 times across. At screenWidth 240, a
                    // 2-pixel source becomes 240 pixels wide. The x uses the unscaled width: 240 /
                    // 2.23 is about 107.6, adding 1 gives 108, and damage 10 then moves it to 98.
                    g.drawImage(scaleImage(state.barImages[2], state.screenWidth / 2, 1.0), (int) ((int) (state.screenWidth / 2.23f + (float) (state.barImages[2].getWidth() / 2)) - state.damage), (int) ((float) (state.screenHeight / 2) - (float) ((float) state.barImages[0].getHeight() * 2.2f)), 0);
                    
                    state.damage += 0.0f;
                } else {
                    state.damage = 0.0f;
                    GameResources.counter = 8;
                    state.playGameOverMusic();
                    state.stopBgMusic();
                }
                g.drawImage(state.barImages[3], state.screenWidth / 2 - state.barImages[0].getWidth() / 2, (int) ((float) (state.screenHeight / 2) - (float) ((float) state.barImages[0].getHeight() * 2.2f)), 0);
                
                // barImages[0] is drawn last, so it sits over the fill and every other bar layer.
                g.drawImage(state.barImages[0], state.screenWidth / 2 - state.barImages[0].getWidth() / 2, (int) ((float) (state.screenHeight / 2) - (float) ((float) state.barImages[0].getHeight() * 2.2f)), 0);
                // progress grows by 0.01 per frame, so the win state 9 is reached after about 3500
                // frames.
                if (state.progress < 35.0f) {
                    System.out.println(" now life win" + state.progress);
                    // The marker's x works out to screenWidth / 1.8 plus progress, so it travels
                    // 35 pixels over a run; at screenWidth 240 it moves from 133 to 168. Its y is
                    // 8.65 of its own heights above mid-screen.
                    g.drawImage(state.distanceDigitImage, (int) (state.screenWidth / 1.8f - (float) state.distanceDigitImage.getWidth() + (float) state.distanceDigitImage.getWidth() + state.progress), (int) ((float) (state.screenHeight / 2) - (float) ((float) state.distanceDigitImage.getHeight() * 8.65f)), 0);
                  
                    state.progress += 0.01f;
                } else {
                    state.progress = 0.0f;
                    GameResources.counter = 9;
                    state.playWinMusic();
                    state.stopBgMusic();
                }
                g.drawImage(state.redImage, state.redImageX, state.redImageY, 0);
                drawBadge(g);
                // score is cast to int here, so any fractional part is not shown.
                state.drawScore(g, (int) state.score, state.screenWidth / 27, state.screenHeight / 7);
                // Both the x offset and the y use the mission image's width. A 40-pixel-wide image
                // at screenHeight 320 sits at y = 320 - 83.2, which truncates to 236.
                g.drawImage(state.missionImages[0], state.screenWidth - state.missionImages[0].getWidth(), (int) ((float) state.screenHeight - (float) ((float) state.missionImages[0].getWidth() * 2.08f)), 0);
                // advance the animation frame every other paint
                if (state.charATick > 1) {
                    // charAFrame climbs only while it is below 2. It then holds at 2, unless
                    // charImagesA has 3 or fewer images; in that case, reaching the last index
                    // wraps it back to 0.
                    if (state.charAFrame < state.charImagesA.length-1) {
                        if (state.charAFrame < 2) {
                            state.charAFrame++;
                        }
                    } else {
                        state.charAFrame=0;
                    }
                    state.charATick = 0;
                }
                state.charATick++;
                // The index is in range here, because the step above raises charAFrame only while
                // it is below charImagesA.length - 1.
                g.drawImage(state.charImagesA[state.charAFrame], state.playerX, state.playerY, 0);
				
                // Once damage passes 43, a cloud frame is drawn over the character. This is the
                // frame just before game over at 44.
                if ((float) state.damage > 43.0f) {
                    g.drawImage(nextHeartFrame(), state.playerX, state.playerY, 0);
                }
                // In this class only resetState clears isShaking. Once updateGame copies
                // isPlaneFiring into it, the bomb overlay stays until the next reset.
                // isInputEnabled below behaves the same way with isExploding.
                if (state.isShaking) {
                    g.drawImage(nextBombFrame(), state.playerX + state.gunBulletImages[1].getWidth() / 2 + state.gunBulletImages[1].getWidth() / 2 - 3, state.playerY - state.gunBulletImages[1].getHeight() / 15 - 5, 0);
				
                }
                // Both overlays call nextBombFrame, whose frame changes on every third call. With
                // both flags set, that is one change every 1.5 paints instead of every 3.
                if (state.isInputEnabled) {
                    g.drawImage(nextBombFrame(), state.playerX + state.gunBulletImages[2].getWidth() / 2, state.playerY - state.gunBulletImages[2].getHeight() / 15 - 5, 0);
				                       
                }
                break;
            
            }
            case 5: {

                g.drawImage(state.aboutScreenImage, 0, 0, 0);
                // The back button sits in the bottom-right corner. On this screen, touches go to
                // handleTouchBack and keys go to handleBackKey.
                g.drawImage(state.backButtonImages[0], state.screenWidth - state.backButtonImages[0].getWidth(), state.screenHeight - state.backButtonImages[0].getHeight(), 0);

                break;
            
            }
            case 6: {
               
                g.drawImage(state.helpScreenImage, 0, 0, 0);
                g.drawImage(state.backButtonImages[0], state.screenWidth - state.backButtonImages[0].getWidth(), state.screenHeight - state.backButtonImages[0].getHeight(), 0);

                break;
            
            }
            case 7: {
                this.paintPaused(g);
                break;
            
            }
            case 8: {
                this.paintGameOver(g);
                break;
            
            }
            case 9: {
                this.paintWin(g);
                break;
            
            }
            case 10: {
                this.paintHighScore(g);
                break;
            
            }
            case 11: {
                g.drawImage(state.menuBgImage, 0, 0, 0);
                 // Screen 11 shows only the menu background and a back button. Its input goes to
                 // handleTouchResult and to the inline key code in keyPressed.
                 g.drawImage(state.backButtonImages[0],state.screenWidth - state.backButtonImages[0].getWidth(),state.screenHeight - state.backButtonImages[0].getHeight(), 0);
                  break;
                   
            
            }
            case 12: {
                this.paintLevel2(g);
                break;
            
            }
            case 13: {
                this.paintLevel3(g);
                break;
            
            }
        }
        // This runs after every screen has been drawn. With soundEnabled off, a gameplay frame
        // requests the background music and then stops it within the same paint.
        if (!state.soundEnabled) {
            state.stopBgMusic();
            state.stopWinMusic();
            state.stopGameOverMusic();
        }
    }

    /**
     * When min < max, the result runs from min to max - 1, so randomInRange(1, 5) gives 1 to 4 and
     * never 5. Otherwise it counts down from min by up to |max - min| - 1, and min == max throws
     * IllegalArgumentException from nextInt(0). Every call in this class passes min < max. A new
     * Random is created on each call.
     */
    private static int randomInRange(int min, int max) {
        if (min < max) {
            return min + new Random().nextInt(Math.abs(max - min));
        }
        return min - new Random().nextInt(Math.abs(max - min));
    }

    /**
     * Steps run in this order: copy hit flags forward, grow the gun offsets, tick stage, move the
     * player group, respawn or move the target, add score, speed up scrolling, then run every hit
     * test. The tests come last, so the flags they set are the ones the calling painter reads
     * straight afterward.
     */
    private void updateGame() {
        // Every branch below that sets isLevelComplete also sets isTouchDown. So a level-complete
        // flag raised in one update is seen by that frame's paint, and it is cleared here at the
        // start of the next update.
        if (state.isBossActive || state.isTouchDown) {
            state.isLevelComplete = false;
        }
        // A drag blast from the previous frame clears isMissionShown before this frame's hit tests
        // run.
        if (state.isPointerDragged) {
            state.isMissionShown = false;
        }
        // isExploding and isPlaneFiring are copied one update late into isInputEnabled and
        // isShaking, which switch on the bomb overlays. These copies are set only here and cleared
        // only by resetState.
        if (state.isExploding) {
            state.isInputEnabled = state.isExploding;
        }
        if (state.isPlaneFiring) {
            state.isShaking = state.isPlaneFiring;
        }

        // While isFiring holds, leftGunShot and rightGunShot grow by 30 and 20 every frame, with no
        // upper bound here.
        if (state.isFiring) {
            state.leftGunShot += 30;
            state.rightGunShot += 20;
        }

        // stage counts 0..100 and wraps. The score step further down runs when stage % 5 == 0,
        // which is 21 of every 101 frames (0, 5, ..., 100).
        if (state.stage < 100) {
            ++state.stage;
        } else {
            state.stage = 0;
        }

        int var3;
        // Moving up: each field moves up by 3 per frame until it is no longer above screenHeight / 1.8 -
        // 40. With screenHeight = 320 the stop point is 137.8, so a field starting at 200 ends at 137
        // after 21 steps. The field may overshoot the stop point by up to 2 px.
        if (state.isMovingUp) {
            if ((double)state.playerY > (double)state.screenHeight / 1.8D - 40.0D) {
                var3 = state.playerY;
                state.playerY = var3 - 3;
            }

            // redImageY stops a little lower than the others: it aims for screenHeight / 1.8 - charImagesA[0]
            // height / 4 + 20. The quarter-height is integer division. This needs charImagesA[0]
            // to be loaded, and the same holds for every block below that reads its size.
            if ((double)state.redImageY > (double)state.screenHeight / 1.8D - (double)(state.charImagesA[0].getHeight() / 4) + 20.0D) {
                var3 = state.redImageY;
                state.redImageY = var3 - 3;
            }

            // leftGunY, rightGunY and the six ray Y fields use the player's exact threshold and
            // step. Since they start equal to playerY, they stay equal to it.
            if ((double)state.leftGunY > (double)state.screenHeight / 1.8D - 40.0D) {
                var3 = state.leftGunY;
                state.leftGunY = var3 - 3;
            }

            if ((double)state.rightGunY > (double)state.screenHeight / 1.8D - 40.0D) {
                var3 = state.rightGunY;
                state.rightGunY = var3 - 3;
            }

            if ((double)state.heliRay1Y > (double)state.screenHeight / 1.8D - 40.0D) {
                var3 = state.heliRay1Y;
                state.heliRay1Y = var3 - 3;
            }

            if ((double)state.heliRay2Y > (double)state.screenHeight / 1.8D - 40.0D) {
                var3 = state.heliRay2Y;
                state.heliRay2Y = var3 - 3;
            }

            if ((double)state.heliRay3Y > (double)state.screenHeight / 1.8D - 40.0D) {
                var3 = state.heliRay3Y;
                state.heliRay3Y = var3 - 3;
            }

            if ((double)state.giftRay1Y > (double)state.screenHeight / 1.8D - 40.0D) {
                var3 = state.giftRay1Y;
                state.giftRay1Y = var3 - 3;
            }

            if ((double)state.giftRay2Y > (double)state.screenHeight / 1.8D - 40.0D) {
                var3 = state.giftRay2Y;
                state.giftRay2Y = var3 - 3;
            }

            if ((double)state.giftRay3Y > (double)state.screenHeight / 1.8D - 40.0D) {
                var3 = state.giftRay3Y;
                state.giftRay3Y = var3 - 3;
            }
        }

        // Moving down runs the opposite way. The same fields move down by 3 until they reach screenHeight /
        // 1.6, which is 200 for screenHeight = 320. If isMovingUp and isMovingDown are both true, the two
        // blocks fight and each field jitters around one threshold.
        if (state.isMovingDown) {
            if ((double)state.playerY < (double)state.screenHeight / 1.6D) {
                var3 = state.playerY;
                state.playerY = var3 + 3;
            }

            // redImageY's target here is the full screenHeight minus a third of the glyph height plus 15, not
            // screenHeight / 1.6, so it settles much lower than the rest.
            if ((double)state.redImageY < (double)state.screenHeight - (double)(state.charImagesA[0].getHeight() / 3) + 15.0D) {
                var3 = state.redImageY;
                state.redImageY = var3 + 3;
            }

            if ((double)state.leftGunY < (double)state.screenHeight / 1.6D) {
                var3 = state.leftGunY;
                state.leftGunY = var3 + 3;
            }

            if ((double)state.rightGunY < (double)state.screenHeight / 1.6D) {
                var3 = state.rightGunY;
                state.rightGunY = var3 + 3;
            }

            if ((double)state.heliRay1Y < (double)state.screenHeight / 1.6D) {
                var3 = state.heliRay1Y;
                state.heliRay1Y = var3 + 3;
            }

            if ((double)state.heliRay2Y < (double)state.screenHeight / 1.6D) {
                var3 = state.heliRay2Y;
                state.heliRay2Y = var3 + 3;
            }

            if ((double)state.heliRay3Y < (double)state.screenHeight / 1.6D) {
                var3 = state.heliRay3Y;
                state.heliRay3Y = var3 + 3;
            }

            if ((double)state.giftRay1Y < (double)state.screenHeight / 1.6D) {
                var3 = state.giftRay1Y;
                state.giftRay1Y = var3 + 3;
            }

            if ((double)state.giftRay2Y < (double)state.screenHeight / 1.6D) {
                var3 = state.giftRay2Y;
                state.giftRay2Y = var3 + 3;
            }

            if ((double)state.giftRay3Y < (double)state.screenHeight / 1.6D) {
                var3 = state.giftRay3Y;
                state.giftRay3Y = var3 + 3;
            }
        }

        // Moving right moves the X fields right by 3 up to screenWidth / 1.5. For screenWidth = 240 that is
        // 160. redImageX goes half a glyph width further.
        if (state.isMovingRight) {
            // playerX stops once it is no longer below screenWidth / 1.5, which is 160 at
            // screenWidth 240. From its start of 60, that takes 34 steps of 3 and ends at 162.
            if ((double)state.playerX < (double)state.screenWidth / 1.5D) {
                var3 = state.playerX;
                state.playerX = var3 + 3;
            }

            if ((double)state.redImageX < (double)state.screenWidth / 1.5D + (double)(state.charImagesA[0].getWidth() / 2)) {
                var3 = state.redImageX;
                state.redImageX = var3 + 3;
            }

            if ((double)state.leftGunX < (double)state.screenWidth / 1.5D) {
                var3 = state.leftGunX;
                state.leftGunX = var3 + 3;
            }

            if ((double)state.rightGunX < (double)state.screenWidth / 1.5D) {
                var3 = state.rightGunX;
                state.rightGunX = var3 + 3;
            }

            if ((double)state.heliRay1X < (double)state.screenWidth / 1.5D) {
                var3 = state.heliRay1X;
                state.heliRay1X = var3 + 3;
            }

            if ((double)state.heliRay2X < (double)state.screenWidth / 1.5D) {
                var3 = state.heliRay2X;
                state.heliRay2X = var3 + 3;
            }

            if ((double)state.heliRay3X < (double)state.screenWidth / 1.5D) {
                var3 = state.heliRay3X;
                state.heliRay3X = var3 + 3;
            }

            if ((double)state.giftRay1X < (double)state.screenWidth / 1.5D) {
                var3 = state.giftRay1X;
                state.giftRay1X = var3 + 3;
            }

            if ((double)state.giftRay2X < (double)state.screenWidth / 1.5D) {
                var3 = state.giftRay2X;
                state.giftRay2X = var3 + 3;
            }

            if ((double)state.giftRay3X < (double)state.screenWidth / 1.5D) {
                var3 = state.giftRay3X;
                state.giftRay3X = var3 + 3;
            }
        }

        // Moving left moves the same X fields left by 5, faster than the other directions. The
        // stop point is screenWidth / 1.3 - 3 glyph widths - 20. For screenWidth = 240 and width 16 that is
        // about 116.6. redImageX instead uses 2.8 widths with no -20.
        if (state.isMovingLeft) {
            if ((double)state.playerX > (double)state.screenWidth / 1.3D - (double)(state.charImagesA[0].getWidth() * 3) - 20.0D) {
                var3 = state.playerX;
                state.playerX = var3 - 5;
            }

            if ((double)state.redImageX > (double)state.screenWidth / 1.3D - (double)state.charImagesA[0].getWidth() * 2.8D) {
                var3 = state.redImageX;
                state.redImageX = var3 - 5;
            }

            if ((double)state.leftGunX > (double)state.screenWidth / 1.3D - (double)(state.charImagesA[0].getWidth() * 3) - 20.0D) {
                var3 = state.leftGunX;
                state.leftGunX = var3 - 5;
            }

            if ((double)state.rightGunX > (double)state.screenWidth / 1.3D - (double)(state.charImagesA[0].getWidth() * 3) - 20.0D) {
                var3 = state.rightGunX;
                state.rightGunX = var3 - 5;
            }

            if ((double)state.heliRay1X > (double)state.screenWidth / 1.3D - (double)(state.charImagesA[0].getWidth() * 3) - 20.0D) {
                var3 = state.heliRay1X;
                state.heliRay1X = var3 - 5;
            }

            if ((double)state.heliRay2X > (double)state.screenWidth / 1.3D - (double)(state.charImagesA[0].getWidth() * 3) - 20.0D) {
                var3 = state.heliRay2X;
                state.heliRay2X = var3 - 5;
            }

            if ((double)state.heliRay3X > (double)state.screenWidth / 1.3D - (double)(state.charImagesA[0].getWidth() * 3) - 20.0D) {
                var3 = state.heliRay3X;
                state.heliRay3X = var3 - 5;
            }

            if ((double)state.giftRay1X > (double)state.screenWidth / 1.3D - (double)(state.charImagesA[0].getWidth() * 3) - 20.0D) {
                var3 = state.giftRay1X;
                state.giftRay1X = var3 - 5;
            }

            if ((double)state.giftRay2X > (double)state.screenWidth / 1.3D - (double)(state.charImagesA[0].getWidth() * 3) - 20.0D) {
                var3 = state.giftRay2X;
                state.giftRay2X = var3 - 5;
            }

            if ((double)state.giftRay3X > (double)state.screenWidth / 1.3D - (double)(state.charImagesA[0].getWidth() * 3) - 20.0D) {
                var3 = state.giftRay3X;
                state.giftRay3X = var3 - 5;
            }
        }

        // the object has left the screen: respawn it on the right and pick its new type
        if (state.enemyX < (float)((-state.giftImages[0].getWidth()) << 1)) {
            // It respawns at 1.5 times screenWidth, past the right edge. With screenWidth = 240 that is x = 360,
            // giving a lead-in before it becomes visible.
            state.enemyX = (float)(state.screenWidth + state.screenWidth / 2);
            // The range of enemyType widens with score. Each band adds one more possible type, and
            // when maxLives < 3 type 0 can also be chosen. The narrow score windows checked next
            // override the band and force type 12.
            if (state.score < 100.0F) {
                if (state.maxLives < 3) {
                    // randomInRange leaves out its upper bound, so this picks 0 to 4 when maxLives
                    // is below 3, and 1 to 4 otherwise. The higher bands below follow the same
                    // pattern, reaching at most 0 or 1 to 11.
                    state.enemyType = randomInRange(0, 5);
                } else {
                    state.enemyType = randomInRange(1, 5);
                }
            } else if (state.score > 310.0F && state.score < 320.0F || state.score > 610.0F && state.score < 620.0F
                    || state.score > 910.0F && state.score < 920.0F
                    || state.score > 1110.0F && state.score < 1120.0F
                    || state.score > 1300.0F && state.score < 1310.0F) {
                // A score of 315, 615, 915, 1115 or 1305 forces type 12 at respawn. The bands
                // below never produce 12, because their upper bound of 12 is left out.
                state.enemyType = 12;
            } else if (state.score > 100.0F && state.score < 300.0F) {
                if (state.maxLives < 3) {
                    state.enemyType = randomInRange(0, 6);
                } else {
                    state.enemyType = randomInRange(1, 6);
                }
            } else if (state.score > 300.0F && state.score < 500.0F) {
                if (state.maxLives < 3) {
                    state.enemyType = randomInRange(0, 7);
                } else {
                    state.enemyType = randomInRange(1, 7);
                }
            } else if (state.score > 500.0F && state.score < 700.0F) {
                if (state.maxLives < 3) {
                    state.enemyType = randomInRange(0, 8);
                } else {
                    state.enemyType = randomInRange(1, 8);
                }
            } else if (state.score > 700.0F && state.score < 900.0F) {
                if (state.maxLives < 3) {
                    state.enemyType = randomInRange(0, 9);
                } else {
                    state.enemyType = randomInRange(1, 9);
                }
            } else if (state.score > 900.0F && state.score < 1100.0F) {
                if (state.maxLives < 3) {
                    state.enemyType = randomInRange(0, 10);
                } else {
                    state.enemyType = randomInRange(1, 10);
                }
            } else if (state.score > 1100.0F && state.score < 1300.0F) {
                if (state.maxLives < 3) {
                    state.enemyType = randomInRange(0, 11);
                } else {
                    state.enemyType = randomInRange(1, 11);
                }
            } else if (state.score > 1300.0F) {
                if (state.maxLives < 3) {
                    state.enemyType = randomInRange(0, 12);
                } else {
                    state.enemyType = randomInRange(1, 12);
                }
            } else if (state.enemyType == 9) {
                state.enemyType = randomInRange(0, 12);
            } else if (state.enemyType == 10) {
                state.enemyType = randomInRange(1, 12);
            } else if (state.enemyType == 11) {
                state.enemyType = randomInRange(0, 11);
            }

            // Only types below 9 have their height reset here. Types 9..12 keep the previous
            // enemyY.
            if (state.enemyType < 9) {
                // Types below 9 are placed 2.5 play-button heights above the bottom. screenHeight
                // 320 and a 16-pixel button give enemyY 280, which each case then divides by its
                // own factor.
                state.enemyY = (float)state.screenHeight - (float)state.playButtonImages[1].getHeight() * 2.5F;
            }

            // Types 9..11 are rolled again into 1..11, so they can become a low type. This happens
            // after the enemyY step, so a type that changes here keeps the old Y.
            if (state.enemyType >= 9 && state.enemyType <= 11) {
                // randomInRange(1, 11) returns 1 to 10.
                state.enemyType = randomInRange(1, 11);
            }

            // Clearing the hit flags lets the new target start unhit. isLoaded and isDirty are
            // left alone here; the painter clears them on its next frame, once the drag and touch
            // flags are off.
            state.isSoundOn = false;
            state.isPlayerFiring = false;
            state.isExploding = false;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
            state.isLevelComplete = false;
            state.isTouchDown = false;
            state.isPointerDragged = false;
            state.isBossActive = false;
        }

        if (state.isPlaying) {
            // At 5 pixels per update, a target respawned at 360 needs 85 updates to drop below
            // -60. That is about 14 seconds at one update per 170 ms.
            state.enemyX -= 5.0F;
        }

        if (GameResources.counter == 4 || GameResources.counter == 12 || GameResources.counter == 13) {
            if (state.stage % 5 == 0) {
                // Score rises by 1 on 21 of every 101 updates, roughly one point per 5 frames, or
                // about 1.2 points per second at 170 ms per frame. The hit branches below add 2
                // more per hit.
                ++state.score;
            }
        }

        // The layers speed up steadily. After 1000 updates, scrollSpeed is about -0.05 instead of
        // -0.04, which is 25 percent faster. resetState puts it back to -0.04.
        state.scrollSpeed -= 1.0E-5F;

        // Player-vs-object checks for types 3, 5, 7, 8 and 12. Each type divides enemyY by its
        // own factor (3.7, 2.4, 2.0, 1.6, 1.28), so each type sits in a different lane. For
        // enemyY = 185 the lanes are at 50, 77, 92, 115 and 144. The hit boxes are half the
        // image size.
        if (rectsOverlap((int)state.enemyX, (int)((double)state.enemyY / 3.7D), state.giftImages[0].getWidth() / 2,
                state.giftImages[0].getHeight() / 2, state.playerX, state.playerY, state.charImagesA[0].getWidth() / 2,
                state.charImagesA[0].getHeight() / 2) && state.enemyType == 3) {
            // rectsOverlap takes top-left corners, so halving the sizes shrinks each box toward
            // its top-left corner, not its centre. Contact is therefore counted only when the
            // top-left quarters of the two images meet.
            System.out.println("now collision  3");
            state.isBossActive = true;
            // Body contact costs 0.4 damage, five times a shot's 0.08, and it is counted again on
            // every update that the boxes overlap. 110 such updates alone reach the game-over
            // limit of 44.
            state.damage += 0.4F;
            // The hitBonusCount limit never builds up. hitBonusCount is reset to 0 right after it is
            // incremented, so every hit adds exactly 2 to score.
            if (state.hitBonusCount < 30) {
                state.score += 2.0F;
                ++state.hitBonusCount;
            }

            state.hitBonusCount = 0;
            state.isExploding = false;
            state.isLevelComplete = false;
            state.isTouchDown = false;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
        }

        if (rectsOverlap((int)state.enemyX, (int)(state.enemyY / 2.4F), state.giftImages[0].getWidth() / 2,
                state.giftImages[0].getHeight() / 2, state.playerX, state.playerY, state.charImagesA[0].getWidth() / 2,
                state.charImagesA[0].getHeight() / 2) && state.enemyType == 5) {
            System.out.println("now collision  5");
            state.isBossActive = true;
            state.damage += 0.4F;
            if (state.hitBonusCount < 50) {
                state.score += 2.0F;
                ++state.hitBonusCount;
            }

            state.hitBonusCount = 0;
            state.isExploding = false;
            state.isLevelComplete = false;
            state.isTouchDown = false;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
        }

        if (rectsOverlap((int)state.enemyX, (int)(state.enemyY / 2.0F), state.giftImages[0].getWidth() / 2,
                state.giftImages[0].getHeight() / 2, state.playerX, state.playerY, state.charImagesA[0].getWidth() / 2,
                state.charImagesA[0].getHeight() / 2) && state.enemyType == 7) {
            System.out.println("now collision  7");
            state.isBossActive = true;
            state.damage += 0.4F;
            System.out.println(" now score counter");
            if (state.hitBonusCount < 30) {
                state.score += 2.0F;
                ++state.hitBonusCount;
            }

            state.hitBonusCount = 0;
            state.isExploding = false;
            state.isLevelComplete = false;
            state.isTouchDown = false;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
        }

        if (rectsOverlap((int)state.enemyX, (int)(state.enemyY / 1.6F), state.giftImages[0].getWidth() / 2,
                state.giftImages[0].getHeight() / 2, state.playerX, state.playerY, state.charImagesA[0].getWidth() / 2,
                state.charImagesA[0].getHeight() / 2) && state.enemyType == 8) {
            System.out.println("now collision  5");
            state.isBossActive = true;
            state.damage += 0.4F;
            if (state.hitBonusCount < 50) {
                state.score += 2.0F;
                ++state.hitBonusCount;
            }

            state.hitBonusCount = 0;
            state.isExploding = false;
            state.isLevelComplete = false;
            state.isTouchDown = false;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
        }

        if (rectsOverlap((int)state.enemyX, (int)(state.enemyY / 1.28F), state.giftImages[0].getWidth() / 2,
                state.giftImages[0].getHeight() / 2, state.playerX, state.playerY, state.charImagesA[0].getWidth() / 2,
                state.charImagesA[0].getHeight() / 2) && state.enemyType == 12) {
            state.isBossActive = true;
            state.damage += 0.4F;
            if (state.hitBonusCount < 30) {
                state.score += 2.0F;
                ++state.hitBonusCount;
            }

            state.hitBonusCount = 0;
            state.isExploding = false;
            state.isLevelComplete = false;
            state.isTouchDown = false;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
        }

        // The same five lanes are tested against a gunBulletImages[2] box placed enemyShot4 to the
        // left of the object. On a hit, isExploding is set and isBossActive is cleared.
        if (rectsOverlap(state.enemyX - state.enemyShot4, state.enemyY / 3.7F, state.gunBulletImages[2].getWidth() / 2,
                state.gunBulletImages[2].getHeight() / 2, state.playerX, state.playerY,
                state.charImagesA[0].getWidth() / 2, state.charImagesA[0].getHeight() / 2) && state.enemyType == 3) {
            state.isExploding = true;
            // A shot box that stays on the player is counted on every overlapping update, so a
            // shot crossing the player for 10 updates adds 0.8 damage.
            state.damage += 0.08F;
            state.isLevelComplete = false;
            state.isTouchDown = false;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
            state.isBossActive = false;
        }

        if (rectsOverlap(state.enemyX - state.enemyShot4, state.enemyY / 2.4F, state.gunBulletImages[2].getWidth() / 2,
                state.gunBulletImages[2].getHeight() / 2, state.playerX, state.playerY,
                state.charImagesA[0].getWidth() / 2, state.charImagesA[0].getHeight() / 2) && state.enemyType == 5) {
            state.isExploding = true;
            state.damage += 0.08F;
            state.isLevelComplete = false;
            state.isTouchDown = false;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
            state.isBossActive = false;
        }

        if (rectsOverlap(state.enemyX - state.enemyShot4, state.enemyY / 2.0F, state.gunBulletImages[2].getWidth() / 2,
                state.gunBulletImages[2].getHeight() / 2, state.playerX, state.playerY,
                state.charImagesA[0].getWidth() / 2, state.charImagesA[0].getHeight() / 2) && state.enemyType == 7) {
            state.isExploding = true;
            state.damage += 0.08F;
            state.isLevelComplete = false;
            state.isTouchDown = false;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
            state.isBossActive = false;
        }

        if (rectsOverlap(state.enemyX - state.enemyShot4, state.enemyY / 1.6F, state.gunBulletImages[2].getWidth() / 2,
                state.gunBulletImages[2].getHeight() / 2, state.playerX, state.playerY,
                state.charImagesA[0].getWidth() / 2, state.charImagesA[0].getHeight() / 2) && state.enemyType == 8) {
            state.isExploding = true;
            state.damage += 0.08F;
            state.isLevelComplete = false;
            state.isTouchDown = false;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
            state.isBossActive = false;
        }

        if (rectsOverlap(state.enemyX - state.enemyShot4, state.enemyY / 1.28F, state.gunBulletImages[2].getWidth() / 2,
                state.gunBulletImages[2].getHeight() / 2, state.playerX, state.playerY,
                state.charImagesA[0].getWidth() / 2, state.charImagesA[0].getHeight() / 2) && state.enemyType == 12) {
            state.isExploding = true;
            state.damage += 0.08F;
            state.isLevelComplete = false;
            state.isTouchDown = false;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
            state.isBossActive = false;
        }

        // Right gun shot vs object, on the same lanes. The gun's X is shifted by rightGunShot, which
        // grows while isFiring holds. Only the lane-3 hit sets isLevelComplete; the other lanes
        // clear it.
        if (rectsOverlap(state.rightGunX + state.rightGunShot, state.rightGunY, state.gunBulletImages[3].getWidth() / 2,
                state.gunBulletImages[3].getHeight() / 2, state.enemyX, state.enemyY / 3.7F,
                state.giftImages[0].getWidth() / 2, state.giftImages[0].getHeight() / 2) && state.enemyType == 3) {
            state.isExploding = true;
            // A hit from the player's own right-gun box also adds 0.08 damage. It sets
            // isTouchDown, which from the next frame makes the painter play the target's blast and
            // hide its body while isDirty holds.
            state.damage += 0.08F;
            state.isLevelComplete = true;
            state.isTouchDown = true;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
            state.isBossActive = false;
        }

        if (rectsOverlap(state.rightGunX + state.rightGunShot, state.rightGunY, state.gunBulletImages[3].getWidth() / 2,
                state.gunBulletImages[3].getHeight() / 2, state.enemyX, state.enemyY / 2.4F,
                state.giftImages[0].getWidth() / 2, state.giftImages[0].getHeight() / 2) && state.enemyType == 5) {
            state.isExploding = true;
            state.damage += 0.08F;
            state.isLevelComplete = false;
            state.isTouchDown = true;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
            state.isBossActive = false;
        }

        if (rectsOverlap(state.rightGunX + state.rightGunShot, state.rightGunY, state.gunBulletImages[3].getWidth() / 2,
                state.gunBulletImages[3].getHeight() / 2, state.enemyX, state.enemyY / 2.0F,
                state.giftImages[0].getWidth() / 2, state.giftImages[0].getHeight() / 2) && state.enemyType == 7) {
            state.isExploding = true;
            state.damage += 0.08F;
            state.isLevelComplete = false;
            state.isTouchDown = true;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
            state.isBossActive = false;
        }

        if (rectsOverlap(state.rightGunX + state.rightGunShot, state.rightGunY, state.gunBulletImages[3].getWidth() / 2,
                state.gunBulletImages[3].getHeight() / 2, state.enemyX, state.enemyY / 1.6F,
                state.giftImages[0].getWidth() / 2, state.giftImages[0].getHeight() / 2) && state.enemyType == 8) {
            state.isExploding = true;
            state.damage += 0.08F;
            state.isLevelComplete = false;
            state.isTouchDown = true;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
            state.isBossActive = false;
        }

        if (rectsOverlap(state.rightGunX + state.rightGunShot, state.rightGunY, state.gunBulletImages[3].getWidth() / 2,
                state.gunBulletImages[3].getHeight() / 2, state.enemyX, state.enemyY / 1.28F,
                state.giftImages[0].getWidth() / 2, state.giftImages[0].getHeight() / 2) && state.enemyType == 12) {
            state.isExploding = true;
            state.damage += 0.08F;
            state.isLevelComplete = false;
            state.isTouchDown = true;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
            state.isBossActive = false;
        }

        // Left gun shot vs object. The gun's X is shifted by leftGunShot, which also grows while
        // isFiring holds.
        // Every lane sets isLevelComplete and isTouchDown here.
        if (rectsOverlap(state.leftGunX + state.leftGunShot, state.leftGunY, state.gunBulletImages[0].getWidth() / 2,
                state.gunBulletImages[0].getHeight() / 2, state.enemyX, state.enemyY / 3.7F,
                state.giftImages[0].getWidth() / 2, state.giftImages[0].getHeight() / 2) && state.enemyType == 3) {
            System.out.println(" now fire image show all collsion 3");
            // The left gun box uses half the size of gunBulletImages[0]. While isFiring is held,
            // its x moves 30 pixels further right on each update, so the box sweeps across the
            // lanes to the right of the player.
            state.isExploding = true;
            state.damage += 0.08F;
            state.isLevelComplete = true;
            state.isTouchDown = true;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
            state.isBossActive = false;
        }

        if (rectsOverlap(state.leftGunX + state.leftGunShot, state.leftGunY, state.gunBulletImages[0].getWidth() / 2,
                state.gunBulletImages[0].getHeight() / 2, state.enemyX, state.enemyY / 2.4F,
                state.giftImages[0].getWidth() / 2, state.giftImages[0].getHeight() / 2) && state.enemyType == 5) {
            System.out.println(" now fire image show all collsion 5");
            state.isExploding = true;
            state.damage += 0.08F;
            state.isLevelComplete = true;
            state.isTouchDown = true;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
            state.isBossActive = false;
        }

        if (rectsOverlap(state.leftGunX + state.leftGunShot, state.leftGunY, state.gunBulletImages[0].getWidth() / 2,
                state.gunBulletImages[0].getHeight() / 2, state.enemyX, state.enemyY / 2.0F,
                state.giftImages[0].getWidth() / 2, state.giftImages[0].getHeight() / 2) && state.enemyType == 7) {
            System.out.println(" now fire image show all collsion 7");
            state.isExploding = true;
            state.damage += 0.08F;
            state.isLevelComplete = true;
            state.isTouchDown = true;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
            state.isBossActive = false;
        }

        if (rectsOverlap(state.leftGunX + state.leftGunShot, state.leftGunY, state.gunBulletImages[0].getWidth() / 2,
                state.gunBulletImages[0].getHeight() / 2, state.enemyX, state.enemyY / 1.6F,
                state.giftImages[0].getWidth() / 2, state.giftImages[0].getHeight() / 2) && state.enemyType == 8) {
            System.out.println(" now fire image show all collsion 8");
            state.isExploding = true;
            state.damage += 0.08F;
            state.isLevelComplete = true;
            state.isTouchDown = true;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
            state.isBossActive = false;
        }

        if (rectsOverlap(state.leftGunX + state.leftGunShot, state.leftGunY, state.gunBulletImages[0].getWidth() / 2,
                state.gunBulletImages[0].getHeight() / 2, state.enemyX, state.enemyY / 1.28F,
                state.giftImages[0].getWidth() / 2, state.giftImages[0].getHeight() / 2) && state.enemyType == 12) {
            System.out.println(" now fire image show all collsion 12");
            state.isExploding = true;
            state.damage += 0.08F;
            state.isLevelComplete = true;
            state.isTouchDown = true;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
            state.isBossActive = false;
        }

        // The types not covered by the lane checks (0, 1, 2, 4, 6, 9, 10, 11) use full-size boxes.
        if (rectsOverlap((int)state.enemyX + state.gunBulletImages[1].getWidth() - 4 - state.enemyShot1,
                (int)state.enemyY + state.gunBulletImages[1].getWidth() - 4 - state.enemyShot1,
                state.gunBulletImages[1].getWidth(), state.gunBulletImages[1].getHeight(), state.playerX,
                state.playerY, state.charImagesA[0].getWidth(), state.charImagesA[0].getHeight())
                && (state.enemyType == 0 || state.enemyType == 1 || state.enemyType == 2 || state.enemyType == 4 || state.enemyType == 6 || state.enemyType == 9 || state.enemyType == 10 || state.enemyType == 11)) {
            // For the types without a lane, the shot box is full size and offset by enemyShot1 on
            // both axes, and it uses the bullet's width on y as well. enemyX 200, a 10-pixel
            // bullet and enemyShot1 30 give x = 176. The isPlaneFiring set here is copied into
            // isShaking on the next update.
            state.isPlaneFiring = true;
            state.damage += 0.08F;
            state.isMissionShown = true;
            state.isExploding = false;
            state.isLevelComplete = false;
            state.isTouchDown = false;
        }

        // heli ray vs object. The ray box is shifted by heliRayShot1 on both axes and tested against the
        // object's unscaled enemyY.
        if (rectsOverlap(state.heliRay1X + state.heliRayShot1, state.heliRay1Y + state.heliRayShot1, state.rayBulletImages[0].getWidth(),
                state.rayBulletImages[0].getHeight(), state.enemyX, state.enemyY,
                state.giftImages[0].getWidth(), state.giftImages[0].getHeight())
                && (state.enemyType == 0 || state.enemyType == 1 || state.enemyType == 2 || state.enemyType == 4 || state.enemyType == 6 || state.enemyType == 9 || state.enemyType == 10 || state.enemyType == 11)) {
            state.isPlaneFiring = true;
            state.damage += 0.08F;
            state.isMissionShown = true;
            state.isExploding = false;
            state.isLevelComplete = false;
            state.isTouchDown = false;
        }

        // Gift ray hit. It sets isPointerDragged instead of isMissionShown, and it adds 2 to score
        // like the collision branches. The start of the next frame then clears isMissionShown
        // again because of the drag flag.
        if (rectsOverlap(state.giftRay1X + state.giftRayShot1, state.giftRay1Y + state.giftRayShot1, state.rayBulletImages[1].getWidth(),
                state.rayBulletImages[1].getHeight(), state.enemyX, state.enemyY,
                state.giftImages[0].getWidth(), state.giftImages[0].getHeight())
                && (state.enemyType == 0 || state.enemyType == 1 || state.enemyType == 2 || state.enemyType == 4 || state.enemyType == 6 || state.enemyType == 9 || state.enemyType == 10 || state.enemyType == 11)) {
            state.isPlaneFiring = true;
            state.damage += 0.08F;
            state.isMissionShown = false;
            state.isPointerDragged = true;
            if (state.hitBonusCount < 10) {
                state.score += 2.0F;
                ++state.hitBonusCount;
            }

            state.hitBonusCount = 0;
            state.isExploding = false;
            state.isLevelComplete = false;
            state.isTouchDown = false;
        }

    }

    private void drawBadge(Graphics graphics) {
        // The image's right edge sits 3 px right of screenWidth and its bottom edge sits on screenHeight /
        // 13. The division is integer, so for example screenHeight 130 or 139 both give 13. Anchor 0
        // places the image by its top-left corner, hence the width and height subtractions.
        graphics.drawImage(state.badgeImages[0], state.screenWidth - state.badgeImages[0].getWidth() + 3, state.screenHeight / 13 - state.badgeImages[0].getHeight(), 0);
    }

    // Each next*Frame method advances its frame index once its tick counter passes the delay,
    // stops at a capped frame or wraps to 0 at the end of the array, and returns the current frame.
    private Image nextEnemyHelicopterFrame() {
        // The counter is reset to 0 and then incremented to 1 in the same call. With "> 1", the
        // frame therefore changes on every 2nd call after the first advance. A new index is read
        // from enemyHelicopterImages straight away, so the array must be non-empty.
        if (state.enemyHelicopterTick > 1) {
            // Example with 8 images: the index climbs from 0 to 5 and then holds at 5, because 5
            // is below 7 and the cap stops the climb. Only an array of 6 or fewer images lets the
            // index reach the last entry and wrap.
            if (state.enemyHelicopterFrame < state.enemyHelicopterImages.length - 1) {
                if (state.enemyHelicopterFrame < 5)
                    state.enemyHelicopterFrame++; 
            } else {
                state.enemyHelicopterFrame = 0;
            } 
            state.enemyHelicopterTick = 0;
        } 
        state.enemyHelicopterTick++;
        return state.enemyHelicopterImages[state.enemyHelicopterFrame];
    }

    private Image nextEngineFrame() {
        // Same cadence as nextEnemyHelicopterFrame: an advance on every 2nd call. The index caps at 3, so the
        // cycle wraps only when engineImages has 4 or fewer entries.
        if (state.engineTick > 1) {
            if (state.engineFrame < state.engineImages.length - 1) {
                if (state.engineFrame < 3)
                    state.engineFrame++; 
            } else {
                state.engineFrame = 0;
            } 
            state.engineTick = 0;
        } 
        state.engineTick++;
        return state.engineImages[state.engineFrame];
    }

    private Image nextBulletFrame() {
        // The frame steps every 2nd call, like nextEngineFrame, and caps at 3. With 4 images it
        // runs 0, 1, 2, 3 and wraps; with 5 or more it holds at 3.
        if (state.bulletTick > 1) {
            if (state.bulletFrame < state.bulletImages.length - 1) {
                if (state.bulletFrame < 3)
                    state.bulletFrame++; 
            } else {
                state.bulletFrame = 0;
            } 
            state.bulletTick = 0;
        } 
        state.bulletTick++;
        return state.bulletImages[state.bulletFrame];
    }

    private Image nextSmokeFrame() {
        // This uses the same cadence and cap of 3 as nextBulletFrame, with smokeImages and its own
        // counters. Level 2 uses it for target types 2 and 9.
        if (state.smokeTick > 1) {
            if (state.smokeFrame < state.smokeImages.length - 1) {
                if (state.smokeFrame < 3)
                    state.smokeFrame++; 
            } else {
                state.smokeFrame = 0;
            } 
            state.smokeTick = 0;
        } 
        state.smokeTick++;
        return state.smokeImages[state.smokeFrame];
    }

    private Image nextBlastFrame() {
        // The "> 4" delay gives one advance per 5 calls. The index stops at 5 unless blastImages
        // has 6 or fewer entries.
        if (state.blastAnimationTick > 4) {
            if (state.blastFrame < state.blastImages.length - 1) {
                if (state.blastFrame < 5)
                    state.blastFrame++; 
            } else {
                state.blastFrame = 0;
            } 
            state.blastAnimationTick = 0;
        } 
        state.blastAnimationTick++;
        return state.blastImages[state.blastFrame];
    }

    private Image nextBombFrame() {
        // A tick above 2 gives one step every 3 calls, and the cap is 2. With 3 bombImages the
        // frames loop 0, 1, 2; with more images they hold at 2.
        if (state.bombTick > 2) {
            if (state.bombFrame < state.bombImages.length - 1) {
                if (state.bombFrame < 2)
                    state.bombFrame++; 
            } else {
                state.bombFrame = 0;
            } 
            state.bombTick = 0;
        } 
        state.bombTick++;
        return state.bombImages[state.bombFrame];
    }

    private Image nextEnemyCarFrame() {
        // One advance per 3 calls. It holds at index 2 when enemyCarImages has more than 3 images.
        if (state.enemyCarTick > 2) {
            if (state.enemyCarFrame < state.enemyCarImages.length - 1) {
                if (state.enemyCarFrame < 2)
                    state.enemyCarFrame++; 
            } else {
                state.enemyCarFrame = 0;
            } 
            state.enemyCarTick = 0;
        } 
        state.enemyCarTick++;
        return state.enemyCarImages[state.enemyCarFrame];
    }

    private Image nextPlaneFireFrame() {
        // One advance per 3 calls. It holds at index 2 when planeFireImages has more than 3 images.
        if (state.planeFireTick > 2) {
            if (state.planeFireFrame < state.planeFireImages.length - 1) {
                if (state.planeFireFrame < 2)
                    state.planeFireFrame++; 
            } else {
                state.planeFireFrame = 0;
            } 
            state.planeFireTick = 0;
        } 
        state.planeFireTick++;
        return state.planeFireImages[state.planeFireFrame];
    }

    private Image nextShipFireFrame() {
        // One advance per 3 calls. The cap is 3, so it loops only when shipFireImages has 4 or
        // fewer entries.
        if (state.shipFireTick > 2) {
            if (state.shipFireFrame < state.shipFireImages.length - 1) {
                if (state.shipFireFrame < 3)
                    state.shipFireFrame++; 
            } else {
                state.shipFireFrame = 0;
            } 
            state.shipFireTick = 0;
        } 
        state.shipFireTick++;
        return state.shipFireImages[state.shipFireFrame];
    }

    private Image nextHeartFrame() {
        // One advance per 3 calls. The cap is 3, so it loops only when heartImages has 4 or
        // fewer entries.
        if (state.heartTick > 2) {
            if (state.heartFrame < state.heartImages.length - 1) {
                if (state.heartFrame < 3)
                    state.heartFrame++; 
            } else {
                state.heartFrame = 0;
            } 
            state.heartTick = 0;
        } 
        state.heartTick++;
        return state.heartImages[state.heartFrame];
    }

    private Image nextEnemyCar2Frame() {
        // One advance per 3 calls. It holds at index 2 for enemyCar2Images longer than 3.
        if (state.enemyCar2Tick > 2) {
            if (state.enemyCar2Frame < state.enemyCar2Images.length - 1) {
                if (state.enemyCar2Frame < 2)
                    state.enemyCar2Frame++; 
            } else {
                state.enemyCar2Frame = 0;
            } 
            state.enemyCar2Tick = 0;
        } 
        state.enemyCar2Tick++;
        return state.enemyCar2Images[state.enemyCar2Frame];
    }

    private Image nextBullFrame() {
        // One advance per 3 calls. It holds at index 2 for bullImages longer than 3.
        if (state.bullTick > 2) {
            if (state.bullFrame < state.bullImages.length - 1) {
                if (state.bullFrame < 2)
                    state.bullFrame++; 
            } else {
                state.bullFrame = 0;
            } 
            state.bullTick = 0;
        } 
        state.bullTick++;
        return state.bullImages[state.bullFrame];
    }

    private Image nextDogFrame() {
        // One advance per 3 calls. It holds at index 2 for dogImages longer than 3.
        if (state.dogTick > 2) {
            if (state.dogFrame < state.dogImages.length - 1) {
                if (state.dogFrame < 2)
                    state.dogFrame++; 
            } else {
                state.dogFrame = 0;
            } 
            state.dogTick = 0;
        } 
        state.dogTick++;
        return state.dogImages[state.dogFrame];
    }

    private Image nextPlaneBlastFrame() {
        // One advance per 3 calls. It holds at index 2 for planeBlastImages longer than 3.
        if (state.planeBlastTick > 2) {
            if (state.planeBlastFrame < state.planeBlastImages.length - 1) {
                if (state.planeBlastFrame < 2)
                    state.planeBlastFrame++; 
            } else {
                state.planeBlastFrame = 0;
            } 
            state.planeBlastTick = 0;
        } 
        state.planeBlastTick++;
        return state.planeBlastImages[state.planeBlastFrame];
    }

	private void paintLevel2(Graphics graphics) {
		// Every frame records level 2 for the win, pause and game-over screens before updateGame runs.
		state.mode = 2;
		state.returnMode = 2;
		state.nextMode = 2;
		state.playBgMusic();
		updateGame();
		graphics.setColor(255, 255, 255);
		graphics.fillRect(0, 0, getWidth(), getHeight());
		// The sky tiles use the shared planeX and planeY pair, the same fields that levels 1 and 3
		// scroll. resetState sets them to 0 and 1 when a round starts.
		graphics.drawImage(state.bgSky2Images[0],
				(int) (state.planeX * state.screenWidth), 0, Graphics.TOP
						| Graphics.LEFT);
		graphics.drawImage(state.bgSky2Images[0],
				(int) (state.planeY * state.screenWidth), 0, Graphics.TOP
						| Graphics.LEFT);
		// waveTick is reset to 0 and then incremented to 1, so the wave frame check fires every
		// fifth frame.
		if (state.waveTick > 4) {
			// waveFrame only ever moves from 0 to 1; a frame above 0 is kept as it is. With 2 wave
			// images it alternates 0, 1, 0, 1, and with 3 or more it stops at 1.
			if (state.waveFrame < (state.bgWaveImages.length - 1))
				state.waveFrame = (state.waveFrame <= 0) ? (state.waveFrame + 1)
						: state.waveFrame;
			else
				state.waveFrame = 0;
			state.waveTick = 0;
		}
		state.waveTick++;

		// The wave image is drawn at the origin, over the sky tiles, and it is not scrolled.
		graphics.drawImage(state.bgWaveImages[state.waveFrame], 0, 0,
				Graphics.TOP | Graphics.LEFT);
		// each layer pair scrolls at its own speed and wraps around
		state.planeX += state.scrollSpeed / 10f;
		state.planeY += state.scrollSpeed / 10f;
		// Each layer is a pair of tiles whose x is in screen widths, since it is multiplied by
		// screenWidth when drawn. When one tile passes -1 it is moved one width past its partner, so the
		// two leapfrog and the strip never shows a gap. This wrap only triggers when scrollSpeed is
		// negative.
		if (state.planeX < -1.0F) {
			state.planeX = state.planeY + 1.0F;
		}
		if (state.planeY < -1.0F) {
			state.planeY = state.planeX + 1.0F;
		}
		state.planeSpeedX += state.scrollSpeed / 9f;
		state.planeSpeedY += state.scrollSpeed / 9f;
		if (state.planeSpeedX < -1.0F) {
			state.planeSpeedX = state.planeSpeedY + 1.0F;
		}
		if (state.planeSpeedY < -1.0F) {
			state.planeSpeedY = state.planeSpeedX + 1.0F;
		}

		state.cloudX += state.scrollSpeed / 8f;
		state.cloudY += state.scrollSpeed / 8f;
		if (state.cloudX < -1.0F) {
			state.cloudX = state.cloudY + 1.0F;
		}
		if (state.cloudY < -1.0F) {
			state.cloudY = state.cloudX + 1.0F;
		}

		state.bulletX += state.scrollSpeed / 7f;
		state.bulletY += state.scrollSpeed / 7f;
		if (state.bulletX < -1.0F) {
			state.bulletX = state.bulletY + 1.0F;
		}
		if (state.bulletY < -1.0F) {
			state.bulletY = state.bulletX + 1.0F;
		}

		state.bgScrollX += state.scrollSpeed / 7f;
		state.bgScrollY += state.scrollSpeed / 7f;
		if (state.bgScrollX < -1.0F) {
			state.bgScrollX = state.bgScrollY + 1.0F;
		}
		if (state.bgScrollY < -1.0F) {
			state.bgScrollY = state.bgScrollX + 1.0F;
		}
			// This flag is forced on every level 2 frame, after this frame's update. updateGame
			// therefore copies it into isShaking on the next update, and the hide tests below that
			// include isPlaneFiring reduce to their other two flags.
			state.isPlaneFiring = true;
			// enemyType selects which unit is drawn. Each case draws a body, an animated overlay from
			// a frame method, and a shot that moves 15 px left and up per frame.
			switch (state.enemyType) {
			case 0:
				if (state.isPlaneFiring && state.isMissionShown && state.isPointerDragged) {
					break;
				}
				System.out.println("  level 2 case 0          ");
				if (!state.isLoaded) {
					// Types 0, 4 and 10 draw a fixed ship image with an engine animation on top at
					// the same spot. enemyY 250 gives y 242.
					graphics.drawImage(state.shipImages[0], (int) state.enemyX,
							(int) (((int) state.enemyY) / 1.03F), 0);
					graphics.drawImage(nextEngineFrame(),
							(int) state.enemyX, (int) (((int) state.enemyY) / 1.03F),
							0);
					// enemyShot1 steps 0, 15, ... 285, which is 20 frames with a shot, then one
					// frame at 300 where it resets and no shot is drawn. Cases 0, 4 and 10 share
					// this counter, as do enemyShot2 for cases 1, 6 and 11 and enemyShot3 for cases 2 and
					// 9.
					if( state.enemyShot1 < 300 ) {
						// The shot starts one bullet width to the right of the ship, and its y is
						// enemyY / 1.09 - 2. Both coordinates move 15 pixels up and to the left
						// per frame.
						graphics
						.drawImage(
								state.gunBulletImages[1],
								(int) ((float) ((int) (state.enemyX))
										+ (float) state.gunBulletImages[1].getWidth() - state.enemyShot1),
								(int) (((int) (state.enemyY)) / 1.09F) - 2 - state.enemyShot1, 0);
						
						state.enemyShot1 += 15;
					} else {
						state.enemyShot1 = 0;
					}
				}

				break;

			case 1:
				// For types 1, 2, 4, 6, 9, 10 and 11, the three-flag test only prints, and only
				// isLoaded hides the target. Only case 0 leaves the switch when all three flags
				// are set.
				if ((!state.isPlaneFiring || !state.isMissionShown || !state.isPointerDragged)) {
					System.out.println("  level 2 case 1   front       ");
				}
				if (!state.isLoaded) {
					graphics.drawImage(state.ship2Images[0], (int) state.enemyX,
							9 + (int) (((int) state.enemyY) / 1.03F), 0);
					graphics.drawImage(nextBulletFrame(), (int) state.enemyX,
							9 + (int) (((int) state.enemyY) / 1.03F), 0);
					if( state.enemyShot2 < 300 ) {
						// The shot starts 0.6 bullet widths to the left of the ship, which is 6
						// pixels for a 10-pixel bullet.
						graphics
						.drawImage(
								state.gunBulletImages[1],
								(int) ((int) (state.enemyX) - (float) state.gunBulletImages[1]
										.getWidth() * 0.6F - state.enemyShot2),
								8 + (int) (((int) (state.enemyY)) / 1.04F) - state.enemyShot2,
								0);
						state.enemyShot2 += 15;
					} else {
						state.enemyShot2 = 0;
					}
				}

				break;

			case 2:

				if ((!state.isPlaneFiring || !state.isMissionShown || !state.isPointerDragged)) {
					System.out.println("  level 2 case 2     blue      ");
				}
				if (!state.isLoaded) {
					graphics.drawImage(state.ship3Images[0], (int) state.enemyX,
							9 + (int) (((int) state.enemyY) / 1.02F), 0);
					graphics.drawImage(nextSmokeFrame(),
							(int) state.enemyX, 9 + (int) (((int) state.enemyY) / 1.02F),
							0);
					if( state.enemyShot3 < 300 ) {
					// Types 2 and 9 fire from 1.5 bullet widths to the right of the ship, which is
					// 15 pixels for a 10-pixel bullet.
					graphics
					.drawImage(
							state.gunBulletImages[1],
							(int) ((int) (state.enemyX) + (float) state.gunBulletImages[1]
									.getWidth() * 1.5F - state.enemyShot3),
							(int) (((int) (state.enemyY)) / 1.05F) - state.enemyShot3, 0);
					state.enemyShot3 += 15;
					} else {
						state.enemyShot3 = 0;
					}
					
				}

				break;

			case 3:
				// The outer test leaves the case only when all four flags are set; otherwise
				// isDirty decides. Both break paths lead to the end of the switch.
				if ((!state.isExploding || !state.isLevelComplete || !state.isBossActive || !state.isTouchDown)) {
					if(state.isDirty) {
						break;
					} else {
					// In level 2, type 3 uses the car animation on the 3.7 lane. Its shot starts a
					// tenth of the shot image's width to the right of enemyX, where level 1
					// subtracts that amount instead.
					graphics.drawImage(nextEnemyCarFrame(), (int) state.enemyX,
							(int) ((state.enemyY) / 3.7d), 0);
					state.playHelicopterSound();
					
					// enemyShot4 is shared by cases 3, 5, 7, 8 and 12. It runs 0 to 390 in steps of
					// 15 (27 drawn frames) before resetting.
					if( state.enemyShot4 < 400 ) {
						graphics.drawImage(state.gunBulletImages[2], (int)(state.enemyX)+ (int)(state.gunBulletImages[2].getWidth() / 10) - state.enemyShot4,
								(int) ((int)(state.enemyY)/3.f), 0);
					
					state.enemyShot4 +=  15;
					} else {
						state.enemyShot4 = 0;
					}
					}
				} else {
					break;
				}
				break;

			case 4:
				if ((!state.isPlaneFiring || !state.isMissionShown || !state.isPointerDragged)) {
					System.out.println("  level 2 case 4          ");
				}
				if (!state.isLoaded) {
					
					graphics.drawImage(state.shipImages[0],
					(int) state.enemyX,
					(int) ((((int) state.enemyY)) / 1.03F), 0);
					graphics
					.drawImage(
							nextEngineFrame(),
							(int) state.enemyX,
							(int) ((((int) state.enemyY)) / 1.03F),
							0);
					
					if( state.enemyShot1 < 300 ) {
						graphics
						.drawImage(
								state.gunBulletImages[1],
								(int) ((float) ((int) state.enemyX)
										+ (float) state.gunBulletImages[1]
												.getWidth() - (int)state.enemyShot1),
								(int) ((((int) state.enemyY)) / 1.09F) - 2 - (int)state.enemyShot1, 0);
								state.enemyShot1 += 15;
							} else {
								state.enemyShot1 = 0;
							}
				}

				break;

			case 5:
				if ((!state.isExploding || !state.isLevelComplete || !state.isBossActive || !state.isTouchDown)) {
                   if(state.isDirty) {
                	   break;
                   } else {
						// In level 2, types 5 and 8 use the helicopter animation, which steps
						// every 2nd call and caps at frame 5.
						graphics.drawImage(nextEnemyHelicopterFrame(), (int) state.enemyX,
								(int) ((state.enemyY) / 2.4F), 0);
						state.playHelicopterSound();
						
						if( state.enemyShot4 < 400 ) {
							// The shot is placed at enemyY / 2.1 and half the shot's width to the
							// left of enemyX, as for type 5 in level 1.
							graphics.drawImage(state.gunBulletImages[2], ((int)state.enemyX) - state.gunBulletImages[2].getWidth() / 2 - state.enemyShot4,
									(int) (((int)state.enemyY)/2.1F), 0);
						    state.enemyShot4 +=  15;
						} else {
							state.enemyShot4 = 0;
						}
		             }
				} else {
					break;
				}
                 break;
                 
			case 6:
				if ((!state.isPlaneFiring || !state.isMissionShown || !state.isPointerDragged)) {
					System.out.println("  level 2 case 6     front     ");
				}
				if (!state.isLoaded) {
					graphics.drawImage(state.ship2Images[0], (int) state.enemyX,
							9 + (int) (((int) state.enemyY) / 1.03F), 0);
					graphics.drawImage(nextBulletFrame(), (int) state.enemyX,
							9 + (int) (((int) state.enemyY) / 1.03F), 0);
					if( state.enemyShot2 < 300 ) {
						graphics
						.drawImage(
								state.gunBulletImages[1],
								(int) ((int) (state.enemyX) - (float) state.gunBulletImages[1]
										.getWidth() * 0.6F - state.enemyShot2),
								8 + (int) (((int) (state.enemyY)) / 1.04F) - state.enemyShot2,
								0);
						state.enemyShot2 += 15;
					} else {
						state.enemyShot2 = 0;
					}
				}

				break;

			case 7:
				if ((!state.isExploding || !state.isLevelComplete || !state.isBossActive || !state.isTouchDown)) {
					if(state.isDirty) {
						break;
					} else {
							// In level 2, type 7 uses the car animation on the 2.0 lane, so enemyY
							// 190 puts the body at 95.
							graphics.drawImage(nextEnemyCarFrame(), (int) state.enemyX,
									(int) ((state.enemyY) / 2.0F), 0);
							state.playHelicopterSound();
							
							if( state.enemyShot4 < 400 ) {
								graphics.drawImage(state.gunBulletImages[2], ((int)state.enemyX) - state.gunBulletImages[2].getWidth() / 8 - state.enemyShot4,
										(int) (((int)state.enemyY)/1.8F), 0);
								state.enemyShot4 +=  15;
							} else {
								state.enemyShot4 = 0;
							}
				}
				} else {
					break;
				}
				break;

			case 8:
				if ((!state.isExploding || !state.isLevelComplete || !state.isBossActive || !state.isTouchDown)) {
                    if(state.isDirty) {
                    	break;
                    } else {
								graphics.drawImage(nextEnemyHelicopterFrame(), (int) state.enemyX,
										(int) ((state.enemyY) / 1.6F), 0);
								state.playHelicopterSound();
								
								if( state.enemyShot4 < 400 ) {
									graphics.drawImage(state.gunBulletImages[2], ((int)state.enemyX) - state.gunBulletImages[2].getWidth() / 2 - state.enemyShot4,
											(int) (((int)state.enemyY)/1.55F), 0);
									state.enemyShot4 +=  15;
								} else {
									state.enemyShot4 = 0;
								}
					}
				} else {
					break;
				}
				break;

			case 9:
				if ((!state.isPlaneFiring || !state.isMissionShown || !state.isPointerDragged)) {
					System.out.println("  level 2 case 9   blue      ");
				}
				if (!state.isLoaded) {
					graphics.drawImage(state.ship3Images[0], (int) state.enemyX,
							9 + (int) (((int) state.enemyY) / 1.02F), 0);
					graphics.drawImage(nextSmokeFrame(),
							(int) state.enemyX, 9 + (int) (((int) state.enemyY) / 1.02F),
							0);
					if( state.enemyShot3 < 300 ) {
						graphics
						.drawImage(
								state.gunBulletImages[1],
								(int) ((int) (state.enemyX) + (float) state.gunBulletImages[1]
										.getWidth() * 1.5F - (int)state.enemyShot3),
								(int) (((int) (state.enemyY)) / 1.05F) - (int)state.enemyShot3, 0);
						state.enemyShot3 += 15;
							} else {
								state.enemyShot3 = 0;
							}
				}

				break;

			case 10:
				if ((!state.isPlaneFiring || !state.isMissionShown || !state.isPointerDragged)) {
					System.out.println("  level 2 case 10          ");
				}
				if (!state.isLoaded) {
					
					graphics.drawImage(state.shipImages[0],
					(int) state.enemyX,
					(int) ((((int) state.enemyY)) / 1.03F), 0);
					graphics
					.drawImage(
							nextEngineFrame(),
							(int) state.enemyX,
							(int) ((((int) state.enemyY)) / 1.03F),
							0);
					
					if( state.enemyShot1 < 300 ) {
						graphics
						.drawImage(
								state.gunBulletImages[1],
								(int) ((float) ((int) state.enemyX)
										+ (float) state.gunBulletImages[1]
												.getWidth() - (int)state.enemyShot1),
								(int) ((((int) state.enemyY)) / 1.09F) - 2 - (int)state.enemyShot1, 0);
								state.enemyShot1 += 15;
							} else {
								state.enemyShot1 = 0;
							}
				}

				break;
			case 11:
				if ((!state.isPlaneFiring || !state.isMissionShown || !state.isPointerDragged)) {
					System.out.println(" level 2 case 11 ship ");
				}
				if (!state.isLoaded) {
					graphics.drawImage(state.ship2Images[0], (int) state.enemyX,
							9 + (int) (((int) state.enemyY) / 1.03F), 0);
					graphics.drawImage(nextBulletFrame(), (int) state.enemyX,
							9 + (int) (((int) state.enemyY) / 1.03F), 0);
					if( state.enemyShot2 < 300 ) {
						graphics
						.drawImage(
								state.gunBulletImages[1],
								(int) ((int) (state.enemyX) - (float) state.gunBulletImages[1]
										.getWidth() * 0.6F - state.enemyShot2),
								8 + (int) (((int) (state.enemyY)) / 1.04F) - state.enemyShot2,
								0);
						state.enemyShot2 += 15;
							} else {
								state.enemyShot2 = 0;
							}
				}

				break;
			case 12:
				if ((!state.isExploding || !state.isLevelComplete || !state.isBossActive || !state.isTouchDown)) {
                   if(state.isDirty) {
                	   break;
                   } else {	
								// Type 12 uses the car animation on the 1.28 lane, with its shot
								// at 1.2, as in the level 1 lane layout.
								graphics.drawImage(nextEnemyCarFrame(), (int) state.enemyX,
										(int) ((state.enemyY) / 1.28F), 0);
								state.playHelicopterSound();
								
								if( state.enemyShot4 < 400 ) {
									graphics.drawImage(state.gunBulletImages[2], ((int)state.enemyX) - state.gunBulletImages[2].getWidth() / 8 - state.enemyShot4,
											(int) (((int)state.enemyY)/1.2F), 0);
									state.enemyShot4 +=  15;
								} else {
									state.enemyShot4 = 0;
								}
					}
				} else {
					break;
				}
				break;
			}
			// The plane-fire overlay sits one bullet width plus 5 pixels to the right of the
			// target, at 25 + enemyY / 1.39; enemyY 150 gives y 132. Any frame that fails this
			// test clears isMissionShown.
			if (state.isMissionShown && !state.isPointerDragged && !state.isLevelComplete) {
				graphics.drawImage(nextPlaneFireFrame(), (int) state.enemyX + state.gunBulletImages[1].getWidth() + 5, 
				(25 + (int) (((int) state.enemyY) / 1.39F)), 0);
			} else {
				state.isMissionShown = false;
			}
		
		
		// gun fire
			if( state.isPointerDragged && !state.isMissionShown && !state.isLevelComplete) {
				// groundHitTimer cycles 0 to 1199 and wraps back to 0 below, so the outer check stays
				// true while the drag lasts.
				if( state.groundHitTimer < 1200 ) {
					// The isLoaded set here hides every case above that checks !isLoaded, starting
					// on the next frame, because this frame's switch has already run.
					state.isLoaded = true;
					
						// groundHitFrame limits the blast to 10 frames per drag. It is reset to 0 only in
						// the else branch, so a new blast needs the drag condition to drop first.
						if( state.groundHitFrame < 10 ) {
							// In this level, the drag blast sits at enemyY / 1.05.
							graphics.drawImage(nextBlastFrame(), (int) state.enemyX, 
									(int) (((int) state.enemyY) / 1.05f), 0);
							state.groundHitFrame++;
							state.stopHelicopterSound();
							state.playBlastSound();
						}
						state.groundHitTimer++;
						
						if (state.groundHitTimer >= 1200) {
								state.groundHitTimer = 0;
				        }
				}
				
			} else {
				state.groundHitFrame = 0;
				state.isLoaded = false;
			}
	
		
		// Unlike levels 1 and 3, isLevelComplete on its own also starts the blast here, while
		// isBossActive on its own does not.
		if( ( state.isTouchDown || state.isLevelComplete ) && state.heliHitTimer < 17 * 10 ) {
			// While the hit lasts, isDirty stays true, which suppresses the unit drawing in
			// cases 3, 5, 7, 8 and 12 of the switch above. This block runs before the next
			// frame's switch, so the suppression takes effect on the following frame. Once
			// the hit flags clear, the else branch shows the units again.
			state.isDirty = true;
			if (state.heliHitFrame < 10) {
			switch (state.enemyType) {
			case 3:
				graphics.drawImage(nextBlastFrame(), (int) state.enemyX, 
						(int) ((state.enemyY) / 3.7f), 0);
				break;
			case 5:
				graphics.drawImage(nextBlastFrame(), (int) state.enemyX, 
						(int) ((state.enemyY) / 2.4f), 0);
				break;
			case 7:
				graphics.drawImage(nextBlastFrame(), (int) state.enemyX, 
						(int) ((state.enemyY) / 2.f), 0);
				break;
			case 8:
				graphics.drawImage(nextBlastFrame(), (int) state.enemyX, 
						(int) ((state.enemyY) / 1.6f), 0);
				break;
			case 12:
				graphics.drawImage(nextBlastFrame(), (int) state.enemyX, 
						(int) ((state.enemyY) / 1.33f), 0);
				break;
			default:
				break;
			}
			
				state.heliHitFrame++;
				state.stopHelicopterSound();
				state.playBlastSound();
			}
			 // heliHitTimer runs 0 to 169 and then wraps to 0, so 17 * 10 sets the cycle length of
			 // 170 frames.
			 state.heliHitTimer++;
				if( state.heliHitTimer >= ( 17 * 10 ) ){
				 state.heliHitTimer = 0;
				}
			 
		} else {
			// With both hit flags off, the frame budget and isDirty reset, so the next hit plays a
			// fresh 10-frame blast.
			state.heliHitFrame = 0;
			state.isDirty = false;
		}

		// Labelled block so that the default case can leave it with "break blast" and skip the
		// final draw below. Cases 3, 5 and 7 have no break and fall into case 8. So enemyType 3 draws
		// five blast frames, 5 draws four, 7 draws three, 8 draws two, and 12 draws only the
		// final one.
		blast: if (state.isBossActive && !state.isTouchDown && !state.isLevelComplete) {
			System.out.println(" blast gun to plane fire draw");
			// cases 3 to 8 fall through, drawing every lower blast as well
			switch (state.enemyType) {
			case 3:
				// Level 2 uses the ship-fire animation for these bursts. Each burst is placed to
				// the right of enemyX by the width of the shot image.
				graphics.drawImage(nextShipFireFrame(), (int) state.enemyX + state.gunBulletImages[2].getWidth(), 
						(int) (state.enemyY / 3.7F), 0);
			case 5:
				graphics.drawImage(nextShipFireFrame(), (int) state.enemyX + state.gunBulletImages[2].getWidth(), 
						(int) (state.enemyY / 2.4F), 0);
			case 7:
				graphics.drawImage(nextShipFireFrame(), (int) state.enemyX + state.gunBulletImages[2].getWidth(), 
						(int) (state.enemyY / 2.0F), 0);
			case 8:
				graphics.drawImage(nextShipFireFrame(), (int) state.enemyX + state.gunBulletImages[2].getWidth(), 
						(int) (state.enemyY / 1.6F), 0);
				break;
			case 12:
				break;
			default:
				break blast;
			}
			// The final burst uses the 1.33 lane for every type that reached it.
			graphics.drawImage(nextShipFireFrame(), (int) state.enemyX + state.gunBulletImages[2].getWidth(), 
					(int) (state.enemyY / 1.33F), 0);
		}

		
		// Level 2 draws this ray with heliRayShot2 at the heliRay1 anchor, on the same 25-frame
		// cycle as level 1's rays.
		if( state.heliRayShot2 < 75 ) { //  guns to left to right ray effect
		    graphics.drawImage(state.rayBulletImages[0], state.heliRay1X
				+ state.rayBulletImages[0].getWidth() / 5
				+ state.heliRayShot2, state.heliRay1Y
				+ state.heliRayShot2, 0);
		    state.heliRayShot2+=3;
		} else {
			state.heliRayShot2 = 0;
		}
		
		// shipRaySpeed has the same 25-frame cycle as the heli rays, and it starts 20 pixels down
		// and to the right of the right gun.
		if( state.shipRaySpeed < 75 ) { //  guns to left to right ray effect
		    graphics.drawImage(state.rayBulletImages[0], state.rightGunX
				+ state.rayBulletImages[0].getWidth() / 5
				+ state.shipRaySpeed + 20, state.rightGunY
				+ state.shipRaySpeed + 20, 0);
		    state.shipRaySpeed+=3;
		} else {
			state.shipRaySpeed = 0;
		}
		
		if(  state.heliRayShot3 < 75 ) {
			System.out.println(" rays 3");	
			graphics.drawImage(state.rayBulletImages[0], state.heliRay3X
					+ state.rayBulletImages[0].getWidth() / 5
					+  state.heliRayShot3 + 40, state.heliRay3Y
					+  state.heliRayShot3 + 40, 0);
			state.heliRayShot3+=3;
		} else {
			state.heliRayShot3 = 0;
		}
		
		if(  state.giftRayShot1 < 125 ) {
		    graphics.drawImage(state.rayBulletImages[1], state.giftRay1X
				+ state.rayBulletImages[1].getWidth() / 5
				+  state.giftRayShot1, state.giftRay1Y
				+  state.giftRayShot1, 0);
		  state.giftRayShot1+=3;
		} else {
			state.giftRayShot1 = 0;
		}
		
		if(  state.giftRayShot2 < 125 ) {
		    graphics.drawImage(state.rayBulletImages[1], state.giftRay2X
				+ state.rayBulletImages[1].getWidth() / 5
				+  state.giftRayShot2 + 20, state.giftRay2Y
				+  state.giftRayShot2 + 20, 0);
		  state.giftRayShot2+=3;
		} else {
			state.giftRayShot2 = 0;
		}
		
		// The third gift ray steps by 5 while below 150, giving 30 drawn frames (0 to 145), so it
		// moves faster and runs longer than the other two.
		if( state.giftRayShot3 < 150 ) {
		    graphics.drawImage(state.rayBulletImages[1], state.giftRay3X
				+ state.rayBulletImages[1].getWidth() / 5
				+  state.giftRayShot3 + 40, state.giftRay3Y
				+  state.giftRayShot3 + 40, 0);
		  state.giftRayShot3+=5;
		} else {
			state.giftRayShot3 = 0;
		}
		
		
		
		// Level 2 offsets each gun by a quarter of its own width and a full height down. Level 1
		// uses an eighth of gunBulletImages[0]'s width and the image's height minus 2.
		if( (state.damage < (float) 42 ) ) {
		// render guns to left right placed 
		graphics.drawImage(
				state.gunBulletImages[0],
				state.leftGunX
						- state.gunBulletImages[0].getWidth() / 4
						+ state.leftGunShot, state.leftGunY
						+ state.gunBulletImages[0].getHeight(), 0);
		graphics.drawImage(
				state.gunBulletImages[3],
				state.rightGunX
						- state.gunBulletImages[3].getWidth() / 4
						+ state.rightGunShot, state.rightGunY
						+ state.gunBulletImages[3].getHeight(), 0);
		}
		
     	graphics.drawImage(state.barImages[1],
				(state.screenWidth/2) - (state.barImages[0].getWidth() / 2), 
				(int)((state.screenHeight / 2) - (state.barImages[0].getHeight() * 2.2f)), 0 );
     	
     	// Reaching 44 ends the run. counter is set to 8, the game-over music starts and the
     	// background music stops. damage is also reset to 0 here.
     	if( (state.damage < (float) 44 ) ) {

		// The bar image is scaled to half the screen width and shifted left by damage, so the bar
		// shrinks visually as damage grows.
		graphics.drawImage(scaleImage(state.barImages[2], state.screenWidth / 2, 1.0),
				(int)((int)(state.screenWidth / 2.23f + state.barImages[2].getWidth() / 2) - state.damage),
				(int)((state.screenHeight / 2) - (state.barImages[0].getHeight() * 2.2f)),
				0);
		state.damage += (float) (0.1F - 0.1F);
     	} else {
    		state.damage = 0.0F;
             GameResources.counter = 8;
    		 state.playGameOverMusic();
				state.stopBgMusic();
     	}
     	graphics.drawImage(state.barImages[3],
     			(state.screenWidth/2) - (state.barImages[0].getWidth() / 2), 
				(int)((state.screenHeight / 2) - (state.barImages[0].getHeight() * 2.2f)), 0 );
     	
		graphics.drawImage(state.barImages[0],
				(state.screenWidth/2) - (state.barImages[0].getWidth() / 2), 
				(int)((state.screenHeight / 2) - (state.barImages[0].getHeight() * 2.2f)), 0 );

	
		// progress grows by 0.01 per frame, so it reaches 35 after about 3500 frames. It then
		// resets, sets counter to 9 and switches to the win music.
		if( (state.progress < (float) 35 ) ) {
			graphics.drawImage(
					state.distanceDigitImage,
					(int)((state.screenWidth / 1.8f) 
							- state.distanceDigitImage.getWidth() + state.distanceDigitImage.getWidth() + state.progress),
					(int)((state.screenHeight / 2) - (state.distanceDigitImage.getHeight() * 8.65f)),
					0);
			state.progress += 0.01F;
			
		} else {
			state.progress =  0.0F;
           GameResources.counter = 9; 
			 state.playWinMusic();
				state.stopBgMusic();
		}
		
   	    graphics.drawImage(state.redImage, state.redImageX, state.redImageY, 0);
		drawBadge(graphics);
	    state.drawScore(graphics,  (int)state.score, state.screenWidth / 27 , state.screenHeight / 7 );
		
		graphics.drawImage(state.missionImages[1],  state.screenWidth - state.missionImages[0].getWidth(), 
				(int)(state.screenHeight - state.missionImages[0].getWidth() * 2.08f	), 0);
		// planeTick gives one animation step every other frame. planeFrame advances only while it is
		// below 2, so it holds at 2 until the array end check resets it to 0. The same pattern
		// drives planeBlastAltFrame below.
		if( state.planeTick > 1 ) {
			if( state.planeFrame < ( state.planeImages.length - 1 ) ) {
				if( state.planeFrame < 2 ) {
			state.planeFrame++;
				}
		} else {
			state.planeFrame = 0;
		} 
			state.planeTick = 0;
		}	
		 	state.planeTick++;
		    // planeImages takes the place of level 1's charImagesA as the player sprite, drawn at
		    // playerX and playerY.
		    graphics.drawImage(state.planeImages[ state.planeFrame ],  state.playerX, state.playerY, 0);
		    
		    
           // The alternate blast animation is drawn only once damage is past 43, just before the
           // 44 check above would trigger game over.
           if( state.damage > 43 ) {
		    // planeBlastAltTick advances only while damage is over 43, so the overlay resumes from
		    // its last frame when it appears again.
		    if( state.planeBlastAltTick > 2 ) {
		    	
		    	if(state.planeBlastAltFrame < (state.planeBlastAltImages.length - 1 ) ) {
		    		
		    		if ( state.planeBlastAltFrame < 2 ) {
		    	state.planeBlastAltFrame += 1;
		    		}
		    	} else {
		    		state.planeBlastAltFrame = 0;
		    	}
		    	state.planeBlastAltTick = 0;
		    }
			 state.planeBlastAltTick++;
		    
		    
		    graphics.drawImage(state.planeBlastAltImages[ state.planeBlastAltFrame ],  state.playerX, state.playerY, 0);
           }
		    
		    if( state.isShaking ) {
		    	graphics.drawImage(nextDogFrame(), state.playerX + (state.gunBulletImages[1].getWidth() / 2) + 
		    			(state.gunBulletImages[1].getWidth() / 2) - 3, 
		    			state.playerY - (state.gunBulletImages[1].getHeight() / 15) - 5, 0);
		    }
		    
		    // Both flash overlays advance the same nextDogFrame sequence. When isShaking and
		    // isInputEnabled are both set, the frame steps twice per repaint.
		    if( state.isInputEnabled ) {
		    	graphics.drawImage(nextDogFrame(), state.playerX + (state.gunBulletImages[2].getWidth() / 2), 
		    			state.playerY - (state.gunBulletImages[2].getHeight() / 15) - 5, 0);
		    }
	}

    private void paintLevel3(Graphics graphics) {

        // Every frame records level 3 for the win, pause and game-over screens, before the music
        // call and the game update.
        this.state.mode      = 3;
        this.state.returnMode      = 3;
        this.state.nextMode   = 3;

        this.state.playBgMusic();
        updateGame();

        graphics.setColor(255,255,255);
        graphics.fillRect(0,0,getWidth(),getHeight());
        // Two copies of the same image sit at planeX and planeY, both scaled by screenWidth. Once one
        // copy passes -1 it is moved one unit past the other, so the pair tiles without a gap.
        graphics.drawImage(this.state.splashImage, (int)(state.planeX*state.screenWidth), 0, Graphics.TOP|Graphics.LEFT);
        graphics.drawImage(this.state.splashImage, (int)(state.planeY*state.screenWidth), 0, Graphics.TOP|Graphics.LEFT);
        // each layer pair scrolls at its own speed and wraps one behind the other
        state.planeX+=state.scrollSpeed/10.0f;
        state.planeY+=state.scrollSpeed/10.0f;
        if(state.planeX<(-1))
        {
            state.planeX=state.planeY+1;
        }
        if(state.planeY<(-1))
        {
            state.planeY=state.planeX+1;
        }

        // The divisors go 10, 9, 8, 7, so each later layer pair moves faster for the same scrollSpeed.
        // This gives the depth effect.
        state.planeSpeedX+=state.scrollSpeed/9.0f;
        state.planeSpeedY+=state.scrollSpeed/9.0f;
        if(state.planeSpeedX<(-1))
        {
            state.planeSpeedX=state.planeSpeedY+1;
        }
        if(state.planeSpeedY<(-1))
        {
            state.planeSpeedY=state.planeSpeedX+1;
        }

        state.cloudX+=state.scrollSpeed/8.0f;
        state.cloudY+=state.scrollSpeed/8.0f;

        if(state.cloudX<(-1))
        {
            state.cloudX=state.cloudY+1;
        }
        if(state.cloudY<(-1))
        {
            state.cloudY=state.cloudX+1;
        }
        state.bulletX+=state.scrollSpeed/7.0f;
        state.bulletY+=state.scrollSpeed/7.0f;

        if(state.bulletX<(-1))
        {
            state.bulletX=state.bulletY+1;
        }
        if(state.bulletY<(-1))
        {
            state.bulletY=state.bulletX+1;
        }

        // bgThreeImages is this level's near layer. Like level 1's bgFirstImages, it steps at
        // scrollSpeed / 7.
        graphics.drawImage(this.state.bgThreeImages[0], (int)(this.state.bgScrollX*this.state.screenWidth), 0,Graphics.TOP|Graphics.LEFT);
        graphics.drawImage(this.state.bgThreeImages[0], (int)(this.state.bgScrollY*this.state.screenWidth), 0,Graphics.TOP|Graphics.LEFT);

        this.state.bgScrollX+=this.state.scrollSpeed/7.0f;
        this.state.bgScrollY+=this.state.scrollSpeed/7.0f;

        if(this.state.bgScrollX<(-1))
        {
            this.state.bgScrollX=this.state.bgScrollY+1;
        }
        if(this.state.bgScrollY<(-1))
        {
            this.state.bgScrollY=this.state.bgScrollX+1;
        }

        // As in level 1, this is set after this frame's update, so enemyX starts moving on the
        // next update.
        this.state.isPlaying=true;

        switch(state.enemyType)
        {
            case 0:

                // Unlike level 2, isPlaneFiring is not forced here. Case 0 skips both the print
                // and the body when isPlaneFiring, isMissionShown and isPointerDragged are all
                // set.
                if(!(state.isPlaneFiring && state.isMissionShown && state.isPointerDragged))
                {
                    System.out.println("  level 3 case 0        ");
                    if(!state.isLoaded)
                    {
                        // This is a single bunker image with no animation. enemyY 230 gives y 209
                        // + 8 = 217.
                        graphics.drawImage(this.state.bunkerImages[0], (int)state.enemyX, (int)((int)state.enemyY/1.1f)+8, Graphics.TOP|Graphics.LEFT);

                        // enemyShot1 steps by 15 below 300. That gives 20 drawn frames, at 0 to
                        // 285, and then one frame with no draw while it resets. The bullet moves
                        // up and left by the same amount on both axes.
                        if(state.enemyShot1<300){
                            // The shot starts 17 pixels to the left of enemyX and 20 pixels above
                            // the bunker's top edge, because the bunker adds 8 and the shot
                            // subtracts 12 from the same base y.
                            graphics.drawImage(this.state.gunBulletImages[1], (int)state.enemyX-17-state.enemyShot1, (int)((int)state.enemyY/1.1f)-12-state.enemyShot1, Graphics.TOP|Graphics.LEFT);
                            state.enemyShot1 += 15;
                        }
                        else
                        {
                            state.enemyShot1=0;
                        }
                    }

                }
                break;

            case 1:
                if(!(state.isPlaneFiring && state.isMissionShown && state.isPointerDragged) && !state.isLoaded)
                {
                    // In level 3, types 1, 6 and 11 share the enemyCar2 animation and enemyShot2.
                    // enemyY 200 gives 186 + 11 = 197.
                    graphics.drawImage(nextEnemyCar2Frame(), (int)state.enemyX, (int)((int)state.enemyY/1.07f)+11, Graphics.TOP|Graphics.LEFT);


                    // enemyShot2 runs the same 20-frame, 15-pixel sweep, starting from its own offset.
                    if(state.enemyShot2<300){
                        graphics.drawImage(this.state.gunBulletImages[1], (int)state.enemyX-state.enemyShot2, (int)((int)state.enemyY/1.08f)+11-state.enemyShot2, Graphics.TOP|Graphics.LEFT);

                        state.enemyShot2 += 15;
                    }
                    else
                    {
                        state.enemyShot2=0;
                    }
                }break;

            case 2:
                if(!(state.isPlaneFiring && state.isMissionShown && state.isPointerDragged) && !state.isLoaded)
                {
                    // Types 2 and 9 use the dog animation at enemyY + 9, with no divisor.
                    graphics.drawImage(nextDogFrame(), (int)state.enemyX, (int)(state.enemyY)+9, Graphics.TOP|Graphics.LEFT);


                    if(state.enemyShot3<300){
                        graphics.drawImage(this.state.gunBulletImages[1], (int)state.enemyX+this.state.gunBulletImages[1].getWidth()-15-state.enemyShot3, (int)((int)state.enemyY/1.02f)+4-state.enemyShot3, Graphics.TOP|Graphics.LEFT);

                        state.enemyShot3 += 15;
                    }
                    else
                    {
                        state.enemyShot3=0;
                    }
                }break;

            case 3:
                // The outer test skips types 3, 5, 7, 8 and 12 only when isExploding,
                // isLevelComplete, isBossActive and isTouchDown all hold; otherwise isDirty
                // decides.
                if(!(state.isExploding && state.isLevelComplete && state.isBossActive && state.isTouchDown))
                {
                    if(!state.isDirty)
                    {
                        // Level 3 uses the heart animation for types 3, 7 and 12, and the bull
                        // animation for types 5 and 8.
                        graphics.drawImage(nextHeartFrame(), (int)state.enemyX, (int)(state.enemyY/3.7), Graphics.TOP|Graphics.LEFT);
                        state.playHelicopterSound();

                        // enemyShot4 steps by 15 below 400, which gives 27 drawn frames, at 0 to 390,
                        // before the reset frame. Cases 3, 5, 7, 8 and 12 share this counter, so
                        // switching between them continues the sweep rather than restarting it.
                        if(state.enemyShot4<400)
                        {
                            // Here (int)(enemyY) / 3 is integer division, so enemyY 185 gives 61.
                            graphics.drawImage(this.state.gunBulletImages[2], (int) (state.enemyX)-this.state.gunBulletImages[2].getWidth()/10-state.enemyShot4, (int)(state.enemyY)/3, Graphics.TOP|Graphics.LEFT);

                            state.enemyShot4 += 15;
                        }
                        else
                        {
                            state.enemyShot4=0;
                        }
                    }
                }break;

            case 4:

                // For types 4 and 10 the three-flag test only prints. Unlike case 0, the bunker
                // still draws when all three flags are set; only isLoaded hides it.
                if(!(state.isPlaneFiring && state.isMissionShown && state.isPointerDragged))
                {
                    System.out.println("  level 3 case 4 white         ");
                }
                if(!state.isLoaded)
                {
                    graphics.drawImage(this.state.bunkerImages[0], (int)state.enemyX, (int)((int)state.enemyY/1.1f)+8, Graphics.TOP|Graphics.LEFT);

                    if(state.enemyShot1<300){
                        graphics.drawImage(this.state.gunBulletImages[1], (int)state.enemyX-17-state.enemyShot1, (int)((int)state.enemyY/1.1f)-12-state.enemyShot1, Graphics.TOP|Graphics.LEFT);
                        state.enemyShot1 += 15;
                    }
                    else
                    {
                        state.enemyShot1=0;
                    }
                }

                break;

            case 5:
                if(!(state.isExploding && state.isLevelComplete && state.isBossActive && state.isTouchDown))
                {
                    if(!state.isDirty)
                    {
                        graphics.drawImage(nextBullFrame(), (int)state.enemyX, (int)(state.enemyY/2.4f), Graphics.TOP|Graphics.LEFT);
                        state.playHelicopterSound();

                        if(state.enemyShot4<400)
                        {
                            graphics.drawImage(this.state.gunBulletImages[2], (int) (state.enemyX)-this.state.gunBulletImages[2].getWidth()/2-state.enemyShot4, (int)((int)state.enemyY/2.1f), Graphics.TOP|Graphics.LEFT);

                            state.enemyShot4 += 15;
                        }
                        else
                        {
                            state.enemyShot4=0;
                        }
                    }
                }
                break;

            case 6:
                if(!(state.isPlaneFiring && state.isMissionShown && state.isPointerDragged) && !state.isLoaded)
                {
                    graphics.drawImage(nextEnemyCar2Frame(), (int)state.enemyX, (int)((int)state.enemyY/1.07f)+11, Graphics.TOP|Graphics.LEFT);


                    if(state.enemyShot2<300){
                        graphics.drawImage(this.state.gunBulletImages[1], (int)state.enemyX-state.enemyShot2, (int)((int)state.enemyY/1.08f)+11-state.enemyShot2, Graphics.TOP|Graphics.LEFT);

                        state.enemyShot2 += 15;
                    }
                    else
                    {
                        state.enemyShot2=0;
                    }
                }
                break;

            case 7:
                if(!(state.isExploding && state.isLevelComplete && state.isBossActive && state.isTouchDown))
                {
                    if(!state.isDirty)
                    {
                        graphics.drawImage(nextHeartFrame(), (int)state.enemyX, (int)(state.enemyY/2f), Graphics.TOP|Graphics.LEFT);
                        state.playHelicopterSound();

                        if(state.enemyShot4<400)
                        {
                            graphics.drawImage(this.state.gunBulletImages[2], (int) (state.enemyX)-this.state.gunBulletImages[2].getWidth()/8-state.enemyShot4, (int)((int)state.enemyY/1.8f), Graphics.TOP|Graphics.LEFT);

                            state.enemyShot4 += 15;
                        }
                        else
                        {
                            state.enemyShot4=0;
                        }
                    }
                }
                break;

            case 8:
                if(!(state.isExploding && state.isLevelComplete && state.isBossActive && state.isTouchDown))
                {
                    if(!state.isDirty)
                    {
                        graphics.drawImage(nextBullFrame(), (int)state.enemyX, (int)(state.enemyY/1.6f), Graphics.TOP|Graphics.LEFT);
                        state.playHelicopterSound();

                        if(state.enemyShot4<400)
                        {
                            graphics.drawImage(this.state.gunBulletImages[2], (int) (state.enemyX)-this.state.gunBulletImages[2].getWidth()/2-state.enemyShot4, (int)((int)state.enemyY/1.55f), Graphics.TOP|Graphics.LEFT);

                            state.enemyShot4 += 15;
                        }
                        else
                        {
                            state.enemyShot4=0;
                        }
                    }
                }
                break;

            case 9:

                if(!(state.isPlaneFiring && state.isMissionShown && state.isPointerDragged) && !state.isLoaded)
                {
                    graphics.drawImage(nextDogFrame(), (int)state.enemyX, (int)(state.enemyY)+9, Graphics.TOP|Graphics.LEFT);


                    if(state.enemyShot3<300){
                        graphics.drawImage(this.state.gunBulletImages[1], (int)state.enemyX+this.state.gunBulletImages[1].getWidth()-15-state.enemyShot3, (int)((int)state.enemyY/1.02f)+4-state.enemyShot3, Graphics.TOP|Graphics.LEFT);

                        state.enemyShot3 += 15;
                    }
                    else
                    {
                        state.enemyShot3=0;
                    }
                }break;

            case 10:
                if(!(state.isPlaneFiring && state.isMissionShown && state.isPointerDragged))
                {
                    System.out.println("  level 3 case 10  white          ");
                }
                if(!state.isLoaded)
                {
                    graphics.drawImage(this.state.bunkerImages[0], (int)state.enemyX, (int)((int)state.enemyY/1.1f)+8, Graphics.TOP|Graphics.LEFT);

                    if(state.enemyShot1<300){
                        graphics.drawImage(this.state.gunBulletImages[1], (int)state.enemyX-17-state.enemyShot1, (int)((int)state.enemyY/1.1f)-12-state.enemyShot1, Graphics.TOP|Graphics.LEFT);
                        state.enemyShot1 += 15;
                    }
                    else
                    {
                        state.enemyShot1=0;
                    }
                }break;

            case 11:
                if(!(state.isPlaneFiring && state.isMissionShown && state.isPointerDragged) && !state.isLoaded)
                {
                    graphics.drawImage(nextEnemyCar2Frame(), (int)state.enemyX, (int)((int)state.enemyY/1.07f)+11, Graphics.TOP|Graphics.LEFT);


                    if(state.enemyShot2<300){
                        graphics.drawImage(this.state.gunBulletImages[1], (int)state.enemyX-state.enemyShot2, (int)((int)state.enemyY/1.08f)+11-state.enemyShot2, Graphics.TOP|Graphics.LEFT);

                        state.enemyShot2 += 15;
                    }
                    else
                    {
                        state.enemyShot2=0;
                    }
                }break;

            case 12:

                if(!(state.isExploding && state.isLevelComplete && state.isBossActive && state.isTouchDown))
                {
                    if(!state.isDirty)
                    {
                        graphics.drawImage(nextHeartFrame(), (int)state.enemyX, (int)(state.enemyY/1.28f), Graphics.TOP|Graphics.LEFT);
                        state.playHelicopterSound();

                        if(state.enemyShot4<400)
                        {
                            graphics.drawImage(this.state.gunBulletImages[2], (int) (state.enemyX)-this.state.gunBulletImages[2].getWidth()/8-state.enemyShot4, (int)((int)state.enemyY/1.2f), Graphics.TOP|Graphics.LEFT);

                            state.enemyShot4 += 15;
                        }
                        else
                        {
                            state.enemyShot4=0;
                        }
                    }
                }break;

            default:
                break;
        }

        // The plane-fire overlay shows only when isMissionShown is set and there is no drag blast
        // or boss contact. Every other frame clears the mission flag. enemyY 230 gives y 209 + 10
        // = 219.
        if(!state.isMissionShown || state.isPointerDragged || state.isBossActive)
        {
            state.isMissionShown =false;
        }
        else
        {
            System.out.println(" fire animation draw");
            graphics.drawImage(nextPlaneFireFrame(), (int)state.enemyX, (int)((int)state.enemyY/1.1f)+10, Graphics.TOP|Graphics.LEFT);
        }

        // While dragging, isLoaded stays true, which hides every case in the enemyType switch that
        // checks !isLoaded. groundHitFrame limits the plane animation and its sounds to 10 frames per
        // drag. groundHitTimer wraps at 1200 without clearing isLoaded.
        if(state.isPointerDragged && !state.isMissionShown && !state.isBossActive)
        {
            if(state.groundHitTimer<1200)
            {
                state.isLoaded=true;

                if(state.groundHitFrame<10)
                {
                    // The drag blast lands where the bunker and the plane fire do, at enemyY / 1.1
                    // plus 9.
                    graphics.drawImage(nextBlastFrame(), (int)state.enemyX, (int)((int)state.enemyY/1.1f)+9, Graphics.TOP|Graphics.LEFT);

                    state.stopHelicopterSound();
                    state.playBlastSound();
                    state.groundHitFrame++;

                }

                state.groundHitTimer++;
                if(state.groundHitTimer>=1200)
                {
                    state.groundHitTimer=0;
                }
            }
        }
        else
        {
            state.groundHitFrame=0;
            state.isLoaded=false;
        }

        // When there is no touch and no boss, heliHitFrame and isDirty reset. The next touch then
        // gets a fresh 10-frame plane burst, and the isDirty-gated sprites reappear.
        if(!state.isTouchDown && !state.isBossActive)
        {
            state.heliHitFrame=0;
            state.isDirty=false;
        }
        else
        {
            // heliHitTimer counts 0 to 169 and wraps. isDirty stays true throughout, which hides the
            // cloud and debris sprites in cases 3, 5, 7, 8 and 12.
            if(state.heliHitTimer<170)
            {
                state.isDirty = true;
                if(state.heliHitFrame<10)
                {
                    // For cases 3, 5, 7 and 8 the divisors match the sprite positions in the main
                    // switch, so the plane overlays that sprite. Change them together. Any other
                    // enemyType value draws nothing but still uses up the 10-frame budget.
                    switch(state.enemyType)
                    {
                        case 3:
                            graphics.drawImage(nextBlastFrame(), (int)state.enemyX, (int)(state.enemyY/3.7f), Graphics.TOP|Graphics.LEFT);
                            break;

                        case 5:
                            graphics.drawImage(nextBlastFrame(), (int)state.enemyX, (int)(state.enemyY/2.4f), Graphics.TOP|Graphics.LEFT);
                            break;

                        case 7:
                            graphics.drawImage(nextBlastFrame(), (int)state.enemyX, (int)(state.enemyY/2f), Graphics.TOP|Graphics.LEFT);
                            break;
                        case 8:
                            graphics.drawImage(nextBlastFrame(), (int)state.enemyX, (int)(state.enemyY/1.6f), Graphics.TOP|Graphics.LEFT);
                            break;
                        case 12:
                            graphics.drawImage(nextBlastFrame(), (int)state.enemyX, (int)(state.enemyY/1.33f), Graphics.TOP|Graphics.LEFT);
                            break;
                    }
                    state.heliHitFrame++;

                    state.stopHelicopterSound();
                    state.playBlastSound();

                }

                state.heliHitTimer++;
                if(state.heliHitTimer>=170)
                {
                    state.heliHitTimer = 0;
                }
            }

        }

        // Here each type draws one burst and then breaks. In levels 1 and 2 the bursts fall
        // through, so several frames stack.
        if(state.isLevelComplete && !state.isTouchDown && !state.isBossActive)
        {
            System.out.println(" blast gun to plane fire draw");
            switch (state.enemyType)
            {

                case 3:
                    graphics.drawImage(nextShipFireFrame(), (int) state.enemyX+this.state.gunBulletImages[2].getWidth(), (int)(state.enemyY/3.7f), Graphics.TOP|Graphics.LEFT);
                    break;

                case 5:
                    graphics.drawImage(nextShipFireFrame(), (int) state.enemyX+this.state.gunBulletImages[2].getWidth(), (int)(state.enemyY/2.4f), Graphics.TOP|Graphics.LEFT);
                    break;

                case 7:
                    graphics.drawImage(nextShipFireFrame(), (int) state.enemyX+this.state.gunBulletImages[2].getWidth(), (int)(state.enemyY/2f), Graphics.TOP|Graphics.LEFT);
                    break;

                case 8:
                    graphics.drawImage(nextShipFireFrame(), (int) state.enemyX+this.state.gunBulletImages[2].getWidth(), (int)(state.enemyY/1.6f), Graphics.TOP|Graphics.LEFT);
                    break;

                case 12:
                    graphics.drawImage(nextShipFireFrame(), (int) state.enemyX+this.state.gunBulletImages[2].getWidth(), (int)(state.enemyY/1.33f), Graphics.TOP|Graphics.LEFT);
                    break;
            }


        }

        // The six rays repeat level 1's cycles: three heli rays of 25 frames and three gift rays
        // of 42. Within each set, the rays are staggered by 20 pixels along the diagonal.
        if(state.heliRayShot1<75)
        {
            graphics.drawImage(state.rayBulletImages[0], state.heliRay1X+this.state.rayBulletImages[0].getWidth()/5+state.heliRayShot1, state.heliRay1Y+state.heliRayShot1, Graphics.TOP|Graphics.LEFT);
            state.heliRayShot1+=3;
        }
        else
        {
            state.heliRayShot1=0;
        }

        if(state.heliRayShot2<75)
        {
            graphics.drawImage(state.rayBulletImages[0], state.heliRay2X+this.state.rayBulletImages[0].getWidth()/5+state.heliRayShot2+20, state.heliRay2Y+state.heliRayShot2+20, Graphics.TOP|Graphics.LEFT);
            state.heliRayShot2+=3;
        }
        else
        {
            state.heliRayShot2=0;
        }

        if(state.heliRayShot3<75)
        {
            graphics.drawImage(state.rayBulletImages[0], state.heliRay3X+this.state.rayBulletImages[0].getWidth()/5+state.heliRayShot3+40, state.heliRay3Y+state.heliRayShot3+40, Graphics.TOP|Graphics.LEFT);
            state.heliRayShot3+=3;
        }
        else
        {
            state.heliRayShot3=0;
        }

        if(state.giftRayShot1<125)
        {
            graphics.drawImage(state.rayBulletImages[1], state.giftRay1X+this.state.rayBulletImages[1].getWidth()/5+state.giftRayShot1, state.giftRay1Y+state.giftRayShot1, Graphics.TOP|Graphics.LEFT);
            state.giftRayShot1+=3;
        }
        else
        {
            state.giftRayShot1=0;
        }

        if(state.giftRayShot2<125)
        {
            graphics.drawImage(state.rayBulletImages[1], state.giftRay2X+this.state.rayBulletImages[1].getWidth()/5+state.giftRayShot2+20, state.giftRay2Y+state.giftRayShot2+20, Graphics.TOP|Graphics.LEFT);
            state.giftRayShot2+=3;
        }
        else
        {
            state.giftRayShot2=0;
        }

        if(state.giftRayShot3<125)
        {
            graphics.drawImage(state.rayBulletImages[1], state.giftRay3X+this.state.rayBulletImages[1].getWidth()/5+state.giftRayShot3+40, state.giftRay3Y+state.giftRayShot3+40, Graphics.TOP|Graphics.LEFT);
            state.giftRayShot3+=3;
        }
        else
        {
            state.giftRayShot3=0;
        }

        // Both gun sprites are drawn only while damage is below 42. Each sprite is offset by its
        // own image height below its anchor.
        if (state.damage < 42){
            // This uses the same quarter-width, full-height gun offsets as level 2.
            graphics.drawImage(state.gunBulletImages[0],state.leftGunX-state.gunBulletImages[0].getWidth()/4+state.leftGunShot, state.leftGunY+state.gunBulletImages[0].getHeight(), Graphics.TOP|Graphics.LEFT);
            graphics.drawImage(state.gunBulletImages[3],state.rightGunX-state.gunBulletImages[3].getWidth()/4+state.rightGunShot, state.rightGunY+state.gunBulletImages[3].getHeight(), Graphics.TOP|Graphics.LEFT);
        }

        graphics.drawImage(state.barImages[1], state.screenWidth/2 - state.barImages[0].getWidth()/2,
                (int) (state.screenHeight/2 - state.barImages[0].getHeight()*2.2f), Graphics.TOP|Graphics.LEFT);



        if(state.damage < 44){

            // The scaled bar slides left as damage grows. Reaching 44 ends the game: counter
            // becomes 8, the game-over music starts, and the background music stops.
            graphics.drawImage(scaleImage(state.barImages[2], state.screenWidth/2,1.0), (int) ((int)(state.screenWidth/2.23f+state.barImages[2].getWidth()/2)-state.damage),
                    (int) (state.screenHeight/2 - state.barImages[0].getHeight()*2.2f), Graphics.TOP|Graphics.LEFT);
            state.damage += 0;

        } else{
            state.damage = 0;
            GameResources.counter = 8;
            state.playGameOverMusic();
            state.stopBgMusic();
        }


        graphics.drawImage(state.barImages[3], state.screenWidth/2 - state.barImages[0].getWidth()/2,
                (int) (state.screenHeight/2 - state.barImages[0].getHeight()*2.2f), Graphics.TOP|Graphics.LEFT);


        graphics.drawImage(state.barImages[0], state.screenWidth/2 - state.barImages[0].getWidth()/2,
                (int) (state.screenHeight/2 - state.barImages[0].getHeight()*2.2f), Graphics.TOP|Graphics.LEFT);

        // progress steps by 0.01 below 35, so the digit image slides right for about 3500 frames.
        // Then counter becomes 9, the win music plays, and the background music stops. The float
        // sum is approximate, so the exact frame count may differ by one.
        if(state.progress < 35){

            // The image width is subtracted and then added back, so the horizontal position is
            // screenWidth/1.8 plus progress.
            graphics.drawImage(state.distanceDigitImage,(int) (state.screenWidth/1.8f-state.distanceDigitImage.getWidth()+state.distanceDigitImage.getWidth()+state.progress),
                    (int) (state.screenHeight/2 -  state.distanceDigitImage.getHeight()*8.65f), Graphics.TOP|Graphics.LEFT);
            state.progress +=0.01f;

        } else{
            state.progress =0;
            GameResources.counter =9;
            state.playWinMusic();
            state.stopBgMusic();
        }



        graphics.drawImage(state.redImage, state.redImageX, state.redImageY, Graphics.TOP|Graphics.LEFT);

        drawBadge(graphics);

        // score is truncated to an int for display. The score is placed at fixed fractions of the
        // screen size.
        state.drawScore(graphics, (int)state.score, state.screenWidth/27, state.screenHeight/7);

        graphics.drawImage(state.missionImages[2], state.screenWidth-state.missionImages[0].
                getWidth(), (int)(state.screenHeight - state.missionImages[0].getWidth()*2.08f), Graphics.TOP|Graphics.LEFT);

        // advance the character animation every other frame, holding at frame 3
        if(state.charBTick > 1){
            if(state.charBFrame < state.charImagesB.length-1){
                if(state.charBFrame < 3)
                    state.charBFrame++;
            } else{
                state.charBFrame = 0;
            }
            state.charBTick = 0;
        }
        state.charBTick++;




        // charBFrame is always kept below charImagesB.length by the step above, so this index
        // stays in range.
        graphics.drawImage(state.charImagesB[state.charBFrame], state.playerX, state.playerY, Graphics.TOP|Graphics.LEFT);

        // Past the 43-damage mark, level 3 draws the car animation over the player, where level 1
        // draws the heart frames.
        if(state.damage > 43)
        {
            graphics.drawImage(nextEnemyCarFrame(), state.playerX, state.playerY, Graphics.TOP|Graphics.LEFT);
        }

        if(state.isShaking)
        {
            graphics.drawImage(nextBombFrame(), (state.playerX+(state.gunBulletImages[1].getWidth()/2))+(state.gunBulletImages[1].getWidth()/2)-3, (int)(state.playerY-(state.gunBulletImages[1].getHeight()/15)-5), Graphics.TOP|Graphics.LEFT);
        }

        if(state.isInputEnabled)
        {
            graphics.drawImage(nextBombFrame(), (state.playerX+(state.gunBulletImages[2].getWidth()/2)), (int)(state.playerY-(state.gunBulletImages[2].getHeight()/15)-5), Graphics.TOP|Graphics.LEFT);
        }
    }

    public final void run() {
        // Each pass sleeps 170 ms and then asks for a repaint, and MIDP may merge requests that
        // arrive before the previous paint has finished. Every frame count in this class is
        // measured in these ticks: the 30 logo frames take about 5 seconds, and the 3500 progress
        // frames take about 10 minutes.
        while (true) {
            try {
                Thread.sleep(170L);
                repaint();
            } catch (InterruptedException e) {
                // An interrupt is printed and the loop carries on, so interrupting the thread does
                // not stop the repaints.
                e.printStackTrace();
            }
        }
    }

    private void paintWin(Graphics g) {
        // These calls run on every paint while the win screen is up, so the stop and play requests
        // repeat on each frame.
        this.state.stopBgMusic();
        this.state.stopBlastSound();
        this.state.stopShootSound();
        this.state.playWinMusic();


        g.drawImage(this.state.menuBgImage, 0, 0, 0);
        g.drawImage(this.state.gamePausedImage, 0, 0, 0);

        // The win image is centred on the screen. screenWidth 240 and a 160-pixel image put its
        // left edge at 40.
        g.drawImage(this.state.gameWinImage, this.state.screenWidth / 2 - this.state.gameWinImage.getWidth() / 2, this.state.screenHeight / 2 - this.state.gameWinImage.getHeight() / 2, 0);

        g.drawImage(this.state.leftButtonImages[0], 0, this.state.screenHeight - this.state.leftButtonImages[0].getHeight(), 0);

        // Mode 3 hides the next button, but handleTouchWin's release test for that spot does not
        // check mode. A release there in mode 3 goes to the menu.
        if (this.state.mode != 3)
            g.drawImage(this.state.nextButtonImages[0], this.state.screenWidth - this.state.nextButtonImages[0].getWidth(), this.state.screenHeight - this.state.nextButtonImages[0].getHeight(), 0);


        // The highlighted button is drawn again over the same spot; highlightIndex 1 is the left
        // button and 2 is the right one.
        switch (this.state.highlightIndex) {
            case 1:
                g.drawImage(this.state.leftButtonImages[0], 0, this.state.screenHeight - this.state.leftButtonImages[0].getHeight(), 0);
                break;
            case 2:
                if (this.state.mode != 3)
                    g.drawImage(this.state.nextButtonImages[0], this.state.screenWidth - this.state.nextButtonImages[0].getWidth(), this.state.screenHeight - this.state.nextButtonImages[0].getHeight(), 0);
                break;
        }


        // The score is shown as an integer, placed using the back button and game-over image
        // sizes.
        drawNumber(g, (int) this.state.score, this.state.screenWidth / 2 - this.state.backButtonImages[0].getWidth() / 2, this.state.screenHeight - this.state.gameOverImage.getHeight());
        // score only moves in whole steps. After bestScore takes the truncated score the two are
        // equal, so later paints of this screen skip the save.
        if (this.state.bestScore < this.state.score) {
            this.state.bestScore = (int) this.state.score;

            this.scoreStorage.saveScore(this.state.bestScore, 1);

        }
    }

    private boolean handleTouchWin(int type, int x, int y) {
        // type 0 is a press and type 1 is a release; pointerPressed and pointerReleased pass these
        // values.
        if (type == 0) {
            System.out.println(" now touch this screen");
            // isWithinReach takes a centre and half sizes. With 40 by 30 images on a 240 by 320
            // screen, this box covers x 200 to 240 and y 290 to 320.
            if (isWithinReach((this.state.screenWidth - this.state.nextButtonImages[0].getWidth() / 2), (this.state.screenHeight - this.state.nextButtonImages[0].getHeight() / 2), (this.state.rightButtonImages[0].getWidth() / 2), (this.state.rightButtonImages[0].getHeight() / 2), x, y, 0.0F)) {

                // A press only sets the highlight that paintWin draws a second time. Nothing
                // happens until the release.
                this.state.highlightIndex = 2;
            }

            // The left box is centred on x 0, so only the left half of the button counts. A
            // 40-pixel button answers for x up to 20.
            if (isWithinReach(0.0F, (this.state.screenHeight - this.state.leftButtonImages[0].getHeight() / 2), (this.state.leftButtonImages[0].getWidth() / 2), (this.state.leftButtonImages[0].getHeight() / 2), x, y, 0.0F)) {
                this.state.highlightIndex = 1;

            }
        }
        // On release over the right button the next screen follows mode: counter 12, or 13 in
        // mode 2, or 3 in mode 3; the left-button branch sets 3.
        if (type == 1) {
            if (isWithinReach(this.state.screenWidth - this.state.nextButtonImages[0].getWidth() / 2, this.state.screenHeight - this.state.nextButtonImages[0].getHeight() / 2, this.state.rightButtonImages[0].getWidth() / 2, this.state.rightButtonImages[0].getHeight() / 2, x, y, 0.0F)) {



                // The route follows mode: after level 1 (mode 1) counter becomes 12, after level 2
                // it becomes 13, and after level 3 the player goes back to the menu.
                GameResources.counter = 12;
                if (this.state.mode == 2)
                    GameResources.counter = 13;
                if (this.state.mode == 3) {

                    GameResources.counter = 3;
                }

                // The next level starts from resetState's positions, with score and damage back at
                // 0.
                resetState();

                state.stopWinMusic();
            }
            // The left release uses a margin of 1, so its box is one pixel larger on each side
            // than the press test above.
            if (isWithinReach(0.0F, (this.state.screenHeight - this.state.leftButtonImages[0].getHeight() / 2), (this.state.leftButtonImages[0].getWidth() / 2), (this.state.leftButtonImages[0].getHeight() / 2), x, y, 1.0F)) {
                GameResources.counter = 3;

                if (this.state.mode == 2)
                    GameResources.counter = 3;
                if (this.state.mode == 3)
                    GameResources.counter = 3;

                resetState();
                state.stopWinMusic();
            }

            this.state.highlightIndex = 0;
        }

        // This always returns true, and the pointer callbacks ignore the result.
        return true;
    }

    private void handleKeyWin(int keyCode, int keyState) {
        int key = getGameAction(keyCode);
        // keyState 0 is a press and 1 is a release, as passed by keyPressed and keyReleased.
        if (keyState == 0) {
            switch (key) {
                // LEFT and RIGHT move the highlight and wrap between 1 and 2. From 0, LEFT goes to
                // 2, and RIGHT goes to 1.
                case LEFT:
                    if (this.state.highlightIndex > 1)
                        this.state.highlightIndex--;
                    else
                        this.state.highlightIndex = 2;
                    break;
                case RIGHT:
                    if (this.state.highlightIndex != 2) {
                        this.state.highlightIndex++;
                        break;
                    }
                    this.state.highlightIndex = 1;

                    break;
            }


            // -6 and -7 are the left and right soft keys
            if (keyCode == -6)
                this.state.highlightIndex = 1;
            if (keyCode == -7)
                this.state.highlightIndex = 2;
        }


        if (keyState == 1) {

            fireKey:
            switch (key) {
                // FIRE acts on the highlight: 1 goes to counter 3 and sets three lives; 2
                // goes to 12, 13 in mode 2, or 3 in mode 3.
                case FIRE:
                    switch (this.state.highlightIndex) {
                        case 1:
                            GameResources.counter = 3;
                            this.state.maxLives = 3;
                            break;
                        case 2:
                            GameResources.counter = 12;

                            if (this.state.mode == 2)
                                GameResources.counter = 13;
                            if (this.state.mode == 3)
                                GameResources.counter = 3;


                            break;
                        default:
                            break fireKey;
                    }

                    // This is reached only after a highlight matched. With highlightIndex 0, the
                    // labelled break skips this reset.
                    resetState();
                    state.stopWinMusic();
                    break;

            }


            // Releasing the soft key -6 always goes to the menu; the mode tests here assign the
            // same counter value.
            if (keyCode == -6) {
                GameResources.counter = 3;

                if (this.state.mode == 2)
                    GameResources.counter = 3;
                if (this.state.mode == 3)
                    GameResources.counter = 3;
                resetState();
                state.stopWinMusic();
            }
            // Releasing -7 acts like FIRE on the next button, and it does not need a highlight
            // first.
            if (keyCode == -7) {
                GameResources.counter = 12;

                if (this.state.mode == 2)
                    GameResources.counter = 13;
                if (this.state.mode == 3)
                    GameResources.counter = 3;

                resetState();
                state.stopWinMusic();
            }

        }
    }

    private void paintPaused(Graphics g) {
        // Every sound is stopped on each paused frame. On resume, the level painter requests the
        // background music again on its first frame.
        this.state.stopBgMusic();
        this.state.stopWinMusic();
        this.state.stopGameOverMusic();
        this.state.stopBlastSound();
        this.state.stopShootSound();


        g.drawImage(this.state.menuBgImage, 0, 0, 0);
        g.drawImage(this.state.gamePausedImage, 0, 0, 0);


        g.drawImage(this.state.leftButtonImages[0], 0, this.state.screenHeight - this.state.leftButtonImages[0].getHeight(), 0);
        g.drawImage(this.state.rightButtonImages[0], this.state.screenWidth - this.state.rightButtonImages[0].getWidth(), this.state.screenHeight - this.state.rightButtonImages[0].getHeight(), 0);

        switch (this.state.highlightIndex) {
            case 1:
                g.drawImage(this.state.leftButtonImages[0], 0, this.state.screenHeight - this.state.leftButtonImages[0].getHeight(), 0);
                break;
            case 2:
                g.drawImage(this.state.rightButtonImages[0], this.state.screenWidth - this.state.rightButtonImages[0].getWidth(), this.state.screenHeight - this.state.rightButtonImages[0].getHeight(), 0);
                break;
        }
    }

    private void handleKeyPause(int keyCode, int keyState) {
        int key = getGameAction(keyCode);


        // On fire with highlightIndex 0, neither case matches and nothing happens.
        if (keyState == 1) {

            switch (key) {
                case FIRE:
                    switch (this.state.highlightIndex) {
                        case 1:
                            GameResources.counter = 3;
                            // Going to the menu from pause sets three lives and calls resetState,
                            // so the paused round is dropped.
                            this.state.maxLives = 3;
                            resetState();
                            break;
                        case 2:
                            // Resuming maps returnMode back to the level that was paused and does
                            // not call resetState. Positions, score and damage continue from the
                            // paused frame.
                            if (this.state.returnMode == 1)
                                GameResources.counter = 4;
                            if (this.state.returnMode == 2)
                                GameResources.counter = 12;
                            if (this.state.returnMode == 3)
                                GameResources.counter = 13;

                            break;
                    }

                    break;
            }
        }

        if (keyState == 1) {
            if (keyCode == -6) {
                GameResources.counter = 3;
                this.state.maxLives = 3;
                resetState();
            }
            if (keyCode == -7) {
                if (this.state.returnMode == 1)
                    GameResources.counter = 4;
                if (this.state.returnMode == 2)
                    GameResources.counter = 12;
                if (this.state.returnMode == 3)
                    GameResources.counter = 13;
            }
        }


        // A press only moves the highlight; the FIRE release above acts on it.
        if (keyState == 0) {
            if (keyCode == -6)
                this.state.highlightIndex = 1;
            if (keyCode == -7)
                this.state.highlightIndex = 2;
            switch (key) {
                case LEFT:
                    if (this.state.highlightIndex > 1) {
                        this.state.highlightIndex--;
                        break;
                    }
                    this.state.highlightIndex = 2;
                    break;
                case RIGHT:
                    if (this.state.highlightIndex != 2) {
                        this.state.highlightIndex++;
                        break;
                    }
                    this.state.highlightIndex = 1;

                    break;
            }

        }
    }

    /**
     * Here the hit areas are measured from a full button size in from the corner, unlike the
     * half-size offset used on the win screen.
     */
    private boolean handleTouchPause(int type, int x, int y) {
        if (type == 0) {
            // Worked example: screenWidth 240 and a 40 by 30 right button give a box centred on
            // (200, 290), reaching x 180 to 220 and y 275 to 305. It covers the button's top-left
            // quarter and the area beside it.
            if (isWithinReach(this.state.screenWidth - this.state.rightButtonImages[0].getWidth(), this.state.screenHeight - this.state.rightButtonImages[0].getHeight(), this.state.rightButtonImages[0].getWidth() / 2, this.state.rightButtonImages[0].getHeight() / 2, x, y, 0.0F)) {

                this.state.highlightIndex = 2;
            }

            if (isWithinReach(0.0F, this.state.screenHeight - this.state.leftButtonImages[0].getHeight(), this.state.leftButtonImages[0].getWidth() / 2, this.state.leftButtonImages[0].getHeight() / 2, x, y, 0.0F)) {
                this.state.highlightIndex = 1;

            }
        }


        if (type == 1) {
            if (isWithinReach(this.state.screenWidth - this.state.rightButtonImages[0].getWidth(), this.state.screenHeight - this.state.rightButtonImages[0].getHeight(), this.state.rightButtonImages[0].getWidth() / 2, this.state.rightButtonImages[0].getHeight() / 2, x, y, 0.0F)) {

                if (this.state.returnMode == 1)
                    GameResources.counter = 4;
                if (this.state.returnMode == 2)
                    GameResources.counter = 12;
                if (this.state.returnMode == 3)
                    GameResources.counter = 13;
            }


            if (isWithinReach(0.0F, this.state.screenHeight - this.state.leftButtonImages[0].getHeight(), this.state.leftButtonImages[0].getWidth() / 2, this.state.leftButtonImages[0].getHeight() / 2, x, y, 0.0F)) {
                GameResources.counter = 3;
                this.state.maxLives = 3;

                resetState();
            }

            // Every release clears the highlight, whether it landed on a button or not.
            this.state.highlightIndex = 0;
        }
        return true;
    }

    private boolean handleTouchBack(int type, int x, int y) {
        // The box is centred on the back button's horizontal centre and its top edge, with a
        // margin of 1. A 40 by 30 button on a 240 by 320 screen answers for x 199 to 241 and y 274
        // to 306.
        if (type == 0 && isWithinReach(this.state.screenWidth - this.state.backButtonImages[0].getWidth() / 2, this.state.screenHeight - this.state.backButtonImages[0].getHeight(), this.state.backButtonImages[0].getWidth() / 2, this.state.backButtonImages[0].getHeight() / 2, x, y, 1.0F))
            this.state.highlightIndex = 1;
        if (type == 1 && isWithinReach(this.state.screenWidth - this.state.backButtonImages[0].getWidth() / 2, this.state.screenHeight - this.state.backButtonImages[0].getHeight(), this.state.backButtonImages[0].getWidth() / 2, this.state.backButtonImages[0].getHeight() / 2, x, y, 1.0F)) {
            GameResources.counter = 3;

            this.state.highlightIndex = 0;
        }
        return true;
    }

    private void paintGameOver(Graphics g) {
        // As on the win screen, these stop and play requests repeat on every paint of this screen.
        this.state.stopBgMusic();
        this.state.stopBlastSound();
        this.state.stopShootSound();
        this.state.playGameOverMusic();

        g.drawImage(this.state.menuBgImage, 0, 0, 0);
        g.drawImage(this.state.gamePausedImage, 0, 0, 0);
        // The game-over image is centred on the screen. The score is drawn one image height above
        // the bottom.
        g.drawImage(this.state.gameOverImage, this.state.screenWidth / 2 - this.state.gameOverImage.getWidth() / 2, this.state.screenHeight / 2 - this.state.gameOverImage.getHeight() / 2, 0);

        g.drawImage(this.state.leftButtonImages[0], 0, this.state.screenHeight - this.state.leftButtonImages[0].getHeight(), 0);
        g.drawImage(this.state.rightButtonImages[0], this.state.screenWidth - this.state.rightButtonImages[0].getWidth(), this.state.screenHeight - this.state.rightButtonImages[0].getHeight(), 0);

        // No highlighted button is drawn again on this screen.


        drawNumber(g, (int) this.state.score, this.state.screenWidth / 2 - this.state.backButtonImages[0].getWidth() / 2, this.state.screenHeight - this.state.gameOverImage.getHeight());
        if (this.state.bestScore < this.state.score) {
            this.state.bestScore = (int) this.state.score;

            this.scoreStorage.saveScore(this.state.bestScore, 1);

        }
    }

    private boolean handleTouchGameOver(int type, int x, int y) {
        if (type == 0) {
            System.out.println("now click");
            // The press boxes are centred on each button's top edge with a 1-pixel margin, the
            // same boxes that the release tests below use.
            if (isWithinReach((this.state.screenWidth - this.state.rightButtonImages[0].getWidth() / 2), (this.state.screenHeight - this.state.rightButtonImages[0].getHeight()), (this.state.rightButtonImages[0].getWidth() / 2), (this.state.rightButtonImages[0].getHeight() / 2), x, y, 1.0F)) {

                this.state.highlightIndex = 2;
            }

            if (isWithinReach(0.0F, (this.state.screenHeight - this.state.leftButtonImages[0].getHeight()), (this.state.leftButtonImages[0].getWidth() / 2), (this.state.leftButtonImages[0].getHeight() / 2), x, y, 1.0F)) {
                this.state.highlightIndex = 1;

            }
        }

        if (type == 1) {
            // Each level's paint set nextMode to that level on every frame. The right button
            // therefore restarts the same level from resetState, with three lives.
            if (isWithinReach(this.state.screenWidth - this.state.rightButtonImages[0].getWidth() / 2, this.state.screenHeight - this.state.rightButtonImages[0].getHeight(), this.state.rightButtonImages[0].getWidth() / 2, this.state.rightButtonImages[0].getHeight() / 2, x, y, 1.0F)) {

                if (this.state.nextMode == 1)
                    GameResources.counter = 4;
                if (this.state.nextMode == 2)
                    GameResources.counter = 12;
                if (this.state.nextMode == 3)
                    GameResources.counter = 13;
                this.state.maxLives = 3;


                resetState();
                this.state.stopGameOverMusic();
            }


            // The left button goes to the menu with three lives and a fresh reset.
            if (isWithinReach(0.0F, this.state.screenHeight - this.state.leftButtonImages[0].getHeight(), this.state.leftButtonImages[0].getWidth() / 2, this.state.leftButtonImages[0].getHeight() / 2, x, y, 1.0F)) {
                GameResources.counter = 3;
                this.state.maxLives = 3;
                resetState();
                this.state.stopGameOverMusic();
            }
            this.state.highlightIndex = 0;
        }

        return true;
    }

    /**
     * Same keys as the pause screen, but each action also sets three lives, resets, clears the
     * highlight and stops the game-over music.
     */
    private void handleKeyGameOver(int keyCode, int keyState) {
        int key = getGameAction(keyCode);


        if (keyState == 1) {

            // With highlightIndex 0, fire leaves the switch through the label and skips the reset.
            fireKey:
            switch (key) {
                case FIRE:
                    switch (this.state.highlightIndex) {
                        case 1:
                            GameResources.counter = 3;
                            break;
                        case 2:
                            if (this.state.nextMode == 1)
                                GameResources.counter = 4;
                            if (this.state.nextMode == 2)
                                GameResources.counter = 12;
                            if (this.state.nextMode == 3)
                                GameResources.counter = 13;
                            break;
                        default:
                            break fireKey;
                    }
                    // This is the shared tail for both highlights: three lives, a reset, a cleared
                    // highlight, and the game-over music stopped.
                    this.state.maxLives = 3;
                    resetState();
                    this.state.highlightIndex = 0;
                    this.state.stopGameOverMusic();
                    break;
            }
            if (keyCode == -6) {
                GameResources.counter = 3;
                this.state.maxLives = 3;
                resetState();
                this.state.highlightIndex = 0;
                this.state.stopGameOverMusic();
            }
            if (keyCode == -7) {
                if (this.state.nextMode == 1)
                    GameResources.counter = 4;
                if (this.state.nextMode == 2)
                    GameResources.counter = 12;
                if (this.state.nextMode == 3)
                    GameResources.counter = 13;
                this.state.maxLives = 3;
                resetState();
                this.state.highlightIndex = 0;
                this.state.stopGameOverMusic();
            }
        }
        if (keyState == 0) {

            switch (key) {
                case LEFT:
                    if (this.state.highlightIndex > 1)
                        this.state.highlightIndex--;
                    else
                        this.state.highlightIndex = 2;
                    break;
                case RIGHT:
                    if (this.state.highlightIndex != 2) {
                        this.state.highlightIndex++;
                        break;
                    }
                    this.state.highlightIndex = 1;

                    break;
            }


            if (keyCode == -6)
                this.state.highlightIndex = 1;
            if (keyCode == -7)
                this.state.highlightIndex = 2;
        }
    }

    /**
     * High-score screen. It shows the stored best and saves again if the current score beats it.
     */
    private void paintHighScore(Graphics g) {
        g.drawImage(this.state.highScoreScreenImage, 0, 0, 0);

        g.drawImage(this.state.backButtonImages[0], this.state.screenWidth - this.state.backButtonImages[0].getWidth(), this.state.screenHeight - this.state.backButtonImages[0].getHeight(), 0);
        // The stored best score is drawn near the centre, offset by half the back button's width
        // and half the game-over image's height.
        drawNumber(g, this.state.bestScore, this.state.screenWidth / 2 - this.state.backButtonImages[0].getWidth() / 2, this.state.screenHeight / 2 - this.state.gameOverImage.getHeight() / 2);
        if (this.state.bestScore < this.state.score) {
            this.state.bestScore = (int) this.state.score;
            this.scoreStorage.saveScore(this.state.bestScore, 1);
        }
    }

    private boolean handleTouchResult(int type, int x, int y) {
        // A press on the back area sets enemyIndex to 1, and the release block below sets it back
        // to 0.
        if (type == 0 && isWithinReach(this.state.screenWidth - this.state.backButtonImages[0].getWidth() / 2, this.state.screenHeight - this.state.backButtonImages[0].getHeight(), this.state.backButtonImages[0].getWidth() / 2, this.state.backButtonImages[0].getHeight() / 2, x, y, 1.0F))
            this.state.enemyIndex = 1;
        if (type == 1) {
            this.state.selectedFrame = this.state.highlightIndex;
            // Each check can call resetState again. With highlightIndex 3 and frameCount of at least
            // 3, the checks for more than 0, 1, 2 and 0 pass, so the state is reset four times.
            if (this.state.selectedFrame <= this.state.frameCount && this.state.selectedFrame > 0) {

                resetState();
                GameResources.counter = 4;
            }
            this.state.selectedFrame = this.state.highlightIndex;
            if (this.state.selectedFrame <= this.state.frameCount && this.state.selectedFrame > 1) {

                resetState();
                GameResources.counter = 4;
            }
            this.state.selectedFrame = this.state.highlightIndex;
            if (this.state.selectedFrame <= this.state.frameCount && this.state.selectedFrame > 2) {

                resetState();
                GameResources.counter = 4;
            }
            this.state.selectedFrame = this.state.highlightIndex;
            if (this.state.selectedFrame <= this.state.frameCount && this.state.selectedFrame > 3) {

                resetState();
                GameResources.counter = 4;
            }
            this.state.selectedFrame = this.state.highlightIndex;
            if (this.state.selectedFrame <= this.state.frameCount && this.state.selectedFrame > 0) {

                resetState();
                GameResources.counter = 4;
            }
            this.state.highlightIndex = 0;
            GameResources.counter = 3;
            this.state.enemyIndex = 0;
        }


        return true;
    }

    private void paintMenu(Graphics g) {
        // Each button's x is a multiple of the play button's width, counted left from the right
        // edge. With screenWidth 240 and 40-pixel buttons: play 0, help 40, about 80, sound 120,
        // exit 160 and high score 200, all on the bottom row.
        g.drawImage(this.state.menuBgImage, 0, 0, 0);

        // Index 1 of each image pair is the highlighted look. The highlight is highlightIndex: 1 play,
        // 2 help, 3 about, 4 sound, 5 exit, 6 high score.
        if (this.state.highlightIndex == 1) {
            g.drawImage(this.state.playButtonImages[1], (int) (this.state.screenWidth - this.state.playButtonImages[1].getWidth() * 6.0F), this.state.screenHeight - this.state.playButtonImages[1].getHeight(), 0);
        } else {
            g.drawImage(this.state.playButtonImages[0], (int) (this.state.screenWidth - this.state.playButtonImages[1].getWidth() * 6.0F), this.state.screenHeight - this.state.playButtonImages[1].getHeight(), 0);
        }

        if (this.state.highlightIndex == 6) {
            g.drawImage(this.state.highScoreButtonImages[1], this.state.screenWidth - this.state.playButtonImages[1].getWidth(), this.state.screenHeight - this.state.playButtonImages[1].getHeight(), 0);
        } else {
            g.drawImage(this.state.highScoreButtonImages[0], this.state.screenWidth - this.state.playButtonImages[1].getWidth(), this.state.screenHeight - this.state.playButtonImages[1].getHeight(), 0);
        }

        if (this.state.highlightIndex == 4) {

            // The sound button has four looks: [0] for on, [3] for off, and [1] or [2] for the
            // highlighted on and off states.
            if (this.state.soundEnabled) {
                g.drawImage(this.state.soundButtonImages[1], (int) (this.state.screenWidth - this.state.playButtonImages[1].getWidth() * 3.0F), this.state.screenHeight - this.state.playButtonImages[1].getHeight(), 0);
            } else {
                g.drawImage(this.state.soundButtonImages[2], (int) (this.state.screenWidth - this.state.playButtonImages[1].getWidth() * 3.0F), this.state.screenHeight - this.state.playButtonImages[1].getHeight(), 0);
            }
        } else if (this.state.soundEnabled) {
            g.drawImage(this.state.soundButtonImages[0], (int) (this.state.screenWidth - this.state.playButtonImages[1].getWidth() * 3.0F), this.state.screenHeight - this.state.playButtonImages[1].getHeight(), 0);
        } else {
            g.drawImage(this.state.soundButtonImages[3], (int) (this.state.screenWidth - this.state.playButtonImages[1].getWidth() * 3.0F), this.state.screenHeight - this.state.playButtonImages[1].getHeight(), 0);
        }

        if (this.state.highlightIndex == 2) {
            g.drawImage(this.state.helpButtonImages[1], (int) (this.state.screenWidth - this.state.playButtonImages[1].getWidth() * 5.0F), this.state.screenHeight - this.state.playButtonImages[1].getHeight(), 0);
        } else {
            g.drawImage(this.state.helpButtonImages[0], (int) (this.state.screenWidth - this.state.playButtonImages[1].getWidth() * 5.0F), this.state.screenHeight - this.state.playButtonImages[1].getHeight(), 0);
        }

        if (this.state.highlightIndex == 3) {
            g.drawImage(this.state.aboutButtonImages[1], (int) (this.state.screenWidth - this.state.playButtonImages[1].getWidth() * 4.0F), this.state.screenHeight - this.state.playButtonImages[1].getHeight(), 0);
        } else {
            g.drawImage(this.state.aboutButtonImages[0], (int) (this.state.screenWidth - this.state.playButtonImages[1].getWidth() * 4.0F), this.state.screenHeight - this.state.playButtonImages[1].getHeight(), 0);
        }

        if (this.state.highlightIndex == 5) {
            g.drawImage(this.state.exitButtonImages[1], (int) (this.state.screenWidth - this.state.playButtonImages[1].getWidth() * 2.0F), this.state.screenHeight - this.state.playButtonImages[1].getHeight(), 0);
        } else {
            g.drawImage(this.state.exitButtonImages[0], (int) (this.state.screenWidth - this.state.playButtonImages[1].getWidth() * 2.0F), this.state.screenHeight - this.state.playButtonImages[1].getHeight(), 0);
        }
    }

    /**
     * True when (px, py) lies inside a box around (x, y) that is widened by margin on every side:
     * halfWidth + margin across and halfHeight + margin down. Edges count as inside.
     */
    private static boolean isWithinReach(float x, float y, float halfWidth, float halfHeight, float px, float py, float margin) {
        return Math.abs(px - x) <= halfWidth + margin && Math.abs(py - y) <= halfHeight + margin;
    }
    /**
     * Each box is given by its top-left corner and size. The tests are strict, so boxes that only
     * touch do not overlap: box a at x 0 with width 10 and box b at x 10 share an edge, and the
     * result is false.
     */
    private static boolean rectsOverlap(float ax, float ay, float aw, float ah,
                                             float bx, float by, float bw, float bh) {
        return ax + aw > bx && ay + ah > by && bx + bw > ax && by + bh > ay;
    }
    /**
     * Edges are excluded. With x 0 and w 40, a point at x 0 or x 40 misses, and x 1 to 39 hits.
     */
    private static boolean pointInRect(float x, float y, float w, float h, float px, float py) {
        return px > x && px < x + w && py > y && py < y + h;
    }
  

  

    protected final void pointerPressed(int x, int y) {
        // States 5, 6 and 10 share the back handler, and 4, 12 and 13 share the button handler.
        switch (GameResources.counter) {
            case 3:
                // The first argument is the event type: 0 here for a press, and 1 for the matching
                // release in pointerReleased.
                handleMenuTouch(0, x, y);
                break;
            case 4:

                handleButtonTouch(0, x, y);

                break;
            case 5:
            case 6:
            case 10:
                handleTouchBack(0, x, y);
                break;
            case 7:
                handleTouchPause(0, x, y);
                break;
            case 8:
                handleTouchGameOver(0, x, y);
                break;
            case 9:
                handleTouchWin(0, x, y);
                break;
            case 11:
                handleTouchResult(0, x, y);
                break;
			case 12:
				handleButtonTouch(0, x, y);
				break;

			case 13:
				handleButtonTouch(0, x, y);
				break;
        }
    }

    protected final void pointerReleased(int x, int y) {
        // Counters 1 and 2 take no touches, because the logo and background screens move on by
        // themselves.
        switch (GameResources.counter) {
            case 3:
                handleMenuTouch(1, x, y);
                break;
            case 4:

                handleButtonTouch(1, x, y);

                break;
            case 5:
            case 6:
            case 10:
                handleTouchBack(1, x, y);
                break;
            case 7:
                handleTouchPause(1, x, y);
                break;
            case 8:
                handleTouchGameOver(1, x, y);
                break;
            case 9:
                handleTouchWin(1, x, y);
                break;
            case 11:
               handleTouchResult(1, x, y);
                break;
			case 12:
				handleButtonTouch(1, x, y);
				break;

			case 13:
				handleButtonTouch(1, x, y);

				break;
        }
    }

   private boolean handleMenuTouch(int type, int x, int y) {
        if (type == 0) {
            // A press only highlights a button by setting highlightIndex; the matching action runs on
            // release (type == 1), so a press that slides off a button does nothing.
            if (pointInRect((int) (state.screenWidth - state.playButtonImages[1].getWidth() * 6.0f), state.screenHeight - state.playButtonImages[1].getHeight(), state.playButtonImages[0].getWidth(), state.playButtonImages[0].getHeight(), x, y)) {
                state.highlightIndex = 1;
            }
            if (pointInRect(state.screenWidth - state.playButtonImages[1].getWidth(), state.screenHeight - state.playButtonImages[1].getHeight(), state.highScoreButtonImages[0].getWidth(), state.highScoreButtonImages[0].getHeight(), x, y)) {
                state.highlightIndex = 6;
            }
            if (pointInRect((int) (state.screenWidth - state.playButtonImages[1].getWidth() * 3.0f), state.screenHeight - state.playButtonImages[1].getHeight(), state.helpButtonImages[0].getWidth(), state.helpButtonImages[0].getHeight(), x, y)) {
				state.highlightIndex = 4;
            }
            if (pointInRect((int) (state.screenWidth - state.playButtonImages[1].getWidth() * 5.0f), state.screenHeight - state.playButtonImages[1].getHeight(), state.helpButtonImages[0].getWidth(), state.helpButtonImages[0].getHeight(), x, y)) {
                state.highlightIndex = 2;
            }

            if (pointInRect((int) (state.screenWidth - state.playButtonImages[1].getWidth() * 4.0f), state.screenHeight - state.playButtonImages[1].getHeight(), state.aboutButtonImages[0].getWidth(), state.aboutButtonImages[0].getHeight(), x, y)) {
                state.highlightIndex = 3;
            }

            if (pointInRect((int) (state.screenWidth - state.playButtonImages[1].getWidth() * 2.0f), state.screenHeight - state.playButtonImages[1].getHeight(), state.exitButtonImages[0].getWidth(), state.exitButtonImages[0].getHeight(), x, y)) {
                state.highlightIndex = 5;
            }
        }
        // Each button's left edge is a multiple of the play button's width to the left of screenWidth,
        // as paintMenu draws them: with screenWidth 240 and 40-pixel buttons play starts at 240 - 6 * 40 = 0.
        if (type == 1) {
            if (pointInRect((int) (state.screenWidth - state.playButtonImages[1].getWidth() * 6.0f), state.screenHeight - state.playButtonImages[1].getHeight(), state.playButtonImages[0].getWidth(), state.playButtonImages[0].getHeight(), x, y)) {
				GameResources.counter = 4;
                resetState();
            }
            if (pointInRect(state.screenWidth - state.playButtonImages[1].getWidth(), state.screenHeight - state.playButtonImages[1].getHeight(), state.highScoreButtonImages[0].getWidth(), state.highScoreButtonImages[0].getHeight(), x, y)) {
                GameResources.counter = 10;
            }
            if (pointInRect((int) (state.screenWidth - state.playButtonImages[1].getWidth() * 3.0f), state.screenHeight - state.playButtonImages[1].getHeight(), state.helpButtonImages[0].getWidth(), state.helpButtonImages[0].getHeight(), x, y)) {
				// A release on the sound button flips soundEnabled. paintMenu shows the new state,
				// and while it is false paint stops the music on every frame.
				state.soundEnabled = !state.soundEnabled;
            }
            if (pointInRect((int) (state.screenWidth - state.playButtonImages[1].getWidth() * 5.0f), state.screenHeight - state.playButtonImages[1].getHeight(), state.helpButtonImages[0].getWidth(), state.helpButtonImages[0].getHeight(), x, y)) {
                GameResources.counter = 6;
            }

            if (pointInRect((int) (state.screenWidth - state.playButtonImages[1].getWidth() * 4.0f), state.screenHeight - state.playButtonImages[1].getHeight(), state.playButtonImages[0].getWidth(), state.playButtonImages[0].getHeight(), x, y)) {
                GameResources.counter = 5;
            }

            if (pointInRect((int) (state.screenWidth - state.playButtonImages[1].getWidth() * 2.0f), state.screenHeight - state.playButtonImages[1].getHeight(), state.playButtonImages[0].getWidth(), state.playButtonImages[0].getHeight(), x, y)) {
                 // notifyDestroyed reports the MIDlet as destroyed, and the platform does not call
                 // destroyApp after it. Any cleanup must therefore happen before this call.
                 midlet.notifyDestroyed();
            }
            // Every release clears the highlight, whether it landed on a button or not.
            state.highlightIndex = 0;
        }
        return true;
    }


    /**
     * Key presses follow the same counter dispatch as touches. The menu (3) and state 11 are
     * handled inline with MIDP game actions.
     */
    protected final void keyPressed(int keyCode) {
        switch (GameResources.counter) {
            case 3:
                switch (getGameAction(keyCode)) {
                    // LEFT and UP step back and RIGHT and DOWN step forward through the menu items
                    // 1..6, wrapping at both ends; from 0 (nothing highlighted) LEFT and UP go to 6.
                    case LEFT:
                        if (state.highlightIndex <= 1) {
                            state.highlightIndex = 6;
                        } else {
                            state.highlightIndex--;
                        }
                        break;
                    case RIGHT:
                        if (state.highlightIndex == 6) {
                            state.highlightIndex = 1;
                        } else {
                            state.highlightIndex++;
                        }
                        break;
                    // FIRE runs the highlighted item. highlightIndex 0 (nothing highlighted) matches
                    // no case and does nothing.
                    case FIRE:
                        switch (state.highlightIndex) {
                            case 1:
								GameResources.counter = 4;
                                state.highlightIndex = 0;
                                break;
                            case 2:
                                GameResources.counter = 6;
                                break;
                            case 3:
                                GameResources.counter = 5;
                                break;
                            case 4:
                                // Toggling sound leaves the highlight on the sound button, so
                                // pressing FIRE again flips it back.
                                state.soundEnabled = !state.soundEnabled;
                                break;
                            case 5:
                                midlet.notifyDestroyed();
                                break;
                            case 6:
                                GameResources.counter = 10;
                                break;
                        }
                        break;
                    case UP:
                        // UP and DOWN repeat LEFT and RIGHT, so either axis walks the same six
                        // items.
                        if (state.highlightIndex <= 1) {
                            state.highlightIndex = 6;
                        } else {
                            state.highlightIndex--;
                        }
                        break;
                    case DOWN:
                        if (state.highlightIndex == 6) {
                            state.highlightIndex = 1;
                        } else {
                            state.highlightIndex++;
                        }
                        break;
                }
                break;
            case 4:
               // All three gameplay screens share handleKeyAction. Its arguments come as state
               // first and key second, the reverse of handleKeyPause, handleKeyGameOver and
               // handleKeyWin.
               handleKeyAction(0, keyCode);
                break;
            case 5:
            case 6:
            case 10:
                 handleBackKey(0, keyCode);
                break;
            case 7:
                handleKeyPause(keyCode, 0);
                break;
            case 8:
                handleKeyGameOver(keyCode, 0);
                break;
            case 9:
                handleKeyWin(keyCode, 0);
                break;
            case 11:
                // Unlike the menu, this list does not wrap: UP stops at 1 and DOWN stops at 5, and
                // selectedOption always copies the new highlightIndex.
                switch (getGameAction(keyCode)) {
                    case UP:
                        if (state.highlightIndex != 1) {
                            state.highlightIndex--;
                        }
                        state.selectedOption = state.highlightIndex;
                        break;
                    case DOWN:
                        if (state.highlightIndex != 5) {
                            state.highlightIndex++;
                        }
                        state.selectedOption = state.highlightIndex;
                        break;
                    case FIRE:
                        // A selectedOption of 0 passes the first test but only resets, so the game
                        // stays on screen 11. Values from 1 up to optionCount start level 1.
                        if (state.selectedOption <= state.optionCount) {
                            if (state.selectedOption != 0) {
                                GameResources.counter = 4;
                            }
                            resetState();
                        }
                        break;
                }
                // The -7 key leaves screen 11 for the menu, with the play button highlighted.
                if (keyCode == -7) {
                    GameResources.counter = 3;
                    state.highlightIndex = 1;
                    state.selectedOption = 0;
                    state.maxLives = 3;
                }
                break;
            case 12:
                handleKeyAction(0, keyCode);

                break;

            case 13:
                handleKeyAction(0, keyCode);

                break;
        }
    }

    protected final void keyReleased(int keyCode) {
        switch (GameResources.counter) {
            // The menu and screen 11 act on press, so their releases do nothing.
            case 3:
                break;
            case 4:
                handleKeyAction(1, keyCode);
                break;
            case 5:
            case 6:
            case 10:
                handleBackKey(1, keyCode);
                break;
            case 7:
                 handleKeyPause(keyCode, 1);
                break;
            case 8:
                handleKeyGameOver(keyCode, 1);
                break;
            case 9:
                 handleKeyWin(keyCode, 1);
                break;
            case 11:
                break;
            case 12:
                handleKeyAction(1, keyCode);
                break;
            case 13:
                handleKeyAction(1, keyCode);
                break;
        }
    }

   

    /**
     * On press, the digit keys 2, 4, 5, 6, 8 and the game actions each raise one of isMovingUp,
     * isMovingLeft, isFiring, isMovingRight, isMovingDown and clear the others. A key that is both a
     * digit and a game action on the device runs both switches, the second one winning.
     */
    private void handleKeyAction(int keyState, int keyCode) {
        if (keyState == 0) {
            // On press, -7 only sets the highlight; the release branch below opens the pause
            // screen.
            if (keyCode == -7) {
                state.highlightIndex = 6;
            }
            switch (keyCode) {
                // Each digit sets the same flags as its game-action twin below: 2 up, 4 left, 6
                // right and 8 down, while 5 fires.
                case KEY_NUM2:
                    state.isMovingUp = true;
                    state.isMovingDown = false;
                    state.isMovingLeft = false;
                    state.isMovingRight = false;
                    state.isFiring = false;
                    break;
                case KEY_NUM4:
                    state.isMovingUp = false;
                    state.isMovingDown = false;
                    state.isMovingLeft = true;
                    state.isMovingRight = false;
                    state.isFiring = false;
                    break;
                case KEY_NUM5:
                    state.isMovingUp = false;
                    state.isMovingDown = false;
                    state.isMovingLeft = false;
                    state.isMovingRight = false;
                    // A release does not clear isFiring. Only a later direction key or the touch
                    // pad's right arrow clears it, and resetState leaves it alone, so after a
                    // release the gun offsets start again from 0 and keep growing.
                    state.isFiring = true;
                    state.playShootSound();
                    break;
                case KEY_NUM6:
                    state.isMovingUp = false;
                    state.isMovingDown = false;
                    state.isMovingLeft = false;
                    state.isMovingRight = true;
                    state.isFiring = false;
                    break;
                case KEY_NUM8:
                    state.isMovingUp = false;
                    state.isMovingDown = true;
                    state.isMovingLeft = false;
                    state.isMovingRight = false;
                    state.isFiring = false;
                    break;
            }
            // FIRE is not handled in this switch, so from the keys only KEY_NUM5 starts firing.
            switch (getGameAction(keyCode)) {
                case UP:
                    state.isMovingUp = true;
                    state.isMovingDown = false;
                    state.isMovingLeft = false;
                    state.isMovingRight = false;
                    state.isFiring = false;
                    break;
                case LEFT:
                    state.isMovingUp = false;
                    state.isMovingDown = false;
                    state.isMovingLeft = true;
                    state.isMovingRight = false;
                    state.isFiring = false;
                    break;
                case RIGHT:
                    state.isMovingUp = false;
                    state.isMovingDown = false;
                    state.isMovingLeft = false;
                    state.isMovingRight = true;
                    state.isFiring = false;
                    break;
                case DOWN:
                    state.isMovingUp = false;
                    state.isMovingDown = true;
                    state.isMovingLeft = false;
                    state.isMovingRight = false;
                    state.isFiring = false;
                    break;
            }
        }
        // On release every direction flag is cleared and leftGunShot and rightGunShot return to 0, so a held
        // key only has effect between press and release.
        if (keyState == 1) {
            // Key code -7 on release leaves for state 7 with highlightIndex 2 and stops every sound
            // first, so no music carries over.
            if (keyCode == -7) {
                GameResources.counter = 7;
                state.highlightIndex = 2;
                state.stopBgMusic();
                state.stopWinMusic();
                state.stopGameOverMusic();
                state.stopBlastSound();
                state.stopShootSound();
            }
            state.isMovingUp = false;
            state.isMovingDown = false;
            state.isMovingLeft = false;
            state.isMovingRight = false;
            state.leftGunShot = 0;
            state.rightGunShot = 0;
        }
    }


   

  

    private void handleBackKey(int keyState, int keyCode) {
        if (keyState == 0) {
            // Any key press highlights the back button. Only a release of -7 leaves, and it goes
            // to the menu.
            state.highlightIndex = 1;
        }
        if (keyState == 1) {
            if (keyCode == -7) {
                GameResources.counter = 3;
                state.highlightIndex = 0;
            }
        }
    }

 

  

    /**
     * Touch counterpart of handleKeyAction: pressing a pad button sets highlightIndex to that button
     * (1 to 5) and raises one direction flag; releasing over a button clears that flag.
     */
    private boolean handleButtonTouch(int type, int x, int y) {

        if (type == 0) {
            // Press box of the left arrow: x is screenWidth / 2.7 minus three arrow widths, and y
            // is mid-screen plus 3.3 arrow heights. screenWidth 240, screenHeight 320 and a
            // 20-pixel arrow give about (28.9, 226).
            if (pointInRect((state.screenWidth / 2.7f) - state.leftArrowImage.getWidth() * 3, (int) (state.screenHeight / 2 + state.leftArrowImage.getHeight() * 3.3f), state.leftArrowImage.getWidth(), state.leftArrowImage.getHeight(), x, y)) {
                // Each arrow press sets highlightIndex to its pad position (1 left, 2 right, 3 up,
                // 4 down) and clears the other directions, so only one move runs at a time.
                state.highlightIndex = 1;
                state.isMovingLeft = true;
                state.isMovingUp = false;
                state.isMovingDown = false;
                state.isMovingRight = false;
            }
            if (pointInRect(state.screenWidth - state.selectionButtonImage.getWidth() - 8, state.screenHeight / 2 + state.selectionButtonImage.getHeight() * 3.3f, state.rightArrowImage.getWidth(), state.rightArrowImage.getHeight(), x, y)) {
                state.highlightIndex = 2;
                state.isMovingRight = true;
                state.isMovingUp = false;
                state.isMovingDown = false;
                state.isMovingLeft = false;
                state.isFiring = false;
            }
            // The up arrow sits in the same column, 4.8 of its heights below mid-screen, which is
            // about 256 for a 20-pixel arrow.
            if (pointInRect((state.screenWidth / 2.7f) - state.upArrowImage.getWidth() * 3, state.screenHeight / 2 + state.upArrowImage.getHeight() * 4.8f, state.upArrowImage.getWidth(), state.upArrowImage.getHeight(), x, y)) {
                state.highlightIndex = 3;
                state.isMovingUp = true;
                state.isMovingDown = false;
                state.isMovingLeft = false;
                state.isMovingRight = false;
            }
            if (pointInRect(state.screenWidth - state.downArrowImage.getWidth() - 8, state.screenHeight / 2 + state.downArrowImage.getHeight() * 4.8f, state.downArrowImage.getWidth(), state.downArrowImage.getHeight(), x, y)) {
				state.highlightIndex = 4;
                state.isMovingDown = true;
                state.isMovingUp = false;
                state.isMovingLeft = false;
                state.isMovingRight = false;
            }
            // The fire button's y halves the image height with integer division before multiplying
            // by 9.9. A 23-pixel image gives 11 × 9.9 = 108.9, so y is 268 at screenHeight 320.
            if (pointInRect(state.screenWidth / 2 - state.gunButtonImages[0].getWidth() / 2, (int) (state.screenHeight / 2 + state.gunButtonImages[0].getHeight() / 2 * 9.9f), state.gunButtonImages[0].getWidth(), state.gunButtonImages[0].getHeight(), x, y)) {
				System.out.println("touch button");
                // Firing leaves the direction flags as they are, so a move that is already held
                // keeps going while the player fires.
                state.isFiring = true;
                state.playShootSound();
            }
            // The back button sits at the top right, its top edge one button height above screenHeight /
            // 17.
            if (pointInRect(state.screenWidth - state.backButtonImages[0].getWidth() + 5, state.screenHeight / 17 - state.backButtonImages[0].getHeight(), state.backButtonImages[0].getWidth(), state.backButtonImages[0].getHeight(), x, y)) {
                state.highlightIndex = 5;
            }

        }
        if (type == 1) {
            if (pointInRect((state.screenWidth / 2.7f) - (state.leftArrowImage.getWidth() << 1), state.screenHeight / 2 + state.leftArrowImage.getHeight() * 3.3f, state.leftArrowImage.getWidth(), state.leftArrowImage.getHeight(), x, y)) {
                state.isMovingLeft = false;
            }
            if (pointInRect(state.screenWidth - state.rightArrowImage.getWidth() - 8, state.screenHeight / 2 + 3.3f * state.rightArrowImage.getHeight(), state.rightArrowImage.getWidth(), state.rightArrowImage.getHeight(), x, y)) {
                state.isMovingRight = false;
				System.out.println("222222222222222R2222222222222222");
            }
            if (pointInRect((state.screenWidth / 2.7f) - (state.upArrowImage.getWidth() << 1), state.screenHeight / 2 + state.upArrowImage.getHeight() * 4.8f, state.upArrowImage.getWidth(), state.upArrowImage.getHeight(), x, y)) {
                state.isMovingUp = false;
            }
            if (pointInRect(state.screenWidth - state.downArrowImage.getWidth() - 8, state.screenHeight / 2 + state.downArrowImage.getHeight() * 4.8f, state.downArrowImage.getWidth(), state.downArrowImage.getHeight(), x, y)) {
                state.isMovingDown = false;
            }
            if (pointInRect(state.screenWidth / 2 - state.gunButtonImages[0].getWidth() / 2, (int) (state.screenHeight / 2 + state.gunButtonImages[0].getHeight() / 2 * 9.9f), state.gunButtonImages[0].getWidth(), state.gunButtonImages[0].getHeight(), x, y)) {
                // A release over the fire button moves both gun images back to rest. isFiring
                // itself stays set, so the guns start moving again on the next update.
                state.leftGunShot = 0;
                state.rightGunShot = 0;
            }
            if (pointInRect(state.screenWidth - state.backButtonImages[0].getWidth() + 5, state.screenHeight / 17 - state.backButtonImages[0].getHeight(), state.backButtonImages[0].getWidth(), state.backButtonImages[0].getHeight(), x, y)) {
                // A release on the back button opens the pause screen and stops every sound. The
                // highlight that is set at the end of this block then marks the resume button.
                GameResources.counter = 7;
                state.stopBgMusic();
                state.stopWinMusic();
                state.stopGameOverMusic();
                state.stopBlastSound();
                state.stopShootSound();
            }

            // Every release, on or off a button, ends by clearing all direction flags and setting
            // highlightIndex to 2.
            state.isMovingUp = false;
            state.isMovingDown = false;
            state.isMovingLeft = false;
            state.isMovingRight = false;
            state.highlightIndex = 2;
        }
        return true;
    }


    
    
    
    // Nearest-neighbour resize: the width is scaled by scaleX, the height is kept
    private static Image scaleImage(Image src, double scaleX, double scaleY) {
        // The method works on ARGB ints. The whole source is read into srcPixels with a scan
        // length equal to its width, so pixel (x, y) sits at y * srcWidth + x.
        int srcWidth = src.getWidth(); 
        int srcHeight = src.getHeight();
        int srcIndex = 0;
        int colError = 0;
        int rowError = 0;
        // dstWidth is truncated: scaleX 1.5 on a 5-pixel image gives 7. A product below 1 gives 0,
        // and srcWidth / dstWidth below then throws ArithmeticException.
        int dstWidth = (int) (scaleX * (double) srcWidth);
        int dstHeight = (int) (1.0D * (double) srcHeight);
        int srcPixels[] = new int[srcHeight * srcWidth],dstPixels[] = new int[dstWidth * dstHeight];
        src.getRGB(srcPixels, 0, srcWidth, 0, 0, srcWidth, srcHeight);
        // dstHeight equals srcHeight, so rowSkip and rowRemainder both come out as 0, and each
        // output row reads the next source row.
        int rowSkip = srcHeight / dstHeight * srcWidth - srcWidth;
        int rowRemainder = srcHeight % dstHeight;
        // colStep is the whole number of source pixels per output pixel, and colRemainder is what
        // is left over. colError collects the leftover and moves one extra pixel each time it
        // reaches dstWidth. Scaling 2 pixels to 240 gives colStep 0 and colRemainder 2, so each
        // source pixel is repeated 120 times.
        int colStep = srcWidth / dstWidth;
        int colRemainder = srcWidth % dstWidth;
        int dstIndex = 0;
        for (int row = dstHeight; row > 0;) {
            int col = dstWidth;
            colError = 0;
            do {
                if (col <= 0) {
                    break;
                }
                dstPixels[dstIndex++] = srcPixels[srcIndex];
                srcIndex += colStep;
                colError += colRemainder;
                if (colError >= dstWidth) {
                    colError -= dstWidth;
                    srcIndex++;
                }
                col--;
            } while (true);
            // Over one row, srcIndex advances by dstWidth * colStep + colRemainder, which is
            // exactly srcWidth, so the next row starts at its first source pixel.
            srcIndex += rowSkip;
            rowError += rowRemainder;
            if (rowError >= dstHeight) {
                rowError -= dstHeight;
                srcIndex += srcWidth;
            }
            row--;
        }
        // With processAlpha set to true, the alpha bytes from getRGB are kept, so transparent
        // pixels stay transparent in the scaled image.
        return Image.createRGBImage(dstPixels, dstWidth, dstHeight, true);
    }
    private void drawNumber(Graphics g, int num, int x, int y) {
        // fontStripImage holds ten glyphs of equal width, with 0 at the left, and digit d is cut
        // from x = d * width / 10. For 305 on a 100-pixel strip, the glyphs come from x 30, 0 and
        // 50 and are drawn 10 pixels apart, starting at x.
        String str = "" + num;
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            // A minus sign would give -3 and a source region to the left of the image, which
            // drawRegion rejects with IllegalArgumentException.
            int digit = ch - '0' ; 
            g.drawRegion(state.fontStripImage,
                    (digit * state.fontStripImage.getWidth()) / 10, 0, // Source X, Y
                    state.fontStripImage.getWidth() / 10, state.fontStripImage.getHeight(),//size of region to draw
                    Sprite.TRANS_NONE,
                    x + (i * state.fontStripImage.getWidth() / 10), y,
                    0);
        }
    }
}
