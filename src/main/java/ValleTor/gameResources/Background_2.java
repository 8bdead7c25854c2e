/*
 * Moves a strip of two tiles drawn from GameCanvas.imgBackground_3 across the screen from right to
 * left. setCoordinates sets the starting positions, accelerate_1 moves both tiles one pixel per
 * timer tick while the game is on, and drawRoad paints them. The sprite and position arrays only
 * exist after createSprite and setCoordinates have run, so drawRoad and accelerate_1 depend on
 * those calls.
 */
package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Background_2 {

    Sprite[] spriteRoad;
    int MaxBackground;
    Timer AnimationTimer;
    public static int roadSpeed = 20;
    int tunnel_Background_X[], tunnel_Background_Y[];
    private int screenW = Constants.CANVAS_WIDTH, screenH = Constants.CANVAS_HEIGHT;

    public Background_2() {
        MaxBackground = 2;
    }

    /**
     * Creates two sprites that both show imgBackground_3 as one frame; the img argument goes
     * unused.
     */
    public void createSprite(Image img) {
        spriteRoad = new Sprite[MaxBackground];
        for (int i = 0; i < MaxBackground; i++) {
            spriteRoad[i] = new Sprite(GameCanvas.imgBackground_3, GameCanvas.imgBackground_3.getWidth(), GameCanvas.imgBackground_3.getHeight());
        }

    }

    public void setCoordinates() {

        MaxBackground = 2;
        tunnel_Background_X = new int[MaxBackground];
        tunnel_Background_Y = new int[MaxBackground];
        int temp_back = 0;

        // The running offset temp_back puts tile i at i times the width of imgBackground_1, with Y
        // fixed at 0.
        for (int i = 0; i < MaxBackground; i++) {
            tunnel_Background_X[i] = temp_back;
            temp_back += GameCanvas.imgBackground_1.getWidth();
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
     * The task repeats every 90 ms, about 11 pixels per second. Calls made after the timer exists
     * have no effect.
     */
    public void startTimer() {
        if (AnimationTimer == null) {
            AnimationTimer = new Timer();
            AnimationTimer.schedule(new AnimationBackground_2(this), 1, 90);

        }
    }

    void accelerate_1() {
        if (GameCanvas.beginGame) {
            for (int i = 0; i < MaxBackground; i++) {
                tunnel_Background_X[i] = tunnel_Background_X[i] - 1;
            }

            // The wrap happens after screenW ticks, at which point both X values are rebuilt from
            // 0 in one pass.
            if (tunnel_Background_X[0] <= -screenW) {

                int temp_back = 0;
                for (int j = 0; j < MaxBackground; j++) {
                    tunnel_Background_X[j] = temp_back;

                    temp_back +=  GameCanvas.imgBackground_1.getWidth();
                    tunnel_Background_Y[j] = 0;

                }
            }


        }

    }
}
