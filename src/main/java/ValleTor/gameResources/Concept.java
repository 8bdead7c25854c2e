/*
 * Runs a side-scrolling level held as a grid of cells, where 1 is an obstacle, 3 is an enemy1 and
 * 2 is an enemy2. resetItems resets the player, the enemies and the counters, picks the grid
 * origin, starts the timers and copies the level's map with checkLevel. A timer calls accelerate,
 * which slides the origin left and advances scrolledColumns one tile at a time. draw paints only
 * the columns currently in view and handles collisions between bullets, the grid and the ship.
 * Ending the game or clearing the level is signalled through GC.gameOver and static GameCanvas
 * flags.
 */
package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

import maps.Map_1;
import maps.Map_2;
import maps.Map_3;
import maps.Map_4;
import maps.Map_5;
import maps.Map_6;

public class Concept {

    private Sprite spriteShip;
    private Sprite spriteBullet;
    private Sprite spriteEnemy_1;
    private Sprite spriteEnemy_1Blast_2;
    static Sprite spriteobstacle;
    public Player ship;
    public GameCanvas GC;
    private int screenW = Constants.CANVAS_WIDTH, screenH = Constants.CANVAS_HEIGHT;
    int tempScreenW = 0, tempScreenH = 0;
    public Bullet bullet[];
    public Enemy1 enem1;
    public Enemy2 enem2;
    public boolean hit, hit2, hit3;
    public int firstColumn, columnsDrawn;
    Timer AnimationTimer;
    private int MaxLevels = 3;
    int arr[][];
    int counterhit = 0, counterhit2 = 0, counterhit3 = 0;
    public int MaxCol[] = {250, 250, 250, 250, 250, 250, 250};
    public int MaxRow[] = {5, 5, 5, 5, 5, 5, 5};
    public int MapNumber;
    int decaDy;
    public int scrolledColumns = 0;
    int tempX, tempY;
    public static int startX, startY;

    int brickCount = 0;
    int timerPeriod;
    int levelLength;
    public boolean boolenemonscreen;

    public Concept(GameCanvas GC) {
        this.GC = GC;
        MaxLevels = 5;

        tempScreenW = screenW;
        tempScreenH = screenH;
        // decaDy is 1 for screens shorter than 320 and 3 otherwise, but resetItems sets it back to
        // 1.
        if (screenH < 200) {
            decaDy = 1;
        } else if (screenH < 320) {
            decaDy = 1;
        } else {
            decaDy = 3;
        }
        enem1 = new Enemy1(this);
        enem2 = new Enemy2(this);
        MapNumber = 0;

        // Creates a pool of 40 bullets, each linked back to this Concept so that it can reach the
        // ship, enem2 and GC.
        bullet = new Bullet[40];
        for (int ii = 0; ii < bullet.length; ii++) {
            bullet[ii] = new Bullet(this);
        }
        ship = new Player(this);

    }

    /**
     * Resets the children first so that their timers start from clean state. The map is copied
     * last, after the timers are running.
     */
    public void resetItems() {

        ship.resetItems();
        enem1.resetItems();
        enem2.resetItems();
        enem1.startTimer();
        enem2.startTimer();

        brickCount = 0;

        scrolledColumns = 0;

        counterhit = 0;
        hit = false;

        decaDy = 1;

        if (screenW >= 320 && screenH >= 640) // FOR 640
        {

            startX = screenW / 2 - screenW / 2;
            startY = screenH - 50 + GameCanvas.AdsHeightDisplacement - (3 * GameCanvas.imgobs.getHeight() / 2);
        }

        // On screens of at least 240x320, row 0 sits one and a half tile heights above the line
        // screenH - 50 + AdsHeightDisplacement; smaller screens raise it by one tile. With screenH
        // 320, no ad offset and tiles 20 high, startY is 320 - 50 - 30 = 240. startX always comes
        // out as 0.
        if (screenW >= 240 && screenH >= 320) // FOR 320
        {

            startX = screenW / 2 - screenW / 2;
            startY = screenH - 50 + GameCanvas.AdsHeightDisplacement - (3 * GameCanvas.imgobs.getHeight() / 2);
        } else {

            startX = screenW / 2 - screenW / 2;
            startY = screenH - 50 + GameCanvas.AdsHeightDisplacement - GameCanvas.imgobs.getHeight();
        }

        for (int ii = 0; ii < bullet.length; ii++) {
            bullet[ii].fire1 = 0;
        }
        ship.startTimer();
        startTimer();
        checkLevel();
    }

