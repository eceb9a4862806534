/*
 * Drives the playing screens through Host and checks their rules. Each test starts from the reset
 * menu, moves to a level screen and sets GameResources fields on the host thread. Then it lets
 * real paints, or one direct updateGame call, run the game. It checks fields, player states, the
 * saved score and painted pixels. Host.state is the one object every test here shares, so each
 * test sets the fields its rule depends on before it steps. Screens are GameResources.counter
 * values, as these assertions expect: 3 menu, 4 first level, 12 and 13 later levels, 7 pause, 8
 * game over and 9 win.
 */
package DorleNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.media.Player;

import org.junit.Before;
import org.junit.Test;

public class LevelTest {
    @Before
    public void start() throws Exception {
        Host.start();
        // show(3) resets the game and the highlight, so each test starts at the same menu whatever
        // ran before it.
        Host.show(3);
    }

    /** Runs the canvas's own updateGame once on the host thread after setting the state. */
    private static void update(final Runnable set) throws Exception {
        // The field changes and updateGame run in one callSerially block, so no paint can step the
        // game between them, and the checks see exactly one update.
        Host.onHost(new Runnable() {
            public void run() {
                set.run();
                Host.call(Host.canvas, "updateGame");
            }
        });
    }

    @Test
    public void playingScrollsMovesTheEnemySlidesFiresScoresAndDrawsTheScore() throws Exception {
        final GameResources s = Host.state;
        Host.show(4);
        // One frame lets level 4 draw and scroll once, so planeX has a value to compare against
        // later.
        Host.frames(1);
        float sky = s.planeX;
        Host.onHost(new Runnable() {
            public void run() {
                // With enemyX at -100 (off the left edge), the check below expects it back between
                // 300 and 360 after two frames, beyond the right edge of the 240-wide screen.
                s.enemyX = -100;
                s.score = 1234;
                s.playerX = 110;
                s.playerY = 170;
            }
        });
        Host.frames(2);
        assertTrue(s.planeX < sky);
        assertTrue(s.enemyX < 360 && s.enemyX > 300);

        // Each pair holds a keypad digit code (54, 52, 50 and 56 are MIDP's KEY_NUM6, KEY_NUM4,
        // KEY_NUM2 and KEY_NUM8) and the game action it should match, and both keys are tried for
        // each direction.
        int[][] slides = {{54, Canvas.RIGHT}, {52, Canvas.LEFT}, {50, Canvas.UP}, {56, Canvas.DOWN}};
        for (int[] slide : slides) {
            for (int code : new int[] {slide[0], Host.canvas.getKeyCode(slide[1])}) {
                int x = s.playerX;
                int y = s.playerY;
                Host.hold(code, 2);
                // moved is the expected sign of the change: +1 for right or down, -1 for left or
                // up, checked only on the axis of that slide.
                int moved = slide[1] == Canvas.RIGHT || slide[1] == Canvas.DOWN ? 1 : -1;
                if (slide[1] == Canvas.RIGHT || slide[1] == Canvas.LEFT) {
                    assertEquals(moved, Integer.signum(s.playerX - x));
                } else {
                    assertEquals(moved, Integer.signum(s.playerY - y));
                }
            }
        }

        // 53 is KEY_NUM5; holding it for one frame and painting once more must leave both gun shot
        // counters positive and the gun sound started.
        Host.hold(53, 1);
        Host.frames(1);
        assertTrue(s.leftGunShot > 0 && s.rightGunShot > 0);
        assertEquals(Player.STARTED, Host.player("gunPlayer"));

        // before is filled inside the same host block as the update, so it holds exactly the score
        // and damage that updateGame starts from.
        final float[] before = new float[2];
        update(new Runnable() {
            public void run() {
                before[0] = s.score;
                before[1] = s.damage;
                s.enemyType = 3;
                s.isPlaying = false;
                // The enemy is placed from the player's own position, so this single update must
                // raise score by at least 2 and damage by at least 0.4.
                s.enemyX = s.playerX + 2;
                s.enemyY = s.playerY * 3.7f + 1;
            }
        });
        assertTrue(s.score >= before[0] + 2);
        assertTrue(s.damage >= before[1] + 0.4f);

        Host.frames(1);
        final boolean[] drawn = new boolean[1];
        Host.onHost(new Runnable() {
            public void run() {
                // The score is expected at (screenWidth / 27, screenHeight / 7), which on 240x320
                // is (8, 45) by integer division; the screen is read on the host thread, between
                // paints.
                drawn[0] = Host.showsNumber(Host.screen(), (int) s.score, s.screenWidth / 27, s.screenHeight / 7);
            }
        });
        assertTrue(drawn[0]);
    }

