/*
 * Plays a level on an empty map and checks scrolling and score, jumps up to three deep, pausing
 * and the pause screen's ad link, taps by screen area, and the exit to the menu. A second test
 * checks that input is ignored while the screen has another size.
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ValleTor.gameResources.Concept;
import ValleTor.gameResources.ConceptTest;
import ValleTor.gameResources.Player;

public class PlayTest {

	/**
	 * A bullet counts when fire1 is 1 and it has passed x 80.
	 */
	static boolean shotInFlight(Concept con) {
		for (int i = 0; i < con.bullet.length; i++) {
			if (con.bullet[i].fire1 == 1 && con.bullet[i].bulletX > 80) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void aLevelScrollsScoresJumpsShootsAndPauses() {
		Phone.play();
		Concept con = Phone.concept();
		ConceptTest.emptyMap(con);
		assertTrue(GameCanvas.boolready);
		Phone.press(Constants.OK_KEY);
		Phone.waitFor("the Ready banner to clear", () -> !GameCanvas.boolready);
		Phone.waitFor("a shot to fly right", () -> shotInFlight(con));
		// The score starts at 1, so three passed columns are expected to bring it to at least 4.
		Phone.waitFor("three columns to pass", () -> con.scrolledColumns >= 3 && GameCanvas.score >= 4);

		int ground = Player.posY;
		Phone.press(Constants.UP_KEY);
		Phone.waitFor("the ship to rise", () -> Player.posY < ground);
		Phone.press(Constants.UP_KEY);
		// Each further UP while in the air raises jumpstate by one, up to 3 here.
		assertEquals(2, con.ship.jumpstate);
		Phone.press(Constants.UP_KEY);
		assertEquals(3, con.ship.jumpstate);

		// DOWN pauses the game: beginGame goes false, and OK then opens the top banner's link
		// while the columns stay put.
		Phone.press(Constants.DOWN_KEY);
		assertFalse(GameCanvas.beginGame);
		int paused = con.scrolledColumns;
		Phone.press(Constants.OK_KEY);
		Phone.requested(MenuCanvas.addURL);
		assertEquals(paused, con.scrolledColumns);
		// From the pause, DOWN wraps back to the game and play resumes; OK then keeps play
		// running.
		Phone.press(Constants.DOWN_KEY);
		assertTrue("wrapped back to the game, play goes on", GameCanvas.beginGame);
		Phone.press(Constants.OK_KEY);
		assertTrue(GameCanvas.beginGame);

		// Taps: the bottom band opens the ad, the left half jumps, the right half fires.
		Phone.tap(10, Constants.CANVAS_HEIGHT - 10);
		Phone.requested(MenuCanvas.addURL);
		Phone.waitFor("the ship to land", () -> con.ship.jumpstate == 0);
		// A tap in the left half jumps, setting jumpstate to 1 from the ground.
		Phone.tap(50, 200);
		assertEquals(1, con.ship.jumpstate);
		Phone.tap(200, 200);
		assertTrue(GameCanvas.beginGame);

		// The right soft key leaves for the menu and stops play.
		Phone.press(Constants.RIGHT_SOFT_KEY);
		Phone.waitFor("the menu", () -> Phone.current() == Phone.midlet.menuCanvas);
		assertFalse(GameCanvas.beginGame);
	}

	@Test
	public void anotherScreenSizeIgnoresInputUntilItIsBack() {
		GameCanvas game = Phone.play();
		// A landscape size; OK is ignored until the portrait size comes back.
		game.sizeChanged(400, 240);
		Phone.press(Constants.OK_KEY);
		assertFalse(GameCanvas.beginGame);
		game.sizeChanged(240, 400);
		Phone.press(Constants.OK_KEY);
		assertTrue(GameCanvas.beginGame);
	}
}
