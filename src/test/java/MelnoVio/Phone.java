/*
 * Boots ApplicationMidlet once in MicroEmulator's headless runner and drives it by calling the
 * shown canvas's key and pointer handlers directly. A message listener collects the URLs passed to
 * platformRequest into requests; requested waits for a URL there and then clears the list. waitFor
 * polls a condition every 5 ms for up to 20 s. menu and play reach their screens through the
 * MIDlet's own calls, and every test shares this one MIDlet and its static game state.
 */
package MelnoVio;

import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

import ValleTor.gameResources.Concept;

/**
 * Starts the real MIDlet once per JVM in MicroEmulator's headless runner, and drives it.
 */
public class Phone {
	static ApplicationMidlet midlet;
	/** The URLs the MIDlet asked the phone to open, in order. */
	public static final List<String> requests = new Vector<String>();

	public static synchronized ApplicationMidlet start() {
		if (midlet == null) {
			// Any emulator message that starts with the URL-request text adds the rest of that
			// text, the URL, to requests.
			Message.addListener((level, title, text, t) -> {
				String prefix = "MIDlet requests that the device handle the following URL: ";
				if (text.startsWith(prefix)) {
					requests.add(text.substring(prefix.length()));
				}
			});
			// Uses an in-memory record store and a 240 by 400 device, the size the tests' tap
			// coordinates assume.
			Headless.main(new String[] {"--usesystemclassloader", "--rms", "memory",
					"--resizableDevice", "240", "400", "MelnoVio.ApplicationMidlet"});
			// The running MIDlet instance is read from the bridge after the runner has started it.
			midlet = (ApplicationMidlet) MIDletBridge.getCurrentMIDlet();
		}
		return midlet;
	}

	public static void waitFor(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			// Fails with the awaited description once 20 s have passed.
			assertTrue("waited in vain for: " + what, System.currentTimeMillis() < end);
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	static Displayable current() {
		return Display.getDisplay(start()).getCurrent();
	}

	public static void press(int keyCode) {
		Displayable shown = current();
		// Any shown screen other than GameCanvas is cast to MenuCanvas.
		if (shown instanceof GameCanvas) {
			((GameCanvas) shown).keyPressed(keyCode);
		} else {
			((MenuCanvas) shown).keyPressed(keyCode);
		}
	}

	public static void tap(int x, int y) {
		Displayable shown = current();
		// A tap is a press followed by a release at the same point.
		if (shown instanceof GameCanvas) {
			((GameCanvas) shown).pointerPressed(x, y);
			((GameCanvas) shown).pointerReleased(x, y);
		} else {
			((MenuCanvas) shown).pointerPressed(x, y);
			((MenuCanvas) shown).pointerReleased(x, y);
		}
	}

	public static void requested(String url) {
		waitFor("a request for " + url, () -> requests.contains(url));
		// Clearing the list makes the next requested call wait for a new request, not one made
		// earlier.
		requests.clear();
	}

	/** The main menu, as the game's own back path shows it. */
	public static MenuCanvas menu() {
		start().StartMenuScreen();
		waitFor("the menu", () -> current() == midlet.menuCanvas);
		return midlet.menuCanvas;
	}

	/** A new game through the menu's Play, on its Ready banner. */
	public static GameCanvas play() {
		// Play is item 0 on the menu.
		menu().SelectedItem = 0;
		press(Constants.OK_KEY);
		waitFor("the game", () -> current() == midlet.gameCanvas);
		return midlet.gameCanvas;
	}

	public static Concept concept() {
		return midlet.gameCanvas.con;
	}
}
