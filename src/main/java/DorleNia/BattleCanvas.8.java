package DorleNia;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class BattleCanvas extends Canvas implements Runnable {

    private BattleMidlet midlet;
    private GameResources state;
    private ScoreStorage images;

    /**
     * True when (px, py) lies inside a box around (x, y) that is widened by height on every side:
     * range + height across and width + height down. Edges count as inside.
     */
    private static boolean isWithinReach(float x, float y, float range, float width, float px, float py, float height) {
        return Math.abs(px - x) <= range + height && Math.abs(py - y) <= width + height;
    }
    /**
     * Strict comparisons, so rectangles that only share an edge do not overlap.
     */
    private static boolean rectsOverlap(float ax, float ay, float aw, float ah,
                                             float bx, float by, float bw, float bh) {
        return ax + aw > bx && ay + ah > by && bx + bw > ax && by + bh > ay;
    }
    /**
     * Points on the border are outside; a 10 by 10 rect at (0, 0) holds (5, 5) but not (0, 5) or
     * (10, 5).
     */
    private static boolean pointInRect(float x, float y, float w, float h, float px, float py) {
        return px > x && px < x + w && py > y && py < y + h;
    }
  

  

    /**
     * GameResources.counter picks the screen that gets the touch; any value not listed ignores it.
     * Each handler gets 0 for a press and 1 for a release.
     */
    protected final void pointerPressed(int x, int y) {
        // States 5, 6 and 10 share the pause handler, and 4, 12 and 13 share the button handler.
        switch (GameResources.counter) {
            case 3:
                handleMenuTouch(0, x, y);
                break;
            case 4:

                handleButtonTouch(0, x, y);

                break;
            case 5:
            case 6:
            case 10:
                handleTouchPause(0, x, y);
                break;
            case 7:
                handleTouchGame(0, x, y);
                break;
            case 8:
                handleTouchShop(0, x, y);
                break;
            case 9:
                handleTouchMenu(0, x, y);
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

    /**
     * Mirrors pointerPressed with 1 for a release, so every screen sees a press and a release with
     * the same counter.
     */
    protected final void pointerReleased(int x, int y) {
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
                handleTouchPause(1, x, y);
                break;
            case 7:
                handleTouchGame(1, x, y);
                break;
            case 8:
                handleTouchShop(1, x, y);
                break;
            case 9:
                handleTouchMenu(1, x, y);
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

   private boolean handleMenuTouch(int data1, int data2, int data3) {
        if (data1 == 0) {
            // A press only highlights a button by setting frameIndex; the matching action runs on
            // release (data1 == 1), so a press that slides off a button does nothing.
            if (pointInRect((int) (state.posX - state.playButtonImages[1].getWidth() * 8.4f), state.posY - state.playButtonImages[1].getHeight(), state.playButtonImages[0].getWidth(), state.playButtonImages[0].getHeight(), data2, data3)) {
                state.frameIndex = 1;
            }
            if (pointInRect(state.posX - state.playButtonImages[1].getWidth(), state.posY - state.playButtonImages[1].getHeight(), state.highScoreButtonImages[0].getWidth(), state.highScoreButtonImages[0].getHeight(), data2, data3)) {
                state.frameIndex = 6;
            }
            if (pointInRect((int) (state.posX - state.playButtonImages[1].getWidth() * 3.0f), state.posY - state.playButtonImages[1].getHeight(), state.helpButtonImages[0].getWidth(), state.helpButtonImages[0].getHeight(), data2, data3)) {
				state.frameIndex = 4;
            }
            if (pointInRect((int) (state.posX - state.playButtonImages[1].getWidth() * 7.4f), state.posY - state.playButtonImages[1].getHeight(), state.optionsButtonImages[0].getWidth(), state.optionsButtonImages[0].getHeight(), data2, data3)) {
                state.frameIndex = 2;
            }

            if (pointInRect((int) (state.posX - state.playButtonImages[1].getWidth() * 6.4f), state.posY - state.playButtonImages[1].getHeight(), state.aboutButtonImages[0].getWidth(), state.aboutButtonImages[0].getHeight(), data2, data3)) {
                state.frameIndex = 3;
            }

            if (pointInRect((int) (state.posX - state.playButtonImages[1].getWidth() * 2.0f), state.posY - state.playButtonImages[1].getHeight(), state.exitButtonImages[0].getWidth(), state.exitButtonImages[0].getHeight(), data2, data3)) {
                state.frameIndex = 5;
            }
        }
        // Each button's left edge is a multiple of the play button's width to the left of posX,
        // e.g. with posX 240 and a 20-pixel button the play button starts at 240 - 8.4 * 20 = 72.
        if (data1 == 1) {
            if (pointInRect((int) (state.posX - state.playButtonImages[1].getWidth() * 8.4f), state.posY - state.playButtonImages[1].getHeight(), state.playButtonImages[0].getWidth(), state.playButtonImages[0].getHeight(), data2, data3)) {
				GameResources.counter = 4;
                resetState();
            }
            if (pointInRect(state.posX - state.playButtonImages[1].getWidth(), state.posY - state.playButtonImages[1].getHeight(), state.highScoreButtonImages[0].getWidth(), state.highScoreButtonImages[0].getHeight(), data2, data3)) {
                GameResources.counter = 10;
            }
            if (pointInRect((int) (state.posX - state.playButtonImages[1].getWidth() * 3.0f), state.posY - state.playButtonImages[1].getHeight(), state.helpButtonImages[0].getWidth(), state.helpButtonImages[0].getHeight(), data2, data3)) {
				state.soundEnabled = !state.soundEnabled;
            }
            if (pointInRect((int) (state.posX - state.playButtonImages[1].getWidth() * 7.4f), state.posY - state.playButtonImages[1].getHeight(), state.optionsButtonImages[0].getWidth(), state.optionsButtonImages[0].getHeight(), data2, data3)) {
                GameResources.counter = 6;
            }

            if (pointInRect((int) (state.posX - state.playButtonImages[1].getWidth() * 6.4f), state.posY - state.playButtonImages[1].getHeight(), state.playButtonImages[0].getWidth(), state.playButtonImages[0].getHeight(), data2, data3)) {
                GameResources.counter = 5;
            }

            if (pointInRect((int) (state.posX - state.playButtonImages[1].getWidth() * 2.0f), state.posY - state.playButtonImages[1].getHeight(), state.playButtonImages[0].getWidth(), state.playButtonImages[0].getHeight(), data2, data3)) {
                 midlet.notifyDestroyed();
            }
            // Any release clears the highlight, whether or not it hit a button.
            state.frameIndex = 0;
        }
        return true;
    }


    /**
     * Key presses follow the same counter dispatch as touches. The menu (3) and state 11 are
     * handled inline with MIDP game actions: 1 UP, 2 LEFT, 5 RIGHT, 6 DOWN, 8 FIRE.
     */
    protected final void keyPressed(int data1) {
        switch (GameResources.counter) {
            case 3:
                switch (getGameAction(data1)) {
                    // LEFT and UP step back and RIGHT and DOWN step forward through the menu items
                    // 1..6, wrapping at both ends, so frameIndex stays in 1..6 once set.
                    case 2:
                        if (state.frameIndex == 1) {
                            state.frameIndex = 6;
                        } else {
                            state.frameIndex--;
                        }
                        break;
                    case 5:
                        if (state.frameIndex == 6) {
                            state.frameIndex = 1;
                        } else {
                            state.frameIndex++;
                        }
                        break;
                    // FIRE runs the highlighted item. frameIndex 0 (nothing highlighted) matches
                    // no case and does nothing.
                    case 8:
                        switch (state.frameIndex) {
                            case 1:
								// Only the play item resets the highlight before changing screen.
								GameResources.counter = 4;
                                state.frameIndex = 0;
                                break;
                            case 2:
                                GameResources.counter = 6;
                                break;
                            case 3:
                                GameResources.counter = 5;
                                break;
                            case 4:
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
                    case 1:
                        if (state.frameIndex == 1) {
                            state.frameIndex = 6;
                        } else {
                            state.frameIndex--;
                        }
                        break;
                    case 6:
                        if (state.frameIndex == 6) {
                            state.frameIndex = 1;
                        } else {
                            state.frameIndex++;
                        }
                        break;
                }
                break;
            case 4:
               handleKeyAction(0, data1);
                break;
            case 5:
            case 6:
            case 10:
                 handleBackKey(0, data1);
                break;
            case 7:
                handleKeyGame(data1, 0);
                break;
            case 8:
                handleKeyPause(data1, 0);
                break;
            case 9:
                handleKeyMenu(data1, 0);
                break;
            case 11:
                // Unlike the menu, this list does not wrap: UP stops at 1 and DOWN stops at 5, and
                // selectedOption always copies the new frameIndex.
                switch (getGameAction(data1)) {
                    case 1:
                        if (state.frameIndex != 1) {
                            state.frameIndex--;
                        }
                        state.selectedOption = state.frameIndex;
                        break;
                    case 6:
                        if (state.frameIndex != 5) {
                            state.frameIndex++;
                        }
                        state.selectedOption = state.frameIndex;
                        break;
                    case 8:
                        // FIRE is taken only when the chosen option does not exceed optionCount.
                        // The state moves to 4 only for a non-zero option, but resetState runs
                        // either way.
                        if (state.selectedOption <= state.optionCount) {
                            if (state.selectedOption != 0) {
                                GameResources.counter = 4;
                            }
                            resetState();
                        }
                        break;
                }
                // Key code -7 is tested on the raw code, not the game action, and leaves state 11
                // for the menu with the highlight on the first item and maxLives back to 3.
                if (data1 == -7) {
                    GameResources.counter = 3;
                    state.frameIndex = 1;
                    state.selectedOption = 0;
                    state.maxLives = 3;
                }
                break;
            case 12:
                handleKeyAction(0, data1);

                break;

            case 13:
                handleKeyAction(0, data1);

                break;
        }
    }

    /**
     * Only the states whose handlers track a press/release pair get release events; the menu (3)
     * and state 11 act on press alone.
     */
    protected final void keyReleased(int data1) {
        switch (GameResources.counter) {
            case 3:
                break;
            case 4:
                handleKeyAction(1, data1);
                break;
            case 5:
            case 6:
            case 10:
                handleBackKey(1, data1);
                break;
            case 7:
                 handleKeyGame(data1, 1);
                break;
            case 8:
                handleKeyPause(data1, 1);
                break;
            case 9:
                 handleKeyMenu(data1, 1);
                break;
            case 11:
                break;
            case 12:
                handleKeyAction(1, data1);
                break;
            case 13:
                handleKeyAction(1, data1);
                break;
        }
    }

   

    /**
     * On press, the digit keys (KEY_NUM2 = 50, KEY_NUM4 = 52, KEY_NUM5 = 53, KEY_NUM6 = 54,
     * KEY_NUM8 = 56) and the game actions each raise one of isMenu, isAbout, isHighScore, isHelp,
     * isGameOver and clear the others. A key that is both a digit and a game action on the device
     * runs both switches, the second one winning.
     */
    private void handleKeyAction(int data1, int data2) {
        if (data1 == 0) {
            if (data2 == -7) {
                state.frameIndex = 6;
            }
            switch (data2) {
                case 50:
                    state.isMenu = true;
                    state.isHelp = false;
                    state.isAbout = false;
                    state.isHighScore = false;
                    state.isGameOver = false;
                    break;
                case 52:
                    state.isMenu = false;
                    state.isHelp = false;
                    state.isAbout = true;
                    state.isHighScore = false;
                    state.isGameOver = false;
                    break;
                // Key 5 is the only one that plays the shoot sound; the game-action switch below
                // has no matching FIRE case.
                case 53:
                    state.isMenu = false;
                    state.isHelp = false;
                    state.isAbout = false;
                    state.isHighScore = false;
                    state.isGameOver = true;
                    state.playShootSound();
                    break;
                case 54:
                    state.isMenu = false;
                    state.isHelp = false;
                    state.isAbout = false;
                    state.isHighScore = true;
                    state.isGameOver = false;
                    break;
                case 56:
                    state.isMenu = false;
                    state.isHelp = true;
                    state.isAbout = false;
                    state.isHighScore = false;
                    state.isGameOver = false;
                    break;
            }
            switch (getGameAction(data2)) {
                case 1:
                    state.isMenu = true;
                    state.isHelp = false;
                    state.isAbout = false;
                    state.isHighScore = false;
                    state.isGameOver = false;
                    break;
                case 2:
                    state.isMenu = false;
                    state.isHelp = false;
                    state.isAbout = true;
                    state.isHighScore = false;
                    state.isGameOver = false;
                    break;
                case 5:
                    state.isMenu = false;
                    state.isHelp = false;
                    state.isAbout = false;
                    state.isHighScore = true;
                    state.isGameOver = false;
                    break;
                case 6:
                    state.isMenu = false;
                    state.isHelp = true;
                    state.isAbout = false;
                    state.isHighScore = false;
                    state.isGameOver = false;
                    break;
            }
        }
        // On release every direction flag is cleared and carY and targetX return to 0, so a held
        // key only has effect between press and release.
        if (data1 == 1) {
            // Key code -7 on release leaves for state 7 with frameIndex 2 and stops every sound
            // first, so no music carries over.
            if (data2 == -7) {
                GameResources.counter = 7;
                state.frameIndex = 2;
                state.stopBgMusic();
                state.stopWinMusic();
                state.stopGameOverMusic();
                state.stopBlastSound();
                state.stopShootSound();
            }
            state.isMenu = false;
            state.isHelp = false;
            state.isAbout = false;
            state.isHighScore = false;
            state.carY = 0;
            state.targetX = 0;
        }
    }


   

  

    /**
     * Press only highlights; the screen changes on the release of key code -7, back to the menu
     * with no item highlighted.
     */
    private void handleBackKey(int data1, int data2) {
        if (data1 == 0) {
            state.frameIndex = 1;
        }
        if (data1 == 1) {
            if (data2 == -7) {
                GameResources.counter = 3;
                state.frameIndex = 0;
            }
        }
    }

 

  

    /**
     * Touch counterpart of handleKeyAction: pressing a pad button sets frameIndex to that button
     * (1 to 5) and raises one direction flag; releasing over a button clears that flag.
     */
    private boolean handleButtonTouch(int data1, int data2, int data3) {

        if (data1 == 0) {
            if (pointInRect((state.posX / 2.7f) - state.leftButtonImage.getWidth() * 3, (int) (state.posY / 2 + state.leftButtonImage.getHeight() * 3.3f), state.leftButtonImage.getWidth(), state.leftButtonImage.getHeight(), data2, data3)) {
                state.frameIndex = 1;
                state.isAbout = true;
                state.isMenu = false;
                state.isHelp = false;
                state.isHighScore = false;
            }
            if (pointInRect(state.posX - state.selectionButtonImage.getWidth() - 8, state.posY / 2 + state.selectionButtonImage.getHeight() * 3.3f, state.leftButtonMirrored.getWidth(), state.leftButtonMirrored.getHeight(), data2, data3)) {
                state.frameIndex = 2;
                state.isHighScore = true;
                state.isMenu = false;
                state.isHelp = false;
                state.isAbout = false;
                state.isGameOver = false;
            }
            if (pointInRect((state.posX / 2.7f) - state.leftButtonUpsideDown.getWidth() * 3, state.posY / 2 + state.leftButtonUpsideDown.getHeight() * 4.8f, state.leftButtonUpsideDown.getWidth(), state.leftButtonUpsideDown.getHeight(), data2, data3)) {
                state.frameIndex = 3;
                state.isMenu = true;
                state.isHelp = false;
                state.isAbout = false;
                state.isHighScore = false;
            }
            if (pointInRect(state.posX - state.leftButtonRotated.getWidth() - 8, state.posY / 2 + state.leftButtonRotated.getHeight() * 4.8f, state.leftButtonRotated.getWidth(), state.leftButtonRotated.getHeight(), data2, data3)) {
				state.frameIndex = 4;
                state.isHelp = true;
                state.isMenu = false;
                state.isAbout = false;
                state.isHighScore = false;
            }
            if (pointInRect(state.posX / 2 - state.gunButtonImages[0].getWidth() / 2, (int) (state.posY / 2 + state.gunButtonImages[0].getHeight() / 2 * 9.9f), state.gunButtonImages[0].getWidth(), state.gunButtonImages[0].getHeight(), data2, data3)) {
				System.out.println("touch button");
                state.isGameOver = true;
                state.playShootSound();
            }
            // The back button sits at the top right, its top edge one button height above posY /
            // 17.
            if (pointInRect(state.posX - state.backButtonImages[0].getWidth() + 5, state.posY / 17 - state.backButtonImages[0].getHeight(), state.backButtonImages[0].getWidth(), state.backButtonImages[0].getHeight(), data2, data3)) {
                state.frameIndex = 5;
            }

        }
        if (data1 == 1) {
            if (pointInRect((state.posX / 2.7f) - (state.leftButtonImage.getWidth() << 1), state.posY / 2 + state.leftButtonImage.getHeight() * 3.3f, state.leftButtonImage.getWidth(), state.leftButtonImage.getHeight(), data2, data3)) {
                state.isAbout = false;
            }
            if (pointInRect(state.posX - state.leftButtonMirrored.getWidth() - 8, state.posY / 2 + 3.3f * state.leftButtonMirrored.getHeight(), state.leftButtonMirrored.getWidth(), state.leftButtonMirrored.getHeight(), data2, data3)) {
                state.isHighScore = false;
				System.out.println("222222222222222R2222222222222222");
            }
            if (pointInRect((state.posX / 2.7f) - (state.leftButtonUpsideDown.getWidth() << 1), state.posY / 2 + state.leftButtonUpsideDown.getHeight() * 4.8f, state.leftButtonUpsideDown.getWidth(), state.leftButtonUpsideDown.getHeight(), data2, data3)) {
                state.isMenu = false;
            }
            if (pointInRect(state.posX - state.leftButtonRotated.getWidth() - 8, state.posY / 2 + state.leftButtonRotated.getHeight() * 4.8f, state.leftButtonRotated.getWidth(), state.leftButtonRotated.getHeight(), data2, data3)) {
                state.isHelp = false;
            }
            if (pointInRect(state.posX / 2 - state.gunButtonImages[0].getWidth() / 2, (int) (state.posY / 2 + state.gunButtonImages[0].getHeight() / 2 * 9.9f), state.gunButtonImages[0].getWidth(), state.gunButtonImages[0].getHeight(), data2, data3)) {
                state.carY = 0;
                state.targetX = 0;
            }
            // Releasing on the back button moves to state 7 and stops every sound, as key code -7
            // does in handleKeyAction.
            if (pointInRect(state.posX - state.backButtonImages[0].getWidth() + 5, state.posY / 17 - state.backButtonImages[0].getHeight(), state.backButtonImages[0].getWidth(), state.backButtonImages[0].getHeight(), data2, data3)) {
                GameResources.counter = 7;
                state.stopBgMusic();
                state.stopWinMusic();
                state.stopGameOverMusic();
                state.stopBlastSound();
                state.stopShootSound();
            }

            // Every release, on or off a button, ends by clearing all direction flags and setting
            // frameIndex to 2.
            state = state;
            state.isMenu = false;
            state.isHelp = false;
            state.isAbout = false;
            state.isHighScore = false;
            state.frameIndex = 2;
        }
        return true;
    }


    
    
    
    // Nearest-neighbour resize: the width is scaled by scaleX, the height is kept
    private static Image scaleImage(Image src, double scaleX, double scaleY) {
        // Walks the source with a whole step plus an error term, as in Bresenham line drawing. For
        // srcWidth 30 and scaleX 2/3, dstWidth is 20, colStep 1 and colRemainder 10, so every
        // second output pixel skips one extra source pixel and a row reads source columns 0, 1, 3,
        // 4, 6 and so on.
        int srcWidth = src.getWidth(); 
        int srcHeight = src.getHeight();
        int srcIndex = 0;
        int colError = 0;
        int rowError = 0;
        // scaleX must give a dstWidth of at least 1, or the division for colStep throws
        // ArithmeticException.
        int dstWidth = (int) (scaleX * (double) srcWidth);
        int dstHeight = (int) (1.0D * (double) srcHeight);
        int srcPixels[] = new int[srcHeight * srcWidth],dstPixels[] = new int[dstWidth * dstHeight];
        Image image = src;
        image.getRGB(srcPixels, 0, srcWidth, 0, 0, srcWidth, srcHeight);
        // With dstHeight equal to srcHeight, rowSkip and rowRemainder are both 0. The column steps
        // of one row add up to exactly srcWidth (dstWidth * colStep + colRemainder), so srcIndex
        // arrives at the start of the next source row on its own.
        int rowSkip = srcHeight / dstHeight * srcWidth - srcWidth;
        int rowRemainder = srcHeight % dstHeight;
        int colStep = srcWidth / dstWidth;
        int colRemainder = srcWidth % dstWidth;
        int dstIndex = 0;
        for (int row = dstHeight; row > 0;) {
            int col = dstWidth;
            // The column error restarts on each row, so every row samples the same source columns.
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
            srcIndex += rowSkip;
            rowError += rowRemainder;
            if (rowError >= dstHeight) {
                rowError -= dstHeight;
                srcIndex += srcWidth;
            }
            row--;
        }
        // Alpha is kept (processAlpha true), so transparent pixels stay transparent in the scaled
        // image.
        src = Image.createRGBImage(dstPixels, dstWidth, dstHeight, true);
        return src;
    }
    /**
     * Draws num with fontStripImage, a strip of ten equal-width glyphs for 0 to 9 in order. A
     * 100-pixel strip gives 10-pixel glyphs; digit 7 is read from x 70 and the third digit is
     * drawn at x + 20.
     */
    private void drawNumber(Graphics g, int num, int x, int y) {
        // num must be non-negative, since a '-' character would give a digit outside 0..9.
        String str = "" + num;
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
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