    /**
     * Works on a private copy so that shot-down cells can be zeroed without changing the map
     * source. The source must have at least MaxRow by MaxCol cells for MapNumber (5 by 250), or
     * indexing throws.
     */
    void Filltemp(int a[][]) {
        arr = new int[MaxRow[MapNumber]][MaxCol[MapNumber]];
        for (int i = 0; i < MaxCol[MapNumber]; i++) {
            for (int j = 0; j < MaxRow[MapNumber]; j++) {
                arr[j][i] = a[j][i];
            }
        }
    }

    /**
     * Levels 1 to 6 have their own maps and level 7 and above reuse Map_5. A level below 1 copies
     * nothing and leaves arr as it was. levelLength is the last row index, which is 4 for a
     * five-row map.
     */
    void checkLevel() {
        if (GameCanvas.level == 1) {
            Filltemp(Map_1.Map);
        } else if (GameCanvas.level == 2) {
            Filltemp(Map_2.Map);
        } else if (GameCanvas.level == 3) {
            Filltemp(Map_3.map);
        } else if (GameCanvas.level == 4) {
            Filltemp(Map_4.map);
        } else if (GameCanvas.level == 5) {
            Filltemp(Map_5.map);
        } else if (GameCanvas.level == 6) {
            Filltemp(Map_6.map);
        } else if (GameCanvas.level >= 7) {
            Filltemp(Map_5.map);
        }

        levelLength = arr.length - 1;
    }

    public void createSprite(Sprite spriteShip, Sprite spriteBullet) {
        this.spriteShip = spriteShip;
        this.spriteBullet = spriteBullet;

        ship.createSprite(spriteShip);
        // A single obstacle sprite is shared by every obstacle cell and repositioned before each
        // paint.
        spriteobstacle = new Sprite(GameCanvas.imgobs, GameCanvas.imgobs.getWidth(), GameCanvas.imgobs.getHeight());

        // Every bullet receives the same Sprite object.
        for (int ii = 0; ii < bullet.length; ii++) {
            bullet[ii].createSprite(spriteBullet);
        }

        enem1.createsprite();
        enem2.createsprite();

    }

