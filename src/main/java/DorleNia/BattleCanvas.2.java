package DorleNia;

import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Canvas that draws every screen of the game; GameResources.counter selects the screen, and the
 * fields of resources carry all animation and game state between paints.
 */
public final class BattleCanvas
extends Canvas
implements Runnable {
    private BattleMidlet midlet;
    private GameResources resources;

    /**
     * Each call draws one frame of the current screen and also advances its counters, so animation
     * speed follows the paint rate rather than a clock.
     */
    protected final void paint(Graphics g) {
        // Requests a collection before every frame so that drawing starts with as much free heap
        // as possible.
        System.gc();
        // Screen states: 1 logo, 2 menu background, 3 selector, 4 gameplay, 5 about, 6 help, 7
        // paused, 8 result, 9 playing, 10 loading, 11 menu with back button, 12 render, 13 scene.
        // Any other value draws nothing, but the sound check after the switch still runs.
        switch (GameResources.counter) {

            case 1: {
                
                // cursorX counts the frames the logo has been shown. At 30 the next paint moves to
                // state 2 without drawing, so the logo shows for 30 frames and then one blank
                // frame.
                if (this.resources.cursorX < 30) {
                    g.drawImage(this.resources.logoImage, 0, 0, 0);

                    this.resources.cursorX++;

                } else {
                    GameResources.counter = 2;
                    
                }
                break;
            }
            
            case 2: {
                // This works the same way as the logo timer, using cursorY. The menu background
                // shows for 30 frames, and then state 3 begins.
                if (this.resources.cursorY < 30) {
                    g.drawImage(this.resources.menuBgImage, 0, 0, 0);
                    this.resources.cursorY++;

                } else {
                    GameResources.counter = 3;
                }
                break;
            }
            case 3: {
                this.paintSelector(g);
                break;
            
            }
             case 4: {
                Graphics graphics = g;
                BattleCanvas battleCanvas = this;
                // All three layer speeds are set to 1 on every gameplay frame, so any other value
                // written elsewhere lasts only until the next paint.
                battleCanvas.resources.bgSpeedFirst = 1;
                battleCanvas.resources.bgSpeedSky = 1;
                battleCanvas.resources.bgSpeedNear = 1;
                // This is called on every gameplay frame, so playBgMusic must tolerate being
                // called while the music is already playing.
                battleCanvas.resources.playBgMusic();
                battleCanvas.updateGame();
                Graphics graphics2 = graphics;
                BattleCanvas battleCanvas2 = battleCanvas;
                graphics2.setColor(255, 255, 255);
                graphics2.fillRect(0, 0, battleCanvas2.getWidth(), battleCanvas2.getHeight());

                // Each layer is drawn twice, at offsets scaled by posX, so that one copy covers
                // the gap the other leaves while scrolling. An offset of -0.5 with posX 240 draws
                // at x = -120. Anchor 20 is TOP|LEFT.
                graphics2.drawImage(battleCanvas2.resources.bgSkyImages[0], (int) (battleCanvas2.resources.planeX * battleCanvas2.resources.posX), 0, 20);
                graphics2.drawImage(battleCanvas2.resources.bgSkyImages[0], (int) (battleCanvas2.resources.planeY * battleCanvas2.resources.posX), 0, 20);

                // each background layer scrolls at its own speed and wraps around
                GameResources gameResources10 = battleCanvas2.resources;
                // Both offsets of a pair move by the same step. The divisor sets the layer's
                // relative speed: 10 is slowest, and 7 is fastest here.
                battleCanvas2.resources.planeX = (float) (battleCanvas2.resources.planeX + battleCanvas2.resources.gravity / 10.0f);

                GameResources gameResources11 = battleCanvas2.resources;
                battleCanvas2.resources.planeY = (float) (battleCanvas2.resources.planeY + battleCanvas2.resources.gravity / 10.0f);
                // When one copy has scrolled a full screen width past the left edge, it is placed
                // one width to the right of its partner. For example, planeX of -1.02 with planeY
                // of -0.02 becomes 0.98, and the two copies stay seamless.
                if (battleCanvas2.resources.planeX < -1.0f) {
                    battleCanvas2.resources.planeX = (float) (battleCanvas2.resources.planeY + 1.0f);
                    
                }
                // This check runs after planeX may already have moved, so it compares against the
                // updated partner. With a negative step only one of the pair crosses -1 at a time.
                if (battleCanvas2.resources.planeY < -1.0f) {
                    battleCanvas2.resources.planeY = (float) (battleCanvas2.resources.planeX + 1.0f);
                    
                }
                GameResources gameResources12 = battleCanvas2.resources;
                // This is the second sky layer. It uses the same wrap rule with step gravity/9.
                battleCanvas2.resources.planeSpeedX = (float) (battleCanvas2.resources.planeSpeedX + battleCanvas2.resources.gravity / 9.0f);
                GameResources gameResources13 = battleCanvas2.resources;
                battleCanvas2.resources.planeSpeedY = (float) (battleCanvas2.resources.planeSpeedY + battleCanvas2.resources.gravity / 9.0f);
                if (battleCanvas2.resources.planeSpeedX < -1.0f) {
                    battleCanvas2.resources.planeSpeedX = (float) (battleCanvas2.resources.planeSpeedY + 1.0f);
                    
                }
                if (battleCanvas2.resources.planeSpeedY < -1.0f) {
                    battleCanvas2.resources.planeSpeedY = (float) (battleCanvas2.resources.planeSpeedX + 1.0f);
                    
                }
                GameResources gameResources14 = battleCanvas2.resources;
                // This layer uses step gravity/8.
                battleCanvas2.resources.cloudX = (float) (battleCanvas2.resources.cloudX + battleCanvas2.resources.gravity / 8.0f);
                GameResources gameResources15 = battleCanvas2.resources;
                battleCanvas2.resources.cloudY = (float) (battleCanvas2.resources.cloudY + battleCanvas2.resources.gravity / 8.0f);
                if (battleCanvas2.resources.cloudX < -1.0f) {
                    battleCanvas2.resources.cloudX = (float) (battleCanvas2.resources.cloudY + 1.0f);
                    
                }
                if (battleCanvas2.resources.cloudY < -1.0f) {
                    battleCanvas2.resources.cloudY = (float) (battleCanvas2.resources.cloudX + 1.0f);
                    
                }
                GameResources gameResources16 = battleCanvas2.resources;
                // This layer uses step gravity/7. It is updated here, but this block does not draw
                // it.
                battleCanvas2.resources.bulletX = (float) (battleCanvas2.resources.bulletX + battleCanvas2.resources.gravity / 7.0f);
                GameResources gameResources17 = battleCanvas2.resources;
                battleCanvas2.resources.bulletY = (float)( battleCanvas2.resources.bulletY+battleCanvas2.resources.gravity/7.0f);
                if (battleCanvas2.resources.bulletX < -1.0f) {
                    battleCanvas2.resources.bulletX = (float) (battleCanvas2.resources.bulletY + 1.0f);
                    
                }
                if (battleCanvas2.resources.bulletY < -1.0f) {
                    battleCanvas2.resources.bulletY = (float) (battleCanvas2.resources.bulletX + 1.0f);
                    
                }
                // The near layer is drawn before its offsets advance, so the image lags the stored
                // offset by one frame.
                graphics2.drawImage(battleCanvas2.resources.bgFirstImages[0], (int) (battleCanvas2.resources.bgScrollX * battleCanvas2.resources.posX), 0, 20);
                graphics2.drawImage(battleCanvas2.resources.bgFirstImages[0], (int) (battleCanvas2.resources.bgScrollY * battleCanvas2.resources.posX), 0, 20);
                GameResources gameResources18 = battleCanvas2.resources;
                // The near layer uses the same step as the bullet pair (gravity/7) and the same
                // wrap rule.
                battleCanvas2.resources.bgScrollX = (float) (battleCanvas2.resources.bgScrollX + battleCanvas2.resources.gravity / 7.0f);
                GameResources gameResources19 = battleCanvas2.resources;
                battleCanvas2.resources.bgScrollY = (float) (battleCanvas2.resources.bgScrollY + battleCanvas2.resources.gravity / 7.0f);
                if (battleCanvas2.resources.bgScrollX < -1.0f) {
                    battleCanvas2.resources.bgScrollX = (float) (battleCanvas2.resources.bgScrollY + 1.0f);
                    
                }
                if (battleCanvas2.resources.bgScrollY < -1.0f) {
                    battleCanvas2.resources.bgScrollY = (float) (battleCanvas2.resources.bgScrollX + 1.0f);
                    
                }
                Graphics graphics3 = graphics;
                BattleCanvas battleCanvas3 = battleCanvas;
                // This is set on every gameplay frame, so any code that reads isPlaying sees true
                // once state 4 has been painted.
                battleCanvas.resources.isPlaying = true;
                // lives selects the target drawn this frame and the divisor that maps explosionY
                // to screen height. Values outside 0 to 12 draw no target.
                switch (battleCanvas3.resources.lives) {

                    case 0: {
                        // The target is hidden only when all three flags are set together.
                        if (battleCanvas3.resources.isPlaneFiring && battleCanvas3.resources.isExploding && battleCanvas3.resources.isPointerDragged) {
                            break;
                        }
                        System.out.println("  level 1 case 0    white    car     ");
                        if (!battleCanvas3.resources.isLoaded) {
                            // The target's y is explosionY divided by 0.95, plus 8. For example,
                            // explosionY 95 gives y 108.
                            graphics3.drawImage(battleCanvas3.nextEnemyFrame(), (int) battleCanvas3.resources.explosionX, 8 + (int) ((float) ((int) battleCanvas3.resources.explosionY) / 0.95f), 0);
                            
                            // deathCount is a projectile offset that grows by 15 each frame while
                            // it is below 200. It draws at 0, 15, up to 195 (14 frames). On the
                            // next frame it resets to 0 without drawing.
                            if (battleCanvas3.resources.deathCount < 200) {
                                // The projectile starts near the target and moves up and left by
                                // deathCount each frame, diagonally toward the top-left.
                                graphics3.drawImage(battleCanvas3.resources.gunBulletImages[1], (int) battleCanvas3.resources.explosionX + battleCanvas3.resources.gunBulletImages[1].getWidth() - 19 - battleCanvas3.resources.deathCount, (int) ((float) ((int) battleCanvas3.resources.explosionY) / 0.97f) + -12 + 7 - battleCanvas3.resources.deathCount, 0);
                                BattleCanvas battleCanvas5 = battleCanvas3;
                                // The break leaves the lives switch early, skipping the reset
                                // below.
                                battleCanvas5.resources.deathCount = (int) ((long) battleCanvas5.resources.deathCount + 15);
                                
                                break;
                            }
                            battleCanvas3.resources.deathCount = 0;
                        }
                        break;
                    }

                    case 1: {
                        // The target is hidden when all three flags are set, or while isLoaded
                        // holds. isLoaded is set by the hit sequence further down.
                        if (battleCanvas3.resources.isPlaneFiring && battleCanvas3.resources.isExploding && battleCanvas3.resources.isPointerDragged || battleCanvas3.resources.isLoaded) {
                            break;
                        }
                        graphics3.drawImage(battleCanvas3.nextTrailFrame(), (int) battleCanvas3.resources.explosionX, 11 + (int) ((float) ((int) battleCanvas3.resources.explosionY) / 1.07f), 0);
                                
                        // spawnX serves this case as its projectile offset, with a limit of 200
                        // here. At 15 per frame that is 14 drawn frames, then one frame that
                        // resets it.
                        if (battleCanvas3.resources.spawnX < 200) {
                            graphics3.drawImage(battleCanvas3.resources.gunBulletImages[1], (int) battleCanvas3.resources.explosionX - battleCanvas3.resources.spawnX, 11 + (int) ((float) ((int) battleCanvas3.resources.explosionY) / 1.08f) - battleCanvas3.resources.spawnX, 0);
                            BattleCanvas battleCanvas6 = battleCanvas3;
                            battleCanvas6.resources.spawnX = (int) ((long) battleCanvas6.resources.spawnX + 15);
    												
                            break;
                        }
                        battleCanvas3.resources.spawnX = 0;
                        break;
                    }

                    case 2: {
                        // This check only logs. The target below is drawn whatever the three flags
                        // are.
                        if (!battleCanvas3.resources .isPlaneFiring || !battleCanvas3.resources .isExploding || !battleCanvas3.resources .isPointerDragged) {
                            System.out.println("  level 1 case 2   black       ");
															
                        }
                        if (!battleCanvas3.resources.isLoaded) {
                            graphics3.drawImage(battleCanvas3.nextFlashFrame(), (int) battleCanvas3.resources.explosionX, 9 + (int) ((float) ((int) battleCanvas3.resources.explosionY)), 0);
                                        
                            // spawnY limit 300 gives 20 drawn frames (0 to 285) before the reset.
                            if (battleCanvas3.resources.spawnY < 300) {
                                graphics3.drawImage(battleCanvas3.resources.gunBulletImages[1], (int) battleCanvas3.resources.explosionX + battleCanvas3.resources.gunBulletImages[1].getWidth() - 15 - battleCanvas3.resources.spawnY, 4 + (int) ((float) ((int) battleCanvas3.resources.explosionY) / 1.02f) - battleCanvas3.resources.spawnY, 0);
                                BattleCanvas battleCanvas7 = battleCanvas3;
                                battleCanvas7.resources.spawnY = (int) ((long) battleCanvas7.resources.spawnY + 15);
                                break;
                            }
                            battleCanvas3.resources. spawnY = 0;
                        }
                        break;
                    }

                    case 3: {
                        // This is a logging check only. The isDirty test below decides whether the
                        // target is drawn.
                        if (!battleCanvas3.resources. isShaking || !battleCanvas3.resources. isLevelComplete || !battleCanvas3.resources. isBossActive || !battleCanvas3.resources. isTouchDown) {
                            System.out.println("  level 1 case 3   black       ");
															
                        }
                        GameResources gameResources20 = battleCanvas3.resources;
                        // isDirty is set while the hit sequence further down runs, so the target
                        // and its sound stop during that sequence.
                        if (!battleCanvas3.resources. isDirty) {
                            graphics3.drawImage(battleCanvas3.nextBoatFrame(), (int) battleCanvas3.resources.explosionX, (int) (battleCanvas3.resources.explosionY / 3.7), 0);
                            System.out.println("  level 1 case 3   black       " + (float) battleCanvas3.resources.explosionY / 4.1f);
							
                            // The helicopter sound is started on every frame this target is drawn.
                            // The hit sequences below stop it again.
                            battleCanvas3.resources.playHelicopterSound();
                            // targetY is shared by cases 3, 5, 7, 8 and 12. Its limits are 200
                            // here and 400 elsewhere, so switching lives mid-flight continues from
                            // the current offset.
                            if (battleCanvas3.resources.targetY < 200) {
                                // This projectile moves only horizontally, left by targetY. Its y
                                // stays at explosionY divided by 3.
                                graphics3.drawImage(battleCanvas3.resources.gunBulletImages[2], (int) battleCanvas3.resources.explosionX - battleCanvas3.resources.gunBulletImages[2].getWidth() / 10 - battleCanvas3.resources.targetY, (int) ((float) ((int) battleCanvas3.resources.explosionY) / 3.0f), 0);
                                BattleCanvas battleCanvas8 = battleCanvas3;
                                battleCanvas8.resources.targetY = (int) ((long) battleCanvas8.resources.targetY + 15);
							
                                break;
                            }
                            battleCanvas3.resources.targetY = 0;
                        }
                        break;
                    }

                    case 4: {
                        if (!battleCanvas3.resources. isPlaneFiring || !battleCanvas3.resources. isExploding || !battleCanvas3.resources. isPointerDragged) {
                            System.out.println("  level 1 case 4 white         ");
															
                        }
                        // Case 4 repeats case 0 exactly: the same frame source, offsets and 200
                        // limit on deathCount.
                        if (!battleCanvas3.resources. isLoaded) {
                            graphics3.drawImage(battleCanvas3.nextEnemyFrame(), (int) battleCanvas3.resources.explosionX, 8 + (int) ((float) ((int) battleCanvas3.resources.explosionY) / 0.95f), 0);
                            if (battleCanvas3.resources.deathCount < 200) {
                                graphics3.drawImage(battleCanvas3.resources.gunBulletImages[1], (int) battleCanvas3.resources.explosionX + battleCanvas3.resources.gunBulletImages[1].getWidth() - 19 - battleCanvas3.resources.deathCount, (int) ((float) ((int) battleCanvas3.resources.explosionY) / 0.97f) + -12 + 7 - battleCanvas3.resources.deathCount, 0);
                                BattleCanvas battleCanvas9 = battleCanvas3;
                                battleCanvas9.resources.deathCount = (int) ((long) battleCanvas9.resources.deathCount + 15);
							
                                break;
                            }
                            battleCanvas3.resources.deathCount = 0;
                        }
                        break;
                    }

                    case 5: {
                        if (!battleCanvas3.resources. isShaking || !battleCanvas3.resources. isLevelComplete || !battleCanvas3.resources. isBossActive || !battleCanvas3.resources. isTouchDown) {
                            System.out.println("  level 1 case 5   black       ");
							
                        }
                        GameResources gameResources21 = battleCanvas3.resources;
                        if (!battleCanvas3.resources. isDirty) {
                            // The divisor 2.4 places this target higher than explosionY. For
                            // example, 240 gives y 100.
                            graphics3.drawImage(battleCanvas3.nextDebrisFrame(), (int) battleCanvas3.resources.explosionX, (int) ((float) battleCanvas3.resources.explosionY / 2.4f), 0);
                            battleCanvas3.resources.playHelicopterSound();
                            // With the limit at 400, the offset takes 27 frames (0 to 390) before
                            // it resets.
                            if (battleCanvas3.resources.targetY < 400) {
                                graphics3.drawImage(battleCanvas3.resources.gunBulletImages[2], (int) battleCanvas3.resources.explosionX - battleCanvas3.resources.gunBulletImages[2].getWidth() / 2 - battleCanvas3.resources.targetY, (int) ((float) ((int) battleCanvas3.resources.explosionY) / 2.1f), 0);
                                BattleCanvas battleCanvas10 = battleCanvas3;
                                battleCanvas10.resources.targetY = (int) ((long) battleCanvas10.resources.targetY + 15);
							
                                break;
                            }
                            battleCanvas3.resources.targetY = 0;
                        }
                        break;
                    }

                    case 6: {
                        // Case 6 repeats case 1 but raises the spawnX limit to 300.
                        if (battleCanvas3.resources.isPlaneFiring && battleCanvas3.resources.isExploding && battleCanvas3.resources.isPointerDragged || battleCanvas3.resources.isLoaded) {
                            break;
                        }
                        graphics3.drawImage(battleCanvas3.nextTrailFrame(), (int) battleCanvas3.resources.explosionX, 11 + (int) ((float) ((int) battleCanvas3.resources.explosionY) / 1.07f), 0);
                        if (battleCanvas3.resources.spawnX < 300) {
                            graphics3.drawImage(battleCanvas3.resources.gunBulletImages[1], (int) battleCanvas3.resources.explosionX - battleCanvas3.resources.spawnX, 11 + (int) ((float) ((int) battleCanvas3.resources.explosionY) / 1.08f) - battleCanvas3.resources.spawnX, 0);
                            BattleCanvas battleCanvas11 = battleCanvas3;
                            battleCanvas11.resources.spawnX = (int) ((long) battleCanvas11.resources.spawnX + 15);
                            break;
                        }
                        battleCanvas3.resources.spawnX = 0;
                        break;
                    }

                    case 7: {
                        if (!battleCanvas3.resources. isShaking || !battleCanvas3.resources. isLevelComplete || !battleCanvas3.resources. isBossActive || !battleCanvas3.resources. isTouchDown) {
                            System.out.println("  level 1 case 7   black       ");
							
                        }
                        GameResources gameResources22 = battleCanvas3.resources;
                        if (!battleCanvas3.resources. isDirty) {
                            graphics3.drawImage(battleCanvas3.nextBoatFrame(), (int) battleCanvas3.resources.explosionX, (int) ((float) battleCanvas3.resources.explosionY / 2.0f), 0);
                            battleCanvas3.resources.playHelicopterSound();
                            if (battleCanvas3.resources.targetY < 400) {
                                graphics3.drawImage(battleCanvas3.resources.gunBulletImages[2], (int) battleCanvas3.resources.explosionX - battleCanvas3.resources.gunBulletImages[2].getWidth() / 8 - battleCanvas3.resources.targetY, (int) ((float) ((int) battleCanvas3.resources.explosionY) / 1.8f), 0);
                                BattleCanvas battleCanvas12 = battleCanvas3;
                                battleCanvas12.resources.targetY = (int) ((long) battleCanvas12.resources.targetY + 15);
							
                                break;
                            }
                            battleCanvas3.resources.targetY = 0;
                        }
                        break;
                    }

                    case 8: {
                        // Here the flags gate drawing: when all four are set, nothing is drawn.
                        if (battleCanvas3.resources.isShaking && battleCanvas3.resources.isLevelComplete && battleCanvas3.resources.isBossActive && battleCanvas3.resources.isTouchDown) break;
                        GameResources gameResources23 = battleCanvas3.resources;
                        if (!battleCanvas3.resources. isDirty) {
                            graphics3.drawImage(battleCanvas3.nextDebrisFrame(), (int) battleCanvas3.resources.explosionX, (int) ((float) battleCanvas3.resources.explosionY / 1.6f), 0);
                            System.out.println("  level 1 case 8  black       " + (float) battleCanvas3.resources.explosionY / 2.5f);
							
                            battleCanvas3.resources.playHelicopterSound();
                            if (battleCanvas3.resources.targetY < 400) {
                                graphics3.drawImage(battleCanvas3.resources.gunBulletImages[2], (int) battleCanvas3.resources.explosionX - battleCanvas3.resources.gunBulletImages[2].getWidth() / 2 - battleCanvas3.resources.targetY, (int) ((float) ((int) battleCanvas3.resources.explosionY) / 1.55f), 0);
                                BattleCanvas battleCanvas13 = battleCanvas3;
                                battleCanvas13.resources.targetY = (int) ((long) battleCanvas13.resources.targetY + 15);
							
                                break;
                            }
                            battleCanvas3.resources.targetY = 0;
                        }
                        break;
                    }

                    case 9: {
                        // This case uses the flash frame and spawnY like case 2. It is hidden when
                        // all three flags are set, or while isLoaded holds.
                        if (battleCanvas3.resources.isPlaneFiring && battleCanvas3.resources.isExploding && battleCanvas3.resources.isPointerDragged || battleCanvas3.resources.isLoaded) {
                            break;
                        }
                        graphics3.drawImage(battleCanvas3.nextFlashFrame(), (int) battleCanvas3.resources.explosionX, 9 + (int) ((float) ((int) battleCanvas3.resources.explosionY)), 0);
                                
                        if (battleCanvas3.resources.spawnY < 300) {
                            graphics3.drawImage(battleCanvas3.resources.gunBulletImages[1], (int) battleCanvas3.resources.explosionX + battleCanvas3.resources.gunBulletImages[1].getWidth() - 14 - battleCanvas3.resources.spawnY, 4 + (int) ((float) ((int) battleCanvas3.resources.explosionY) / 1.02f) - battleCanvas3.resources.spawnY, 0);
                            BattleCanvas battleCanvas14 = battleCanvas3;
                            battleCanvas14.resources.spawnY = (int) ((long) battleCanvas14.resources.spawnY + 15);
                            break;
                        }
                        battleCanvas3.resources.spawnY = 0;
                        break;
                    }

                    case 10: {
                        // Case 10 repeats case 4 with the deathCount limit raised to 300, which
                        // gives 20 drawn frames.
                        if (!battleCanvas3.resources. isPlaneFiring || !battleCanvas3.resources. isExploding || !battleCanvas3.resources. isPointerDragged) {
                            System.out.println("  level 1 case 10  white          ");
												
                        }
                        if (!battleCanvas3.resources. isLoaded) {
                            graphics3.drawImage(battleCanvas3.nextEnemyFrame(), (int) battleCanvas3.resources.explosionX, 8 + (int) ((float) ((int) battleCanvas3.resources.explosionY) / 0.95f), 0);
                            if (battleCanvas3.resources.deathCount < 300) {
                                graphics3.drawImage(battleCanvas3.resources.gunBulletImages[1], (int) battleCanvas3.resources.explosionX + battleCanvas3.resources.gunBulletImages[1].getWidth() - 19 - battleCanvas3.resources.deathCount, (int) ((float) ((int) battleCanvas3.resources.explosionY) / 0.97f) + -12 + 7 - battleCanvas3.resources.deathCount, 0);
                                BattleCanvas battleCanvas15 = battleCanvas3;
                                battleCanvas15.resources.deathCount = (int) ((long) battleCanvas15.resources.deathCount + 15);
                                break;
                            }
                            battleCanvas3.resources.deathCount = 0;
                        }
                        break;
                    }

                    case 11: {
                        // Case 11 repeats case 6, except that the projectile's y divisor here is
                        // 1.07.
                        if (battleCanvas3.resources.isPlaneFiring && battleCanvas3.resources.isExploding && battleCanvas3.resources.isPointerDragged || battleCanvas3.resources.isLoaded) {
                            break;
                        }
                        graphics3.drawImage(battleCanvas3.nextTrailFrame(), (int) battleCanvas3.resources.explosionX, 11 + (int) ((float) ((int) battleCanvas3.resources.explosionY) / 1.07f), 0);
                        if (battleCanvas3.resources.spawnX < 300) {
                            graphics3.drawImage(battleCanvas3.resources.gunBulletImages[1], (int) battleCanvas3.resources.explosionX - battleCanvas3.resources.spawnX, 11 + (int) ((float) ((int) battleCanvas3.resources.explosionY) / 1.07f) - battleCanvas3.resources.spawnX, 0);
                            BattleCanvas battleCanvas16 = battleCanvas3;
                            battleCanvas16.resources.spawnX = (int) ((long) battleCanvas16.resources.spawnX + 15);
                            break;
                        }
                        battleCanvas3.resources.spawnX = 0;
                        break;
                    }

                    case 12: {
                        // This is the last case, so reaching the end of it without a break only
                        // leaves the switch.
                        if (battleCanvas3.resources.isShaking && battleCanvas3.resources.isLevelComplete && battleCanvas3.resources.isBossActive && battleCanvas3.resources.isTouchDown) break;
                        GameResources gameResources24 = battleCanvas3.resources;
                        if (!battleCanvas3.resources. isDirty) {
                            graphics3.drawImage(battleCanvas3.nextBoatFrame(), (int) battleCanvas3.resources.explosionX, (int) ((float) battleCanvas3.resources.explosionY / 1.28f), 0);
                            System.out.println("  level 1 case 12  black       " + battleCanvas3.resources.explosionY / 1.3);
					
                            battleCanvas3.resources.playHelicopterSound();
                            if (battleCanvas3.resources.targetY < 400) {
                                graphics3.drawImage(battleCanvas3.resources.gunBulletImages[2], (int) battleCanvas3.resources.explosionX - battleCanvas3.resources.gunBulletImages[2].getWidth() / 8 - battleCanvas3.resources.targetY, (int) ((float) ((int) battleCanvas3.resources.explosionY) / 1.2f), 0);
                                BattleCanvas battleCanvas17 = battleCanvas3;
                                battleCanvas17.resources.targetY = (int) ((long) battleCanvas17.resources.targetY + 15);
					
                                break;
                            }
                            battleCanvas3.resources.targetY = 0;
                        }
                    }
                }
                // The turret or fire frame is drawn only while isExploding is set and neither drag
                // nor boss is active. Otherwise isExploding is cleared, so it must be set again to
                // show.
                if (battleCanvas3.resources.isExploding && !battleCanvas3.resources.isPointerDragged && !battleCanvas3.resources.isBossActive) {
                    System.out.println(" fire animation draw");
                    graphics3.drawImage(battleCanvas3.nextTurretFrame(), (int) battleCanvas3.resources.explosionX, 10 + (int) ((float) ((int) battleCanvas3.resources.explosionY) / 1.1f), 0);
                } else {
                    battleCanvas3.resources.isExploding = false;
                }
                // This is the hit sequence for the three-flag targets. isLoaded stays true while
                // it runs, which hides cases 0, 1, 2, 4, 6, 9, 10 and 11.
                if (battleCanvas3.resources.isPointerDragged && !battleCanvas3.resources.isExploding && !battleCanvas3.resources.isBossActive) {
                    // shipFrame counts from 0 to 1199 and then wraps to 0. bgFrame limits the
                    // explosion drawing to its first 10 frames.
                    if (battleCanvas3.resources.shipFrame < 1200) {
                        battleCanvas3.resources.isLoaded = true;
                        if (battleCanvas3.resources.bgFrame < 10) {
                            graphics3.drawImage(battleCanvas3.nextPlaneFrame(), (int) battleCanvas3.resources.explosionX, 9 + (int) ((float) ((int) battleCanvas3.resources.explosionY) / 1.1f), 0);
                            BattleCanvas battleCanvas18 = battleCanvas3;
                            battleCanvas18.resources.bgFrame = (int) ((long) battleCanvas18.resources.bgFrame + 1);
                            // The sound is swapped from helicopter to blast on each of those 10
                            // frames, not only once.
                            battleCanvas3.resources.stopHelicopterSound();
                            battleCanvas3.resources.playBlastSound();
                            int bgFrame = battleCanvas3.resources.bgFrame;
                        }
                        BattleCanvas battleCanvas19 = battleCanvas3;
                        battleCanvas19.resources.shipFrame = (int) ((long) battleCanvas19.resources.shipFrame + 1);
                        if (battleCanvas3.resources.shipFrame >= 1200) {
                            battleCanvas3.resources.shipFrame = 0;
                        }
                    }
                } else {
                    // Leaving the drag state resets bgFrame, so the next hit plays its 10 frames
                    // again from the start.
                    battleCanvas3.resources.bgFrame = 0;
                    battleCanvas3.resources.isLoaded = false;
                }
                // This is the hit sequence for the helicopter targets. It runs while isTouchDown
                // is set, or while the boss is active and the level is not complete. isDirty is
                // set during it, and that hides the targets of cases 3, 5, 7, 8 and 12.
                if (!battleCanvas3.resources.isTouchDown && (!battleCanvas3.resources.isBossActive || battleCanvas3.resources.isLevelComplete)) {
                    battleCanvas3.resources.missionFrame = 0;
                    battleCanvas3.resources.isDirty = false;
                } else if (battleCanvas3.resources.score < 170) {
                    battleCanvas3.resources.isDirty = true;
                    if (battleCanvas3.resources.missionFrame < 10) {
                        // The divisors match the target draws for the same lives value, so the
                        // explosion lands on the target. Other lives values draw nothing here but
                        // still advance missionFrame.
                        switch (battleCanvas3.resources.lives) {
                            case 3: {
                                graphics3.drawImage(battleCanvas3.nextPlaneFrame(), (int) battleCanvas3.resources.explosionX, (int) ((float) battleCanvas3.resources.explosionY / 3.7f), 0);
                                break;
                            }

                            case 5: {
                                graphics3.drawImage(battleCanvas3.nextPlaneFrame(), (int) battleCanvas3.resources.explosionX, (int) ((float) battleCanvas3.resources.explosionY / 2.4f), 0);
                                break;
                            }

                            case 7: {
                                graphics3.drawImage(battleCanvas3.nextPlaneFrame(), (int) battleCanvas3.resources.explosionX, (int) ((float) battleCanvas3.resources.explosionY / 2.0f), 0);
                                break;
                            }

                            case 8: {
                                graphics3.drawImage(battleCanvas3.nextPlaneFrame(), (int) battleCanvas3.resources.explosionX, (int) ((float) battleCanvas3.resources.explosionY / 1.6f), 0);
                                break;
                            }

                            case 12: {
                                graphics3.drawImage(battleCanvas3.nextPlaneFrame(), (int) battleCanvas3.resources.explosionX, (int) ((float) battleCanvas3.resources.explosionY / 1.33f), 0);
                            }
                        }
                        BattleCanvas battleCanvas20 = battleCanvas3;
                        battleCanvas20.resources.missionFrame = (int) ((long) battleCanvas20.resources.missionFrame + 1);
                        battleCanvas3.resources.stopHelicopterSound();
                        battleCanvas3.resources.playBlastSound();
                        
                        int missionFrame = battleCanvas3.resources.missionFrame;
                    }
                    BattleCanvas battleCanvas21 = battleCanvas3;
                    battleCanvas21.resources.score = (int) ((long) battleCanvas21.resources.score + 1);
                    if (battleCanvas3.resources.score >= 170) {
                        battleCanvas3.resources.score = 0;
                    }
                }
                // This single-pass loop lets the default case skip the final draw by breaking the
                // label.
                drawGunBlast: do {
                    // The gun blast runs only when the level is complete and no touch is held.
                    if (!battleCanvas3.resources.isLevelComplete || battleCanvas3.resources.isTouchDown) break;
                    System.out.println(" blast gun to plane fire draw");
                    // Cases 3, 5 and 7 have no break, so they fall through. Lives 3 draws four
                    // blast frames, 5 draws three, 7 draws two and 8 draws one. All of these and
                    // case 12 then reach the draw at divisor 1.33 after the switch.
                    switch (battleCanvas3.resources.lives) {
                        case 3: {
                            graphics3.drawImage(battleCanvas3.nextGunBlastFrame(), (int) battleCanvas3.resources.explosionX + battleCanvas3.resources.gunBulletImages[2].getWidth(), (int) ((float) battleCanvas3.resources.explosionY / 3.7f), 0);
                        }
                        case 5: {
                            graphics3.drawImage(battleCanvas3.nextGunBlastFrame(), (int) battleCanvas3.resources.explosionX + battleCanvas3.resources.gunBulletImages[2].getWidth(), (int) ((float) battleCanvas3.resources.explosionY / 2.4f), 0);
                        }
                        case 7: {
                            graphics3.drawImage(battleCanvas3.nextGunBlastFrame(), (int) battleCanvas3.resources.explosionX + battleCanvas3.resources.gunBulletImages[2].getWidth(), (int) ((float) battleCanvas3.resources.explosionY / 2.0f), 0);
                        }
                        case 8: {
                            graphics3.drawImage(battleCanvas3.nextGunBlastFrame(), (int) battleCanvas3.resources.explosionX + battleCanvas3.resources.gunBulletImages[2].getWidth(), (int) ((float) battleCanvas3.resources.explosionY / 1.6f), 0);
                            break;
                        }
                        case 12: break;
                        default: {
                            break drawGunBlast;
                        }
                    }
                    graphics3.drawImage(battleCanvas3.nextGunBlastFrame(), (int) battleCanvas3.resources.explosionX + battleCanvas3.resources.gunBulletImages[2].getWidth(), (int) ((float) battleCanvas3.resources.explosionY / 1.33f), 0);
                } while (false);
                
                // The three ray shots advance 3 pixels per frame and reset at 75, which is 25
                // frames per shot. Each shot starts 0, 20 or 40 pixels further along its own
                // anchor.
                if (this.resources.blastY < 75) {
                    g.drawImage(this.resources.rayBulletImages[0], this.resources.heliX + this.resources.rayBulletImages[0].getWidth() / 5 + this.resources.blastY, this.resources.heliY + this.resources.blastY, 0);
                    this.resources.blastY += 3;
                } else {
                    this.resources.blastY = 0;
                }
                if (this.resources.bulletSpeed < 75) {
                    g.drawImage(this.resources.rayBulletImages[0], this.resources.oppX + this.resources.rayBulletImages[0].getWidth() / 5 + this.resources.bulletSpeed + 20, this.resources.oppY + this.resources.bulletSpeed + 20, 0);
                    this.resources.bulletSpeed += 3;
                } else {
                    this.resources.bulletSpeed = 0;
                }
                if (this.resources.rayTimer < 75) {
                    g.drawImage(this.resources.rayBulletImages[0], this.resources.bunkerX + this.resources.rayBulletImages[0].getWidth() / 5 + this.resources.rayTimer + 40, this.resources.bunkerY + this.resources.rayTimer + 40, 0);
                    this.resources.rayTimer += 3;
                } else {
                    this.resources.rayTimer = 0;
                }
                // These shots use the second ray image and a limit of 125, which gives 42 frames
                // each.
                if (this.resources.dogX < 125) {
                    g.drawImage(this.resources.rayBulletImages[1], this.resources.giftX + this.resources.rayBulletImages[1].getWidth() / 5 + this.resources.dogX, this.resources.giftY + this.resources.dogX, 0);
                    this.resources.dogX += 3;
                } else {
                    this.resources.dogX = 0;
                }
                if (this.resources.dogY < 125) {
                    g.drawImage(this.resources.rayBulletImages[1], this.resources.pointsX + this.resources.rayBulletImages[1].getWidth() / 5 + this.resources.dogY + 20, this.resources.distanceCounter + this.resources.dogY + 20, 0);
                    this.resources.dogY += 3;
                } else {
                    this.resources.dogY = 0;
                }
                if (this.resources.carX < 125) {
                    g.drawImage(this.resources.rayBulletImages[1], this.resources.fireTimer + this.resources.rayBulletImages[1].getWidth() / 5 + this.resources.carX + 40, this.resources.blastX + this.resources.carX + 40, 0);
                    this.resources.carX += 3;
                } else {
                    this.resources.carX = 0;
                }
                // The gun images are drawn only while the health bar value shakeY is below 42.
                if (this.resources.shakeY < 42.0f) {
                    g.drawImage(this.resources.gunBulletImages[0], this.resources.gunX - this.resources.gunBulletImages[0].getWidth() / 8 + this.resources.carY, this.resources.gunY + this.resources.gunBulletImages[0].getHeight() - 2, 0);
                   
                    g.drawImage(this.resources.gunBulletImages[3], this.resources.shipX - this.resources.gunBulletImages[0].getWidth() / 8 + this.resources.targetX, this.resources.shipY + this.resources.gunBulletImages[3].getHeight() - 2, 0);
                  
                }
                // All bar layers share one y, half the screen height minus 2.2 bar heights, and
                // are centred using the width of barImages[0].
                g.drawImage(this.resources.barImages[1], this.resources.posX / 2 - this.resources.barImages[0].getWidth() / 2, (int) ((float) (this.resources.posY / 2) - (float) ((float) this.resources.barImages[0].getHeight() * 2.2f)), 0);
                
                // The bar fill slides left by shakeY. Once shakeY reaches 44, the game ends: the
                // state switches to 8 with game-over music.
                if (this.resources.shakeY < 44.0f) {
                    System.out.println(" now life lose" + this.resources.shakeY);
                    g.drawImage(scaleImage(this.resources.barImages[2], this.resources.posX / 2, 1.0), (int) ((int) (this.resources.posX / 2.23f + (float) (this.resources.barImages[2].getWidth() / 2)) - this.resources.shakeY), (int) ((float) (this.resources.posY / 2) - (float) ((float) this.resources.barImages[0].getHeight() * 2.2f)), 0);
                    
                    this.resources.shakeY += 0.0f;
                } else {
                    this.resources.shakeY = 0.0f;
                    GameResources.counter = 8;
                    this.resources.playGameOverMusic();
                    this.resources.stopBgMusic();
                }
                g.drawImage(this.resources.barImages[3], this.resources.posX / 2 - this.resources.barImages[0].getWidth() / 2, (int) ((float) (this.resources.posY / 2) - (float) ((float) this.resources.barImages[0].getHeight() * 2.2f)), 0);
                
                g.drawImage(this.resources.barImages[0], this.resources.posX / 2 - this.resources.barImages[0].getWidth() / 2, (int) ((float) (this.resources.posY / 2) - (float) ((float) this.resources.barImages[0].getHeight() * 2.2f)), 0);
                // shakeX grows by 0.01 per frame, so the win state 9 is reached after about 3500
                // frames.
                if (this.resources.shakeX < 35.0f) {
                    System.out.println(" now life win" + this.resources.shakeX);
                    g.drawImage(this.resources.distanceDigitImage, (int) (this.resources.posX / 1.8f - (float) this.resources.distanceDigitImage.getWidth() + (float) this.resources.distanceDigitImage.getWidth() + this.resources.shakeX), (int) ((float) (this.resources.posY / 2) - (float) ((float) this.resources.distanceDigitImage.getHeight() * 8.65f)), 0);
                  
                    this.resources.shakeX += 0.01f;
                } else {
                    this.resources.shakeX = 0.0f;
                    GameResources.counter = 9;
                    this.resources.playWinMusic();
                    this.resources.stopBgMusic();
                }
                g.drawImage(this.resources.redImage, this.resources.hitCount, this.resources.timer, 0);
                battleCanvas.drawBadge(g);
                // speed is cast to int here, so any fractional part is not shown.
                this.resources.drawScore(g, (int) this.resources.speed, this.resources.posX / 27, this.resources.posY / 7);
                g.drawImage(this.resources.missionImages[0], this.resources.posX - this.resources.missionImages[0].getWidth(), (int) ((float) this.resources.posY - (float) ((float) this.resources.missionImages[0].getWidth() * 2.08f)), 0);
                // advance the animation frame every other paint
                BattleCanvas battleCanvas4 = battleCanvas;
                if (battleCanvas.resources.shipsDestroyed > 1) {
                    // The index never goes past 2 because of the inner check. It returns to 0 only
                    // when 2 is the last valid index.
                    if (battleCanvas4.resources.planesDestroyed < battleCanvas4.resources.charImagesA.length-1) {
                        if (battleCanvas4.resources.planesDestroyed < 2) {
                            battleCanvas4.resources.planesDestroyed++;
                        }
                    } else {
                        battleCanvas4.resources.planesDestroyed=0;
                    }
                    battleCanvas4.resources.shipsDestroyed = 0;
                }
                battleCanvas4.resources.shipsDestroyed++;
                g.drawImage(battleCanvas4.resources.charImagesA[battleCanvas4.resources.planesDestroyed], battleCanvas.resources.level, battleCanvas.resources.missionIndex, 0);
				
                // Once shakeY passes 43, a cloud frame is drawn over the character. This is the
                // frame just before game over at 44.
                if ((float) battleCanvas.resources.shakeY > 43.0f) {
                    g.drawImage(battleCanvas.nextCloudFrame(), battleCanvas.resources.level, battleCanvas.resources.missionIndex, 0);
                }
                // Both flags can be true together, and then two bomb frames are drawn, each
                // advancing the bomb animation.
                if (battleCanvas.resources.isBombDropped) {
                    g.drawImage(battleCanvas.nextBombFrame(), battleCanvas.resources.level + battleCanvas.resources.gunBulletImages[1].getWidth() / 2 + battleCanvas.resources.gunBulletImages[1].getWidth() / 2 - 3, battleCanvas.resources.missionIndex - battleCanvas.resources.gunBulletImages[1].getHeight() / 15 - 5, 0);
				
                }
                if (battleCanvas.resources.isInputEnabled) {
                    g.drawImage(battleCanvas.nextBombFrame(), battleCanvas.resources.level + battleCanvas.resources.gunBulletImages[2].getWidth() / 2, battleCanvas.resources.missionIndex - battleCanvas.resources.gunBulletImages[2].getHeight() / 15 - 5, 0);
				                       
                }
                break;
            
            }
            case 5: {

                Graphics graphics = g;
                BattleCanvas battleCanvas = this;
                graphics.drawImage(battleCanvas.resources.aboutScreenImage, 0, 0, 0);
                // frame is read here but not used in this state.
                int frame = battleCanvas.resources.frameIndex;
                graphics.drawImage(battleCanvas.resources.backButtonImages[0], battleCanvas.resources.posX - battleCanvas.resources.backButtonImages[0].getWidth(), battleCanvas.resources.posY - battleCanvas.resources.backButtonImages[0].getHeight(), 0);

                break;
            
            }
            case 6: {
               
               Graphics graphics = g;
                BattleCanvas battleCanvas = this;
                graphics.drawImage(battleCanvas.resources.helpScreenImage, 0, 0, 0);
                int frame = battleCanvas.resources.frameIndex;
                graphics.drawImage(battleCanvas.resources.backButtonImages[0], battleCanvas.resources.posX - battleCanvas.resources.backButtonImages[0].getWidth(), battleCanvas.resources.posY - battleCanvas.resources.backButtonImages[0].getHeight(), 0);

                break;
            
            }
            case 7: {
                this.paintPaused(g);
                break;
            
            }
            case 8: {
                this.paintResult(g);
                break;
            
            }
            case 9: {
                this.paintPlaying(g);
                break;
            
            }
            case 10: {
                this.paintLoading(g);
                break;
            
            }
            case 11: {
                Graphics graphics = g;
                BattleCanvas battleCanvas = this;
                graphics.drawImage(battleCanvas.resources.menuBgImage, 0, 0, 0);
                 int enemy =  battleCanvas.resources.enemyIndex;
                 graphics.drawImage(battleCanvas.resources.backButtonImages[0],battleCanvas.resources. posX - battleCanvas.resources.backButtonImages[0].getWidth(),battleCanvas.resources. posY - battleCanvas.resources.backButtonImages[0].getHeight(), 0);
                  break;
                   
            
            }
            case 12: {
                this.render(g);
                break;
            
            }
            case 13: {
                this.drawScene(g);
                break;
            
            }
        }
        // This check runs after every state's drawing, so turning sound off takes effect within
        // one frame. It runs even in state 4, which calls playBgMusic on every frame.
        if (!this.resources.soundEnabled) {
            this.resources.stopBgMusic();
            this.resources.stopWinMusic();
            this.resources.stopGameOverMusic();
        }
    }

    /**
     * Returns a value in [min, max) when min < max. For example, 5 and 10 give 5 to 9. When min >
     * max it returns min minus up to |max - min| - 1; for example, 10 and 5 give 6 to 10. When min
     * equals max the bound is 0, and nextInt throws IllegalArgumentException.
     */
    private static int randomInRange(int min, int max) {
        if (min < max) {
            // A new Random is created on every call, so calls made very close together may get
            // correlated seeds.
            return min + new Random().nextInt(Math.abs(max - min));
        }
        return min - new Random().nextInt(Math.abs(max - min));
    }
}
