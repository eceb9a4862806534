package DorleNia;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.device.impl.DeviceDisplayImpl;

/**
 * Starts BattleMidlet once per test JVM in MicroEmulator's headless host (shared/HOST.md) and
 * drives the canvas it made current. Key, touch and field changes run on the host's event thread
 * through callSerially, so they never interleave with a paint, as on a phone.
 */
final class Host {
    static BattleMidlet midlet;
    static BattleCanvas canvas;
    static GameResources state;
    /** The screens (GameResources.counter) seen while the game started, in order. */
    static String startScreens = "";

    /**
     * Every test class calls this in its setup; synchronized with the early return, the MIDlet
     * starts only once per JVM.
     */
    static synchronized void start() throws Exception {
        if (canvas != null) {
            return;
        }
        // Test coordinates such as (220, 290) and sizes such as screenWidth / 4 assume this
        // 240x320 screen.
        Headless.main(new String[] {"--usesystemclassloader", "--resizableDevice", "240", "320", "--rms", "memory",
                "DorleNia.BattleMidlet"});
        // Both waits below share this one 30 s deadline.
        long end = System.currentTimeMillis() + 30000;
        // The MIDlet and its canvas appear only after the host has started them, so they are
        // polled.
        while (canvas == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            midlet = (BattleMidlet) MIDletBridge.getCurrentMIDlet();
            canvas = midlet == null ? null : (BattleCanvas) Display.getDisplay(midlet).getCurrent();
        }
        state = (GameResources) get(canvas, "state");
        // A screen number is added only when it changes, so a screen seen over many polls is
        // listed once. StartTest expects "123". Polling stops once the menu (3) shows.
        while (!startScreens.endsWith("3") && System.currentTimeMillis() < end) {
            String screen = "" + GameResources.counter;
            if (!startScreens.endsWith(screen)) {
                startScreens += screen;
            }
            Thread.sleep(20);
        }
    }

    /** Runs r on the host's event thread, between two paints, and waits for it. */
    static void onHost(final Runnable r) throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        Display.getDisplay(midlet).callSerially(new Runnable() {
            public void run() {
                try {
                    r.run();
                } finally {
                    done.countDown();
                }
            }
        });
        // A blocked event thread fails the test here instead of hanging it.
        if (!done.await(5, TimeUnit.SECONDS)) {
            throw new AssertionError("the host ran nothing for 5 s");
        }
    }

    /** Waits for n more paints by the host (beside the ones the canvas's own loop asks for). */
    static void frames(int n) {
        for (int i = 0; i < n; i++) {
            canvas.repaint();
            // serviceRepaints blocks until the pending paint has run, so each pass is one finished
            // paint.
            canvas.serviceRepaints();
        }
    }

    static void key(final int code) throws InterruptedException {
        onHost(new Runnable() {
            public void run() {
                // Press and release run in one call, so no paint sees the key held. Use hold for
                // that.
                canvas.keyPressed(code);
                canvas.keyReleased(code);
            }
        });
    }

    static void touch(final int x, final int y) throws InterruptedException {
        onHost(new Runnable() {
            public void run() {
                canvas.pointerPressed(x, y);
                canvas.pointerReleased(x, y);
            }
        });
    }

    /** Presses a key, lets n frames pass with it held, then releases it. */
    static void hold(final int code, int n) throws InterruptedException {
        // Press and release run in separate calls, so the n frames between them see the key held.
        onHost(new Runnable() {
            public void run() {
                canvas.keyPressed(code);
            }
        });
        frames(n);
        onHost(new Runnable() {
            public void run() {
                canvas.keyReleased(code);
            }
        });
    }

    /** The host's screen as last painted. */
    static Image screen() {
        return ((DeviceDisplayImpl) DeviceFactory.getDevice().getDeviceDisplay()).getDisplayImage();
    }

    /**
     * True when image shows n at (x, y) in the font strip's digits: every pixel of each digit's
     * glyph is there, and no glyph-coloured pixel stands where the glyph is blank.
     */
    static boolean showsNumber(Image image, int n, int x, int y) {
        Image strip = state.fontStripImage;
        // The strip holds the digits 0 to 9 side by side, so digit d starts at x d * w.
        int w = strip.getWidth() / 10;
        int h = strip.getHeight();
        int[] glyph = new int[w * h];
        int[] shown = new int[w * h];
        String digits = "" + n;
        for (int i = 0; i < digits.length(); i++) {
            strip.getRGB(glyph, 0, w, (digits.charAt(i) - '0') * w, 0, w, h);
            image.getRGB(shown, 0, w, x + i * w, y, w, h);
            for (int k = 0; k < glyph.length; k++) {
                // A glyph pixel is any pixel whose alpha is not zero.
                boolean ink = (glyph[k] >>> 24) != 0;
                // Glyph pixels must match exactly. A blank pixel fails only when it is opaque
                // white, so other background colours pass.
                if (ink ? shown[k] != glyph[k] : shown[k] == 0xffffffff) {
                    return false;
                }
            }
        }
        return true;
    }

    /** The state (Player.STARTED and so on) of one of GameResources's players. */
    static int player(String name) throws Exception {
        return ((Player) get(state, name)).getState();
    }

    /** Shows screen with the game reset, as the menu's own paths leave it. */
    static void show(final int screen) throws InterruptedException {
        onHost(new Runnable() {
            public void run() {
                // All three steps run in one host call, so no paint sees a half-reset state.
                call(canvas, "resetState");
                state.highlightIndex = 0;
                GameResources.counter = screen;
            }
        });
    }

    static Object get(Object o, String name) throws Exception {
        // getDeclaredField finds only fields declared on the object's own class.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** Calls a private method of the canvas; args are matched by their boxed types. */
    static Object call(Object target, String name, Object... args) {
        // A Class target calls a static method, which is invoked with no receiver.
        Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Method m : c.getDeclaredMethods()) {
            // The match is by name and argument count only, so the first method found with that
            // count is called.
            if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
                m.setAccessible(true);
                try {
                    return m.invoke(target instanceof Class ? null : target, args);
                } catch (Exception e) {
                    // Wrapped unchecked, so the Runnables passed to onHost can call this.
                    throw new RuntimeException(e);
                }
            }
        }
        throw new IllegalArgumentException(name);
    }
}
