/*
 * Crashes the ship into an obstacle and then works the result page. crashWithScore is the shared
 * path: leave the Ready banner, set the score, clear the map, place obstacles under the ship, then
 * wait for the Game Over banner on the game screen and after that for the result page. The tests
 * check Play Again and Menu, and that the best score stored in the record store only ever rises.
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ValleTor.gameResources.ConceptTest;

public class GameOverTest {

	/** Plays from the Ready banner into an obstacle with the given score, up to the result page. */
	static void crashWithScore(double score) {
		Phone.press(Constants.OK_KEY);
		GameCanvas.score = score;
		ConceptTest.emptyMap(Phone.concept());
		ConceptTest.obstacleAtTheShip(Phone.concept());
		// The banner first shows on the game screen; AnimationGame switches screens once it has
		// been up for BANNER_TIME.
		Phone.waitFor("the Game Over banner", () -> GameCanvas.boolGameOver);
		assertEquals(GameCanvas.GScreen, GameCanvas.CurrentScreen);
		Phone.waitFor("the result page", () -> GameCanvas.CurrentScreen == GameCanvas.RScreen);
	}

	@Test
	public void gameOverShowsTheResultPageThenPlayAgainOrMenu() {
		GameCanvas game = Phone.play();
		crashWithScore(7);
		game.drawResult.SelectedItem = 0;
		Phone.press(Constants.OK_KEY);
		assertEquals(GameCanvas.GScreen, GameCanvas.CurrentScreen);
		assertTrue(GameCanvas.boolready);
		assertEquals(1, GameCanvas.level);
		// A restarted game is expected to be on level 1 with a score of 1.
		assertEquals(1, (int) GameCanvas.score);

		crashWithScore(7);
		// DOWN flips the result page highlight to Menu.
		Phone.press(Constants.DOWN_KEY);
		Phone.press(Constants.OK_KEY);
		Phone.waitFor("the menu", () -> Phone.current() == Phone.midlet.menuCanvas);
	}

	@Test
	public void theBestScoreIsKeptAndOnlyABetterScoreReplacesIt() {
		GameCanvas game = Phone.play();
		double best = GameCanvas.MAXscore + 50;
		crashWithScore(best);
		assertTrue(GameCanvas.MAXscore >= best);
		best = GameCanvas.MAXscore;
		assertEquals("" + best, rms_counter.Get("MAXscore"));

		// As after a restart, only the record store knows the best score.
		GameCanvas.MAXscore = 0;
		// Play Again starts a new game, which must read the best score back from the record store.
		game.drawResult.SelectedItem = 0;
		Phone.press(Constants.OK_KEY);
		assertEquals("read back by a new game", best, GameCanvas.MAXscore, 0);
		// A lower score leaves both the field and the stored text unchanged.
		crashWithScore(5);
		assertEquals(best, GameCanvas.MAXscore, 0);
		assertEquals("" + best, rms_counter.Get("MAXscore"));

		// The highlight is still on Play Again, so OK starts another game.
		Phone.press(Constants.OK_KEY);
		crashWithScore(best + 20);
		assertTrue(GameCanvas.MAXscore >= best + 20);
		assertEquals("" + GameCanvas.MAXscore, rms_counter.Get("MAXscore"));
	}
}