    public void draw(Graphics g) {
        if (GameCanvas.beginGame) {

            ship.draw(g);
            tempX = startX;
            tempY = startY;

            // For example, with screenW 240 and tiles 30 wide, (240 + 30) / 10 gives 27 columns
            // starting at scrolledColumns.
            firstColumn = scrolledColumns;
            // The columns drawn per frame: the screen width plus one tile, divided by a third of a
            // tile width.
            columnsDrawn = (screenW + GameCanvas.imgobs.getWidth()) / (GameCanvas.imgobs.getWidth() / 3);
            // The second condition stops all drawing once the window would reach the end of the
            // map.
            for (int ii = firstColumn; ii < firstColumn + columnsDrawn && firstColumn + columnsDrawn < MaxCol[MapNumber]; ii++) {
                // Rows are drawn from row 0 upward, with tempY decreasing, so row 0 ends up at
                // startY.
                for (int jj = 0; jj <= levelLength; jj++) {

                    // Touching an obstacle ends the game. Bullet hits on obstacles go to the
                    // shared counterhit, and the cell is cleared on the fourth hit (counter above
                    // 3). Clearing hit allows one counted hit per shot until resetItems_pal sets
                    // the flag again.
                    if (arr[jj][ii] == 1) {
                        spriteobstacle.setFrame(0);
                        spriteobstacle.setPosition(tempX, tempY);
                        spriteobstacle.paint(g);
                        if (spriteobstacle.collidesWith(ship.SpriteShip, true)) {
                            GC.gameOver();
                        }
                        for (int i = 0; i < bullet.length - 1; i++) {
                            bullet[i].draw(g);
                            if (spriteobstacle.collidesWith(bullet[i].spriteBullet, true) && hit) {
                                bullet[i].spriteBullet.setVisible(false);
                                counterhit++;
                                if (counterhit > 3) {
                                    arr[jj][ii] = 0;
                                    counterhit = 0;
                                }
                                bullet[i].bulletX = -50;
                                bullet[i].bulletY = -50;
                                hit = false;
                            }
                        }
                    }
                    // An enemy1 cell needs five counted hits (counterhit2 above 4) before it is
                    // cleared. Contact with the ship ends the game.
                    if (arr[jj][ii] == 3) { // enemy 1
                        enem1.draw(g, tempX, tempY);

                        if (enem1.spriteenemy.collidesWith(ship.SpriteShip, true)) {
                            GC.gameOver();
                        }
                        for (int i = 0; i < bullet.length - 1; i++) {
                            bullet[i].draw(g);
                            if (enem1.spriteenemy.collidesWith(bullet[i].spriteBullet, true) && hit2) {
                                bullet[i].spriteBullet.setVisible(false);
                                counterhit2++;
                                if (counterhit2 > 4) {
                                    arr[jj][ii] = 0;
                                    counterhit2 = 0;
                                }
                                bullet[i].bulletX = -50;
                                bullet[i].bulletY = -50;
                                hit2 = false;
                            }
                        }
                    }
                    // Bullets near an enemy2 also end the game if they touch the ship, which
                    // covers the enemy's own shots. The enemy is removed after five hits counted
                    // in counterhit3.
                    if (arr[jj][ii] == 2) { // enemy 2
                        enem2.draw(g, tempX, tempY);

                        for (int i = 0; i < bullet.length - 1; i++) {
                            bullet[i].draw(g);
                            if (enem2.spriteenemy2.collidesWith(bullet[i].spriteBullet, true) && hit3) {
                                counterhit3++;
                                bullet[i].spriteBullet.setVisible(false);
                                if (counterhit3 > 4) {
                                    arr[jj][ii] = 0;
                                    counterhit3 = 0;
                                }
                                bullet[i].bulletX = -50;
                                bullet[i].bulletY = -50;
                                hit3 = false;
                            }
                            if (ship.SpriteShip.collidesWith(bullet[i].spriteBullet, true)) {
                                bullet[i].bulletX = -50;
                                bullet[i].bulletY = -50;
                                GC.gameOver();
                            }
                        }

                        if (enem2.spriteenemy2.collidesWith(ship.SpriteShip, true)) {
                            GC.gameOver();
                        }
                    }
                    // Each row is drawn one tile height above the previous one.
                    tempY -= GameCanvas.imgobs.getHeight(); //verticle gap between two elements
                }
                tempX += GameCanvas.imgobs.getWidth();  //horizontal gap between two elements
                tempY = startY;
                // Reaching a column within columnsDrawn of the map's end clears the level, showing
                // the full-screen ad first if one is loaded.
                if (ii >= MaxCol[MapNumber] - columnsDrawn) {
                    // When a full-screen ad image is loaded, the current screen switches to the ad
                    // before the level is marked as cleared.
                    if (FullScreenAd.addImg != null) {
                        GameCanvas.beginGame = false;
                        GameCanvas.CurrentScreen = GameCanvas.FSAScreen;
                    }

                    GameCanvas.beginGame = false;
                    GameCanvas.boolLevelCleared = true;
                    System.out.println("LEVEL XLEARED/.......................");
                }

            }

        }
    }

    /**
     * Screens larger than 240x320 tick every 25 ms, and others every 20 ms. The first tick comes
     * after 10 ms.
     */
    public void startTimer() {
        if (screenH > 320 && screenW > 240) {
            timerPeriod = 25;
        } else {
            timerPeriod = 20;
        }
        if (AnimationTimer == null) {
            AnimationTimer = new Timer();
            AnimationTimer.schedule(new AnimationConcept(this), 10, timerPeriod);
        }
    }

    /**
     * Movement stops once the game is over or the level is cleared.
     */
    void accelerate() {
        if (GameCanvas.beginGame) {
            if (GameCanvas.boolGameOver == false && GameCanvas.boolLevelCleared == false) {
                brickCount++; //count ticks
                // The grid moves 10 pixels every third tick; after each full tile width,
                // scrolledColumns shifts the window one column and the score goes up by 1.
                if (brickCount > 2 && scrolledColumns <= MaxCol[MapNumber]) {
                    brickCount = 0; //reset the brick count
                    startX -= 10; //move the bricks left
                    if (startX <= -GameCanvas.imgobs.getWidth()) {
                        scrolledColumns++;
                        startX = screenW / 2 - tempScreenW / 2;
                        GameCanvas.score += 1;
                    }

                }
            }
        }
    }

    /**
     * Timer task that forwards each tick to accelerate, but only while GameCanvas.beginGame is
     * true.
     */
    static class AnimationConcept extends TimerTask {

        Concept concept;

        public AnimationConcept(Concept concept) {
            this.concept = concept;
        }

        public void run() {
            if (concept.GC.beginGame) {
                concept.accelerate();
            }
        }
    }
}