    @Test
    public void pauseStopsSoundsResumesTheSameLevelOrGoesToTheMenu() throws Exception {
        final GameResources s = Host.state;
        Host.show(4);
        Host.frames(2);
        Host.onHost(new Runnable() {
            public void run() {
                // playerX 100 marks the position, so a resume can be told apart from a reset.
                s.playerX = 100;
            }
        });
        // Key -7 on a level pauses it (screen 7), and after one frame the background music is not
        // playing.
        Host.key(-7);
        assertEquals(7, GameResources.counter);
        Host.frames(1);
        assertNotEquals(Player.STARTED, Host.player("bgMusicPlayer"));
        // A touch near the bottom right resumes the same level with playerX still 100, so pausing
        // keeps the game state.
        Host.touch(210, 290);
        assertEquals(4, GameResources.counter);
        assertEquals(100, s.playerX);

        Host.frames(1);
        Host.touch(220, 5);
        assertEquals(7, GameResources.counter);
        // After pausing again with a top-right touch, a bottom-left touch goes to the menu, and
        // the reset puts playerX at screenWidth / 4, which is 60 on 240 wide.
        Host.touch(10, 290);
        assertEquals(3, GameResources.counter);
        assertEquals(s.screenWidth / 4, s.playerX);
    }

    /** Plays screen for a frame, then sets field to the edge of its rule and waits for the end. */
    private static void reachEnd(int screen, final boolean damage, final float score) throws Exception {
        final GameResources s = Host.state;
        Host.show(screen);
        // One frame first lets the level run normally, so the end is reached by the game's own
        // update and not by show.
        Host.frames(1);
        Host.onHost(new Runnable() {
            public void run() {
                s.score = score;
                if (damage) {
                    // Damage is set to 44, or progress to 35, and the score set just before is
                    // what the end screen must save and draw.
                    s.damage = 44;
                } else {
                    s.progress = 35;
                }
            }
        });
        Host.frames(2);
    }

    @Test
    public void fullDamageBarShowsGameOverSavesTheBestAndOffersReplayOrMenu() throws Exception {
        final GameResources s = Host.state;
        reachEnd(4, true, 900);
        // Damage 44 ends level 4 in game over with the lose sound; the score of 900 is saved as
        // record 1 and drawn at (100, 200).
        assertEquals(8, GameResources.counter);
        assertEquals(Player.STARTED, Host.player("loosePlayer"));
        assertEquals((int) s.score, new ScoreStorage().readScore(1));
        assertTrue(Host.showsNumber(Host.screen(), (int) s.score, 100, 200));
        // Key -7 on game over replays the same level, with damage and score back to zero.
        Host.key(-7);
        assertEquals(4, GameResources.counter);
        assertEquals(0, s.damage, 0);
        assertEquals(0, s.score, 0);

        reachEnd(12, true, 10);
        assertEquals(8, GameResources.counter);
        // A loss on level 12 with score 10 leaves the saved best at 900, so a lower score does not
        // replace it.
        assertEquals(900, new ScoreStorage().readScore(1), 1);
        Host.key(-7);
        assertEquals(12, GameResources.counter);
        reachEnd(4, true, 10);
        // Key -6 on game over goes to the menu instead of replaying.
        Host.key(-6);
        assertEquals(3, GameResources.counter);
    }

    @Test
    public void distanceBarEndWinsTheLevelAndNextGoesThroughTheLevelsToTheMenu() throws Exception {
        reachEnd(4, false, 700);
        // Progress 35 wins the level (screen 9) with gameOverPlayer started, and the score is
        // saved as record 1.
        assertEquals(9, GameResources.counter);
        assertEquals(Player.STARTED, Host.player("gameOverPlayer"));
        assertEquals((int) Host.state.score, new ScoreStorage().readScore(1));
        // Key -7 on the win screen goes to the next level: 4 to 12, 12 to 13, and after 13 to the
        // menu.
        Host.key(-7);
        assertEquals(12, GameResources.counter);
        reachEnd(12, false, 10);
        assertEquals(9, GameResources.counter);
        Host.key(-7);
        assertEquals(13, GameResources.counter);
        reachEnd(13, false, 10);
        assertEquals(9, GameResources.counter);
        Host.key(-7);
        assertEquals(3, GameResources.counter);
        reachEnd(4, false, 10);
        Host.key(-6);
        assertEquals(3, GameResources.counter);
    }

    @Test
    public void winScreenTouchActsOnlyOnItsButtons() throws Exception {
        reachEnd(12, false, 10);
        assertEquals(9, GameResources.counter);
        // A touch in the middle of the win screen leaves it unchanged; only the bottom-right touch
        // acts, taking level 12 to 13.
        Host.touch(120, 160);
        assertEquals(9, GameResources.counter);
        Host.touch(220, 300);
        assertEquals(13, GameResources.counter);
    }

    @Test
    public void levelTwoHidesAHitTargetOnlyWhileTheHitLasts() throws Exception {
        final GameResources s = Host.state;
        Host.show(12);
        Host.onHost(new Runnable() {
            public void run() {
                // The enemy at x 200 with the touch held must mark isDirty after one frame.
                s.enemyX = 200;
                s.isTouchDown = true;
            }
        });
        Host.frames(1);
        assertTrue(s.isDirty);
        Host.onHost(new Runnable() {
            public void run() {
                // Once the touch is released and the level is marked not complete, the next frame
                // clears isDirty and resets heliHitFrame to 0.
                s.isTouchDown = false;
                s.isLevelComplete = false;
            }
        });
        Host.frames(1);
        assertFalse(s.isDirty);
        assertEquals(0, s.heliHitFrame);
    }

