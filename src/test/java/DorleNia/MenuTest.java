/*
 * Drives the main menu in the shared host through arrow keys, Enter and touches, and checks the
 * screen GameResources.counter reaches. It also checks how the sound switch affects background
 * music and that a new best score is saved and read back by a fresh canvas. Each test starts from
 * show(3): the reset menu with highlightIndex 0.
 */
package DorleNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;

public class MenuTest {

    @Before
    public void menu() throws Exception {
        Host.start();
        Host.show(3);
    }

    private static int code(int action) {
        // Action key codes come from the canvas, as they differ between devices.
        return Host.canvas.getKeyCode(action);
    }

    /** Highlights menu item index (1 play .. 6 high score) with the arrows and presses Enter. */
    private static void choose(int index) throws Exception {
        // choose resets first, so index presses of RIGHT from highlight 0 land on item index.
        Host.show(3);
        for (int i = 0; i < index; i++) {
            Host.key(code(Canvas.RIGHT));
        }
        Host.key(code(Canvas.FIRE));
    }

    @Test
    public void arrowsMoveTheHighlightAndWrapAndEnterActsOnIt() throws Exception {
        for (int back : new int[] {Canvas.LEFT, Canvas.UP}) {
            Host.key(code(back));
            // From highlight 0, left or up wraps to item 6.
            assertEquals(6, Host.state.highlightIndex);
            Host.show(3);
        }
        int[] moves = {Canvas.RIGHT, Canvas.LEFT, Canvas.DOWN, Canvas.UP};
        // The items run 1 to 6 and wrap at both ends: right from 0 gives 1, left from 1 gives 6,
        // down from 6 gives 1, up from 1 gives 6.
        int[] expected = {1, 6, 1, 6};
        for (int i = 0; i < moves.length; i++) {
            Host.key(code(moves[i]));
            assertEquals(expected[i], Host.state.highlightIndex);
        }
        for (int i = 0; i < 5; i++) {
            Host.key(code(Canvas.RIGHT));
        }
        // Five rights from 6 pass 1, 2, 3 and 4 and stop at 5.
        assertEquals(5, Host.state.highlightIndex);

        int[] screens = {4, 6, 5, 0, 0, 10};
        // Items 4 and 5 are left out: 4 toggles sound, and 5 is Exit, which ends the MIDlet all
        // tests in this JVM share (ExitTest checks it in its own JVM).
        for (int index : new int[] {1, 2, 3, 6}) {
            choose(index);
            assertEquals(screens[index - 1], GameResources.counter);
        }
    }

    @Test
    public void touchingTheDrawnPlayAndHelpButtonsActsOnThem() throws Exception {
        // paintMenu draws six 40-pixel buttons along the bottom: play at x 0, help at 40.
        Host.touch(20, 300);
        assertEquals(4, GameResources.counter);
        Host.show(3);
        Host.touch(60, 300);
        assertEquals(6, GameResources.counter);
        Host.show(3);
        // x 100 falls in the third button, from 80 to 120, which opens screen 5.
        Host.touch(100, 300);
        assertEquals(5, GameResources.counter);
    }

    @Test
    public void helpAboutAndHighScoreReturnToTheMenuOnTheRightSoftKeyOrTheBackButton() throws Exception {
        for (int screen : new int[] {5, 6, 10}) {
            Host.show(screen);
            // For screens 5, 6 and 10, the right soft key (-7) and a touch at (220, 290) both
            // return to the menu.
            Host.key(-7);
            assertEquals(3, GameResources.counter);
            Host.show(screen);
            Host.touch(220, 290);
            assertEquals(3, GameResources.counter);
        }
        Host.show(6);
        // Key -6 on screen 6 leaves it unchanged.
        Host.key(-6);
        assertEquals(6, GameResources.counter);
    }

    @Test
    public void soundSwitchKeepsTunesOffAndStopsThePlayingOne() throws Exception {
        // Choosing item 4 turns sound off, so two frames of level 4 leave the music stopped;
        // choosing it again turns sound on and the music starts.
        choose(4);
        assertFalse(Host.state.soundEnabled);
        Host.show(4);
        Host.frames(2);
        assertNotEquals(Player.STARTED, Host.player("bgMusicPlayer"));

        choose(4);
        assertTrue(Host.state.soundEnabled);
        Host.show(4);
        Host.frames(2);
        assertEquals(Player.STARTED, Host.player("bgMusicPlayer"));

        Host.onHost(new Runnable() {
            public void run() {
                // Turning sound off while the music plays must stop it within one frame.
                Host.state.soundEnabled = false;
            }
        });
        Host.frames(1);
        assertNotEquals(Player.STARTED, Host.player("bgMusicPlayer"));
    }

    @Test
    public void highScoreScreenShowsTheSavedBestWhichANewStartReadsBackWithoutSeedingAgain() throws Exception {
        final int[] best = new int[1];
        Host.show(10);
        Host.onHost(new Runnable() {
            public void run() {
                // A score 57 above the current best makes a new best, which after two frames is
                // drawn at (100, 100) and saved as record 1.
                best[0] = Host.state.bestScore + 57;
                Host.state.score = best[0];
            }
        });
        Host.frames(2);
        assertTrue(Host.showsNumber(Host.screen(), best[0], 100, 100));
        assertEquals(best[0], new ScoreStorage().readScore(1));

        final BattleCanvas[] again = new BattleCanvas[1];
        Host.onHost(new Runnable() {
            public void run() {
                // A fresh canvas is built on the host thread and must read the saved best into its
                // own state.
                again[0] = new BattleCanvas(Host.midlet);
            }
        });
        assertEquals(best[0], ((GameResources) Host.get(again[0], "state")).bestScore);
        // The stores still hold 1 and 6 records, so building the canvas again adds no seed
        // records.
        assertEquals(1, RecordStore.openRecordStore("DateRunner", false).getNumRecords());
        assertEquals(6, RecordStore.openRecordStore("Score", false).getNumRecords());
    }
}
