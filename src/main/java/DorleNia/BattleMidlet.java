package DorleNia;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet that starts the game: it builds the canvas once, shows it and starts its redraw
 * loop. The menu's Exit ends it through notifyDestroyed.
 */
public final class BattleMidlet extends MIDlet {
    private BattleCanvas canvas;

    protected void startApp() {
        // startApp runs again after a pause; the canvas and its thread are made only once.
        if (canvas == null) {
            canvas = new BattleCanvas(this);
            new Thread(canvas).start();
        }
        // Set on every start, not only the first, so a resume after a pause shows the same canvas
        // again.
        Display.getDisplay(this).setCurrent(canvas);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
