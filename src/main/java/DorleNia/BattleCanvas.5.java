package DorleNia;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Canvas class
 */
public final class BattleCanvas extends Canvas implements Runnable {

	private BattleMidlet midlet;
	private GameResources state;

	private void render(Graphics graphics) {
		// All three layer indices are forced to 2 on every frame before updateGame runs.
		state.skyLayer = 2;
		state.cloudLayer = 2;
		state.seaLayer = 2;
		// playBgMusic is called on every repaint, so it must tolerate being called while the music
		// is already playing.
		state.playBgMusic();
		updateGame();
		graphics.setColor(255, 255, 255);
		graphics.fillRect(0, 0, getWidth(), getHeight());
		graphics.drawImage(state.bgSky2Images[0],
				(int) (state.planeX * state.posX), 0, Graphics.TOP
						| Graphics.LEFT);
		graphics.drawImage(state.bgSky2Images[0],
				(int) (state.planeY * state.posX), 0, Graphics.TOP
						| Graphics.LEFT);
		// posStep is reset to 0 and then incremented to 1, so the wave frame check fires every
		// fifth frame.
		if (state.posStep > 4) {
			if (state.scrollStep < (state.bgWaveImages.length - 1))
				state.scrollStep = (state.scrollStep <= 0) ? (state.scrollStep + 1)
						: state.scrollStep;
			else
				state.scrollStep = 0;
			state.posStep = 0;
		}
		state.posStep++;

		graphics.drawImage(state.bgWaveImages[state.scrollStep], 0, 0,
				Graphics.TOP | Graphics.LEFT);
		// each layer pair scrolls at its own speed and wraps around
		state.planeX += state.gravity / 10f;
		state.planeY += state.gravity / 10f;
		// Each layer is a pair of tiles whose x is in screen widths, since it is multiplied by
		// posX when drawn. When one tile passes -1 it is moved one width past its partner, so the
		// two leapfrog and the strip never shows a gap. This wrap only triggers when gravity is
		// negative.
		if (state.planeX < -1.0F) {
			state.planeX = state.planeY + 1.0F;
		}
		if (state.planeY < -1.0F) {
			state.planeY = state.planeX + 1.0F;
		}
		state.planeSpeedX += state.gravity / 9f;
		state.planeSpeedY += state.gravity / 9f;
		if (state.planeSpeedX < -1.0F) {
			state.planeSpeedX = state.planeSpeedY + 1.0F;
		}
		if (state.planeSpeedY < -1.0F) {
			state.planeSpeedY = state.planeSpeedX + 1.0F;
		}

		state.cloudX += state.gravity / 8f;
		state.cloudY += state.gravity / 8f;
		if (state.cloudX < -1.0F) {
			state.cloudX = state.cloudY + 1.0F;
		}
		if (state.cloudY < -1.0F) {
			state.cloudY = state.cloudX + 1.0F;
		}

		state.bulletX += state.gravity / 7f;
		state.bulletY += state.gravity / 7f;
		if (state.bulletX < -1.0F) {
			state.bulletX = state.bulletY + 1.0F;
		}
		if (state.bulletY < -1.0F) {
			state.bulletY = state.bulletX + 1.0F;
		}

		state.bgScrollX += state.gravity / 7f;
		state.bgScrollY += state.gravity / 7f;
		if (state.bgScrollX < -1.0F) {
			state.bgScrollX = state.bgScrollY + 1.0F;
		}
		if (state.bgScrollY < -1.0F) {
			state.bgScrollY = state.bgScrollX + 1.0F;
		}
			state.isPlaneFiring = true;
			// lives selects which unit is drawn. Each case draws a body, an animated overlay from
			// a frame method, and a shot that moves 15 px left and up per frame.
			switch (state.lives) {
			case 0:
				if (state.isShipHit && state.isMissionShown && state.isPointerDragged) {
					break;
				}
				System.out.println("  level 2 case 0          ");
				if (!state.isLoaded) {
					graphics.drawImage(state.shipImages[0], (int) state.explosionX,
							(int) (((int) state.explosionY) / 1.03F), 0);
					graphics.drawImage(nextEngineFrame(),
							(int) state.explosionX, (int) (((int) state.explosionY) / 1.03F),
							0);
					// deathCount steps 0, 15, ... 285, which is 20 frames with a shot, then one
					// frame at 300 where it resets and no shot is drawn. Cases 0, 4 and 10 share
					// this counter, as do spawnX for cases 1, 6 and 11 and spawnY for cases 2 and
					// 9.
					if( state.deathCount < 300 ) {
						graphics
						.drawImage(
								state.gunBulletImages[1],
								(int) ((float) ((int) (state.explosionX))
										+ (float) state.gunBulletImages[1].getWidth() - state.deathCount),
								(int) (((int) (state.explosionY)) / 1.09F) - 2 - state.deathCount, 0);
						
						state.deathCount += 15;
					} else {
						state.deathCount = 0;
					}
				}

				break;

			case 1:
				if ((!state.isShipHit || !state.isMissionShown || !state.isPointerDragged)) {
					System.out.println("  level 2 case 1   front       ");
				}
				if (!state.isLoaded) {
					graphics.drawImage(state.ship2Images[0], (int) state.explosionX,
							9 + (int) (((int) state.explosionY) / 1.03F), 0);
					graphics.drawImage(nextBulletFrame(), (int) state.explosionX,
							9 + (int) (((int) state.explosionY) / 1.03F), 0);
					if( state.spawnX < 300 ) {
						graphics
						.drawImage(
								state.gunBulletImages[1],
								(int) ((int) (state.explosionX) - (float) state.gunBulletImages[1]
										.getWidth() * 0.6F - state.spawnX),
								8 + (int) (((int) (state.explosionY)) / 1.04F) - state.spawnX,
								0);
						state.spawnX += 15;
					} else {
						state.spawnX = 0;
					}
				}

				break;

			case 2:

				if ((!state.isShipHit || !state.isMissionShown || !state.isPointerDragged)) {
					System.out.println("  level 2 case 2     blue      ");
				}
				if (!state.isLoaded) {
					graphics.drawImage(state.ship3Images[0], (int) state.explosionX,
							9 + (int) (((int) state.explosionY) / 1.02F), 0);
					graphics.drawImage(nextSmokeFrame(),
							(int) state.explosionX, 9 + (int) (((int) state.explosionY) / 1.02F),
							0);
					if( state.spawnY < 300 ) {
					graphics
					.drawImage(
							state.gunBulletImages[1],
							(int) ((int) (state.explosionX) + (float) state.gunBulletImages[1]
									.getWidth() * 1.5F - state.spawnY),
							(int) (((int) (state.explosionY)) / 1.05F) - state.spawnY, 0);
					state.spawnY += 15;
					} else {
						state.spawnY = 0;
					}
					
				}

				break;

			case 3:
				// A "break" inside this nested if leaves the whole switch, not just the if. While
				// isDirty is set, the unit and its shot are skipped for this frame.
				if ((!state.isExploding || !state.isLevelComplete || !state.isBossActive || !state.isTouchDown)) {
					if(state.isDirty) {
						break;
					} else {
					graphics.drawImage(nextEnemyFrame(), (int) state.explosionX,
							(int) ((state.explosionY) / 3.7d), 0);
					state.playHelicopterSound();
					
					// targetY is shared by cases 3, 5, 7, 8 and 12. It runs 0 to 390 in steps of
					// 15 (27 drawn frames) before resetting.
					if( state.targetY < 400 ) {
						graphics.drawImage(state.gunBulletImages[2], (int)(state.explosionX)+ (int)(state.gunBulletImages[2].getWidth() / 10) - state.targetY,
								(int) ((int)(state.explosionY)/3.f), 0);
					
					state.targetY +=  15;
					} else {
						state.targetY = 0;
					}
					}
				} else {
					break;
				}
				break;

			case 4:
				if ((!state.isShipHit || !state.isMissionShown || !state.isPointerDragged)) {
					System.out.println("  level 2 case 4          ");
				}
				if (!state.isLoaded) {
					
					graphics.drawImage(state.shipImages[0],
					(int) state.explosionX,
					(int) ((((int) state.explosionY)) / 1.03F), 0);
					graphics
					.drawImage(
							nextEngineFrame(),
							(int) state.explosionX,
							(int) ((((int) state.explosionY)) / 1.03F),
							0);
					
					if( state.deathCount < 300 ) {
						graphics
						.drawImage(
								state.gunBulletImages[1],
								(int) ((float) ((int) state.explosionX)
										+ (float) state.gunBulletImages[1]
												.getWidth() - (int)state.deathCount),
								(int) ((((int) state.explosionY)) / 1.09F) - 2 - (int)state.deathCount, 0);
								state.deathCount += 15;
							} else {
								state.deathCount = 0;
							}
				}

				break;

			case 5:
				if ((!state.isExploding || !state.isLevelComplete || !state.isBossActive || !state.isTouchDown)) {
                   if(state.isDirty) {
                	   break;
                   } else {
						graphics.drawImage(nextShipFrame(), (int) state.explosionX,
								(int) ((state.explosionY) / 2.4F), 0);
						state.playHelicopterSound();
						
						if( state.targetY < 400 ) {
							graphics.drawImage(state.gunBulletImages[2], ((int)state.explosionX) - state.gunBulletImages[2].getWidth() / 2 - state.targetY,
									(int) (((int)state.explosionY)/2.1F), 0);
						    state.targetY +=  15;
						} else {
							state.targetY = 0;
						}
		             }
				} else {
					break;
				}
                 break;
                 
			case 6:
				if ((!state.isShipHit || !state.isMissionShown || !state.isPointerDragged)) {
					System.out.println("  level 2 case 6     front     ");
				}
				if (!state.isLoaded) {
					graphics.drawImage(state.ship2Images[0], (int) state.explosionX,
							9 + (int) (((int) state.explosionY) / 1.03F), 0);
					graphics.drawImage(nextBulletFrame(), (int) state.explosionX,
							9 + (int) (((int) state.explosionY) / 1.03F), 0);
					if( state.spawnX < 300 ) {
						graphics
						.drawImage(
								state.gunBulletImages[1],
								(int) ((int) (state.explosionX) - (float) state.gunBulletImages[1]
										.getWidth() * 0.6F - state.spawnX),
								8 + (int) (((int) (state.explosionY)) / 1.04F) - state.spawnX,
								0);
						state.spawnX += 15;
					} else {
						state.spawnX = 0;
					}
				}

				break;

			case 7:
				if ((!state.isExploding || !state.isLevelComplete || !state.isBossActive || !state.isTouchDown)) {
					if(state.isDirty) {
						break;
					} else {
							graphics.drawImage(nextEnemyFrame(), (int) state.explosionX,
									(int) ((state.explosionY) / 2.0F), 0);
							state.playHelicopterSound();
							
							if( state.targetY < 400 ) {
								graphics.drawImage(state.gunBulletImages[2], ((int)state.explosionX) - state.gunBulletImages[2].getWidth() / 8 - state.targetY,
										(int) (((int)state.explosionY)/1.8F), 0);
								state.targetY +=  15;
							} else {
								state.targetY = 0;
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
								graphics.drawImage(nextShipFrame(), (int) state.explosionX,
										(int) ((state.explosionY) / 1.6F), 0);
								state.playHelicopterSound();
								
								if( state.targetY < 400 ) {
									graphics.drawImage(state.gunBulletImages[2], ((int)state.explosionX) - state.gunBulletImages[2].getWidth() / 2 - state.targetY,
											(int) (((int)state.explosionY)/1.55F), 0);
									state.targetY +=  15;
								} else {
									state.targetY = 0;
								}
					}
				} else {
					break;
				}
				break;

			case 9:
				if ((!state.isShipHit || !state.isMissionShown || !state.isPointerDragged)) {
					System.out.println("  level 2 case 9   blue      ");
				}
				if (!state.isLoaded) {
					graphics.drawImage(state.ship3Images[0], (int) state.explosionX,
							9 + (int) (((int) state.explosionY) / 1.02F), 0);
					graphics.drawImage(nextSmokeFrame(),
							(int) state.explosionX, 9 + (int) (((int) state.explosionY) / 1.02F),
							0);
					if( state.spawnY < 300 ) {
						graphics
						.drawImage(
								state.gunBulletImages[1],
								(int) ((int) (state.explosionX) + (float) state.gunBulletImages[1]
										.getWidth() * 1.5F - (int)state.spawnY),
								(int) (((int) (state.explosionY)) / 1.05F) - (int)state.spawnY, 0);
						state.spawnY += 15;
							} else {
								state.spawnY = 0;
							}
				}

				break;

			case 10:
				if ((!state.isShipHit || !state.isMissionShown || !state.isPointerDragged)) {
					System.out.println("  level 2 case 10          ");
				}
				if (!state.isLoaded) {
					
					graphics.drawImage(state.shipImages[0],
					(int) state.explosionX,
					(int) ((((int) state.explosionY)) / 1.03F), 0);
					graphics
					.drawImage(
							nextEngineFrame(),
							(int) state.explosionX,
							(int) ((((int) state.explosionY)) / 1.03F),
							0);
					
					if( state.deathCount < 300 ) {
						graphics
						.drawImage(
								state.gunBulletImages[1],
								(int) ((float) ((int) state.explosionX)
										+ (float) state.gunBulletImages[1]
												.getWidth() - (int)state.deathCount),
								(int) ((((int) state.explosionY)) / 1.09F) - 2 - (int)state.deathCount, 0);
								state.deathCount += 15;
							} else {
								state.deathCount = 0;
							}
				}

				break;
			case 11:
				if ((!state.isShipHit || !state.isMissionShown || !state.isPointerDragged)) {
					System.out.println(" level 2 case 11 ship ");
				}
				if (!state.isLoaded) {
					graphics.drawImage(state.ship2Images[0], (int) state.explosionX,
							9 + (int) (((int) state.explosionY) / 1.03F), 0);
					graphics.drawImage(nextBulletFrame(), (int) state.explosionX,
							9 + (int) (((int) state.explosionY) / 1.03F), 0);
					if( state.spawnX < 300 ) {
						graphics
						.drawImage(
								state.gunBulletImages[1],
								(int) ((int) (state.explosionX) - (float) state.gunBulletImages[1]
										.getWidth() * 0.6F - state.spawnX),
								8 + (int) (((int) (state.explosionY)) / 1.04F) - state.spawnX,
								0);
						state.spawnX += 15;
							} else {
								state.spawnX = 0;
							}
				}

				break;
			case 12:
				if ((!state.isExploding || !state.isLevelComplete || !state.isBossActive || !state.isTouchDown)) {
                   if(state.isDirty) {
                	   break;
                   } else {	
								graphics.drawImage(nextEnemyFrame(), (int) state.explosionX,
										(int) ((state.explosionY) / 1.28F), 0);
								state.playHelicopterSound();
								
								if( state.targetY < 400 ) {
									graphics.drawImage(state.gunBulletImages[2], ((int)state.explosionX) - state.gunBulletImages[2].getWidth() / 8 - state.targetY,
											(int) (((int)state.explosionY)/1.2F), 0);
									state.targetY +=  15;
								} else {
									state.targetY = 0;
								}
					}
				} else {
					break;
				}
				break;
			}
			// The turret overlay is shown only while the mission flag is set and no drag or level
			// completion is active. Otherwise the flag is cleared, so once hidden it stays off
			// until something sets it again.
			if (state.isMissionShown && !state.isPointerDragged && !state.isLevelComplete) {
				graphics.drawImage(nextTurretFrame(), (int) state.explosionX + state.gunBulletImages[1].getWidth() + 5, 
				(25 + (int) (((int) state.explosionY) / 1.39F)), 0);
			} else {
				state.isMissionShown = false;
			}
		
		
		// gun fire
			if( state.isPointerDragged && !state.isMissionShown && !state.isLevelComplete) {
				// shipFrame cycles 0 to 1199 and wraps back to 0 below, so the outer check stays
				// true while the drag lasts.
				if( state.shipFrame < 1200 ) {
					// isLoaded is set here, after the switch has already drawn this frame. Every
					// "if (!state.isLoaded)" unit draw is skipped from the next frame until the
					// drag ends.
					state.isLoaded = true;
					
						// bgFrame limits the blast to 10 frames per drag. It is reset to 0 only in
						// the else branch, so a new blast needs the drag condition to drop first.
						if( state.bgFrame < 10 ) {
							graphics.drawImage(nextPlaneFrame(), (int) state.explosionX, 
									(int) (((int) state.explosionY) / 1.05f), 0);
							state.bgFrame++;
							state.stopHelicopterSound();
							state.playBlastSound();
						}
						state.shipFrame++;
						
						if (state.shipFrame >= 1200) {
								state.shipFrame = 0;
				        }
				}
				
			} else {
				state.bgFrame = 0;
				state.isLoaded = false;
			}
	
		
		if( ( state.isTouchDown || state.isLevelComplete ) ) {
			if( state.score < 17 * 10 ) {
				// While score counts up, isDirty stays true, which suppresses the unit drawing in
				// cases 3, 5, 7, 8 and 12 of the switch above. This block runs before the next
				// frame's switch, so the suppression takes effect on the following frame.
				state.isDirty = true;
				if (state.missionFrame < 10) {
				// The y divisors here match those of the unit drawn in the same case of the first
				// switch, for cases 3, 5, 7 and 8, so the blast lands on that unit.
				switch (state.lives) {
				case 3:
					graphics.drawImage(nextPlaneFrame(), (int) state.explosionX, 
							(int) ((state.explosionY) / 3.7f), 0);
					break;
				case 5:
					graphics.drawImage(nextPlaneFrame(), (int) state.explosionX, 
							(int) ((state.explosionY) / 2.4f), 0);
					break;
				case 7:
					graphics.drawImage(nextPlaneFrame(), (int) state.explosionX, 
							(int) ((state.explosionY) / 2.f), 0);
					break;
				case 8:
					graphics.drawImage(nextPlaneFrame(), (int) state.explosionX, 
							(int) ((state.explosionY) / 1.6f), 0);
					break;
				case 12:
					graphics.drawImage(nextPlaneFrame(), (int) state.explosionX, 
							(int) ((state.explosionY) / 1.33f), 0);
					break;
				default:
					break;
				}
				
					state.missionFrame++;
					state.stopHelicopterSound();
					state.playBlastSound();
				}
				 // score runs 0 to 169 and then wraps to 0, so 17 * 10 sets the cycle length of
				 // 170 frames.
				 state.score++;
					if( state.score >= ( 17 * 10 ) ){
					 state.score = 0;
					}
				 
			} else {
				state.missionFrame = 0;
				state.isDirty = false;
			}
		}

		// Labelled block so that the default case can leave it with "break blast" and skip the
		// final draw below. Cases 3, 5 and 7 have no break and fall into case 8. So lives 3 draws
		// five blast frames, lives 5 draws four, 7 draws three, 8 draws two, and 12 draws only the
		// final one.
		blast: if (state.isBossActive && !state.isTouchDown && !state.isLevelComplete) {
			System.out.println(" blast gun to plane fire draw");
			// cases 3 to 8 fall through, drawing every lower blast as well
			switch (state.lives) {
			case 3:
				graphics.drawImage(nextBoatFrame(), (int) state.explosionX + state.gunBulletImages[2].getWidth(), 
						(int) (state.explosionY / 3.7F), 0);
			case 5:
				graphics.drawImage(nextBoatFrame(), (int) state.explosionX + state.gunBulletImages[2].getWidth(), 
						(int) (state.explosionY / 2.4F), 0);
			case 7:
				graphics.drawImage(nextBoatFrame(), (int) state.explosionX + state.gunBulletImages[2].getWidth(), 
						(int) (state.explosionY / 2.0F), 0);
			case 8:
				graphics.drawImage(nextBoatFrame(), (int) state.explosionX + state.gunBulletImages[2].getWidth(), 
						(int) (state.explosionY / 1.6F), 0);
				break;
			case 12:
				break;
			default:
				break blast;
			}
			graphics.drawImage(nextBoatFrame(), (int) state.explosionX + state.gunBulletImages[2].getWidth(), 
					(int) (state.explosionY / 1.33F), 0);
		}

		
		// Each ray counter steps by 3 up to 75, which is 25 frames of travel down-right, then one
		// frame at 75 with no ray before restarting. The later rays use limits of 125 and 150 and
		// steps of 3 and 5.
		if( state.bulletSpeed < 75 ) { //  guns to left to right ray effect
		    graphics.drawImage(state.rayBulletImages[0], state.rayX
				+ state.rayBulletImages[0].getWidth() / 5
				+ state.bulletSpeed, state.rayY
				+ state.bulletSpeed, 0);
		    state.bulletSpeed+=3;
		} else {
			state.bulletSpeed = 0;
		}
		
		if( state.shipRaySpeed < 75 ) { //  guns to left to right ray effect
		    graphics.drawImage(state.rayBulletImages[0], state.shipX
				+ state.rayBulletImages[0].getWidth() / 5
				+ state.shipRaySpeed + 20, state.shipY
				+ state.shipRaySpeed + 20, 0);
		    state.shipRaySpeed+=3;
		} else {
			state.shipRaySpeed = 0;
		}
		
		if(  state.rayTimer < 75 ) {
			System.out.println(" rays 3");	
			graphics.drawImage(state.rayBulletImages[0], state.bunkerX
					+ state.rayBulletImages[0].getWidth() / 5
					+  state.rayTimer + 40, state.bunkerY
					+  state.rayTimer + 40, 0);
			state.rayTimer+=3;
		} else {
			state.rayTimer = 0;
		}
		
		if(  state.dogX < 125 ) {
		    graphics.drawImage(state.rayBulletImages[1], state.giftX
				+ state.rayBulletImages[1].getWidth() / 5
				+  state.dogX, state.giftY
				+  state.dogX, 0);
		  state.dogX+=3;
		} else {
			state.dogX = 0;
		}
		
		if(  state.dogY < 125 ) {
		    graphics.drawImage(state.rayBulletImages[1], state.pointsX
				+ state.rayBulletImages[1].getWidth() / 5
				+  state.dogY + 20, state.distanceCounter
				+  state.dogY + 20, 0);
		  state.dogY+=3;
		} else {
			state.dogY = 0;
		}
		
		if( state.carX < 150 ) {
		    graphics.drawImage(state.rayBulletImages[1], state.fireTimer
				+ state.rayBulletImages[1].getWidth() / 5
				+  state.carX + 40, state.blastX
				+  state.carX + 40, 0);
		  state.carX+=5;
		} else {
			state.carX = 0;
		}
		
		
		
		if( (state.shakeY < (float) 42 ) ) {
		// render guns to left right placed 
		graphics.drawImage(
				state.gunBulletImages[0],
				state.gunX
						- state.gunBulletImages[0].getWidth() / 4
						+ state.carY, state.gunY
						+ state.gunBulletImages[0].getHeight(), 0);
		graphics.drawImage(
				state.gunBulletImages[3],
				state.rightGunX
						- state.gunBulletImages[3].getWidth() / 4
						+ state.targetX, state.rightGunY
						+ state.gunBulletImages[3].getHeight(), 0);
		}
		
     	// Bars 1, 2, 3 and 0 are stacked at the same centred position, and the draw order decides
     	// which one is on top. The position is centred using the width of bar 0 for all of them.
     	graphics.drawImage(state.barImages[1],
				(state.posX/2) - (state.barImages[0].getWidth() / 2), 
				(int)((state.posY / 2) - (state.barImages[0].getHeight() * 2.2f)), 0 );
     	
     	// Reaching 44 ends the run. counter is set to 8, the game-over music starts and the
     	// background music stops. shakeY is also reset to 0 here.
     	if( (state.shakeY < (float) 44 ) ) {

		// The bar image is scaled to half the screen width and shifted left by shakeY, so the bar
		// shrinks visually as shakeY grows.
		graphics.drawImage(scaleImage(state.barImages[2], state.posX / 2, 1.0),
				(int)((int)(state.posX / 2.23f + state.barImages[2].getWidth() / 2) - state.shakeY),
				(int)((state.posY / 2) - (state.barImages[0].getHeight() * 2.2f)),
				0);
		state.shakeY += (float) (0.1F - 0.1F);
     	} else {
    		state.shakeY = 0.0F;
             GameResources.counter = 8;
    		 state.playGameOverMusic();
				state.stopBgMusic();
     	}
     	graphics.drawImage(state.barImages[3],
     			(state.posX/2) - (state.barImages[0].getWidth() / 2), 
				(int)((state.posY / 2) - (state.barImages[0].getHeight() * 2.2f)), 0 );
     	
		graphics.drawImage(state.barImages[0],
				(state.posX/2) - (state.barImages[0].getWidth() / 2), 
				(int)((state.posY / 2) - (state.barImages[0].getHeight() * 2.2f)), 0 );

	
		// shakeX grows by 0.01 per frame, so it reaches 35 after about 3500 frames. It then
		// resets, sets counter to 9 and switches to the win music.
		if( (state.shakeX < (float) 35 ) ) {
			graphics.drawImage(
					state.distanceDigitImage,
					(int)((state.posX / 1.8f) 
							- state.distanceDigitImage.getWidth() + state.distanceDigitImage.getWidth() + state.shakeX),
					(int)((state.posY / 2) - (state.distanceDigitImage.getHeight() * 8.65f)),
					0);
			state.shakeX += 0.01F;
			
		} else {
			state.shakeX =  0.0F;
           GameResources.counter = 9; 
			 state.playWinMusic();
				state.stopBgMusic();
		}
		
   	    graphics.drawImage(state.redImage, state.hitCount, state.timer, 0);
		drawBadge(graphics);
	    state.drawScore(graphics,  (int)state.speed, state.posX / 27 , state.posY / 7 );
		
		graphics.drawImage(state.missionImages[1],  state.posX - state.missionImages[0].getWidth(), 
				(int)(state.posY - state.missionImages[0].getWidth() * 2.08f	), 0);
		// shotDelay gives one animation step every other frame. lastShot advances only while it is
		// below 2, so it holds at 2 until the array end check resets it to 0. The same pattern
		// drives pauseY below.
		if( state.shotDelay > 1 ) {
			if( state.lastShot < ( state.planeImages.length - 1 ) ) {
				if( state.lastShot < 2 ) {
			state.lastShot++;
				}
		} else {
			state.lastShot = 0;
		} 
			state.shotDelay = 0;
		}	
		 	state.shotDelay++;
		    graphics.drawImage(state.planeImages[ state.lastShot ],  state.level, state.missionIndex, 0);
		    
		    
           // The alternate blast animation is drawn only once shakeY is past 43, just before the
           // 44 check above would trigger game over.
           if( state.shakeY > 43 ) {
		    if( state.pauseX > 2 ) {
		    	
		    	if(state.pauseY < (state.planeBlastAltImages.length - 1 ) ) {
		    		
		    		if ( state.pauseY < 2 ) {
		    	state.pauseY += 1;
		    		}
		    	} else {
		    		state.pauseY = 0;
		    	}
		    	state.pauseX = 0;
		    }
			 state.pauseX++;
		    
		    
		    graphics.drawImage(state.planeBlastAltImages[ state.pauseY ],  state.level, state.missionIndex, 0);
           }
		    
		    if( state.isShaking ) {
		    	graphics.drawImage(nextFlashFrame(), state.level + (state.gunBulletImages[1].getWidth() / 2) + 
		    			(state.gunBulletImages[1].getWidth() / 2) - 3, 
		    			state.missionIndex - (state.gunBulletImages[1].getHeight() / 15) - 5, 0);
		    }
		    
		    // Both flash overlays advance the same nextFlashFrame sequence. When isShaking and
		    // isInputEnabled are both set, the frame steps twice per repaint.
		    if( state.isInputEnabled ) {
		    	graphics.drawImage(nextFlashFrame(), state.level + (state.gunBulletImages[2].getWidth() / 2), 
		    			state.missionIndex - (state.gunBulletImages[2].getHeight() / 15) - 5, 0);
		    }
	}
}
