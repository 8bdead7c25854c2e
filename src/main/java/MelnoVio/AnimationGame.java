package MelnoVio;

import java.util.TimerTask;

/**
 * The game loop: repaints the GameCanvas and moves on from the Game Over and Level Cleared
 * banners a short while after they show.
 */
class AnimationGame extends TimerTask {

	/**
	 * Milliseconds a Game Over or Level Cleared banner stays on the game screen before the loop
	 * moves on.
	 */
	static final long BANNER_TIME = 1500;

	GameCanvas GC;
	long bannerShown;

	public AnimationGame(GameCanvas GC) {
		this.GC = GC;
	}

	public void run() {
		GC.mypaint();
		if (GameCanvas.beginGame) {
			// Once play has begun, the Ready banner is cleared on every tick.
			GameCanvas.boolready = false;
		}
		// Leaving the game screen or clearing both banners restarts the count, so each banner gets
		// its full time from the first tick that sees it.
		if (GameCanvas.CurrentScreen != GameCanvas.GScreen || !(GameCanvas.boolGameOver || GameCanvas.boolLevelCleared)) {
			bannerShown = 0;
		} else if (bannerShown == 0) {
			bannerShown = System.currentTimeMillis();
		} else if (System.currentTimeMillis() - bannerShown >= BANNER_TIME) {
			bannerShown = 0;
			if (GameCanvas.boolGameOver) {
				GC.changeScreen();
			} else {
				nextLevel();
			}
		}
	}

	/**
	 * Starts the next level on its Ready banner; the score carries on.
	 */
	void nextLevel() {
		GameCanvas.level++;
		GC.con.resetItems();
		GC.gameBackground.setCoordinates();
		GC.gameBackground_1.setCoordinates();
		GC.gameBackground_2.setCoordinates();
		GC.gameBackground_3.setCoordinates();
		// The banner changes only once the new level is loaded.
		GameCanvas.boolready = true;
		GameCanvas.boolLevelCleared = false;
	}
}
