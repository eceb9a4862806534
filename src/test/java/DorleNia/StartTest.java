/*
 * Checks the first start. The host saw screens 1, 2 and 3 in that order. Every Image field, and
 * every element of each Image[] field, in GameResources is loaded. The stores start with date 1,
 * score 0 and a best of 0.
 */
package DorleNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class StartTest {

    @Test
    public void startsThroughLogoAndMenuBackgroundToMenuWithEveryImageAndSeededStores() throws Exception {
        Host.start();
        // Host records these screens only during the first start in a JVM.
        assertEquals("123", Host.startScreens);
        for (Field f : GameResources.class.getDeclaredFields()) {
            f.setAccessible(true);
            if (f.getType() == Image.class) {
                assertNotNull(f.getName(), f.get(Host.state));
            } else if (f.getType() == Image[].class) {
                for (Object image : (Object[]) f.get(Host.state)) {
                    assertNotNull(f.getName(), image);
                }
            }
        }
        ScoreStorage stores = new ScoreStorage();
        // A fresh ScoreStorage reads date 1 and a score of 0.
        assertEquals(1, stores.readDate());
        assertEquals(0, stores.readScore(1));
        assertEquals(0, Host.state.bestScore);
    }
}
