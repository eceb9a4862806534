package DorleNia;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Display;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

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

    static synchronized void start() throws Exception {
        if (canvas != null) {
            return;
        }
        Headless.main(new String[] {"--usesystemclassloader", "--resizableDevice", "240", "320", "--rms", "memory",
                "DorleNia.BattleMidlet"});
        long end = System.currentTimeMillis() + 30000;
        while (canvas == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            midlet = (BattleMidlet) MIDletBridge.getCurrentMIDlet();
            canvas = midlet == null ? null : (BattleCanvas) Display.getDisplay(midlet).getCurrent();
        }
        state = (GameResources) get(canvas, "resources");
        while (GameResources.counter != 3 && System.currentTimeMillis() < end) {
            if (!startScreens.endsWith("" + GameResources.counter)) {
                startScreens += GameResources.counter;
            }
            Thread.sleep(20);
        }
        startScreens += GameResources.counter;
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
        if (!done.await(5, TimeUnit.SECONDS)) {
            throw new AssertionError("the host ran nothing for 5 s");
        }
    }

    /** Lets the canvas's own loop paint about n frames (one every 170 ms). */
    static void frames(int n) throws InterruptedException {
        Thread.sleep(170L * n + 100);
    }

    static void key(final int code) throws InterruptedException {
        onHost(new Runnable() {
            public void run() {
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

    /** Shows screen with the game reset, as the menu's own paths leave it. */
    static void show(final int screen) throws InterruptedException {
        onHost(new Runnable() {
            public void run() {
                call(canvas, "resetState");
                state.frameIndex = 0;
                GameResources.counter = screen;
            }
        });
    }

    static Object get(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** Calls a private method of the canvas; args are matched by their boxed types. */
    static Object call(Object target, String name, Object... args) {
        Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Method m : c.getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
                m.setAccessible(true);
                try {
                    return m.invoke(target instanceof Class ? null : target, args);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
        throw new IllegalArgumentException(name);
    }
}
