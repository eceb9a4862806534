package DorleNia;

import javax.microedition.lcdui.Canvas;

public final class BattleCanvas extends Canvas implements Runnable {
    private BattleMidlet midlet;
    private GameResources state;
    private ScoreStorage images;

    private void updateGame() {
        // Before anything else, a hit flagged by isBossActive or isTouchDown on the previous frame
        // stops isLevelComplete from carrying into this frame.
        if (state.isBossActive || state.isTouchDown) {
            state.isLevelComplete = false;
        }
        // A drag from the previous frame clears isMissionShown, so the two flags do not stay set
        // together.
        if (state.isPointerDragged) {
            state.isMissionShown = false;
        }
        // This copies true into isInputEnabled and never clears it here. It stays set until some
        // other code resets it.
        if (state.isExploding) {
            state.isInputEnabled = state.isExploding;
        }
        // isShaking latches in the same way, set from isPlaneFiring and never cleared in this
        // method.
        if (state.isPlaneFiring) {
            state.isShaking = state.isPlaneFiring;
        }
        if ((int)state.explosionX < 800) {
            float explosionX = state.explosionX;
            float explosionY = state.explosionY;
        }

        // While isGameOver holds, carY and targetX grow by 30 and 20 every frame, with no upper
        // bound here.
        if (state.isGameOver) {
            state.carY += 30;
            state.targetX += 20;
        }

        // stage counts 0..100 and wraps. The speed step further down runs when stage % 5 == 0,
        // which is 21 of every 101 frames (0, 5, ..., 100).
        if (state.stage < 100) {
            ++state.stage;
        } else {
            state.stage = 0;
        }

        int var3;
        // Menu slide: each field moves up by 3 per frame until it is no longer above posY / 1.8 -
        // 40. With posY = 320 the stop point is 137.8, so a field starting at 200 ends at 137
        // after 21 steps. The field may overshoot the stop point by up to 2 px.
        if (state.isMenu) {
            if ((double)state.missionIndex > (double)state.posY / 1.8D - 40.0D) {
                var3 = state.missionIndex;
                state.missionIndex = var3 - 3;
            }

            // timer stops a little lower than the others: it aims for posY / 1.8 - charImagesA[0]
            // height / 4 + 20. The quarter-height is integer division. This needs charImagesA[0]
            // to be loaded, and the same holds for every block below that reads its size.
            if ((double)state.timer > (double)state.posY / 1.8D - (double)(state.charImagesA[0].getHeight() / 4) + 20.0D) {
                var3 = state.timer;
                state.timer = var3 - 3;
            }

            if ((double)state.gunY > (double)state.posY / 1.8D - 40.0D) {
                var3 = state.gunY;
                state.gunY = var3 - 3;
            }

            if ((double)state.shipY > (double)state.posY / 1.8D - 40.0D) {
                var3 = state.shipY;
                state.shipY = var3 - 3;
            }

            if ((double)state.heliY > (double)state.posY / 1.8D - 40.0D) {
                var3 = state.heliY;
                state.heliY = var3 - 3;
            }

            if ((double)state.oppY > (double)state.posY / 1.8D - 40.0D) {
                var3 = state.oppY;
                state.oppY = var3 - 3;
            }

            if ((double)state.bunkerY > (double)state.posY / 1.8D - 40.0D) {
                var3 = state.bunkerY;
                state.bunkerY = var3 - 3;
            }

            if ((double)state.giftY > (double)state.posY / 1.8D - 40.0D) {
                var3 = state.giftY;
                state.giftY = var3 - 3;
            }

            if ((double)state.distanceCounter > (double)state.posY / 1.8D - 40.0D) {
                var3 = state.distanceCounter;
                state.distanceCounter = var3 - 3;
            }

            if ((double)state.blastX > (double)state.posY / 1.8D - 40.0D) {
                var3 = state.blastX;
                state.blastX = var3 - 3;
            }
        }

        // Help slide runs the opposite way. The same fields move down by 3 until they reach posY /
        // 1.6, which is 200 for posY = 320. If isMenu and isHelp are both true, the two blocks
        // fight and each field jitters around one threshold.
        if (state.isHelp) {
            if ((double)state.missionIndex < (double)state.posY / 1.6D) {
                var3 = state.missionIndex;
                state.missionIndex = var3 + 3;
            }

            // timer's target here is the full posY minus a third of the glyph height plus 15, not
            // posY / 1.6, so it settles much lower than the rest.
            if ((double)state.timer < (double)state.posY - (double)(state.charImagesA[0].getHeight() / 3) + 15.0D) {
                var3 = state.timer;
                state.timer = var3 + 3;
            }

            if ((double)state.gunY < (double)state.posY / 1.6D) {
                var3 = state.gunY;
                state.gunY = var3 + 3;
            }

            if ((double)state.shipY < (double)state.posY / 1.6D) {
                var3 = state.shipY;
                state.shipY = var3 + 3;
            }

            if ((double)state.heliY < (double)state.posY / 1.6D) {
                var3 = state.heliY;
                state.heliY = var3 + 3;
            }

            if ((double)state.oppY < (double)state.posY / 1.6D) {
                var3 = state.oppY;
                state.oppY = var3 + 3;
            }

            if ((double)state.bunkerY < (double)state.posY / 1.6D) {
                var3 = state.bunkerY;
                state.bunkerY = var3 + 3;
            }

            if ((double)state.giftY < (double)state.posY / 1.6D) {
                var3 = state.giftY;
                state.giftY = var3 + 3;
            }

            if ((double)state.distanceCounter < (double)state.posY / 1.6D) {
                var3 = state.distanceCounter;
                state.distanceCounter = var3 + 3;
            }

            if ((double)state.blastX < (double)state.posY / 1.6D) {
                var3 = state.blastX;
                state.blastX = var3 + 3;
            }
        }

        // High-score slide moves the X fields right by 3 up to posX / 1.5. For posX = 240 that is
        // 160. hitCount goes half a glyph width further.
        if (state.isHighScore) {
            if ((double)state.level < (double)state.posX / 1.5D) {
                var3 = state.level;
                state.level = var3 + 3;
            }

            if ((double)state.hitCount < (double)state.posX / 1.5D + (double)(state.charImagesA[0].getWidth() / 2)) {
                var3 = state.hitCount;
                state.hitCount = var3 + 3;
            }

            if ((double)state.gunX < (double)state.posX / 1.5D) {
                var3 = state.gunX;
                state.gunX = var3 + 3;
            }

            if ((double)state.shipX < (double)state.posX / 1.5D) {
                var3 = state.shipX;
                state.shipX = var3 + 3;
            }

            if ((double)state.heliX < (double)state.posX / 1.5D) {
                var3 = state.heliX;
                state.heliX = var3 + 3;
            }

            if ((double)state.oppX < (double)state.posX / 1.5D) {
                var3 = state.oppX;
                state.oppX = var3 + 3;
            }

            if ((double)state.bunkerX < (double)state.posX / 1.5D) {
                var3 = state.bunkerX;
                state.bunkerX = var3 + 3;
            }

            if ((double)state.giftX < (double)state.posX / 1.5D) {
                var3 = state.giftX;
                state.giftX = var3 + 3;
            }

            if ((double)state.pointsX < (double)state.posX / 1.5D) {
                var3 = state.pointsX;
                state.pointsX = var3 + 3;
            }

            if ((double)state.fireTimer < (double)state.posX / 1.5D) {
                var3 = state.fireTimer;
                state.fireTimer = var3 + 3;
            }
        }

        // The about slide moves the same X fields left by 5, faster than the other slides. The
        // stop point is posX / 1.3 - 3 glyph widths - 20. For posX = 240 and width 16 that is
        // about 116.6. hitCount instead uses 2.8 widths with no -20.
        if (state.isAbout) {
            if ((double)state.level > (double)state.posX / 1.3D - (double)(state.charImagesA[0].getWidth() * 3) - 20.0D) {
                var3 = state.level;
                state.level = var3 - 5;
            }

            if ((double)state.hitCount > (double)state.posX / 1.3D - (double)state.charImagesA[0].getWidth() * 2.8D) {
                var3 = state.hitCount;
                state.hitCount = var3 - 5;
            }

            if ((double)state.gunX > (double)state.posX / 1.3D - (double)(state.charImagesA[0].getWidth() * 3) - 20.0D) {
                var3 = state.gunX;
                state.gunX = var3 - 5;
            }

            if ((double)state.shipX > (double)state.posX / 1.3D - (double)(state.charImagesA[0].getWidth() * 3) - 20.0D) {
                var3 = state.shipX;
                state.shipX = var3 - 5;
            }

            if ((double)state.heliX > (double)state.posX / 1.3D - (double)(state.charImagesA[0].getWidth() * 3) - 20.0D) {
                var3 = state.heliX;
                state.heliX = var3 - 5;
            }

            if ((double)state.oppX > (double)state.posX / 1.3D - (double)(state.charImagesA[0].getWidth() * 3) - 20.0D) {
                var3 = state.oppX;
                state.oppX = var3 - 5;
            }

            if ((double)state.bunkerX > (double)state.posX / 1.3D - (double)(state.charImagesA[0].getWidth() * 3) - 20.0D) {
                var3 = state.bunkerX;
                state.bunkerX = var3 - 5;
            }

            if ((double)state.giftX > (double)state.posX / 1.3D - (double)(state.charImagesA[0].getWidth() * 3) - 20.0D) {
                var3 = state.giftX;
                state.giftX = var3 - 5;
            }

            if ((double)state.pointsX > (double)state.posX / 1.3D - (double)(state.charImagesA[0].getWidth() * 3) - 20.0D) {
                var3 = state.pointsX;
                state.pointsX = var3 - 5;
            }

            if ((double)state.fireTimer > (double)state.posX / 1.3D - (double)(state.charImagesA[0].getWidth() * 3) - 20.0D) {
                var3 = state.fireTimer;
                state.fireTimer = var3 - 5;
            }
        }

        boolean playing = state.isPlaying;
        // the object has left the screen: respawn it on the right and pick its new type
        if (state.explosionX < (float)((-state.giftImages[0].getWidth()) << 1)) {
            // It respawns at 1.5 times posX, past the right edge. With posX = 240 that is x = 360,
            // giving a lead-in before it becomes visible.
            state.explosionX = (float)(state.posX + state.posX / 2);
            // The range of lives widens with speed. Each band adds one more possible type, and
            // when maxLives < 3 type 0 can also be chosen. The narrow speed windows checked next
            // override the band and force type 12.
            if (state.speed < 100.0F) {
                if (state.maxLives < 3) {
                    state.lives = randomInRange(0, 5);
                } else {
                    state.lives = randomInRange(1, 5);
                }
            } else if (state.speed > 310.0F && state.speed < 320.0F || state.speed > 610.0F && state.speed < 620.0F
                    || state.speed > 910.0F && state.speed < 920.0F
                    || state.speed > 1110.0F && state.speed < 1120.0F
                    || state.speed > 1300.0F && state.speed < 1310.0F) {
                state.lives = 12;
            } else if (state.speed > 100.0F && state.speed < 300.0F) {
                if (state.maxLives < 3) {
                    state.lives = randomInRange(0, 6);
                } else {
                    state.lives = randomInRange(1, 6);
                }
            } else if (state.speed > 300.0F && state.speed < 500.0F) {
                if (state.maxLives < 3) {
                    state.lives = randomInRange(0, 7);
                } else {
                    state.lives = randomInRange(1, 7);
                }
            } else if (state.speed > 500.0F && state.speed < 700.0F) {
                if (state.maxLives < 3) {
                    state.lives = randomInRange(0, 8);
                } else {
                    state.lives = randomInRange(1, 8);
                }
            } else if (state.speed > 700.0F && state.speed < 900.0F) {
                if (state.maxLives < 3) {
                    state.lives = randomInRange(0, 9);
                } else {
                    state.lives = randomInRange(1, 9);
                }
            } else if (state.speed > 900.0F && state.speed < 1100.0F) {
                if (state.maxLives < 3) {
                    state.lives = randomInRange(0, 10);
                } else {
                    state.lives = randomInRange(1, 10);
                }
            } else if (state.speed > 1100.0F && state.speed < 1300.0F) {
                if (state.maxLives < 3) {
                    state.lives = randomInRange(0, 11);
                } else {
                    state.lives = randomInRange(1, 11);
                }
            } else if (state.speed > 1300.0F) {
                if (state.maxLives < 3) {
                    state.lives = randomInRange(0, 12);
                } else {
                    state.lives = randomInRange(1, 12);
                }
            } else if (state.lives == 9) {
                state.lives = randomInRange(0, 12);
            } else if (state.lives == 10) {
                state.lives = randomInRange(1, 12);
            } else if (state.lives == 11) {
                state.lives = randomInRange(0, 11);
            }

            // Only types below 9 have their height reset here. Types 9..12 keep the previous
            // explosionY.
            if (state.lives < 9) {
                state.explosionY = (float)state.posY - (float)state.playButtonImages[1].getHeight() * 2.5F;
            }

            // Types 9..11 are rolled again into 1..11, so they can become a low type. This happens
            // after the explosionY step, so a type that changes here keeps the old Y.
            if (state.lives >= 9 && state.lives <= 11) {
                state.lives = randomInRange(1, 11);
            }

            // Every hit and state flag is cleared on respawn, so no hit carries over to the new
            // object.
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

        // The object scrolls left by 5 px per frame only while playing. When not playing, it stays
        // still and can never reach the respawn test.
        if (state.isPlaying) {
            state.explosionX -= 5.0F;
        }

        // Speed rises by one every fifth stage tick, but only in these counter modes.
        if (GameResources.counter == 4 || GameResources.counter == 12 || GameResources.counter == 13) {
            if (state.stage % 5 == 0) {
                ++state.speed;
                if (state.lives != 0 && state.lives != 1 && state.lives != 2 && state.lives != 4
                        && state.lives != 6 && state.lives != 9 && state.lives != 10
                        && (state.lives != 11 || !state.isExploding)) {
                    boolean pointerDragged = state.isPointerDragged;
                }

                if (state.lives != 0 && state.lives != 1 && state.lives != 2 && state.lives != 4
                        && state.lives != 6 && state.lives != 9 && state.lives != 10
                        && (state.lives != 11 || !state.isExploding)) {
                    boolean missionShown = state.isMissionShown;
                }

                if (state.lives != 3 && state.lives != 5 && state.lives != 7 && state.lives != 8
                        && (state.lives != 12 || !state.isPlaneFiring)) {
                    boolean touchDown = state.isTouchDown;
                }

                if (state.lives != 3 && state.lives != 5 && state.lives != 7 && state.lives != 8
                        && (state.lives != 12 || !state.isPlaneFiring) && !state.isLevelComplete) {
                    boolean bossActive = state.isBossActive;
                }
            }
        }

        boolean flag = state.isPlaneFiring;
        flag = state.isExploding;
        flag = state.isMissionShown;
        flag = state.isLevelComplete;
        flag = state.isPointerDragged;
        flag = state.isBossActive;
        flag = state.isTouchDown;
        state.gravity -= 1.0E-5F;

        // Player-vs-object checks for types 3, 5, 7, 8 and 12. Each type divides explosionY by its
        // own factor (3.7, 2.4, 2.0, 1.6, 1.28), so each type sits in a different lane. For
        // explosionY = 185 the lanes are at 50, 77, 92, 115 and 144. The hit boxes are half the
        // image size.
        if (rectsOverlap((int)state.explosionX, (int)((double)state.explosionY / 3.7D), state.giftImages[0].getWidth() / 2,
                state.giftImages[0].getHeight() / 2, state.level, state.missionIndex, state.charImagesA[0].getWidth() / 2,
                state.charImagesA[0].getHeight() / 2) && state.lives == 3) {
            System.out.println("now collision  3");
            state.isBossActive = true;
            state.shakeY += 0.4F;
            // The screenWidth limit never builds up. screenWidth is reset to 0 right after it is
            // incremented, so every hit adds exactly 2 to speed.
            if (state.screenWidth < 30) {
                state.speed += 2.0F;
                ++state.screenWidth;
            }

            // Only isBossActive stays set after this hit. The other hit flags are cleared so that
            // one kind of hit is reported per frame. Later checks in this method can still
            // override this.
            state.screenWidth = 0;
            state.isExploding = false;
            state.isLevelComplete = false;
            state.isTouchDown = false;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
        }

        if (rectsOverlap((int)state.explosionX, (int)(state.explosionY / 2.4F), state.giftImages[0].getWidth() / 2,
                state.giftImages[0].getHeight() / 2, state.level, state.missionIndex, state.charImagesA[0].getWidth() / 2,
                state.charImagesA[0].getHeight() / 2) && state.lives == 5) {
            System.out.println("now collision  5");
            state.isBossActive = true;
            state.shakeY += 0.4F;
            if (state.screenWidth < 50) {
                state.speed += 2.0F;
                ++state.screenWidth;
            }

            state.screenWidth = 0;
            state.isExploding = false;
            state.isLevelComplete = false;
            state.isTouchDown = false;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
        }

        if (rectsOverlap((int)state.explosionX, (int)(state.explosionY / 2.0F), state.giftImages[0].getWidth() / 2,
                state.giftImages[0].getHeight() / 2, state.level, state.missionIndex, state.charImagesA[0].getWidth() / 2,
                state.charImagesA[0].getHeight() / 2) && state.lives == 7) {
            System.out.println("now collision  7");
            state.isBossActive = true;
            state.shakeY += 0.4F;
            System.out.println(" now score counter");
            if (state.screenWidth < 30) {
                state.speed += 2.0F;
                ++state.screenWidth;
            }

            state.screenWidth = 0;
            state.isExploding = false;
            state.isLevelComplete = false;
            state.isTouchDown = false;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
        }

        if (rectsOverlap((int)state.explosionX, (int)(state.explosionY / 1.6F), state.giftImages[0].getWidth() / 2,
                state.giftImages[0].getHeight() / 2, state.level, state.missionIndex, state.charImagesA[0].getWidth() / 2,
                state.charImagesA[0].getHeight() / 2) && state.lives == 8) {
            System.out.println("now collision  5");
            state.isBossActive = true;
            state.shakeY += 0.4F;
            if (state.screenWidth < 50) {
                state.speed += 2.0F;
                ++state.screenWidth;
            }

            state.screenWidth = 0;
            state.isExploding = false;
            state.isLevelComplete = false;
            state.isTouchDown = false;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
        }

        if (rectsOverlap((int)state.explosionX, (int)(state.explosionY / 1.28F), state.giftImages[0].getWidth() / 2,
                state.giftImages[0].getHeight() / 2, state.level, state.missionIndex, state.charImagesA[0].getWidth() / 2,
                state.charImagesA[0].getHeight() / 2) && state.lives == 12) {
            state.isBossActive = true;
            state.shakeY += 0.4F;
            if (state.screenWidth < 30) {
                state.speed += 2.0F;
                ++state.screenWidth;
            }

            state.screenWidth = 0;
            state.isExploding = false;
            state.isLevelComplete = false;
            state.isTouchDown = false;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
        }

        // The same five lanes are tested against a gunBulletImages[2] box placed targetY to the
        // left of the object. On a hit, isExploding is set and isBossActive is cleared.
        if (rectsOverlap(state.explosionX - state.targetY, state.explosionY / 3.7F, state.gunBulletImages[2].getWidth() / 2,
                state.gunBulletImages[2].getHeight() / 2, state.level, state.missionIndex,
                state.charImagesA[0].getWidth() / 2, state.charImagesA[0].getHeight() / 2) && state.lives == 3) {
            state.isExploding = true;
            state.shakeY += 0.08F;
            state.isLevelComplete = false;
            state.isTouchDown = false;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
            state.isBossActive = false;
        }

        if (rectsOverlap(state.explosionX - state.targetY, state.explosionY / 2.4F, state.gunBulletImages[2].getWidth() / 2,
                state.gunBulletImages[2].getHeight() / 2, state.level, state.missionIndex,
                state.charImagesA[0].getWidth() / 2, state.charImagesA[0].getHeight() / 2) && state.lives == 5) {
            state.isExploding = true;
            state.shakeY += 0.08F;
            state.isLevelComplete = false;
            state.isTouchDown = false;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
            state.isBossActive = false;
        }

        if (rectsOverlap(state.explosionX - state.targetY, state.explosionY / 2.0F, state.gunBulletImages[2].getWidth() / 2,
                state.gunBulletImages[2].getHeight() / 2, state.level, state.missionIndex,
                state.charImagesA[0].getWidth() / 2, state.charImagesA[0].getHeight() / 2) && state.lives == 7) {
            state.isExploding = true;
            state.shakeY += 0.08F;
            state.isLevelComplete = false;
            state.isTouchDown = false;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
            state.isBossActive = false;
        }

        if (rectsOverlap(state.explosionX - state.targetY, state.explosionY / 1.6F, state.gunBulletImages[2].getWidth() / 2,
                state.gunBulletImages[2].getHeight() / 2, state.level, state.missionIndex,
                state.charImagesA[0].getWidth() / 2, state.charImagesA[0].getHeight() / 2) && state.lives == 8) {
            state.isExploding = true;
            state.shakeY += 0.08F;
            state.isLevelComplete = false;
            state.isTouchDown = false;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
            state.isBossActive = false;
        }

        if (rectsOverlap(state.explosionX - state.targetY, state.explosionY / 1.28F, state.gunBulletImages[2].getWidth() / 2,
                state.gunBulletImages[2].getHeight() / 2, state.level, state.missionIndex,
                state.charImagesA[0].getWidth() / 2, state.charImagesA[0].getHeight() / 2) && state.lives == 12) {
            state.isExploding = true;
            state.shakeY += 0.08F;
            state.isLevelComplete = false;
            state.isTouchDown = false;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
            state.isBossActive = false;
        }

        // Ship shot vs object, on the same lanes. The ship's X is shifted by targetX, which grows
        // during game over. Only the lane-3 hit sets isLevelComplete; the other lanes clear it.
        if (rectsOverlap(state.shipX + state.targetX, state.shipY, state.gunBulletImages[3].getWidth() / 2,
                state.gunBulletImages[3].getHeight() / 2, state.explosionX, state.explosionY / 3.7F,
                state.giftImages[0].getWidth() / 2, state.giftImages[0].getHeight() / 2) && state.lives == 3) {
            state.isExploding = true;
            state.shakeY += 0.08F;
            state.isLevelComplete = true;
            state.isTouchDown = true;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
            state.isBossActive = false;
        }

        if (rectsOverlap(state.shipX + state.targetX, state.shipY, state.gunBulletImages[3].getWidth() / 2,
                state.gunBulletImages[3].getHeight() / 2, state.explosionX, state.explosionY / 2.4F,
                state.giftImages[0].getWidth() / 2, state.giftImages[0].getHeight() / 2) && state.lives == 5) {
            state.isExploding = true;
            state.shakeY += 0.08F;
            state.isLevelComplete = false;
            state.isTouchDown = true;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
            state.isBossActive = false;
        }

        if (rectsOverlap(state.shipX + state.targetX, state.shipY, state.gunBulletImages[3].getWidth() / 2,
                state.gunBulletImages[3].getHeight() / 2, state.explosionX, state.explosionY / 2.0F,
                state.giftImages[0].getWidth() / 2, state.giftImages[0].getHeight() / 2) && state.lives == 7) {
            state.isExploding = true;
            state.shakeY += 0.08F;
            state.isLevelComplete = false;
            state.isTouchDown = true;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
            state.isBossActive = false;
        }

        if (rectsOverlap(state.shipX + state.targetX, state.shipY, state.gunBulletImages[3].getWidth() / 2,
                state.gunBulletImages[3].getHeight() / 2, state.explosionX, state.explosionY / 1.6F,
                state.giftImages[0].getWidth() / 2, state.giftImages[0].getHeight() / 2) && state.lives == 8) {
            state.isExploding = true;
            state.shakeY += 0.08F;
            state.isLevelComplete = false;
            state.isTouchDown = true;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
            state.isBossActive = false;
        }

        if (rectsOverlap(state.shipX + state.targetX, state.shipY, state.gunBulletImages[3].getWidth() / 2,
                state.gunBulletImages[3].getHeight() / 2, state.explosionX, state.explosionY / 1.28F,
                state.giftImages[0].getWidth() / 2, state.giftImages[0].getHeight() / 2) && state.lives == 12) {
            state.isExploding = true;
            state.shakeY += 0.08F;
            state.isLevelComplete = false;
            state.isTouchDown = true;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
            state.isBossActive = false;
        }

        // Gun shot vs object. The gun's X is shifted by carY, which also grows during game over.
        // Every lane sets isLevelComplete and isTouchDown here.
        if (rectsOverlap(state.gunX + state.carY, state.gunY, state.gunBulletImages[0].getWidth() / 2,
                state.gunBulletImages[0].getHeight() / 2, state.explosionX, state.explosionY / 3.7F,
                state.giftImages[0].getWidth() / 2, state.giftImages[0].getHeight() / 2) && state.lives == 3) {
            System.out.println(" now fire image show all collsion 3");
            state.isExploding = true;
            state.shakeY += 0.08F;
            state.isLevelComplete = true;
            state.isTouchDown = true;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
            state.isBossActive = false;
        }

        if (rectsOverlap(state.gunX + state.carY, state.gunY, state.gunBulletImages[0].getWidth() / 2,
                state.gunBulletImages[0].getHeight() / 2, state.explosionX, state.explosionY / 2.4F,
                state.giftImages[0].getWidth() / 2, state.giftImages[0].getHeight() / 2) && state.lives == 5) {
            System.out.println(" now fire image show all collsion 5");
            state.isExploding = true;
            state.shakeY += 0.08F;
            state.isLevelComplete = true;
            state.isTouchDown = true;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
            state.isBossActive = false;
        }

        if (rectsOverlap(state.gunX + state.carY, state.gunY, state.gunBulletImages[0].getWidth() / 2,
                state.gunBulletImages[0].getHeight() / 2, state.explosionX, state.explosionY / 2.0F,
                state.giftImages[0].getWidth() / 2, state.giftImages[0].getHeight() / 2) && state.lives == 7) {
            System.out.println(" now fire image show all collsion 7");
            state.isExploding = true;
            state.shakeY += 0.08F;
            state.isLevelComplete = true;
            state.isTouchDown = true;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
            state.isBossActive = false;
        }

        if (rectsOverlap(state.gunX + state.carY, state.gunY, state.gunBulletImages[0].getWidth() / 2,
                state.gunBulletImages[0].getHeight() / 2, state.explosionX, state.explosionY / 1.6F,
                state.giftImages[0].getWidth() / 2, state.giftImages[0].getHeight() / 2) && state.lives == 8) {
            System.out.println(" now fire image show all collsion 8");
            state.isExploding = true;
            state.shakeY += 0.08F;
            state.isLevelComplete = true;
            state.isTouchDown = true;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
            state.isBossActive = false;
        }

        if (rectsOverlap(state.gunX + state.carY, state.gunY, state.gunBulletImages[0].getWidth() / 2,
                state.gunBulletImages[0].getHeight() / 2, state.explosionX, state.explosionY / 1.28F,
                state.giftImages[0].getWidth() / 2, state.giftImages[0].getHeight() / 2) && state.lives == 12) {
            System.out.println(" now fire image show all collsion 12");
            state.isExploding = true;
            state.shakeY += 0.08F;
            state.isLevelComplete = true;
            state.isTouchDown = true;
            state.isPlaneFiring = false;
            state.isMissionShown = false;
            state.isBossActive = false;
        }

        // The types not covered by the lane checks (0, 1, 2, 4, 6, 9, 10, 11) use full-size boxes.
        // The same X expression is passed as both x and y, so the box's y follows explosionX
        // rather than explosionY.
        if (rectsOverlap((int)state.explosionX + state.gunBulletImages[1].getWidth() - 4 - state.deathCount,
                (int)state.explosionX + state.gunBulletImages[1].getWidth() - 4 - state.deathCount,
                state.gunBulletImages[1].getWidth(), state.gunBulletImages[1].getHeight(), state.level,
                state.missionIndex, state.charImagesA[0].getWidth(), state.charImagesA[0].getHeight())
                && (state.lives == 0 || state.lives == 1 || state.lives == 2 || state.lives == 4 || state.lives == 6 || state.lives == 9 || state.lives == 10 || state.lives == 11)) {
            state.isPlaneFiring = true;
            state.shakeY += 0.08F;
            state.isMissionShown = true;
            state.isExploding = false;
            state.isLevelComplete = false;
            state.isTouchDown = false;
        }

        // heli ray vs object. The ray box is shifted by blastY on both axes and tested against the
        // object's unscaled explosionY.
        if (rectsOverlap(state.heliX + state.blastY, state.heliY + state.blastY, state.rayBulletImages[0].getWidth(),
                state.rayBulletImages[0].getHeight(), state.explosionX, state.explosionY,
                state.giftImages[0].getWidth(), state.giftImages[0].getHeight())
                && (state.lives == 0 || state.lives == 1 || state.lives == 2 || state.lives == 4 || state.lives == 6 || state.lives == 9 || state.lives == 10 || state.lives == 11)) {
            state.isPlaneFiring = true;
            state.shakeY += 0.08F;
            state.isMissionShown = true;
            state.isExploding = false;
            state.isLevelComplete = false;
            state.isTouchDown = false;
        }

        // Gift ray hit. It sets isPointerDragged instead of isMissionShown, and it adds 2 to speed
        // like the collision branches. The start of the next frame then clears isMissionShown
        // again because of the drag flag.
        if (rectsOverlap(state.giftX + state.rayOffset, state.giftY + state.rayOffset, state.rayBulletImages[1].getWidth(),
                state.rayBulletImages[1].getHeight(), state.explosionX, state.explosionY,
                state.giftImages[0].getWidth(), state.giftImages[0].getHeight())
                && (state.lives == 0 || state.lives == 1 || state.lives == 2 || state.lives == 4 || state.lives == 6 || state.lives == 9 || state.lives == 10 || state.lives == 11)) {
            state.isPlaneFiring = true;
            state.shakeY += 0.08F;
            state.isMissionShown = false;
            state.isPointerDragged = true;
            if (state.screenWidth < 10) {
                state.speed += 2.0F;
                ++state.screenWidth;
            }

            state.screenWidth = 0;
            state.isExploding = false;
            state.isLevelComplete = false;
            state.isTouchDown = false;
        }

    }

}
