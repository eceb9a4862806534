package DorleNia;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** In a JVM of its own (surefire forks one per class): after Exit the host shows its launcher. */
public class ExitTest {

    @Test
    public void exitOnTheMenuEndsTheMidlet() throws Exception {
        Host.start();
        // Five presses right move the highlight to item 5, the item whose FIRE ends the MIDlet.
        for (int i = 0; i < 5; i++) {
            Host.key(Host.canvas.getKeyCode(Canvas.RIGHT));
        }
        // The MIDlet is still current before FIRE, so the change asserted next comes from that
        // press.
        assertSame(Host.midlet, MIDletBridge.getCurrentMIDlet());
        Host.key(Host.canvas.getKeyCode(Canvas.FIRE));
        assertNotSame(Host.midlet, MIDletBridge.getCurrentMIDlet());
    }
}
