/*
 * Draws the game-over result page and turns its two choices into actions. drawResultPage lays out
 * the score rows and a highlighted item, while keyPressed and pointerReleased choose an item and
 * call select, which either restarts through GameCanvas.SetInitialValue or hands the display back
 * to the menu through the MIDlet. Drawing and tap testing both use itemY and itemHeight, so the
 * rows on screen and the tap targets stay aligned.
 */
package MelnoVio;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The result page after a game over: the score, the best score, Play Again and Menu.
 */
public class DrawResultPage {
	GameCanvas GC;
	ApplicationMidlet AppMidlet;

	int screenH = Constants.CANVAS_HEIGHT;
	int screenW = Constants.CANVAS_WIDTH;
	Font ResultFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
	String MenuItem[] = {"Play Again", "Menu"};
	/**
	 * Index into MenuItem: 0 is Play Again, 1 is Menu.
	 */
	int SelectedItem = 0;

	public DrawResultPage(GameCanvas GC, ApplicationMidlet AppMidlet) {
		this.GC = GC;
		this.AppMidlet = AppMidlet;
	}

	void drawResultPage(Graphics g) {
		int rowH = itemHeight();
		g.setFont(ResultFont);
		g.setColor(255, 255, 255);
		g.drawString("GAME OVER", screenW / 2, 80, Graphics.HCENTER | Graphics.TOP);
		// The double scores are cast to int for display, so a score of 7.9 shows as 7.
		g.drawString("SCORE : " + (int) GameCanvas.score, screenW / 2, 80 + rowH, Graphics.HCENTER | Graphics.TOP);
		g.drawString("BEST : " + (int) GameCanvas.MAXscore, screenW / 2, 80 + 2 * rowH, Graphics.HCENTER | Graphics.TOP);
		for (int i = 0; i < MenuItem.length; i++) {
			if (i == SelectedItem) {
				g.setColor(246, 234, 46);
				// The highlight bar spans the middle two thirds of the width: on a 240 pixel
				// screen it starts at x 40 and is 160 wide.
				g.fillRect(screenW / 6, itemY(i), 2 * screenW / 3, rowH);
				g.setColor(0, 0, 0);
			} else {
				g.setColor(255, 255, 255);
			}
			g.drawString(MenuItem[i], screenW / 2, itemY(i) + 5, Graphics.HCENTER | Graphics.TOP);
		}
	}

	/**
	 * Row height is the font height plus 10 pixels, and text is drawn 5 pixels below the row top,
	 * which leaves 5 pixels above and below it.
	 */
	int itemHeight() {
		return ResultFont.getHeight() + 10;
	}

	int itemY(int item) {
		// Rows start at mid-screen: on a 400 pixel high screen, item 0 starts at 200 and item 1 at
		// 200 plus itemHeight.
		return screenH / 2 + item * itemHeight();
	}

	void select() {
		if (SelectedItem == 0) {
			GC.SetInitialValue();
		} else {
			AppMidlet.StartMenuScreen();
		}
	}

	void keyPressed(int keyCode) {
		if (keyCode == Constants.UP_KEY || keyCode == Constants.DOWN_KEY) {
			// With two items, 1 - SelectedItem swaps 0 and 1, so UP and DOWN both flip the
			// highlight.
			SelectedItem = 1 - SelectedItem;
		} else if (keyCode == Constants.OK_KEY) {
			select();
		} else if (keyCode == Constants.RIGHT_SOFT_KEY) {
			AppMidlet.StartMenuScreen();
		}
	}

	void pointerReleased(int x, int y) {
		for (int i = 0; i < MenuItem.length; i++) {
			// Only the y band is tested, so a tap anywhere across the width of a row selects it.
			if (y >= itemY(i) && y < itemY(i) + itemHeight()) {
				SelectedItem = i;
				select();
			}
		}
	}
}
