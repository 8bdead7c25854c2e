/*
 * Tests the menu and About screens. Keys wrap the menu highlight and a tap on Play starts a game.
 * On the about screen, keys and taps reach the link and both banner links, and the right soft key
 * returns to the menu.
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MenuTest {

	@Test
	public void upAndDownWrapTheHighlightAndPlayStartsAGame() {
		MenuCanvas menu = Phone.menu();
		menu.SelectedItem = 0;
		Phone.press(Constants.UP_KEY);
		// UP from item 0 wraps to the last of the three items, index 2.
		assertEquals(2, menu.SelectedItem);
		Phone.press(Constants.DOWN_KEY);
		assertEquals(0, menu.SelectedItem);
		// UP to 2, DOWN to 0, then DOWN to 1 leaves About highlighted for OK.
		Phone.press(Constants.DOWN_KEY);
		Phone.press(Constants.OK_KEY);
		assertEquals(menu.AScreen, menu.Currentscreen);

		// Returns to the main menu view so the tap below lands on a menu row.
		Phone.menu();
		// A tap on the first item plays.
		Phone.tap(Constants.CANVAS_WIDTH / 2, menu.itemY(0) + 1);
		Phone.waitFor("the game", () -> Phone.current() == Phone.midlet.gameCanvas);
		assertTrue(GameCanvas.boolready);
		assertEquals(1, GameCanvas.level);
	}

	@Test
	public void aboutScreenMovesBetweenAdsAndLinkAndGoesBack() {
		MenuCanvas menu = Phone.menu();
		menu.SelectedItem = 1;
		Phone.press(Constants.OK_KEY);
		Aboutscreen about = menu.about;
		about.SelectedItem = 1;
		Phone.press(Constants.OK_KEY);
		// About item 1 is the link; UP goes to item 0, the top ad, and UP again wraps to item 2.
		Phone.requested(Constants.HyperLink);
		Phone.press(Constants.UP_KEY);
		assertEquals(0, about.SelectedItem);
		Phone.press(Constants.OK_KEY);
		Phone.requested(MenuCanvas.addURL);
		Phone.press(Constants.UP_KEY);
		assertEquals(2, about.SelectedItem);
		Phone.press(Constants.DOWN_KEY);
		assertEquals(0, about.SelectedItem);
		// A tap on the bottom ad, left of the back button, opens its link.
		Phone.tap(10, Constants.CANVAS_HEIGHT - 10);
		Phone.requested(MenuCanvas.addURL1);
		Phone.press(Constants.RIGHT_SOFT_KEY);
		assertEquals(menu.MScreen, menu.Currentscreen);
	}
}
