/*
 * Scrolls a two-tile strip of GameCanvas.imgBackground_4 placed near the bottom of the screen.
 * setCoordinates computes the start positions, the fastest of the background timers calls
 * accelerate_1 to slide the tiles left, and drawRoad paints them. createSprite and setCoordinates
 * must come first, because the other methods read the arrays those two create.
 */
package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Background_3 {

    Sprite[] spriteRoad;
    int MaxBackground;
    Timer AnimationTimer;
    public static int roadSpeed = 20;
    int tunnel_Background_X[], tunnel_Background_Y[];
    private int screenW = Constants.CANVAS_WIDTH, screenH = Constants.CANVAS_HEIGHT;

    public Background_3() {
        MaxBackground = 2;
    }

    public void createSprite(Image img) {
        spriteRoad = new Sprite[MaxBackground];
        for (int i = 0; i < MaxBackground; i++) {
            spriteRoad[i] = new Sprite(GameCanvas.imgBackground_4, GameCanvas.imgBackground_4.getWidth(), GameCanvas.imgBackground_4.getHeight());
        }

    }

    /**
     * Y lifts the image off the bottom edge but adds three bullet heights back. For example,
     * screenH 320, an image height of 100 and a bullet height of 8 give 320 - 100 + 24 = 244.
     */
    public void setCoordinates() {

        MaxBackground = 2;
        tunnel_Background_X = new int[MaxBackground];
        tunnel_Background_Y = new int[MaxBackground];
        int temp_back = 0;

        for (int i = 0; i < MaxBackground; i++) {
            tunnel_Background_X[i] = temp_back;
            temp_back += GameCanvas.imgBackground_1.getWidth();
            tunnel_Background_Y[i] = screenH - GameCanvas.imgBackground_4.getHeight() + 3 * GameCanvas.imgBullet.getHeight();
        }
    }

    public void drawRoad(Graphics g) {
        spriteRoad[0].setFrame(0);
        spriteRoad[0].setPosition(tunnel_Background_X[0], tunnel_Background_Y[0]);
        spriteRoad[0].paint(g);

        spriteRoad[1].setFrame(0);
        spriteRoad[1].setPosition(tunnel_Background_X[1], tunnel_Background_Y[1]);
        spriteRoad[1].paint(g);

    }

    /**
     * This strip's timer fires every 5 ms, the shortest period of the background timers. The null
     * check prevents the strip from being scheduled twice.
     */
    public void startTimer() {
        if (AnimationTimer == null) {
            AnimationTimer = new Timer();
            AnimationTimer.schedule(new AnimationBackground_3(this), 1, 5);

        }
    }

    void accelerate_1() {
        if (GameCanvas.beginGame) {
            for (int i = 0; i < MaxBackground; i++) {
                tunnel_Background_X[i] = tunnel_Background_X[i] - 1;
            }

            // After a full screen width of movement, both tiles return to their starting X values.
            // Y is recomputed with the same formula as in setCoordinates, so the strip keeps its
            // height.
            if (tunnel_Background_X[0] <= -screenW) {

                int temp_back = 0;
                for (int j = 0; j < MaxBackground; j++) {
                    tunnel_Background_X[j] = temp_back;

                    temp_back +=  GameCanvas.imgBackground_1.getWidth();
                    tunnel_Background_Y[j] = screenH - GameCanvas.imgBackground_4.getHeight() + 3 * GameCanvas.imgBullet.getHeight();

                }
            }


        }

    }
}
