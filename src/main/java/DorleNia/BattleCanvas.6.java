package DorleNia;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class BattleCanvas extends Canvas implements Runnable {
    private DorleNiaMidlet midlet;
    private GameResources state;

    /**
     * Draws one frame of this level and advances every animation counter it uses, so it must run
     * exactly once per frame. Each counter wraps back to 0 on its own, so calling it twice per
     * frame doubles every animation speed.
     */
    private void drawScene(Graphics graphics) {

        // The three phase fields are forced to 3 on every frame, before the music call and the
        // game update read them.
        this.state.skyPhase      = 3;
        this.state.seaPhase      = 3;
        this.state.groundPhase   = 3;

        // Music and the game update run before any drawing, so every sprite below uses positions
        // updated for this frame.
        this.state.playBgMusic();
        updateGame();

        // Clears the whole canvas to white, because layers that scroll partly off screen leave
        // gaps.
        graphics.setColor(255,255,255);
        graphics.fillRect(0,0,getWidth(),getHeight());
        // Two copies of the same image sit at planeX and planeY, both scaled by posX. Once one
        // copy passes -1 it is moved one unit past the other, so the pair tiles without a gap.
        graphics.drawImage(this.state.splashImage, (int)(state.planeX*state.posX), 0, Graphics.TOP|Graphics.LEFT);
        graphics.drawImage(this.state.splashImage, (int)(state.planeY*state.posX), 0, Graphics.TOP|Graphics.LEFT);
        // each layer pair scrolls at its own speed and wraps one behind the other
        state.planeX+=state.gravity/10.0f;
        state.planeY+=state.gravity/10.0f;
        // Only movement to the left can trigger the wrap. For example, with planeY at 0.2 and
        // planeX at -1.05, planeX becomes 1.2.
        if(state.planeX<(-1))
        {
            state.planeX=state.planeY+1;
        }
        if(state.planeY<(-1))
        {
            state.planeY=state.planeX+1;
        }

        // The divisors go 10, 9, 8, 7, so each later layer pair moves faster for the same gravity.
        // This gives the depth effect.
        state.planeSpeedX+=state.gravity/9.0f;
        state.planeSpeedY+=state.gravity/9.0f;
        if(state.planeSpeedX<(-1))
        {
            state.planeSpeedX=state.planeSpeedY+1;
        }
        if(state.planeSpeedY<(-1))
        {
            state.planeSpeedY=state.planeSpeedX+1;
        }

        state.cloudX+=state.gravity/8.0f;
        state.cloudY+=state.gravity/8.0f;

        if(state.cloudX<(-1))
        {
            state.cloudX=state.cloudY+1;
        }
        if(state.cloudY<(-1))
        {
            state.cloudY=state.cloudX+1;
        }
        state.bulletX+=state.gravity/7.0f;
        state.bulletY+=state.gravity/7.0f;

        if(state.bulletX<(-1))
        {
            state.bulletX=state.bulletY+1;
        }
        if(state.bulletY<(-1))
        {
            state.bulletY=state.bulletX+1;
        }

        // The foreground uses the same divisor of 7 as the bullet layer, so the two move together.
        graphics.drawImage(this.state.bgThreeImages[0], (int)(this.state.bgScrollX*this.state.posX), 0,Graphics.TOP|Graphics.LEFT);
        graphics.drawImage(this.state.bgThreeImages[0], (int)(this.state.bgScrollY*this.state.posX), 0,Graphics.TOP|Graphics.LEFT);

        this.state.bgScrollX+=this.state.gravity/7.0f;
        this.state.bgScrollY+=this.state.gravity/7.0f;

        if(this.state.bgScrollX<(-1))
        {
            this.state.bgScrollX=this.state.bgScrollY+1;
        }
        if(this.state.bgScrollY<(-1))
        {
            this.state.bgScrollY=this.state.bgScrollX+1;
        }

        // Set on every frame the scene is drawn.
        this.state.isPlaying=true;

        // Lives chooses the sprite and its vertical offset. Cases 3, 5, 7, 8 and 12 are gated by
        // the isExploding group and isDirty. The other cases are gated by the isPlaneFiring group
        // and isLoaded.
        switch(state.lives)
        {
            case 0:

                if(!(state.isPlaneFiring && state.isMissionShown && state.isPointerDragged))
                {
                    System.out.println("  level 3 case 0        ");
                    if(!state.isLoaded)
                    {
                        graphics.drawImage(this.state.bunkerImages[0], (int)state.explosionX, (int)((int)state.explosionY/1.1f)+8, Graphics.TOP|Graphics.LEFT);

                        // deathCount steps by 15 below 300. That gives 20 drawn frames, at 0 to
                        // 285, and then one frame with no draw while it resets. The bullet moves
                        // up and left by the same amount on both axes.
                        if(state.deathCount<300){
                            graphics.drawImage(this.state.gunBulletImages[1], (int)state.explosionX-17-state.deathCount, (int)((int)state.explosionY/1.1f)-12-state.deathCount, Graphics.TOP|Graphics.LEFT);
                            state.deathCount += 15;
                        }
                        else
                        {
                            state.deathCount=0;
                        }
                    }

                }
                break;

            case 1:
                if(!(state.isPlaneFiring && state.isMissionShown && state.isPointerDragged) && !state.isLoaded)
                {
                    graphics.drawImage(nextTrailFrame(), (int)state.explosionX, (int)((int)state.explosionY/1.07f)+11, Graphics.TOP|Graphics.LEFT);


                    // spawnX runs the same 20-frame, 15-pixel sweep, starting from its own offset.
                    if(state.spawnX<300){
                        graphics.drawImage(this.state.gunBulletImages[1], (int)state.explosionX-state.spawnX, (int)((int)state.explosionY/1.08f)+11-state.spawnX, Graphics.TOP|Graphics.LEFT);

                        state.spawnX += 15;
                    }
                    else
                    {
                        state.spawnX=0;
                    }
                }break;

            case 2:
                if(!(state.isPlaneFiring && state.isMissionShown && state.isPointerDragged) && !state.isLoaded)
                {
                    graphics.drawImage(nextFlashFrame(), (int)state.explosionX, (int)(state.explosionY)+9, Graphics.TOP|Graphics.LEFT);


                    if(state.spawnY<300){
                        graphics.drawImage(this.state.gunBulletImages[1], (int)state.explosionX+this.state.gunBulletImages[1].getWidth()-15-state.spawnY, (int)((int)state.explosionY/1.02f)+4-state.spawnY, Graphics.TOP|Graphics.LEFT);

                        state.spawnY += 15;
                    }
                    else
                    {
                        state.spawnY=0;
                    }
                }break;

            case 3:
                if(!(state.isExploding && state.isLevelComplete && state.isBossActive && state.isTouchDown))
                {
                    if(!state.isDirty)
                    {
                        graphics.drawImage(nextCloudFrame(), (int)state.explosionX, (int)(state.explosionY/3.7), Graphics.TOP|Graphics.LEFT);
                        state.playHelicopterSound();

                        // targetY steps by 15 below 400, which gives 27 drawn frames, at 0 to 390,
                        // before the reset frame. Cases 3, 5, 7, 8 and 12 share this counter, so
                        // switching between them continues the sweep rather than restarting it.
                        if(state.targetY<400)
                        {
                            graphics.drawImage(this.state.gunBulletImages[2], (int) (state.explosionX)-this.state.gunBulletImages[2].getWidth()/10-state.targetY, (int)(state.explosionY)/3, Graphics.TOP|Graphics.LEFT);

                            state.targetY += 15;
                        }
                        else
                        {
                            state.targetY=0;
                        }
                    }
                }break;

            case 4:

                if(!(state.isPlaneFiring && state.isMissionShown && state.isPointerDragged))
                {
                    System.out.println("  level 3 case 4 white         ");
                }
                // In cases 4 and 10 the print alone is gated by the firing, mission and drag
                // flags. The bunker draw depends only on isLoaded.
                if(!state.isLoaded)
                {
                    graphics.drawImage(this.state.bunkerImages[0], (int)state.explosionX, (int)((int)state.explosionY/1.1f)+8, Graphics.TOP|Graphics.LEFT);

                    if(state.deathCount<300){
                        graphics.drawImage(this.state.gunBulletImages[1], (int)state.explosionX-17-state.deathCount, (int)((int)state.explosionY/1.1f)-12-state.deathCount, Graphics.TOP|Graphics.LEFT);
                        state.deathCount += 15;
                    }
                    else
                    {
                        state.deathCount=0;
                    }
                }

                break;

            case 5:
                if(!(state.isExploding && state.isLevelComplete && state.isBossActive && state.isTouchDown))
                {
                    if(!state.isDirty)
                    {
                        graphics.drawImage(nextDebrisFrame(), (int)state.explosionX, (int)(state.explosionY/2.4f), Graphics.TOP|Graphics.LEFT);
                        state.playHelicopterSound();

                        if(state.targetY<400)
                        {
                            graphics.drawImage(this.state.gunBulletImages[2], (int) (state.explosionX)-this.state.gunBulletImages[2].getWidth()/2-state.targetY, (int)((int)state.explosionY/2.1f), Graphics.TOP|Graphics.LEFT);

                            state.targetY += 15;
                        }
                        else
                        {
                            state.targetY=0;
                        }
                    }
                }
                break;

            case 6:
                if(!(state.isPlaneFiring && state.isMissionShown && state.isPointerDragged) && !state.isLoaded)
                {
                    graphics.drawImage(nextTrailFrame(), (int)state.explosionX, (int)((int)state.explosionY/1.07f)+11, Graphics.TOP|Graphics.LEFT);


                    if(state.spawnX<300){
                        graphics.drawImage(this.state.gunBulletImages[1], (int)state.explosionX-state.spawnX, (int)((int)state.explosionY/1.08f)+11-state.spawnX, Graphics.TOP|Graphics.LEFT);

                        state.spawnX += 15;
                    }
                    else
                    {
                        state.spawnX=0;
                    }
                }
                break;

            case 7:
                if(!(state.isExploding && state.isLevelComplete && state.isBossActive && state.isTouchDown))
                {
                    if(!state.isDirty)
                    {
                        graphics.drawImage(nextCloudFrame(), (int)state.explosionX, (int)(state.explosionY/2f), Graphics.TOP|Graphics.LEFT);
                        state.playHelicopterSound();

                        if(state.targetY<400)
                        {
                            graphics.drawImage(this.state.gunBulletImages[2], (int) (state.explosionX)-this.state.gunBulletImages[2].getWidth()/8-state.targetY, (int)((int)state.explosionY/1.8f), Graphics.TOP|Graphics.LEFT);

                            state.targetY += 15;
                        }
                        else
                        {
                            state.targetY=0;
                        }
                    }
                }
                break;

            case 8:
                if(!(state.isExploding && state.isLevelComplete && state.isBossActive && state.isTouchDown))
                {
                    if(!state.isDirty)
                    {
                        graphics.drawImage(nextDebrisFrame(), (int)state.explosionX, (int)(state.explosionY/1.6f), Graphics.TOP|Graphics.LEFT);
                        state.playHelicopterSound();

                        if(state.targetY<400)
                        {
                            graphics.drawImage(this.state.gunBulletImages[2], (int) (state.explosionX)-this.state.gunBulletImages[2].getWidth()/2-state.targetY, (int)((int)state.explosionY/1.55f), Graphics.TOP|Graphics.LEFT);

                            state.targetY += 15;
                        }
                        else
                        {
                            state.targetY=0;
                        }
                    }
                }
                break;

            case 9:

                if(!(state.isPlaneFiring && state.isMissionShown && state.isPointerDragged) && !state.isLoaded)
                {
                    graphics.drawImage(nextFlashFrame(), (int)state.explosionX, (int)(state.explosionY)+9, Graphics.TOP|Graphics.LEFT);


                    if(state.spawnY<300){
                        graphics.drawImage(this.state.gunBulletImages[1], (int)state.explosionX+this.state.gunBulletImages[1].getWidth()-15-state.spawnY, (int)((int)state.explosionY/1.02f)+4-state.spawnY, Graphics.TOP|Graphics.LEFT);

                        state.spawnY += 15;
                    }
                    else
                    {
                        state.spawnY=0;
                    }
                }break;

            case 10:
                if(!(state.isPlaneFiring && state.isMissionShown && state.isPointerDragged))
                {
                    System.out.println("  level 3 case 10  white          ");
                }
                if(!state.isLoaded)
                {
                    graphics.drawImage(this.state.bunkerImages[0], (int)state.explosionX, (int)((int)state.explosionY/1.1f)+8, Graphics.TOP|Graphics.LEFT);

                    if(state.deathCount<300){
                        graphics.drawImage(this.state.gunBulletImages[1], (int)state.explosionX-17-state.deathCount, (int)((int)state.explosionY/1.1f)-12-state.deathCount, Graphics.TOP|Graphics.LEFT);
                        state.deathCount += 15;
                    }
                    else
                    {
                        state.deathCount=0;
                    }
                }break;

            case 11:
                if(!(state.isPlaneFiring && state.isMissionShown && state.isPointerDragged) && !state.isLoaded)
                {
                    graphics.drawImage(nextTrailFrame(), (int)state.explosionX, (int)((int)state.explosionY/1.07f)+11, Graphics.TOP|Graphics.LEFT);


                    if(state.spawnX<300){
                        graphics.drawImage(this.state.gunBulletImages[1], (int)state.explosionX-state.spawnX, (int)((int)state.explosionY/1.08f)+11-state.spawnX, Graphics.TOP|Graphics.LEFT);

                        state.spawnX += 15;
                    }
                    else
                    {
                        state.spawnX=0;
                    }
                }break;

            case 12:

                if(!(state.isExploding && state.isLevelComplete && state.isBossActive && state.isTouchDown))
                {
                    if(!state.isDirty)
                    {
                        graphics.drawImage(nextCloudFrame(), (int)state.explosionX, (int)(state.explosionY/1.28f), Graphics.TOP|Graphics.LEFT);
                        state.playHelicopterSound();

                        if(state.targetY<400)
                        {
                            graphics.drawImage(this.state.gunBulletImages[2], (int) (state.explosionX)-this.state.gunBulletImages[2].getWidth()/8-state.targetY, (int)((int)state.explosionY/1.2f), Graphics.TOP|Graphics.LEFT);

                            state.targetY += 15;
                        }
                        else
                        {
                            state.targetY=0;
                        }
                    }
                }break;

            default:
                break;
        }

        // isMissionShown is cleared whenever a drag or the boss is active. Otherwise the turret
        // animation is drawn at the same point the bunker uses.
        if(!state.isMissionShown || state.isPointerDragged || state.isBossActive)
        {
            state.isMissionShown =false;
        }
        else
        {
            System.out.println(" fire animation draw");
            graphics.drawImage(nextTurretFrame(), (int)state.explosionX, (int)((int)state.explosionY/1.1f)+10, Graphics.TOP|Graphics.LEFT);
        }

        // While dragging, isLoaded stays true, which hides every case in the lives switch that
        // checks !isLoaded. bgFrame limits the plane animation and its sounds to 10 frames per
        // drag. shipFrame wraps at 1200 without clearing isLoaded.
        if(state.isPointerDragged && !state.isMissionShown && !state.isBossActive)
        {
            if(state.shipFrame<1200)
            {
                state.isLoaded=true;

                if(state.bgFrame<10)
                {
                    graphics.drawImage(nextPlaneFrame(), (int)state.explosionX, (int)((int)state.explosionY/1.1f)+9, Graphics.TOP|Graphics.LEFT);

                    state.playMissionFrame();
                    state.playBlastSound();
                    state.bgFrame++;

                }

                state.shipFrame++;
                if(state.shipFrame>=1200)
                {
                    state.shipFrame=0;
                }
            }
        }
        else
        {
            // Releasing the drag resets the 10-frame budget and lets the isLoaded-gated sprites
            // show again.
            state.bgFrame=0;
            state.isLoaded=false;
        }

        // When there is no touch and no boss, missionFrame and isDirty reset. The next touch then
        // gets a fresh 10-frame plane burst, and the isDirty-gated sprites reappear.
        if(!state.isTouchDown && !state.isBossActive)
        {
            state.missionFrame=0;
            state.isDirty=false;
        }
        else
        {
            // score counts 0 to 169 and wraps. isDirty stays true throughout, which hides the
            // cloud and debris sprites in cases 3, 5, 7, 8 and 12.
            if(state.score<170)
            {
                state.isDirty = true;
                if(state.missionFrame<10)
                {
                    // For cases 3, 5, 7 and 8 the divisors match the sprite positions in the main
                    // switch, so the plane overlays that sprite. Change them together. Any other
                    // lives value draws nothing but still uses up the 10-frame budget.
                    switch(state.lives)
                    {
                        case 3:
                            graphics.drawImage(nextPlaneFrame(), (int)state.explosionX, (int)(state.explosionY/3.7f), Graphics.TOP|Graphics.LEFT);
                            break;

                        case 5:
                            graphics.drawImage(nextPlaneFrame(), (int)state.explosionX, (int)(state.explosionY/2.4f), Graphics.TOP|Graphics.LEFT);
                            break;

                        case 7:
                            graphics.drawImage(nextPlaneFrame(), (int)state.explosionX, (int)(state.explosionY/2f), Graphics.TOP|Graphics.LEFT);
                            break;
                        case 8:
                            graphics.drawImage(nextPlaneFrame(), (int)state.explosionX, (int)(state.explosionY/1.6f), Graphics.TOP|Graphics.LEFT);
                            break;
                        case 12:
                            graphics.drawImage(nextPlaneFrame(), (int)state.explosionX, (int)(state.explosionY/1.33f), Graphics.TOP|Graphics.LEFT);
                            break;
                    }
                    state.missionFrame++;

                    state.playMissionFrame();
                    state.playBlastSound();

                }

                state.score++;
                if(state.score>=170)
                {
                    state.score = 0;
                }
            }

        }

        // The boat frame is shifted right by the width of gunBulletImages[2], using the same
        // per-case divisors as the plane overlay.
        if(state.isLevelComplete && !state.isTouchDown && !state.isBossActive)
        {
            System.out.println(" blast gun to plane fire draw");
            switch (state.lives)
            {

                case 3:
                    graphics.drawImage(nextBoatFrame(), (int) state.explosionX+this.state.gunBulletImages[2].getWidth(), (int)(state.explosionY/3.7f), Graphics.TOP|Graphics.LEFT);
                    break;

                case 5:
                    graphics.drawImage(nextBoatFrame(), (int) state.explosionX+this.state.gunBulletImages[2].getWidth(), (int)(state.explosionY/2.4f), Graphics.TOP|Graphics.LEFT);
                    break;

                case 7:
                    graphics.drawImage(nextBoatFrame(), (int) state.explosionX+this.state.gunBulletImages[2].getWidth(), (int)(state.explosionY/2f), Graphics.TOP|Graphics.LEFT);
                    break;

                case 8:
                    graphics.drawImage(nextBoatFrame(), (int) state.explosionX+this.state.gunBulletImages[2].getWidth(), (int)(state.explosionY/1.6f), Graphics.TOP|Graphics.LEFT);
                    break;

                case 12:
                    graphics.drawImage(nextBoatFrame(), (int) state.explosionX+this.state.gunBulletImages[2].getWidth(), (int)(state.explosionY/1.33f), Graphics.TOP|Graphics.LEFT);
                    break;
            }


        }

        // Each ray counter steps by 3 below 75, which gives 25 drawn frames, at 0 to 72. The ray
        // moves diagonally down and right from its anchor. The +20 and +40 variants start further
        // along the same diagonal.
        if(state.blastY<75)
        {
            graphics.drawImage(state.rayBulletImages[0], state.heliX+this.state.rayBulletImages[0].getWidth()/5+state.blastY, state.heliY+state.blastY, Graphics.TOP|Graphics.LEFT);
            state.blastY+=3;
        }
        else
        {
            state.blastY=0;
        }

        if(state.bulletSpeed<75)
        {
            graphics.drawImage(state.rayBulletImages[0], state.oppX+this.state.rayBulletImages[0].getWidth()/5+state.bulletSpeed+20, state.oppY+state.bulletSpeed+20, Graphics.TOP|Graphics.LEFT);
            state.bulletSpeed+=3;
        }
        else
        {
            state.bulletSpeed=0;
        }

        if(state.rayTimer<75)
        {
            graphics.drawImage(state.rayBulletImages[0], state.bunkerX+this.state.rayBulletImages[0].getWidth()/5+state.rayTimer+40, state.bunkerY+state.rayTimer+40, Graphics.TOP|Graphics.LEFT);
            state.rayTimer+=3;
        }
        else
        {
            state.rayTimer=0;
        }

        // These three counters run below 125 in steps of 3, which gives 42 drawn frames, at 0 to
        // 123, per cycle.
        if(state.dogX<125)
        {
            graphics.drawImage(state.rayBulletImages[1], state.giftX+this.state.rayBulletImages[1].getWidth()/5+state.dogX, state.giftY+state.dogX, Graphics.TOP|Graphics.LEFT);
            state.dogX+=3;
        }
        else
        {
            state.dogX=0;
        }

        if(state.dogY<125)
        {
            graphics.drawImage(state.rayBulletImages[1], state.pointsX+this.state.rayBulletImages[1].getWidth()/5+state.dogY+20, state.distanceCounter+state.dogY+20, Graphics.TOP|Graphics.LEFT);
            state.dogY+=3;
        }
        else
        {
            state.dogY=0;
        }

        if(state.carX<125)
        {
            graphics.drawImage(state.rayBulletImages[1], state.fireTimer+this.state.rayBulletImages[1].getWidth()/5+state.carX+40, state.blastX+state.carX+40, Graphics.TOP|Graphics.LEFT);
            state.carX+=3;
        }
        else
        {
            state.carX=0;
        }

        // Both gun sprites are drawn only while shakeY is below 42. Each sprite is offset by its
        // own image height below its anchor.
        if (state.shakeY < 42){
            graphics.drawImage(state.gunBulletImages[0],state.gunX-state.gunBulletImages[0].getWidth()/4+state.carY, state.gunY+state.gunBulletImages[0].getHeight(), Graphics.TOP|Graphics.LEFT);
            graphics.drawImage(state.gunBulletImages[3],state.shipX-state.gunBulletImages[3].getWidth()/4+state.targetX, state.shipY+state.gunBulletImages[3].getHeight(), Graphics.TOP|Graphics.LEFT);
        }

        // All bar layers are centred using the size of barImages[0]. The draw order is 1, then 2,
        // then 3, then 0, so barImages[0] ends up on top.
        graphics.drawImage(state.barImages[1], state.posX/2 - state.barImages[0].getWidth()/2,
                (int) (state.posY/2 - state.barImages[0].getHeight()*2.2f), Graphics.TOP|Graphics.LEFT);



        if(state.shakeY < 44){

            // The scaled bar slides left as shakeY grows. Reaching 44 ends the game: counter
            // becomes 8, the game-over music starts, and the background music stops.
            graphics.drawImage(scaleImage(state.barImages[2], state.posX/2,1.0), (int) ((int)(state.posX/2.23f+state.barImages[2].getWidth()/2)-state.shakeY),
                    (int) (state.posY/2 - state.barImages[0].getHeight()*2.2f), Graphics.TOP|Graphics.LEFT);
            state.shakeY += 0;

        } else{
            state.shakeY = 0;
            GameResources.counter = 8;
            state.playGameOverMusic();
            state.stopBgMusic();
        }


        graphics.drawImage(state.barImages[3], state.posX/2 - state.barImages[0].getWidth()/2,
                (int) (state.posY/2 - state.barImages[0].getHeight()*2.2f), Graphics.TOP|Graphics.LEFT);


        graphics.drawImage(state.barImages[0], state.posX/2 - state.barImages[0].getWidth()/2,
                (int) (state.posY/2 - state.barImages[0].getHeight()*2.2f), Graphics.TOP|Graphics.LEFT);

        // shakeX steps by 0.01 below 35, so the digit image slides right for about 3500 frames.
        // Then counter becomes 9, the win music plays, and the background music stops. The float
        // sum is approximate, so the exact frame count may differ by one.
        if(state.shakeX < 35){

            // The image width is subtracted and then added back, so the horizontal position is
            // posX/1.8 plus shakeX.
            graphics.drawImage(state.distanceDigitImage,(int) (state.posX/1.8f-state.distanceDigitImage.getWidth()+state.distanceDigitImage.getWidth()+state.shakeX),
                    (int) (state.posY/2 -  state.distanceDigitImage.getHeight()*8.65f), Graphics.TOP|Graphics.LEFT);
            state.shakeX +=0.01f;

        } else{
            state.shakeX =0;
            GameResources.counter =9;
            state.playWinMusic();
            state.stopBgMusic();
        }



        graphics.drawImage(state.redImage, state.hitCount, state.timer, Graphics.TOP|Graphics.LEFT);

        drawBadge(graphics);

        // speed is truncated to an int for display. The score is placed at fixed fractions of the
        // screen size.
        state.drawScore(graphics, (int)state.speed, state.posX/27, state.posY/7);

        graphics.drawImage(state.missionImages[2], state.posX-state.missionImages[0].
                getWidth(), (int)(state.posY - state.missionImages[0].getWidth()*2.08f), Graphics.TOP|Graphics.LEFT);

        // advance the character animation every other frame, holding at frame 3
        if(state.hitFlash > 1){
            // If charImagesB has 4 or fewer frames, the index reaches the last frame and wraps to
            // 0. With 3 frames it cycles 0, 1, 2, 0. Only with more than 4 frames does it stop at
            // 3.
            if(state.flashFrame < state.charImagesB.length-1){
                if(state.flashFrame < 3)
                    state.flashFrame++;
            } else{
                state.flashFrame = 0;
            }
            state.hitFlash = 0;
        }
        state.hitFlash++;




        // flashFrame is always kept below charImagesB.length by the step above, so this index
        // stays in range.
        graphics.drawImage(state.charImagesB[state.flashFrame], state.level, state.missionIndex, Graphics.TOP|Graphics.LEFT);

        if(state.shakeY > 43)
        {
            graphics.drawImage(nextEnemyFrame(), state.level, state.missionIndex, Graphics.TOP|Graphics.LEFT);
        }

        // These bomb frames are placed relative to the character position, using the sizes of
        // gunBulletImages[1] and [2]. Each flag draws its frame independently, so both can appear
        // together.
        if(state.isShaking)
        {
            graphics.drawImage(nextBombFrame(), (state.level+(state.gunBulletImages[1].getWidth()/2))+(state.gunBulletImages[1].getWidth()/2)-3, (int)(state.missionIndex-(state.gunBulletImages[1].getHeight()/15)-5), Graphics.TOP|Graphics.LEFT);
        }

        if(state.isInputEnabled)
        {
            graphics.drawImage(nextBombFrame(), (state.level+(state.gunBulletImages[2].getWidth()/2)), (int)(state.missionIndex-(state.gunBulletImages[2].getHeight()/15)-5), Graphics.TOP|Graphics.LEFT);
        }
    }

}
