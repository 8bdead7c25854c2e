/*
 * Models one projectile that can be fired by the player or by the second enemy type.
 * resetItems_pal places the bullet at the ship and sets it moving right, and resetItems_enem
 * places it at enem2 and sets it moving left. A 15 ms timer task is scheduled on the bullet, and
 * accelerate moves it by (bulX, bulY) while fire1 is 1. The bullet is parked at -50,-50 when it
 * crosses the screen bounds. draw paints the bullet and ends the game when it overlaps the ship.
 */
package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Bullet {

    private int screenW = Constants.CANVAS_WIDTH, screenH = Constants.CANVAS_HEIGHT;
    Timer AnimationTimer;
    Sprite spriteBullet;
    private Concept con;
    public int fire1 = 0;
    public int bulletX, bulletY;
    int bulX, bulY;
    int dx = 1, dy1 = 0;

    /**
     * dx is 4 pixels per tick and dy1 is 0, so shots travel only horizontally. A new bullet waits
     * off screen at -50,-50 with fire1 set to 0.
     */
    public Bullet(Concept con1) {
        fire1 = 0;
        con = con1;
        bulletX = -50;
        bulletY = -50;
        dx = 4;
        dy1 = 0;
    }

    public void resetItems_pal() {
        // Setting the three Concept hit flags allows the next overlap with an obstacle, an enemy1
        // or an enemy2 to count as one hit.
        this.con.hit2 = true;
        this.con.hit3 = true;
        this.con.hit = true;
        this.con.ship.hit = false;
        fire1 = 1;
        bulX = this.dx;
        bulY = this.dy1;
        // The player's shot appears a quarter of the ship image's width to the right of the ship
        // and a third of the way down.
        bulletX = this.con.ship.posX + GameCanvas.imgShip.getWidth() / 4;
        bulletY = this.con.ship.posY + this.con.ship.SpriteShip.getHeight() / 3;
        spriteBullet.setVisible(true);
    }

    public void resetItems_enem() {
        fire1 = 1;
        // Negating dx makes enemy shots move left at the same speed as the player's shots.
        bulX = -this.dx;
        bulY = this.dy1;
        bulletX = this.con.enem2.posX;
        bulletY = this.con.enem2.posY + GameCanvas.imgEnemy_1.getHeight() / 2;
        spriteBullet.setVisible(true);
    }

    /**
     * The sprite is stored by reference, so anything else holding the same Sprite sees the
     * position changes made in draw.
     */
    public void createSprite(Sprite spriteBullet) {
        this.spriteBullet = spriteBullet;
    }

    public void firePressed() {
    }

    public void fireReleased() {
    }

    public void draw(Graphics g) {
        if (fire1 == 1) {
            spriteBullet.setFrame(0);
            spriteBullet.setPosition(bulletX, bulletY);
            spriteBullet.paint(g);
            spriteBullet.setVisible(true);
        }
        // The collision check runs whether or not the bullet has been fired.
        if (con.ship.SpriteShip.collidesWith(spriteBullet, true)) {
            con.GC.gameOver();
        }

    }

    public void startTimer() {
        if (AnimationTimer == null) {
            AnimationTimer = new Timer();
            AnimationTimer.schedule(new AnimationBullet(this), 1, 15);
        }
    }

    synchronized void accelerate() {
        if (GameCanvas.beginGame && fire1 == 1) {
            bulletX += bulX;
            bulletY += bulY;
            // A bullet leaves play when it drops below screenH - 50 + AdsHeightDisplacement or
            // reaches the right edge minus its own width. The ship's animation is then chosen by
            // jumpstate: 2 selects the double-jump sequence, 3 the triple-jump sequence, and any
            // other value the run sequence.
            if (bulletY > screenH - 50 + GameCanvas.AdsHeightDisplacement || bulletX > screenW - GameCanvas.imgBullet.getWidth() - 1) {
                outerSpace();
                if (con.ship.jumpstate == 2) {
                    con.ship.SpriteShip.setFrameSequence(con.ship.setframesequence_doublejump);
                } else {
                    if (con.ship.jumpstate == 3) {
                        con.ship.SpriteShip.setFrameSequence(con.ship.setframesequence_triplejump);
                    } else {
                        con.ship.SpriteShip.setFrameSequence(con.ship.setframesequence_run);
                    }
                }
            }

        }
    }

    /**
     * Parking the bullet also resets con.enem2.bulletshooted to 0 and sets con.ship.handleOk to
     * true.
     */
    void outerSpace() {
        fire1 = 0;
        con.enem2.bulletshooted = 0;
        con.ship.handleOk = true;
        bulletX = -50;
        bulletY = -50;
        spriteBullet.setVisible(true);
    }
}
