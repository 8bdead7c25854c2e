/*
 * Scrolls a two-tile background strip built from GameCanvas.imgBackground_2. setCoordinates places
 * the tiles next to each other, and a timer drives accelerate_1, which moves them left while
 * GameCanvas.beginGame is true. drawRoad paints the tiles wherever the last tick left them.
 * createSprite and setCoordinates have to be called before the first draw or tick, because they
 * create the arrays that both of those methods index.
 */
package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Background_1 {

    Sprite[] spriteRoad;
    int MaxBackground;
    Timer AnimationTimer;
    public static int roadSpeed = 20;
    int tunnel_Background_X[], tunnel_Background_Y[];
    private int screenW = Constants.CANVAS_WIDTH, screenH = Constants.CANVAS_HEIGHT;

    public Background_1() {
        MaxBackground = 2;
    }

    /**
     * Both sprites use the whole of imgBackground_2 as their only frame; the parameter is ignored.
     */
    public void createSprite(Image img) {
        spriteRoad = new Sprite[MaxBackground];
        for (int i = 0; i < MaxBackground; i++) {
            spriteRoad[i] = new Sprite(GameCanvas.imgBackground_2, GameCanvas.imgBackground_2.getWidth(), GameCanvas.imgBackground_2.getHeight());
        }

    }

    public void setCoordinates() {

        MaxBackground = 2;
        tunnel_Background_X = new int[MaxBackground];
        tunnel_Background_Y = new int[MaxBackground];
        int temp_back = 0;

        // Tiles are spaced by the width of GameCanvas.imgBackground_1. For example, a width of 200
        // gives X values of 0 and 200.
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
     * This strip's timer ticks every 200 ms, so it moves only 5 pixels per second. Only the first
     * call creates the timer.
     */
    public void startTimer() {
        if (AnimationTimer == null) {
            AnimationTimer = new Timer();
            AnimationTimer.schedule(new AnimationBackground_1(this), 1, 200);

        }
    }

    void accelerate_1() {
        if (GameCanvas.beginGame) {
            // Both tiles move together, so their spacing stays constant until the reset.
            for (int i = 0; i < MaxBackground; i++) {
                tunnel_Background_X[i] = tunnel_Background_X[i] - 1;
            }

            // When tile 0 is a full screen width off the left edge, both tiles jump back to the
            // layout that setCoordinates produces. With screenW 176, that happens on the 176th
            // tick.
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
