package MelnoVio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Shown while the game's images load.
 */
public class LoadingCanvas extends Canvas {

	/**
	 * The back button, drawn in the bottom-right corner inside the 50 pixel bottom band.
	 */
	public static Image back;

	int screenH = Constants.CANVAS_HEIGHT;
	int screenW = Constants.CANVAS_WIDTH;

	public LoadingCanvas() {
		setFullScreenMode(true);
		try {
			// A missing or unreadable image is ignored and leaves back null.
			back = scaleImage(Image.createImage("/res/back.png"), 40, 40);
		} catch (Exception e) {
		}
	}

	protected void paint(Graphics g) {
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, screenW, screenH);
		g.setColor(255, 255, 255);
		g.drawString("Loading...", screenW / 2, screenH / 2, Graphics.HCENTER | Graphics.BASELINE);
	}

	/**
	 * The image resized to w x h by nearest pixel, its alpha kept.
	 */
	public static Image scaleImage(Image src, int w, int h) {
		int srcW = src.getWidth();
		int srcH = src.getHeight();
		int[] srcRGB = new int[srcW * srcH];
		src.getRGB(srcRGB, 0, srcW, 0, 0, srcW, srcH);
		int[] rgb = new int[w * h];
		for (int y = 0; y < h; y++) {
			// Integer division rounds down, so source indices stay in range: a 80 pixel high image
			// scaled to 40 reads rows 0, 2, 4 and so on.
			int srcRow = (y * srcH / h) * srcW;
			for (int x = 0; x < w; x++) {
				rgb[y * w + x] = srcRGB[srcRow + x * srcW / w];
			}
		}
		return Image.createRGBImage(rgb, w, h, true);
	}
}
