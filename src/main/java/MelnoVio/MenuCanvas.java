/*
 * Draws the three-item main menu or hands drawing and input to an Aboutscreen, depending on
 * Currentscreen. Both views are painted over a black fill with the static banner images, so the
 * banners show on either view. Key and pointer handlers update SelectedItem or pass the event to
 * the about screen, then call repaint so each input is shown at once. select is the way out: Play
 * asks the MIDlet for the game screen, About switches Currentscreen, and Exit ends the MIDlet.
 */
package MelnoVio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The main menu (Play, About, Exit) and the About screen, with the top and bottom banner ads.
 */
public class MenuCanvas extends Canvas {
	public ApplicationMidlet AppMidlet;

	/**
	 * Screen ids compared against Currentscreen; ApplicationMidlet.StartMenuScreen sets MScreen
	 * before showing this canvas.
	 */
	public int MScreen = 1, AScreen = 2;
	public int Currentscreen = MScreen;
	public int AdsHeightDisplacement;

	/**
	 * The top (addImg, addURL) and bottom (addImg1, addURL1) banner slots.
	 */
	public static Image addImg, addImg1;
	/**
	 * Static, so other code can fill them without a MenuCanvas reference; paint skips a slot whose
	 * image is still null.
	 */
	public static String addURL, addURL1;

	int screenH = Constants.CANVAS_HEIGHT;
	int screenW = Constants.CANVAS_WIDTH;
	Font MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
	String MenuItem[] = {"Play", "About", "Exit"};
	int SelectedItem = 0;
	Aboutscreen about;

	public MenuCanvas(ApplicationMidlet AppMidlet) {
		setFullScreenMode(true);
		this.AppMidlet = AppMidlet;
		// Same rule as GameCanvas: small screens shift the ads 15 pixels outward.
		if (screenH <= 320) {
			AdsHeightDisplacement = 15;
		} else {
			AdsHeightDisplacement = 0;
		}
		about = new Aboutscreen(this);
	}

	protected void paint(Graphics g) {
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, screenW, screenH);
		if (addImg != null) {
			// The BOTTOM anchor puts the top banner's lower edge at y 50, or 35 on screens 320
			// pixels high or less. The bottom banner's top edge mirrors it, at 350 on a 400 pixel
			// screen.
			g.drawImage(addImg, 0, 50 - AdsHeightDisplacement, Graphics.BOTTOM | Graphics.LEFT);
		}
		if (addImg1 != null) {
			g.drawImage(addImg1, 0, screenH - 50 + AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
		}
		if (Currentscreen == AScreen) {
			about.draw(g);
		} else {
			drawMenu(g);
		}
	}

	void drawMenu(Graphics g) {
		g.setFont(MenuFont);
		for (int i = 0; i < MenuItem.length; i++) {
			if (i == SelectedItem) {
				g.setColor(246, 234, 46);
				g.fillRect(screenW / 4, itemY(i), screenW / 2, itemHeight());
				g.setColor(0, 0, 0);
			} else {
				g.setColor(255, 255, 255);
			}
			g.drawString(MenuItem[i], screenW / 2, itemY(i) + 5, Graphics.HCENTER | Graphics.TOP);
		}
	}

	int itemHeight() {
		return MenuFont.getHeight() + 10;
	}

	int itemY(int item) {
		// Centres the block of rows vertically: with three rows of height h on a 400 pixel screen,
		// row 0 starts at 200 - 3h/2, using integer division.
		return screenH / 2 - (MenuItem.length * itemHeight()) / 2 + item * itemHeight();
	}

	void select() {
		if (SelectedItem == 0) {
			AppMidlet.StartGameScreen();
		} else if (SelectedItem == 1) {
			Currentscreen = AScreen;
		} else {
			// destroyApp is empty, so notifyDestroyed is the call that ends the MIDlet.
			AppMidlet.destroyApp(true);
			AppMidlet.notifyDestroyed();
		}
	}

	protected void keyPressed(int keyCode) {
		if (Currentscreen == AScreen) {
			about.keyPressed(keyCode);
		} else if (keyCode == Constants.UP_KEY) {
			// Adding length - 1 before the modulo steps upward without a negative result, so 0
			// wraps to 2.
			SelectedItem = (SelectedItem + MenuItem.length - 1) % MenuItem.length;
		} else if (keyCode == Constants.DOWN_KEY) {
			SelectedItem = (SelectedItem + 1) % MenuItem.length;
		} else if (keyCode == Constants.OK_KEY) {
			select();
		}
		repaint();
	}

	/**
	 * Presses only matter on the about screen; the menu itself acts on release.
	 */
	protected void pointerPressed(int x, int y) {
		if (Currentscreen == AScreen) {
			about.pointerPressed(x, y);
		}
		repaint();
	}

	protected void pointerReleased(int x, int y) {
		if (Currentscreen == AScreen) {
			about.pointerReleased(x, y);
		} else {
			for (int i = 0; i < MenuItem.length; i++) {
				// Rows do not overlap, so at most one row matches a tap. select runs inside the
				// loop, so a tap on Play switches screens right away.
				if (y >= itemY(i) && y < itemY(i) + itemHeight()) {
					SelectedItem = i;
					select();
				}
			}
		}
		repaint();
	}
}
