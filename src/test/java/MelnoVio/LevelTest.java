/*
 * Plays an empty first map to its end and checks the full-screen ad, its link, and the move to
 * level 2, with the score carried over and Map_2 loaded.
 */
package MelnoVio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ValleTor.gameResources.Concept;
import ValleTor.gameResources.ConceptTest;
import ValleTor.gameResources.FullScreenAd;
import maps.Map_2;

public class LevelTest {

	@Test
	public void aMapsEndShowsTheFullScreenAdThenTheNextLevel() {
		Phone.play();
		Concept con = Phone.concept();
		ConceptTest.emptyMap(con);
		Phone.press(Constants.OK_KEY);
		// Moves the scroll ahead to 210 columns so the level's end comes quickly.
		con.scrolledColumns = 210;
		Phone.waitFor("the full-screen ad", () -> GameCanvas.CurrentScreen == GameCanvas.FSAScreen);
		assertTrue(GameCanvas.boolLevelCleared);
		double score = GameCanvas.score;
		// OK on the ad opens its link; the right soft key then closes it and returns to the game
		// screen.
		Phone.press(Constants.OK_KEY);
		Phone.requested(FullScreenAd.addURL);
		Phone.press(Constants.RIGHT_SOFT_KEY);
		assertEquals(GameCanvas.GScreen, GameCanvas.CurrentScreen);
		// AnimationGame.nextLevel runs after the banner time, raising the level and resetting the
		// items.
		Phone.waitFor("level 2", () -> GameCanvas.level == 2 && !GameCanvas.boolLevelCleared);
		assertTrue(GameCanvas.boolready);
		assertEquals(0, con.scrolledColumns);
		assertEquals(score, GameCanvas.score, 0);
		assertArrayEquals(Map_2.Map, ConceptTest.map(con));
	}
}
