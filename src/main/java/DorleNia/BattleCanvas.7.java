package DorleNia;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Canvas for the end, pause, result and menu screens; run() drives redraws, and the paint and
 * input handlers read and change the shared GameResources fields.
 */
public final class BattleCanvas extends Canvas implements Runnable {
    private DorleNia_2 midlet;

    private GameResources state;

    private ScoreStorage images;

    /**
     * Redraw loop at about six frames per second (one repaint every 170 ms). It never exits; an
     * interrupt is printed and the loop goes on.
     */
    public final void run() {
        while (true) {
            try {
                Thread.sleep(170L);
                repaint();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Drawn on every repaint, so the stop and play music calls run again on each frame, not once
     * on entry.
     */
    private void paintPlaying(Graphics g) {
        this.state.stopBgMusic();
        this.state.stopBlastSound();
        this.state.stopShootSound();
        this.state.playWinMusic();


        g.drawImage(this.state.menuBgImage, 0, 0, 0);
        g.drawImage(this.state.gamePausedImage, 0, 0, 0);

        // The win image is centred with the game-over image's width and height, so it is only
        // exactly centred when both images are the same size.
        g.drawImage(this.state.gameWinImage, this.state.posX / 2 - this.state.gameOverImage.getWidth() / 2, this.state.posY / 2 - this.state.gameOverImage.getHeight() / 2, 0);

        g.drawImage(this.state.leftButtonImages[0], 0, this.state.posY - this.state.leftButtonImages[0].getHeight(), 0);

        // Mode 3 shows no right-hand button here, though the input handlers below still act on it
        // in that mode.
        if (this.state.mode != 3)
            g.drawImage(this.state.nextButtonImages[0], this.state.posX - this.state.nextButtonImages[0].getWidth(), this.state.posY - this.state.nextButtonImages[0].getHeight(), 0);


        // The highlighted button is drawn again over the same spot; frameIndex 1 is the left
        // button and 2 is the right one.
        switch (this.state.frameIndex) {
            case 1:
                g.drawImage(this.state.leftButtonImages[0], 0, this.state.posY - this.state.leftButtonImages[0].getHeight(), 0);
                break;
            case 2:
                if (this.state.mode != 3)
                    g.drawImage(this.state.nextButtonImages[0], this.state.posX - this.state.nextButtonImages[0].getWidth(), this.state.posY - this.state.nextButtonImages[0].getHeight(), 0);
                break;
        }


        // The score is the integer part of speed, placed using the back button and game-over image
        // sizes.
        drawNumber(g, (int) this.state.speed, this.state.posX / 2 - this.state.backButtonImages[0].getWidth() / 2, this.state.posY - this.state.gameOverImage.getHeight());
        // Keeps the best score: it is saved with slot 1 only when the current score beats the
        // stored one, so an equal score writes nothing.
        if (this.state.gameState < this.state.speed) {
            this.state.gameState = (int) this.state.speed;

            this.images.saveScore(this.state.gameState, 1);

        }
    }

    /**
     * Touch type 0 only highlights a button; type 1 acts on the release. Always returns true.
     */
    private boolean handleTouchMenu(int type, int x, int y) {
        if (type == 0) {
            System.out.println(" now touch this screen");
            // The hit test starts half a next-button in from the corner but uses half the right
            // button's size as its reach, so both images must match for the area to line up.
            if (isWithinReach((this.state.posX - this.state.nextButtonImages[0].getWidth() / 2), (this.state.posY - this.state.nextButtonImages[0].getHeight() / 2), (this.state.rightButtonImages[0].getWidth() / 2), (this.state.rightButtonImages[0].getHeight() / 2), x, y, 0.0F)) {

                this.state.frameIndex = 2;
            }

            if (isWithinReach(0.0F, (this.state.posY - this.state.leftButtonImages[0].getHeight() / 2), (this.state.leftButtonImages[0].getWidth() / 2), (this.state.leftButtonImages[0].getHeight() / 2), x, y, 0.0F)) {
                this.state.frameIndex = 1;

            }
        }
        // On release the counter and reset below run whatever the touch point was, because the
        // mode checks sit outside the hit test. The result is counter 12, or 13 in mode 2, or 3 in
        // mode 3, and then the left-button branch sets 3.
        if (type == 1) {
            if (isWithinReach(this.state.posX - this.state.nextButtonImages[0].getWidth() / 2, this.state.posY - this.state.nextButtonImages[0].getHeight() / 2, this.state.rightButtonImages[0].getWidth() / 2, this.state.rightButtonImages[0].getHeight() / 2, x, y, 0.0F)) {



                GameResources.counter = 12;
            }
            if (this.state.mode == 2)
                GameResources.counter = 13;
            if (this.state.mode == 3) {

                GameResources.counter = 3;
            }

            resetState();

            state.stopWinMusic();
            // The left button sets counter 3 in every mode; the mode checks inside all give the
            // same value.
            if (isWithinReach(0.0F, (this.state.posY - this.state.leftButtonImages[0].getHeight() / 2), (this.state.leftButtonImages[0].getWidth() / 2), (this.state.leftButtonImages[0].getHeight() / 2), x, y, 1.0F)) {
                GameResources.counter = 3;

                if (this.state.mode == 2)
                    GameResources.counter = 3;
                if (this.state.mode == 3)
                    GameResources.counter = 3;

                resetState();
                state.stopWinMusic();
            }

            // Clears the highlight so the next screen starts with no button selected.
            this.state.frameIndex = 0;
        }

        return true;
    }

    /**
     * Key state 0 is a press and moves the highlight; state 1 is a release and acts on the current
     * highlight.
     */
    private void handleKeyMenu(int keyCode, int keyState) {
        int key = getGameAction(keyCode);
        if (keyState == 0) {
            switch (key) {
                // Game action 2 and 5 move the highlight left or right and wrap between 1 and 2.
                // From 0, action 2 goes to -1, and action 5 goes to 1.
                case 2:
                    if (this.state.frameIndex != 1)
                        this.state.frameIndex--;
                    else
                        this.state.frameIndex = 2;
                    break;
                case 5:
                    if (this.state.frameIndex != 2) {
                        this.state.frameIndex++;
                        break;
                    }
                    this.state.frameIndex = 1;

                    break;
            }


            // -6 and -7 are the left and right soft keys
            if (keyCode == -6)
                this.state.frameIndex = 1;
            if (keyCode == -7)
                this.state.frameIndex = 2;
        }


        if (keyState == 1) {

            // The label lets the default case leave the outer switch, so fire with nothing
            // highlighted does no reset.
            fireKey:
            switch (key) {
                // Game action 8 acts on the highlight: 1 goes to counter 3 and sets three lives; 2
                // goes to 12, 13 in mode 2, or 3 in mode 3.
                case 8:
                    switch (this.state.frameIndex) {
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

                    resetState();
                    state.stopWinMusic();
                    break;

            }


            // Soft keys act right away whatever is highlighted, with the same targets as the left
            // and right buttons.
            if (keyCode == -6) {
                GameResources.counter = 3;

                if (this.state.mode == 2)
                    GameResources.counter = 3;
                if (this.state.mode == 3)
                    GameResources.counter = 3;
                resetState();
                state.stopWinMusic();
            }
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

    /**
     * Pause screen. It stops every sound on each repaint and draws both corner buttons, then draws
     * the highlighted one again.
     */
    private void paintPaused(Graphics g) {
        this.state.stopBgMusic();
        this.state.stopWinMusic();
        this.state.stopGameOverMusic();
        this.state.stopBlastSound();
        this.state.stopShootSound();


        g.drawImage(this.state.menuBgImage, 0, 0, 0);
        g.drawImage(this.state.gamePausedImage, 0, 0, 0);


        g.drawImage(this.state.leftButtonImages[0], 0, this.state.posY - this.state.leftButtonImages[0].getHeight(), 0);
        g.drawImage(this.state.rightButtonImages[0], this.state.posX - this.state.rightButtonImages[0].getWidth(), this.state.posY - this.state.rightButtonImages[0].getHeight(), 0);

        switch (this.state.frameIndex) {
            case 1:
                g.drawImage(this.state.leftButtonImages[0], 0, this.state.posY - this.state.leftButtonImages[0].getHeight(), 0);
                break;
            case 2:
                g.drawImage(this.state.rightButtonImages[0], this.state.posX - this.state.rightButtonImages[0].getWidth(), this.state.posY - this.state.rightButtonImages[0].getHeight(), 0);
                break;
        }
    }

    /**
     * The right button's target depends on returnMode: 1 goes to counter 4, 2 to 12, 3 to 13. Any
     * other value leaves the counter as it is. Only the left button resets the state.
     */
    private void handleKeyGame(int keyCode, int keyState) {
        int key = getGameAction(keyCode);


        // On fire with frameIndex 0, neither case matches and nothing happens.
        if (keyState == 1) {

            switch (key) {
                case 8:
                    switch (this.state.frameIndex) {
                        case 1:
                            GameResources.counter = 3;
                            this.state.maxLives = 3;
                            resetState();
                            break;
                        case 2:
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


        // Soft keys set the highlight before the arrow keys are handled, so both can apply from
        // one event.
        if (keyState == 0) {
            if (keyCode == -6)
                this.state.frameIndex = 1;
            if (keyCode == -7)
                this.state.frameIndex = 2;
            switch (key) {
                case 2:
                    if (this.state.frameIndex != 1) {
                        this.state.frameIndex--;
                        break;
                    }
                    this.state.frameIndex = 2;
                    break;
                case 5:
                    if (this.state.frameIndex != 2) {
                        this.state.frameIndex++;
                        break;
                    }
                    this.state.frameIndex = 1;

                    break;
            }

        }
    }

    /**
     * Here the hit areas are measured from a full button size in from the corner, unlike the
     * half-size offset used on the menu screen.
     */
    private boolean handleTouchGame(int type, int x, int y) {
        if (type == 0) {
            if (isWithinReach(this.state.posX - this.state.rightButtonImages[0].getWidth(), this.state.posY - this.state.rightButtonImages[0].getHeight(), this.state.rightButtonImages[0].getWidth() / 2, this.state.rightButtonImages[0].getHeight() / 2, x, y, 0.0F)) {

                this.state.frameIndex = 2;
            }

            if (isWithinReach(0.0F, this.state.posY - this.state.leftButtonImages[0].getHeight(), this.state.leftButtonImages[0].getWidth() / 2, this.state.leftButtonImages[0].getHeight() / 2, x, y, 0.0F)) {
                this.state.frameIndex = 1;

            }
        }


        // The right button applies returnMode without resetting the state, so the game can resume
        // from where it was.
        if (type == 1) {
            if (isWithinReach(this.state.posX - this.state.rightButtonImages[0].getWidth(), this.state.posY - this.state.rightButtonImages[0].getHeight(), this.state.rightButtonImages[0].getWidth() / 2, this.state.rightButtonImages[0].getHeight() / 2, x, y, 0.0F)) {

                if (this.state.returnMode == 1)
                    GameResources.counter = 4;
                if (this.state.returnMode == 2)
                    GameResources.counter = 12;
                if (this.state.returnMode == 3)
                    GameResources.counter = 13;
            }


            if (isWithinReach(0.0F, this.state.posY - this.state.leftButtonImages[0].getHeight(), this.state.leftButtonImages[0].getWidth() / 2, this.state.leftButtonImages[0].getHeight() / 2, x, y, 0.0F)) {
                GameResources.counter = 3;
                this.state.maxLives = 3;

                resetState();
            }

            this.state.frameIndex = 0;
        }
        return true;
    }

    /**
     * Both press and release use the back button area with a reach factor of 1. Release goes to
     * counter 3 and clears the highlight.
     */
    private boolean handleTouchPause(int type, int x, int y) {
        if (type == 0 && isWithinReach(this.state.posX - this.state.backButtonImages[0].getWidth() / 2, this.state.posY - this.state.backButtonImages[0].getHeight(), this.state.backButtonImages[0].getWidth() / 2, this.state.backButtonImages[0].getHeight() / 2, x, y, 1.0F))
            this.state.frameIndex = 1;
        if (type == 1 && isWithinReach(this.state.posX - this.state.backButtonImages[0].getWidth() / 2, this.state.posY - this.state.backButtonImages[0].getHeight(), this.state.backButtonImages[0].getWidth() / 2, this.state.backButtonImages[0].getHeight() / 2, x, y, 1.0F)) {
            GameResources.counter = 3;

            this.state.frameIndex = 0;
        }
        return true;
    }

    /**
     * Game-over screen. Game-over music plays on each repaint and the best score is kept the same
     * way as on the win screen.
     */
    private void paintResult(Graphics g) {
        this.state.stopBgMusic();
        this.state.stopBlastSound();
        this.state.stopShootSound();
        this.state.playGameOverMusic();

        g.drawImage(this.state.menuBgImage, 0, 0, 0);
        g.drawImage(this.state.gamePausedImage, 0, 0, 0);
        g.drawImage(this.state.gameOverImage, this.state.posX / 2 - this.state.gameOverImage.getWidth() / 2, this.state.posY / 2 - this.state.gameOverImage.getHeight() / 2, 0);

        g.drawImage(this.state.leftButtonImages[0], 0, this.state.posY - this.state.leftButtonImages[0].getHeight(), 0);
        g.drawImage(this.state.rightButtonImages[0], this.state.posX - this.state.rightButtonImages[0].getWidth(), this.state.posY - this.state.rightButtonImages[0].getHeight(), 0);

        // The local copy of frameIndex is never used; no highlighted button is drawn again on this
        // screen.
        int type = this.state.frameIndex;


        drawNumber(g, (int) this.state.speed, this.state.posX / 2 - this.state.backButtonImages[0].getWidth() / 2, this.state.posY - this.state.gameOverImage.getHeight());
        if (this.state.gameState < this.state.speed) {
            this.state.gameState = (int) this.state.speed;

            this.images.saveScore(this.state.gameState, 1);

        }
    }

    /**
     * The right button follows nextMode (1 to 4, 2 to 12, 3 to 13), then sets three lives, resets
     * and stops the game-over music. Any other nextMode still resets.
     */
    private boolean handleTouchShop(int type, int x, int y) {
        if (type == 0) {
            System.out.println("now click");
            if (isWithinReach((this.state.posX - this.state.rightButtonImages[0].getWidth() / 2), (this.state.posY - this.state.rightButtonImages[0].getHeight()), (this.state.rightButtonImages[0].getWidth() / 2), (this.state.rightButtonImages[0].getHeight() / 2), x, y, 1.0F)) {

                this.state.frameIndex = 2;
            }

            if (isWithinReach(0.0F, (this.state.posY - this.state.leftButtonImages[0].getHeight()), (this.state.leftButtonImages[0].getWidth() / 2), (this.state.leftButtonImages[0].getHeight() / 2), x, y, 1.0F)) {
                this.state.frameIndex = 1;

            }
        }

        if (type == 1) {
            if (isWithinReach(this.state.posX - this.state.rightButtonImages[0].getWidth() / 2, this.state.posY - this.state.rightButtonImages[0].getHeight(), this.state.rightButtonImages[0].getWidth() / 2, this.state.rightButtonImages[0].getHeight() / 2, x, y, 1.0F)) {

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


            if (isWithinReach(0.0F, this.state.posY - this.state.leftButtonImages[0].getHeight(), this.state.leftButtonImages[0].getWidth() / 2, this.state.leftButtonImages[0].getHeight() / 2, x, y, 1.0F)) {
                GameResources.counter = 3;
                this.state.maxLives = 3;
                resetState();
                this.state.stopGameOverMusic();
            }
            this.state.frameIndex = 0;
        }

        return true;
    }

    /**
     * Same keys as the game screen, but each action also sets three lives, resets, clears the
     * highlight and stops the game-over music.
     */
    private void handleKeyPause(int keyCode, int keyState) {
        int key = getGameAction(keyCode);


        if (keyState == 1) {

            // With frameIndex 0, fire leaves the switch through the label and skips the reset.
            fireKey:
            switch (key) {
                case 8:
                    switch (this.state.frameIndex) {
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
                    this.state.maxLives = 3;
                    resetState();
                    this.state.frameIndex = 0;
                    this.state.stopGameOverMusic();
                    break;
            }
            if (keyCode == -6) {
                GameResources.counter = 3;
                this.state.maxLives = 3;
                resetState();
                this.state.frameIndex = 0;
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
                this.state.frameIndex = 0;
                this.state.stopGameOverMusic();
            }
        }
        if (keyState == 0) {

            switch (key) {
                case 2:
                    if (this.state.frameIndex != 1)
                        this.state.frameIndex--;
                    else
                        this.state.frameIndex = 2;
                    break;
                case 5:
                    if (this.state.frameIndex != 2) {
                        this.state.frameIndex++;
                        break;
                    }
                    this.state.frameIndex = 1;

                    break;
            }


            if (keyCode == -6)
                this.state.frameIndex = 1;
            if (keyCode == -7)
                this.state.frameIndex = 2;
        }
    }

    /**
     * High-score screen. It shows the stored best and saves again if the current speed beats it.
     */
    private void paintLoading(Graphics g) {
        g.drawImage(this.state.highScoreScreenImage, 0, 0, 0);

        // The local copy of frameIndex is never used.
        int type = this.state.frameIndex;

        g.drawImage(this.state.backButtonImages[0], this.state.posX - this.state.backButtonImages[0].getWidth(), this.state.posY - this.state.backButtonImages[0].getHeight(), 0);
        drawNumber(g, this.state.gameState, this.state.posX / 2 - this.state.backButtonImages[0].getWidth() / 2, this.state.posY / 2 - this.state.gameOverImage.getHeight() / 2);
        if (this.state.gameState < this.state.speed) {
            this.state.gameState = (int) this.state.speed;
            this.images.saveScore(this.state.gameState, 1);
        }
    }

    /**
     * Press over the back area sets enemyIndex to 1. Release ends with counter 3 every time, which
     * overrides the counter 4 set by any check above.
     */
    private boolean handleTouchResult(int type, int x, int y) {
        if (type == 0 && isWithinReach(this.state.posX - this.state.backButtonImages[0].getWidth() / 2, this.state.posY - this.state.backButtonImages[0].getHeight(), this.state.backButtonImages[0].getWidth() / 2, this.state.backButtonImages[0].getHeight() / 2, x, y, 1.0F))
            this.state.enemyIndex = 1;
        if (type == 1) {
            this.state.selectedFrame = this.state.frameIndex;
            // Each check can call resetState again. With frameIndex 3 and frameCount of at least
            // 3, the checks for more than 0, 1, 2 and 0 pass, so the state is reset four times.
            if (this.state.selectedFrame <= this.state.frameCount && this.state.selectedFrame > 0) {

                resetState();
                GameResources.counter = 4;
            }
            this.state.selectedFrame = this.state.frameIndex;
            if (this.state.selectedFrame <= this.state.frameCount && this.state.selectedFrame > 1) {

                resetState();
                GameResources.counter = 4;
            }
            this.state.selectedFrame = this.state.frameIndex;
            if (this.state.selectedFrame <= this.state.frameCount && this.state.selectedFrame > 2) {

                resetState();
                GameResources.counter = 4;
            }
            this.state.selectedFrame = this.state.frameIndex;
            if (this.state.selectedFrame <= this.state.frameCount && this.state.selectedFrame > 3) {

                resetState();
                GameResources.counter = 4;
            }
            this.state.selectedFrame = this.state.frameIndex;
            if (this.state.selectedFrame <= this.state.frameCount && this.state.selectedFrame > 0) {

                resetState();
                GameResources.counter = 4;
            }
            this.state.frameIndex = 0;
            GameResources.counter = 3;
            this.state.enemyIndex = 0;
        }


        return true;
    }

    /**
     * Menu bar. Each button is placed a whole multiple of the play button's width left of the
     * right edge (play 6, help 5, about 4, sound 3, exit 2, high score 1). The buttons line up
     * only if every image is as wide as the play image.
     */
    private void paintSelector(Graphics g) {
        g.drawImage(this.state.menuBgImage, 0, 0, 0);

        // Index 1 of each image pair is the highlighted look. The highlight is frameIndex: 1 play,
        // 2 help, 3 about, 4 sound, 5 exit, 6 high score.
        if (this.state.frameIndex == 1) {
            g.drawImage(this.state.playButtonImages[1], (int) (this.state.posX - this.state.playButtonImages[1].getWidth() * 6.0F), this.state.posY - this.state.playButtonImages[1].getHeight(), 0);
        } else {
            g.drawImage(this.state.playButtonImages[0], (int) (this.state.posX - this.state.playButtonImages[1].getWidth() * 6.0F), this.state.posY - this.state.playButtonImages[1].getHeight(), 0);
        }

        if (this.state.frameIndex == 6) {
            g.drawImage(this.state.highScoreButtonImages[1], this.state.posX - this.state.playButtonImages[1].getWidth(), this.state.posY - this.state.playButtonImages[1].getHeight(), 0);
        } else {
            g.drawImage(this.state.highScoreButtonImages[0], this.state.posX - this.state.playButtonImages[1].getWidth(), this.state.posY - this.state.playButtonImages[1].getHeight(), 0);
        }

        // The sound button has four images: 1 and 2 are the highlighted looks for on and off, and
        // 0 and 3 are the plain looks.
        if (this.state.frameIndex == 4) {

            if (this.state.soundEnabled) {
                g.drawImage(this.state.soundButtonImages[1], (int) (this.state.posX - this.state.playButtonImages[1].getWidth() * 3.0F), this.state.posY - this.state.playButtonImages[1].getHeight(), 0);
            } else {
                g.drawImage(this.state.soundButtonImages[2], (int) (this.state.posX - this.state.playButtonImages[1].getWidth() * 3.0F), this.state.posY - this.state.playButtonImages[1].getHeight(), 0);
            }
        } else if (this.state.soundEnabled) {
            g.drawImage(this.state.soundButtonImages[0], (int) (this.state.posX - this.state.playButtonImages[1].getWidth() * 3.0F), this.state.posY - this.state.playButtonImages[1].getHeight(), 0);
        } else {
            g.drawImage(this.state.soundButtonImages[3], (int) (this.state.posX - this.state.playButtonImages[1].getWidth() * 3.0F), this.state.posY - this.state.playButtonImages[1].getHeight(), 0);
        }

        if (this.state.frameIndex == 2) {
            g.drawImage(this.state.helpButtonImages[1], (int) (this.state.posX - this.state.playButtonImages[1].getWidth() * 5.0F), this.state.posY - this.state.playButtonImages[1].getHeight(), 0);
        } else {
            g.drawImage(this.state.helpButtonImages[0], (int) (this.state.posX - this.state.playButtonImages[1].getWidth() * 5.0F), this.state.posY - this.state.playButtonImages[1].getHeight(), 0);
        }

        if (this.state.frameIndex == 3) {
            g.drawImage(this.state.aboutButtonImages[1], (int) (this.state.posX - this.state.playButtonImages[1].getWidth() * 4.0F), this.state.posY - this.state.playButtonImages[1].getHeight(), 0);
        } else {
            g.drawImage(this.state.aboutButtonImages[0], (int) (this.state.posX - this.state.playButtonImages[1].getWidth() * 4.0F), this.state.posY - this.state.playButtonImages[1].getHeight(), 0);
        }

        if (this.state.frameIndex == 5) {
            g.drawImage(this.state.exitButtonImages[1], (int) (this.state.posX - this.state.playButtonImages[1].getWidth() * 2.0F), this.state.posY - this.state.playButtonImages[1].getHeight(), 0);
        } else {
            g.drawImage(this.state.exitButtonImages[0], (int) (this.state.posX - this.state.playButtonImages[1].getWidth() * 2.0F), this.state.posY - this.state.playButtonImages[1].getHeight(), 0);
        }
    }
}
