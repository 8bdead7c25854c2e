/*
 * Shows a full-screen ad between the two banner bands. LoadImages must run before any draw or tap:
 * it computes top from GameCanvas.AdsHeightDisplacement and scales the picture into the space
 * between the bands. OK, or a tap on the picture, opens the link through the MIDlet's
 * platformRequest; the right soft key or any other tap returns GameCanvas to its game screen.
 */
package ValleTor.gameResources;

import MelnoVio.ApplicationMidlet;
import MelnoVio.Constants;
import MelnoVio.GameCanvas;
import MelnoVio.LoadingCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The full-screen ad shown at a map's end, between the top and bottom banners, with a close box
 * in its top-right corner.
 */
public class FullScreenAd {

    public static Image addImg;
    public static final String addURL = "http://www.studio-home.example/";
    /**
     * Side length in pixels of the square close box at the picture's top-right corner.
     */
    static final int CLOSE_SIZE = 30;

    private ApplicationMidlet AppMidlet;
    private int screenW = Constants.CANVAS_WIDTH;
    private int top;

    public FullScreenAd(ApplicationMidlet AppMidlet) {
        this.AppMidlet = AppMidlet;
    }

    public void LoadImages(int w, int h) {
        // top is 50, or 35 when the displacement is 15. The picture's height is h minus both
        // bands, so 400 - 100 = 300 on a 400 pixel screen with no displacement.
        top = 50 - GameCanvas.AdsHeightDisplacement;
        try {
            addImg = LoadingCanvas.scaleImage(Image.createImage("/res/fullscreenad.png"), w, h - 2 * top);
        } catch (Exception e) {
        }
    }

    public void DrawFullScreenAd(Graphics g) {
        g.drawImage(addImg, 0, top, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.fillRect(screenW - CLOSE_SIZE, top, CLOSE_SIZE, CLOSE_SIZE);
        g.setColor(255, 255, 255);
        // Two diagonals, inset 8 and 9 pixels from the box edges, draw the X inside the close box.
        g.drawLine(screenW - CLOSE_SIZE + 8, top + 8, screenW - 9, top + CLOSE_SIZE - 9);
        g.drawLine(screenW - 9, top + 8, screenW - CLOSE_SIZE + 8, top + CLOSE_SIZE - 9);
    }

    void openURL() {
        try {
            AppMidlet.platformRequest(addURL);
        } catch (Exception e) {
        }
    }

    void close() {
        GameCanvas.CurrentScreen = GameCanvas.GScreen;
    }

    public void keyPressed(int keyCode) {
        if (keyCode == Constants.OK_KEY) {
            openURL();
        } else if (keyCode == Constants.RIGHT_SOFT_KEY) {
            close();
        }
    }

    public void pointerReleased(int x, int y) {
        boolean onAd = x >= 0 && x < addImg.getWidth() && y >= top && y < top + addImg.getHeight();
        // The close box lies on the picture's corner, so it takes priority where the two overlap.
        boolean onClose = x >= screenW - CLOSE_SIZE && y >= top && y < top + CLOSE_SIZE;
        if (onAd && !onClose) {
            openURL();
        } else {
            // A tap outside the picture, such as one in a banner band, also closes the ad.
            close();
        }
    }
}
