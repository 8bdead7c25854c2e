package ValleTor.gameResources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

import MelnoVio.GameCanvas;
import MelnoVio.Phone;

/**
 * The rules of a level, drawn by the test itself while the menu hides the game.
 */
public class ConceptTest {
	Concept con;
	Graphics g;

	/** Empties the level's map, so that nothing meets the ship unless a test puts it there. */
	public static void emptyMap(Concept con) {
		// Five rows of 250 columns, all 0; row 0 is the ground.
		con.arr = new int[5][250];
	}

	public static int[][] map(Concept con) {
		return con.arr;
	}

	/** Puts obstacles on the ground where the ship stands. */
	public static void obstacleAtTheShip(Concept con) {
		// Three columns from the current scroll, so the ship meets them wherever the level stands.
		for (int col = con.scrolledColumns; col < con.scrolledColumns + 3; col++) {
			con.arr[0][col] = 1;
		}
	}

	@Before
	public void newGameBehindTheMenu() {
		Phone.play();
		Phone.menu();
		con = Phone.concept();
		g = Image.createImage(240, 400).getGraphics();
		emptyMap(con);
		// Hit counts start from none in each test.
		con.counterhit = con.counterhit2 = con.counterhit3 = 0;
	}

	/**
	 * Draws the level once, as a frame of the game does. MicroEmulator 2.0.4 reads the wrong
	 * frame of a one-row sprite sheet in a pixel-level collision and throws, so the enemies are
	 * set to their first frame, and a draw that their timers spoil is drawn again.
	 */
	void draw() {
		// beginGame is on only during the draw, so the game behind the menu stays still between
		// draws.
		GameCanvas.beginGame = true;
		for (int tries = 0; ; tries++) {
			con.enem1.ne = con.enem2.ne = 0;
			try {
				con.draw(g);
				break;
			} catch (IllegalArgumentException e) {
				// Gives up after 22 draws and throws the last error.
				if (tries > 20) {
					throw e;
				}
			}
		}
		GameCanvas.beginGame = false;
	}

	/** Fires from the ship and moves the shot into column 3, then draws. */
	void shootColumn3() {
		con.ship.HandleOk();
		Bullet shot = con.bullet[GameCanvas.bulletCount - 1];
		// Column 3's x plus 20: with obstacles 40 pixels wide, 140.
		shot.bulletX = 3 * GameCanvas.imgobs.getWidth() + 20;
		draw();
		// Parked at -50; its own timer may still step it once while the draw has play on.
		assertTrue("the shot is used up", shot.bulletX < 0);
	}

	@Test
	public void obstacleFallsOnTheFourthHitAndEnemiesOnTheFifth() {
		con.enem2.bulletshooted = 99; // Enemy2 holds its fire here
		// Pairs of {kind, hit on which it falls}: kind 1 falls on the 4th, kinds 3 and 2 on the
		// 5th.
		int[][] kinds = {{1, 4}, {3, 5}, {2, 5}};
		for (int k = 0; k < kinds.length; k++) {
			con.arr[0][3] = kinds[k][0];
			for (int hit = 1; hit < kinds[k][1]; hit++) {
				shootColumn3();
				assertEquals("kind " + kinds[k][0] + " after hit " + hit, kinds[k][0], con.arr[0][3]);
			}
			shootColumn3();
			assertEquals("kind " + kinds[k][0] + " is gone", 0, con.arr[0][3]);
		}
	}

	@Test
	public void enemy2ShootsBackAndItsShotEndsTheGame() throws InterruptedException {
		con.arr[0][3] = 2;
		draw();
		Phone.waitFor("a shot from Enemy2", () -> enemyShot() != null);
		Bullet shot = enemyShot();
		// Within 8 pixels of column 3's x.
		assertEquals("fired from Enemy2's place", 3 * GameCanvas.imgobs.getWidth(), shot.bulletX, 8);
		assertTrue(GameCanvas.boolGameOver == false);
		// Places the shot on the ship.
		shot.bulletX = Player.posX + 10;
		shot.bulletY = Player.posY + 10;
		draw();
		assertTrue(GameCanvas.boolGameOver);

		newGameBehindTheMenu();
		// Gives any timer left from the last game time to fire before the check.
		Thread.sleep(300);
		assertNull("a new game keeps no shot of the last game's Enemy2", enemyShot());
	}

	Bullet enemyShot() {
		for (int i = 0; i < con.bullet.length; i++) {
			if (con.bullet[i].fire1 == 1 && con.bullet[i].bulX < 0) {
				return con.bullet[i];
			}
		}
		return null;
	}
}
