package DorleNia;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class BattleCanvas extends Canvas implements Runnable {
    private DorleNiaMidlet midlet;

    private GameState state;

    private void drawBadge(Graphics graphics) {
        int duckY0 = state.duckY;
        int duckY1 = state.duckY;
        int duckY2 = state.duckY;
        int duckY3 = state.duckY;
        int duckY4 = state.duckY;
        // The image's right edge sits 3 px right of fireDelay and its bottom edge sits on fanX /
        // 13. The division is integer, so for example fanX 130 or 139 both give 13. Anchor 0
        // places the image by its top-left corner, hence the width and height subtractions.
        graphics.drawImage(state.badgeImages[0], state.fireDelay - state.badgeImages[0].getWidth() + 3, state.fanX / 13 - state.badgeImages[0].getHeight(), 0);
    }

    // Each next*Frame method advances its frame index once its tick counter passes the delay,
    // stops at a capped frame or wraps to 0 at the end of the array, and returns the current frame.
    private Image nextShipFrame() {
        // The counter is reset to 0 and then incremented to 1 in the same call. With "> 1", the
        // frame therefore changes on every 2nd call after the first advance. A new index is read
        // from windmillImages straight away, so the array must be non-empty.
        if (state.reloadCount > 1) {
            if (state.duckX < state.windmillImages.length - 1) {
                // If the array is longer than 6, the index stops at 5 and stays there, because the
                // wrap below is reached only once the index equals length - 1. With 6 or fewer
                // images it cycles, for example 0..3, 0..3 for 4 images.
                if (state.duckX < 5)
                    state.duckX++; 
            } else {
                state.duckX = 0;
            } 
            state.reloadCount = 0;
        } 
        state.reloadCount++;
        return state.windmillImages[state.duckX];
    }

    private Image nextEngineFrame() {
        // Same cadence as nextShipFrame: an advance on every 2nd call. The index caps at 3, so the
        // cycle wraps only when engineImages has 4 or fewer entries.
        if (state.bossType > 1) {
            if (state.bossHeight < state.engineImages.length - 1) {
                if (state.bossHeight < 3)
                    state.bossHeight++; 
            } else {
                state.bossHeight = 0;
            } 
            state.bossType = 0;
        } 
        state.bossType++;
        return state.engineImages[state.bossHeight];
    }

    private Image nextBulletFrame() {
        // An advance on every 2nd call. The index stops at 3 unless bulletImages has 4 or fewer
        // entries.
        if (state.bridgeType > 1) {
            if (state.maxVertGap < state.bulletImages.length - 1) {
                if (state.maxVertGap < 3)
                    state.maxVertGap++; 
            } else {
                state.maxVertGap = 0;
            } 
            state.bridgeType = 0;
        } 
        state.bridgeType++;
        return state.bulletImages[state.maxVertGap];
    }

    private Image nextSmokeFrame() {
        // An advance on every 2nd call. The index stops at 3 unless smokeImages has 4 or fewer
        // entries.
        if (state.bossTimeMin > 1) {
            if (state.midY < state.smokeImages.length - 1) {
                if (state.midY < 3)
                    state.midY++; 
            } else {
                state.midY = 0;
            } 
            state.bossTimeMin = 0;
        } 
        state.bossTimeMin++;
        return state.smokeImages[state.midY];
    }

    private Image nextPlaneFrame() {
        // The "> 4" delay gives one advance per 5 calls. The index stops at 5 unless electricDraws
        // has 6 or fewer entries.
        if (state.electricDelay > 4) {
            if (state.blastFrame < state.electricDraws.length - 1) {
                if (state.blastFrame < 5)
                    state.blastFrame++; 
            } else {
                state.blastFrame = 0;
            } 
            state.electricDelay = 0;
        } 
        state.electricDelay++;
        return state.electricDraws[state.blastFrame];
    }

    private Image nextBombFrame() {
        // The "> 2" delay gives one advance per 3 calls. The index stops at 2, so the animation
        // loops only for 3 or fewer images.
        if (state.bossTimeSec > 2) {
            if (state.planeType < state.bombImages.length - 1) {
                if (state.planeType < 2)
                    state.planeType++; 
            } else {
                state.planeType = 0;
            } 
            state.bossTimeSec = 0;
        } 
        state.bossTimeSec++;
        return state.bombImages[state.planeType];
    }

    private Image nextEnemyFrame() {
        // One advance per 3 calls. It holds at index 2 when footLifts has more than 3 images.
        if (state.footBegin > 2) {
            if (state.footLength3 < state.footLifts.length - 1) {
                if (state.footLength3 < 2)
                    state.footLength3++; 
            } else {
                state.footLength3 = 0;
            } 
            state.footBegin = 0;
        } 
        state.footBegin++;
        return state.footLifts[state.footLength3];
    }

    private Image nextTurretFrame() {
        // One advance per 3 calls. It holds at index 2 when turretImages has more than 3 images.
        if (state.bossSubType > 2) {
            if (state.maxDuckY < state.turretImages.length - 1) {
                if (state.maxDuckY < 2)
                    state.maxDuckY++; 
            } else {
                state.maxDuckY = 0;
            } 
            state.bossSubType = 0;
        } 
        state.bossSubType++;
        return state.turretImages[state.maxDuckY];
    }

    private Image nextBoatFrame() {
        // One advance per 3 calls. The cap is 3, so it loops only when screenDrawSpeed4 has 4 or
        // fewer entries.
        if (state.body15Begin > 2) {
            if (state.boxRange3 < state.screenDrawSpeed4.length - 1) {
                if (state.boxRange3 < 3)
                    state.boxRange3++; 
            } else {
                state.boxRange3 = 0;
            } 
            state.body15Begin = 0;
        } 
        state.body15Begin++;
        return state.screenDrawSpeed4[state.boxRange3];
    }

    private Image nextCloudFrame() {
        // One advance per 3 calls. The cap is 3, so it loops only when screenDrawSpeed has 4 or
        // fewer entries.
        if (state.bossSpeed > 2) {
            if (state.bossRange < state.screenDrawSpeed.length - 1) {
                if (state.bossRange < 3)
                    state.bossRange++; 
            } else {
                state.bossRange = 0;
            } 
            state.bossSpeed = 0;
        } 
        state.bossSpeed++;
        return state.screenDrawSpeed[state.bossRange];
    }

    private Image nextTrailFrame() {
        // One advance per 3 calls. It holds at index 2 for stairs09 longer than 3.
        if (state.bossBeginX > 2) {
            if (state.bulletLengthX < state.stairs09.length - 1) {
                if (state.bulletLengthX < 2)
                    state.bulletLengthX++; 
            } else {
                state.bulletLengthX = 0;
            } 
            state.bossBeginX = 0;
        } 
        state.bossBeginX++;
        return state.stairs09[state.bulletLengthX];
    }

    private Image nextDebrisFrame() {
        // One advance per 3 calls. It holds at index 2 for stairs11 longer than 3.
        if (state.randY1 > 2) {
            if (state.activeMines < state.stairs11.length - 1) {
                if (state.activeMines < 2)
                    state.activeMines++; 
            } else {
                state.activeMines = 0;
            } 
            state.randY1 = 0;
        } 
        state.randY1++;
        return state.stairs11[state.activeMines];
    }

    private Image nextFlashFrame() {
        // One advance per 3 calls. It holds at index 2 for footLifts1 longer than 3.
        if (state.totalMines > 2) {
            if (state.footLengthY < state.footLifts1.length - 1) {
                if (state.footLengthY < 2)
                    state.footLengthY++; 
            } else {
                state.footLengthY = 0;
            } 
            state.totalMines = 0;
        } 
        state.totalMines++;
        return state.footLifts1[state.footLengthY];
    }

    private Image nextSparkFrame() {
        // One advance per 3 calls. It holds at index 2 for boatDraws longer than 3.
        if (state.framesPassed > 2) {
            if (state.footLength2 < state.boatDraws.length - 1) {
                if (state.footLength2 < 2)
                    state.footLength2++; 
            } else {
                state.footLength2 = 0;
            } 
            state.framesPassed = 0;
        } 
        state.framesPassed++;
        return state.boatDraws[state.footLength2];
    }
}