    @Test
    public void enemyShotHitsThePlayerOnlyAtItsOwnHeight() throws Exception {
        final GameResources s = Host.state;
        // Two shot heights: playerY - 2, near the player's own height, and 20, far above it.
        for (final int shotY : new int[] {s.playerY - 2, 20}) {
            final float[] damage = new float[1];
            update(new Runnable() {
                public void run() {
                    s.enemyType = 0;
                    s.isPlaying = false;
                    s.isPlaneFiring = false;
                    s.enemyShot1 = 0;
                    s.heliRayShot1 = 1000;
                    s.giftRayShot1 = 1000;
                    s.enemyX = s.playerX;
                    s.enemyY = shotY;
                    damage[0] = s.damage;
                }
            });
            boolean level = shotY != 20;
            assertEquals(level, s.isPlaneFiring);
            // Only the shot near the player's height sets isPlaneFiring and adds 0.08 damage in
            // one update; at y 20 damage must not change.
            assertEquals(level ? 0.08f : 0, s.damage - damage[0], 0.001);
        }
    }

    @Test
    public void respawnedEnemyTypeFollowsTheScoreBand() throws Exception {
        final GameResources s = Host.state;
        // Each band is a score and a maxLives value; 300 respawns per band record the lowest and
        // highest enemyType that appear.
        final float[][] bands = {{50, 3}, {50, 2}, {315, 3}, {1500, 3}};
        final int[][] seen = new int[bands.length][2];
        Host.onHost(new Runnable() {
            public void run() {
                for (int b = 0; b < bands.length; b++) {
                    // The minimum starts at 99 so the first enemyType seen replaces it.
                    seen[b][0] = 99;
                    for (int i = 0; i < 300; i++) {
                        // enemyX -100 is set before every update, so each of the 300 calls gets a
                        // newly chosen enemy type.
                        s.enemyX = -100;
                        s.score = bands[b][0];
                        s.maxLives = (int) bands[b][1];
                        Host.call(Host.canvas, "updateGame");
                        seen[b][0] = Math.min(seen[b][0], s.enemyType);
                        seen[b][1] = Math.max(seen[b][1], s.enemyType);
                    }
                }
            }
        });
        // Expected: score 50 with 3 lives gives types 1 to 4 and with 2 lives a lowest type of 0;
        // score 315 gives only type 12; score 1500 gives a highest type between 6 and 11.
        assertEquals(1, seen[0][0]);
        assertEquals(4, seen[0][1]);
        assertEquals(0, seen[1][0]);
        assertEquals(12, seen[2][0]);
        assertEquals(12, seen[2][1]);
        assertTrue(seen[3][1] > 5 && seen[3][1] < 12);
    }

    @Test
    public void slidesStopAtTheirLimits() throws Exception {
        final GameResources s = Host.state;
        final int[] at = new int[4];
        Host.onHost(new Runnable() {
            public void run() {
                // The four directions run in order with one flag set at a time, so each slide
                // starts where the previous one stopped, and 100 updates are enough to reach each
                // limit.
                for (int d = 0; d < 4; d++) {
                    s.isMovingRight = d == 0;
                    s.isMovingLeft = d == 1;
                    s.isMovingUp = d == 2;
                    s.isMovingDown = d == 3;
                    for (int i = 0; i < 100; i++) {
                        Host.call(Host.canvas, "updateGame");
                    }
                    at[d] = d < 2 ? s.playerX : s.playerY;
                }
                // The last flag is cleared so the player does not keep sliding down in later
                // tests, which share this state.
                s.isMovingDown = false;
            }
        });
        // From x 60 and y 152 on 240x320 with 30x24 sprites: right to 160, left to 74.6, up to
        // 137.8 and down to 200, each in steps of 3 or 5.
        assertEquals(162, at[0]);
        assertEquals(72, at[1]);
        assertEquals(137, at[2]);
        assertEquals(200, at[3]);
    }

    @Test
    public void frameMethodsAdvanceEveryOtherCallAndWrap() throws Exception {
        final GameResources s = Host.state;
        final Object[] frames = new Object[12];
        Host.onHost(new Runnable() {
            public void run() {
                // Tick and frame are reset so the sequence starts at image 0 whatever earlier
                // paints left.
                s.enemyHelicopterTick = 0;
                s.enemyHelicopterFrame = 0;
                for (int i = 0; i < frames.length; i++) {
                    frames[i] = Host.call(Host.canvas, "nextEnemyHelicopterFrame");
                }
            }
        });
        // Each image is returned on two calls in a row, and after image 4 the sequence wraps to 0,
        // so the helicopter has five frames.
        int[] expected = {0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 0, 0};
        for (int i = 0; i < expected.length; i++) {
            // assertSame checks that the very array element is returned, not an equal image.
            assertSame("call " + i, s.enemyHelicopterImages[expected[i]], frames[i]);
        }
    }
}
