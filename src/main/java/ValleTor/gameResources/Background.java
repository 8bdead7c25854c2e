/*
 * Scrolls a two-tile background horizontally. setCoordinates lays the tiles side by side,
 * accelerate_1 moves them left one pixel per call while the game runs, and drawRoad paints both
 * tiles at their current positions. createSprite and setCoordinates must run before drawRoad or
 * accelerate_1, because those two methods fill the sprite and position arrays.
 */
package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Background {

    Sprite[] spriteRoad;
    int MaxBackground;
    Timer AnimationTimer;
    public static int roadSpeed = 20;
    int tunnel_Background_X[], tunnel_Background_Y[];
    private int screenW = Constants.CANVAS_WIDTH, screenH = Constants.CANVAS_HEIGHT;

    public Background() {
        MaxBackground = 2;
    }

    /**
     * Builds both sprites from GameCanvas.imgBackground_1 as a single full-size frame; the img
     * argument is not read.
     */
    public void createSprite(Image img) {
        spriteRoad = new Sprite[MaxBackground];
        for (int i = 0; i < MaxBackground; i++) {
            spriteRoad[i] = new Sprite(GameCanvas.imgBackground_1, GameCanvas.imgBackground_1.getWidth(), GameCanvas.imgBackground_1.getHeight());
        }

    }

    public void setCoordinates() {

        MaxBackground = 2;
        tunnel_Background_X = new int[MaxBackground];
        tunnel_Background_Y = new int[MaxBackground];
        int temp_back = 0;

        // Each tile starts where the previous one ends. With a tile width of 240, X becomes 0 and
        // 240, and both Y values are 0.
        for (int i = 0; i < MaxBackground; i++) {
            tunnel_Background_X[i] = temp_back;
            temp_back +=GameCanvas.imgBackground_1.getWidth();
            tunnel_Background_Y[i] = 0;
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
     * The null check means repeated calls never start a second timer. The task runs first after 1
     * ms and then every 10 ms.
     */
    public void startTimer() {
        if (AnimationTimer == null) {
            AnimationTimer = new Timer();
            AnimationTimer.schedule(new AnimationBackground(this), 1, 10);

        }
    }

    void accelerate_1() {
        // When GameCanvas.beginGame is false, a call does nothing, so the strip stays still.
        if (GameCanvas.beginGame) {
            for (int i = 0; i < MaxBackground; i++) {
                tunnel_Background_X[i] = tunnel_Background_X[i] - 1;
            }

            // Once tile 0 has moved a full screen width left, both tiles are laid out again from
            // 0. For example, with screenW 240, X[0] reaches -240 after 240 calls and then resets.
            if (tunnel_Background_X[0] <= -screenW) {

                int temp_back = 0;
                for (int j = 0; j < MaxBackground; j++) {
                    tunnel_Background_X[j] = temp_back;

                    temp_back += GameCanvas.imgBackground_1.getWidth();
                    tunnel_Background_Y[j] = 0;

                }
            }


        }

    }
}
