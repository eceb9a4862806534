/*
 * Calls BattleCanvas's private static helpers directly through Host.call on the class object, and
 * uses ScoreStorage and GameResources.drawScore as they are. It checks score storage, image
 * scaling, digit drawing from the font strip, and the overlap and hit tests at their boundary
 * values.
 */
package DorleNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

public class RulesTest {

    @Before
    public void start() throws Exception {
        Host.start();
    }

    private static boolean test(String name, float... args) {
        // Each float is boxed to Float so Host.call can pass it to the method matched by name and
        // argument count; the result is unboxed as Boolean.
        Object[] boxed = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            boxed[i] = args[i];
        }
        return (Boolean) Host.call(BattleCanvas.class, name, boxed);
    }

    @Test
    public void scoreStorageSavesReadsBackAndTakesTheLastLevelRecord() {
        // A score saved with 1 is read back as 77 by readScore(4) from a fresh ScoreStorage, and
        // readLevel returns the last appended level, 9.
        new ScoreStorage().saveScore(77, 1);
        assertEquals(77, new ScoreStorage().readScore(4));
        ScoreStorage levels = new ScoreStorage();
        levels.appendLevel("3");
        levels.appendLevel("9");
        assertEquals(9, new ScoreStorage().readLevel());
    }

    @Test
    public void scaleImageScalesTheWidthKeepsTheHeightAndAlpha() {
        Image src = Image.createRGBImage(new int[] {0x80ff0000, 0x00000000, 0xff00ff00, 0xff0000ff}, 2, 2, true);
        // The factors are passed as boxed Doubles; the 2x2 image must come out 4 wide and 2 high,
        // with each pixel repeated twice across.
        Image out = (Image) Host.call(BattleCanvas.class, "scaleImage", src, 2.0, 3.0);
        assertEquals(4, out.getWidth());
        assertEquals(2, out.getHeight());
        int[] px = new int[8];
        out.getRGB(px, 0, 4, 0, 0, 4, 2);
        int[] expected = {0x80ff0000, 0x80ff0000, 0, 0, 0xff00ff00, 0xff00ff00, 0xff0000ff, 0xff0000ff};
        for (int i = 0; i < px.length; i++) {
            assertEquals("pixel " + i, expected[i] >>> 24, px[i] >>> 24);
            // Alpha is compared for every pixel, but colour only where the pixel is opaque.
            if ((expected[i] >>> 24) == 0xff) {
                assertEquals("pixel " + i, expected[i], px[i]);
            }
        }
    }

    @Test
    public void drawNumberAndDrawScoreDrawEachDigitFromTheFontStrip() {
        // Both drawNumber and GameResources.drawScore draw 907 on black; 907 must match and 908
        // must not, so each digit comes from its own glyph.
        for (int way = 0; way < 2; way++) {
            Image image = Image.createImage(100, 40);
            Graphics g = image.getGraphics();
            g.setColor(0);
            g.fillRect(0, 0, 100, 40);
            if (way == 0) {
                Host.call(Host.canvas, "drawNumber", g, 907, 5, 10);
            } else {
                Host.state.drawScore(g, 907, 5, 10);
            }
            assertTrue(Host.showsNumber(image, 907, 5, 10));
            assertFalse(Host.showsNumber(image, 908, 5, 10));
        }
    }

    @Test
    public void overlapAndHitTestsAtTheirEdges() {
        assertTrue(test("rectsOverlap", 0, 0, 10, 10, 9, 9, 10, 10));
        // Rectangles are x, y, width, height; ones that only touch at 10 do not overlap, while one
        // pixel of overlap counts.
        assertFalse(test("rectsOverlap", 0, 0, 10, 10, 10, 0, 10, 10));
        assertFalse(test("rectsOverlap", 0, 0, 10, 10, 0, 10, 10, 10));

        assertTrue(test("pointInRect", 0, 0, 10, 10, 5, 5));
        // Points on the rectangle's edges at 0 and at 10 do not count as inside.
        assertFalse(test("pointInRect", 0, 0, 10, 10, 0, 5));
        assertFalse(test("pointInRect", 0, 0, 10, 10, 10, 5));
        assertFalse(test("pointInRect", 0, 0, 10, 10, 5, 10));

        // With 1 as the last argument, the asserted edges are x 121 (100 + 20 + 1) and y 111 (100
        // + 10 + 1); one pixel more on either axis fails.
        assertTrue(test("isWithinReach", 100, 100, 20, 10, 121, 111, 1));
        assertFalse(test("isWithinReach", 100, 100, 20, 10, 122, 100, 1));
        assertFalse(test("isWithinReach", 100, 100, 20, 10, 100, 112, 1));
        assertTrue(test("isWithinReach", 100, 100, 20, 10, 80, 90, 0));
    }
}
