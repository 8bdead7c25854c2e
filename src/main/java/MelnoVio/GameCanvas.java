/*
 * Runs the in-game screen: the constructor scales every image once, builds the ship and bullet
 * sprites and hands them to Concept and to four scrolling Background layers. SetInitialValue must
 * run before play; it resets the static state flags, reloads the best score through rms_counter
 * and starts the background timers and the AnimationGame timer. paint picks what to draw from
 * CurrentScreen (game, result page or full-screen ad) and then draws the ad banners and back
 * button on top. Key and pointer input go to the same screen chosen by CurrentScreen. The static
 * flags boolready, beginGame, boolGameOver and boolLevelCleared choose which overlay image the
 * game view shows.
 */
package MelnoVio;

import ValleTor.gameResources.Background;
import ValleTor.gameResources.Background_1;
import ValleTor.gameResources.Background_2;
import ValleTor.gameResources.Background_3;
import ValleTor.gameResources.Concept;
import ValleTor.gameResources.FullScreenAd;

import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import src.com.moonglabs.adslib.AddsResponce;

public class GameCanvas extends Canvas implements AddsResponce
{
    //--------font------------
    public static Font ScreenFont=Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,Font.SIZE_MEDIUM);    
    
    /**
     * Holds the raw best-score text read in SetInitialValue; it is used only to parse MAXscore.
     */
    String str_score = "";
    
    //--------variables-------
    int screenH=Constants.CANVAS_HEIGHT;
    int screenW=Constants.CANVAS_WIDTH;

    /**
     * GScreen, RScreen and FSAScreen (3) are the values CurrentScreen takes; paint, keyPressed and
     * pointerPressed all branch on them.
     */
    public static int GScreen=1;
    public static int RScreen=2;
    public static int CurrentScreen=GScreen;
    
    /**
     * selectedMenu moves between selectedMenuMinValue and selectedMenuMaxValue; the extra value
     * MaxMenuItem+1 means the bottom ad banner is selected, which drawAdd highlights and
     * HandleOKKey opens.
     */
    int MaxMenuItem=1;
    int selectedMenu=1;
    int selectedMenuMinValue=1;
    int selectedMenuMaxValue;
    //-----------AddVariable----	
    public static boolean[] isAdsOn={false,true};
    
    /**
     * Set to 1 just before each HandleUp call and reset to 0 by SetInitialValue.
     */
    public int boolup;
    /**
     * False while sizeChanged reports a size other than the Constants canvas size; paint then
     * draws only the orientation message and all key and pointer handlers do nothing.
     */
    boolean screen_size=true;
    /**
     * While true, drawGamesection draws the ready image in preference to the pause, game-over and
     * level-cleared images.
     */
    public static boolean boolready=true;
    public static boolean boolGameOver = false;
    public static boolean boolLevelCleared = false;
    /**
     * True while play runs; cleared by hideNotify, gameOver, the orientation message and the back
     * button. When it is false and no other overlay flag is set, the pause image is drawn.
     */
    public static boolean beginGame=false;
    //----------------------------------------------------------------
    //                      ------Images------
    //----------------------------------------------------------------
    
    Image imgResultBackground;
    /**
     * Banner used by the ad callbacks whenever no ad image arrives.
     */
    Image imgFallbackAd;
    public Image background;
    public static Image 
            imgReady, 
            imgGameOver, 
            imgPause, 
            imgEnemyBlast_2;      
    public static Image imgShip;
    public static Image imgBackground_1, 
                        imgBackground_2,
                        imgBackground_3,
                        imgBackground_4;
    
    public static Image imgLevelCleared;
    public static Image imgobs;  
    public static Image imgBullet;
    public static Image imgEnemy_1;
    public static Image imgEnemy_2;
    Sprite  spriteShip,
            spriteBullet;
    
    /**
     * Set to 15 on screens 320 pixels tall or less and 0 otherwise; it shifts both banners, the
     * score line and the tap zones in calculateSelectionitem.
     */
    public static int AdsHeightDisplacement = 0;
    
    //------Score Variable-------
    public static double score=0;
    /**
     * Best score, stored under the key "MAXscore" through rms_counter; only gameOver raises it,
     * and only when score is higher.
     */
    public static double MAXscore=0;
    //----------------------------------------------------------------
    //                  ---------Classes------
    //----------------------------------------------------------------
    Timer AnimationTimer;
    MenuCanvas MC;
    FullScreenAd fsa;
    ApplicationMidlet AppMidlet;
    DrawResultPage drawResult;
    Concept con;
    Background gameBackground;
    Background_1 gameBackground_1;
    Background_2 gameBackground_2;
    Background_3 gameBackground_3;
    
    public static int FSAScreen=3;
    
    public static int  bulletCount = 0;
    
    /**
     * Shorter and longer screen side, so object sizes follow portrait proportions whatever the
     * orientation; 320x240 gives tempScreenW 240 and tempScreenH 320.
     */
    int tempScreenW=0;
    int tempScreenH=0;
    
    /**
     * Starts at 2, but SetInitialValue sets it to 1 before each game.
     */
    public static int gameLevel = 2;
    public static boolean handleOk = false;
    
    //----------------------------------------------------------------
    //                  ------------Methods-------------
    //----------------------------------------------------------------
    
    public static int gameTimerSpeed = 50;
    
    /**
     * Any size other than the Constants canvas dimensions turns off drawing and input until the
     * original size returns.
     */
    protected void sizeChanged(int w, int h)
    {
        if (w  == Constants.CANVAS_WIDTH  && h == Constants.CANVAS_HEIGHT)
        {
            this.screen_size=true;
        }
        else
        {
            this.screen_size = false;
        }
    }
    
    public static int level;
    
    /**
     * Order matters: Concept, the backgrounds and fsa must exist before LoadImage and createSprite
     * call into them, and LoadImage must run before createSprite reads the ship and bullet image
     * sizes.
     */
    public GameCanvas(ApplicationMidlet appMidlet)
    {
        setFullScreenMode(true);
        // Screens 320 pixels tall or shorter get the medium font and a 15-pixel banner shift;
        // taller screens get the large font and no shift.
        if(screenH<=320)
        {
            GameCanvas.ScreenFont=Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,Font.SIZE_MEDIUM);
            GameCanvas.AdsHeightDisplacement=15;
        }
        else
        {
            GameCanvas.ScreenFont=Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,Font.SIZE_LARGE);
            GameCanvas.AdsHeightDisplacement=0;
        }

        if(screenW<screenH)
        {
            tempScreenW=screenW;
            tempScreenH=screenH;
        }
        else
        {
            tempScreenW=screenH;
            tempScreenH=screenW;
        }

        this.AppMidlet=appMidlet;
        drawResult=new DrawResultPage(this,AppMidlet);
        con = new Concept(this);
        fsa = new FullScreenAd(appMidlet);

        gameBackground = new Background();
        gameBackground_1 = new Background_1();
        gameBackground_2 = new Background_2();
        gameBackground_3 = new Background_3();

        bulletCount = 0;
        LoadImage();    
        createSprite();  
        screen_size=true;
        selectedMenuMinMaxValue();
    }
    
    /**
     * Repeated calls keep a single animation timer, because startTimer only schedules one while
     * AnimationTimer is null.
     */
    void SetInitialValue()
    {
        beginGame=false;
        resetItems();    
        level = 1;
        gameLevel = 1;
        CurrentScreen = GScreen;            
        boolGameOver = false; 
        boolLevelCleared = false;
        boolready = true;
        selectedMenu=1;
        handleOk = true;
        //--------up key-------
        boolup=0;

        bulletCount = 0;

        //----------Score------
        str_score=rms_counter.Get("MAXscore");

        // An empty stored value means no best score yet; if parsing fails, the previous MAXscore
        // is kept because the exception is swallowed.
        if(str_score.length()==0)
        {	
            MAXscore=0;
        }
        else
        {
            try
            {   MAXscore=Double.parseDouble(str_score); } catch(Exception e) {}
        }

        // Each game begins with a score of 1, not 0.
        score = 1;
        
        con.resetItems();
        
        // Each background layer resets its own coordinates and runs its own timer, separate from
        // AnimationTimer.
        gameBackground.setCoordinates();
        gameBackground.startTimer();
        
        gameBackground_1.setCoordinates();
        gameBackground_1.startTimer();
        
        gameBackground_2.setCoordinates();
        gameBackground_2.startTimer();
        
        gameBackground_3.setCoordinates();
        gameBackground_3.startTimer();
        
        startTimer();
    }
    
    void resetItems()
    {

    }
    
    /**
     * Clearing beginGame when the canvas is hidden means drawGamesection shows the pause image on
     * return, unless the ready, game-over or level-cleared flag is set.
     */
    protected void hideNotify()
    {
        super.hideNotify();
        beginGame=false;
    }
    
    /**
     * Each image loads in its own try block, so a missing resource leaves only that one field
     * null. Full-screen backgrounds are scaled to the screen, while bg_3 takes 0.41875 of the
     * height, giving 240x134 on a 240x320 screen.
     */
    void LoadImage()
    {
        try
        {
            GameCanvas.imgBackground_1 =LoadingCanvas.scaleImage(Image.createImage("/res/item/background/bg.png"),screenW,screenH);
        }
        catch(Exception e)
        {}
        try
        {
            GameCanvas.imgBackground_2 =LoadingCanvas.scaleImage(Image.createImage("/res/item/background/bg_1.png"),screenW,screenH);
        }
        catch(Exception e)
        {}
        try
        {
            GameCanvas.imgBackground_3 =LoadingCanvas.scaleImage(Image.createImage("/res/item/background/bg_2.png"),screenW,screenH);
        }
        catch(Exception e)
        {}
        try
        {
            GameCanvas.imgBackground_4 =LoadingCanvas.scaleImage(Image.createImage("/res/item/background/bg_3.png"),screenW,(int)(screenH*0.41875));
        }
        catch(Exception e)
        {}
        try
        {
            // The overlay images are scaled to 0.8333 of the width and a quarter of the height,
            // which is 200x80 on a 240x320 screen.
            GameCanvas.imgReady =LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/ready.png"),(int)(screenW*0.8333333333333334),(int)(screenH*0.25));
        }
        catch(Exception e)
        {}       
        try
        {
            GameCanvas.imgGameOver =LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/gameover.png"),(int)(screenW*0.8333333333333334),(int)(screenH*0.25));
        }
        catch(Exception e)
        {}    
        try
        {
            GameCanvas.imgLevelCleared =LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/next_level.png"),(int)(screenW*0.8333333333333334),(int)(screenH*0.25));
        }
        catch(Exception e)
        {}
        try
        {
            GameCanvas.imgPause =LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/pause.png"),(int)(screenW*0.8333333333333334),(int)(screenH*0.25));
        }
        catch(Exception e)
        {}
        // Fallback banner image used when no ad is available
        try 
        {
            // The fallback banner is the full screen width and 50 pixels high, matching the
            // 50-pixel strips that drawAdd and calculateSelectionitem use.
            imgFallbackAd = LoadingCanvas.scaleImage(Image.createImage("/res/add.png"),screenW,50);
        }
        catch(Exception e){}
          //---------------Background Image--------------------
        try
        {
            imgResultBackground=LoadingCanvas.scaleImage(Image.createImage("/res/background.png"),screenW,screenH);
        }
        catch(Exception e){}

        try
        {
            // Object sizes come from the portrait sides; with 240x320, 240*0.2083333 truncates to
            // 49 and 320*0.15625 gives 50, so the obstacle is 49x50.
            imgobs =LoadingCanvas.scaleImage(Image.createImage("/res/item/gameObjects/obs1.png"),(int)(tempScreenW*0.2083333),(int)(tempScreenH*0.15625));
        }
        catch(Exception e) {}

        try
        {
            // With 240x320 the bullet works out to 13x7 (13.9999992 and 7.6, both truncated).
            GameCanvas.imgBullet =LoadingCanvas.scaleImage(Image.createImage("/res/item/gameObjects/bullet.png"),(int)(tempScreenW*0.05833333),(int)(tempScreenH*0.02375));
        }
        catch(Exception e){}

        // The full-screen ad scales its own images to the same portrait sides.
        fsa.LoadImages(tempScreenW, tempScreenH);
        loadShip();      
        loadEnemy();      
        loadEnemy1();
    }
    
    /**
     * The ship sheet is 4 frames by 4 frames, each the obstacle's size; with 240x320 that is
     * 196x200, and createSprite then cuts it into 49x50 frames.
     */
    void loadShip()
    {
        try
        {
          int  frameColumns = 4;
          int  frameRows = 4;

          int Tempx=(int)(tempScreenW*0.2083333);
          int Tempy=(int)(tempScreenH*0.15625);

          Tempx=Tempx*frameColumns;
          Tempy=Tempy*frameRows;
 
          if(Tempx%4!=0)
          {
              Tempx=Tempx-Tempx%4;
          }

          if(Tempy%4!=0)
          {
              Tempy=Tempy-Tempy%4;
          }
          imgShip =LoadingCanvas.scaleImage(Image.createImage("/res/item/gameObjects/ship.png"),Tempx,Tempy);
          
        } 
        catch(Exception e){}
    }
    
    /**
     * Both enemy images get one row of two obstacle-sized frames, 98x50 on a 240x320 screen.
     */
    void loadEnemy()
    {
        try
        {
          int  frameColumns = 2;
          int  frameRows = 1;

          int Tempx=(int)(tempScreenW*0.2083333);
          int Tempy=(int)(tempScreenH*0.15625);

          Tempx=Tempx*frameColumns;
          Tempy=Tempy*frameRows;
 
          if(Tempx%2!=0)
          {
              Tempx=Tempx-Tempx%2;
          }

          if(Tempy%1!=0)
          {
              Tempy=Tempy-Tempy%1;
          }
          imgEnemy_1 =LoadingCanvas.scaleImage(Image.createImage("/res/item/gameObjects/enemy1.png"),Tempx,Tempy);
          imgEnemy_2 =LoadingCanvas.scaleImage(Image.createImage("/res/item/gameObjects/enemy2.png"),Tempx,Tempy);
        } 
        catch(Exception e){}
    }
    
    /**
     * Three obstacle-sized frames in one row: 147x50 on a 240x320 screen.
     */
    void loadEnemy1()
    {
        try
        {
          int  frameColumns = 3;
          int  frameRows = 1;

          int Tempx=(int)(tempScreenW*0.2083333);
          int Tempy=(int)(tempScreenH*0.15625);

          Tempx=Tempx*frameColumns;
          Tempy=Tempy*frameRows;
 
          if(Tempx%3!=0)
          {
              Tempx=Tempx-Tempx%3;
          }

          if(Tempy%1!=0)
          {
              Tempy=Tempy-Tempy%1;
          }
          // This overwrites the two-frame enemy1 image loaded by loadEnemy with a three-column
          // version; since it runs after loadEnemy, the three-column size is what imgEnemy_1
          // keeps.
          imgEnemy_1 =LoadingCanvas.scaleImage(Image.createImage("/res/item/gameObjects/enemy1.png"),Tempx,Tempy);
        } 
        catch(Exception e) {}
    }
    
    /**
     * Needs imgShip and imgBullet to have loaded, since their sizes are read here. The ship frames
     * are a quarter of the sheet in each direction; the bullet is a single frame.
     */
    void createSprite()
    {
        spriteShip=new Sprite(imgShip,imgShip.getWidth()/4, imgShip.getHeight()/4);
        spriteBullet=new Sprite(imgBullet,imgBullet.getWidth(), imgBullet.getHeight());
        con.createSprite(spriteShip, spriteBullet);

        // bg, bg_1, bg_2 and bg_3 go to Background, Background_1, Background_2 and Background_3 in
        // that order, the same order drawGamesection draws them from back to front.
        gameBackground.createSprite(imgBackground_1);
        gameBackground_1.createSprite(imgBackground_2);
        gameBackground_2.createSprite(imgBackground_3);
        gameBackground_3.createSprite(imgBackground_4);
    }
    
    /**
     * With the bottom banner on (isAdsOn[1]), the extra ad slot is added, so with MaxMenuItem 1
     * the selection range is 1 to 2.
     */
    void selectedMenuMinMaxValue()
    {
        if(isAdsOn[1]==false)
                selectedMenuMinValue=1;

        if(isAdsOn[1]==true)
        {
                selectedMenuMaxValue=MaxMenuItem+1;
        }
        else
        {
                selectedMenuMaxValue=MaxMenuItem;
        }
    }
    
    /**
     * The white fill clears the previous frame. The banners and back button are drawn last on
     * every screen so they sit above it.
     */
    public void paint(Graphics g)
    {
        if (screen_size == false)
        {
            beginGame = false;
            showisOrientationChange(g);
            return;
        }
        
        g.setColor(255,255,255);
        g.fillRect(0,0,screenW,screenH);
        g.setClip(0,0,screenW,screenH);
        g.setColor(255,255,255);
        
        // FSAScreen is tested in a separate if below, but since the three screen values differ, at
        // most one of these branches draws.
        if(CurrentScreen==GScreen)
        {
            //Draw Game Section
            drawGamesection(g);
            
        }
        else if(CurrentScreen==RScreen)
        {
            drawBackground(g);
            drawResult.drawResultPage(g);
        }
        
        if(CurrentScreen==FSAScreen)
        {
            drawGamesection(g);
            fsa.DrawFullScreenAd(g);
        }

        drawAdd(g);
        drawBack(g);
    }
    
    /**
     * Uses getWidth and getHeight instead of the cached sizes, because this only runs when the
     * canvas size differs from them.
     */
    private void showisOrientationChange(Graphics g)
    {
        int W = getWidth();
        int H = getHeight();
        g.setColor(25,25,25);        
        g.fillRect(0,0,W,H);
        g.setColor(255,255,255);
        g.drawString("screen orientation change", W/2, 55, Graphics.TOP|Graphics.HCENTER);
        g.drawString("is not supported", W/2, 75,  Graphics.TOP|Graphics.HCENTER);
        g.drawString("Please switch back to", W/2, 95,  Graphics.TOP|Graphics.HCENTER);
        g.drawString("previous screen orientation",W/2, 115,  Graphics.TOP|Graphics.HCENTER);            
    }
    
    /**
     * Layers are drawn back to front: the four backgrounds, then Concept's objects, then the
     * score. After that at most one overlay is drawn, by priority: ready, pause, game over, level
     * cleared.
     */
    void drawGamesection(Graphics g)
    {
        gameBackground.drawRoad(g);
        gameBackground_1.drawRoad(g);
        gameBackground_2.drawRoad(g);
        gameBackground_3.drawRoad(g);
        con.draw(g);
        //------Score Drawing------
        drawScore(g);

        if (boolready)
            drawReady(g);
        else if (!boolready && !beginGame && !boolGameOver && !boolLevelCleared)
        {
            drawPause(g);
        }
        else if (boolGameOver)
        {
            drawGameOver(g);
        }
        else if (boolLevelCleared)
        {
            drawImgNextLevel(g);
        }

        g.setColor(255,255,255);
    }
    
    /**
     * The score is kept as a double but shown truncated to an int, at the top left and lowered by
     * the banner shift.
     */
    public void drawScore(Graphics g)
    {
        int gap = 2;       
        g.setFont(ScreenFont);
        g.setColor(255,255,255);      
        g.drawString("SCORE :"+(int)score,gap,GameCanvas.AdsHeightDisplacement,  Graphics.TOP|Graphics.LEFT);
    }
    
    public void drawReady(Graphics g)
    {        
        // The image centre is placed half an image height above the screen centre; on a 320-pixel
        // screen with 80-pixel overlays, that centre is at y 120.
        g.drawImage(imgReady, screenW / 2, screenH / 2 - (imgGameOver.getHeight())/2, Graphics.HCENTER|Graphics.VCENTER);
    }
    
    public void drawPause(Graphics g)
    {
        g.drawImage(imgPause, screenW / 2, screenH / 2 - (imgPause.getHeight())/2, Graphics.HCENTER|Graphics.VCENTER);
    }
    
    public void drawGameOver(Graphics g)
    {
        g.drawImage(imgGameOver, screenW / 2, screenH / 2 - (imgGameOver.getHeight())/2, Graphics.HCENTER|Graphics.VCENTER);
    }
    
    private void drawBackground(Graphics g)
    {
        g.drawImage(imgResultBackground, screenW / 2, screenH / 2, Graphics.HCENTER|Graphics.VCENTER);
    }
    
    public void drawImgNextLevel(Graphics g)
    {
        g.drawImage(imgLevelCleared, screenW / 2, screenH / 2 - (imgLevelCleared.getHeight())/2, Graphics.HCENTER|Graphics.VCENTER);
    }  
    
    /**
     * Vibrates for one second. A new best score is saved as the double's string, such as "57.0",
     * which Double.parseDouble reads back in SetInitialValue.
     */
    public void gameOver()
    {
        Display.getDisplay(AppMidlet).vibrate(1000);
        boolGameOver=true;
        beginGame = false;
        resetItems();

        if(score > MAXscore)
        {
            MAXscore = score;
            rms_counter.Set("MAXscore",""+MAXscore);
        }
    }
    
    /**
     * The next paint draws the result page, and keys and taps go to DrawResultPage.
     */
    void changeScreen()
    {
        CurrentScreen=RScreen;
    }
    
    /**
     * Draws the back button flush with the bottom-right corner; calculateSelectionitem and
     * pointerReleased use that same rectangle as its tap area.
     */
    void drawBack(Graphics g)
    {
        g.drawImage(LoadingCanvas.back, screenW-LoadingCanvas.back.getWidth(),
                                        screenH-LoadingCanvas.back.getHeight(), Graphics.TOP|Graphics.LEFT);
    }
    
    /**
     * serviceRepaints blocks until the pending paint has finished, so the new state is on screen
     * before callers continue.
     */
    public void mypaint()
    {
        repaint();
        serviceRepaints();
    }
    
    /**
     * Game-screen key dispatch; the left, right and left-soft handlers are empty, so those keys
     * only trigger a repaint.
     */
    public void keyPressedMenu(int keyCode)
    {
        switch(keyCode)
        {
                case Constants.UP_KEY:
                        boolup=1;
                     HandleUp();
                        break;  
                case Constants.DOWN_KEY:  
                        HandleDown();
                        break;  
                case Constants.LEFT_KEY:
                        HandleLeft();
                        break;  
                case Constants.RIGHT_KEY:  
                        HandleRight(); 
                        break;  
                case Constants.OK_KEY:
                        HandleOKKey();
                        break;
                case Constants.LEFT_SOFT_KEY:
                        HandleLeftSoft();
                        break;
                case Constants.RIGHT_SOFT_KEY:
                        HandleRightSoft();
                        break;
            default :
                break;
        }
    }
    
    /**
     * Every key press on a known screen is followed by a synchronous repaint, even when the key
     * did nothing.
     */
    protected void keyPressed(int keyCode)
    {
        if(screen_size)
        {
            if(CurrentScreen==GScreen)
            {
                keyPressedMenu(keyCode);
            }
            else if(CurrentScreen==RScreen)
            {
                drawResult.keyPressed(keyCode);
            }
            else if(CurrentScreen==FSAScreen)
            {
                fsa.keyPressed(keyCode);
            }
            mypaint();
        }
    }
    
    /**
     * Releases reach the ship only while play is running, on every screen.
     */
    protected void keyReleased(int keyCode)
    {

        if(screen_size)
        {
            if(beginGame)
            {
                con.ship.keyReleased();
            }
        }
    }
    
    /**
     * Only steers the ship while the ship slot (1) is selected, not the ad slot.
     */
    private void HandleUp()
    {
        if(selectedMenu==1)
        {
            System.out.println("HandleUP called.......");
            con.ship.HandleUp();
        }
    }
    	
    private void HandleDown()
    {
        // With a maximum of 2: pressing down from 1 gives 2 (ad selected, play paused); pressing
        // again gives 3, which wraps to 1 and starts play.
        selectedMenu++;
        // After passing selectedMenuMaxValue the selection wraps back to the minimum; then
        // reaching MaxMenuItem starts play and any other value pauses it.
        if(selectedMenu>selectedMenuMaxValue)
        {
                selectedMenu=selectedMenuMinValue;
        }

        if(selectedMenu!=MaxMenuItem)
        {
                beginGame=false;
        }

        if(selectedMenu==MaxMenuItem)
        {
                beginGame=true;
        }
    }
	
    private void HandleLeft()
    {
    }
		
    private void HandleRight()
    {
    }
		
    /**
     * The ad slot opens MenuCanvas.addURL, the link paired with the addImg banner that drawAdd
     * draws at the bottom; slot 1 starts play and passes OK to the ship.
     */
    private void HandleOKKey()
    {
        if(selectedMenu==MaxMenuItem+1)
        { 
            beginGame=false;
            openTopURL();
        }
        else if(selectedMenu==1)
        {
            beginGame=true;
            con.ship.HandleOk();
        } 
    }
    
   void HandleLeftSoft()
    {
    }
    
    /**
     * Stops play and returns to the menu through the midlet.
     */
    void HandleRightSoft()
    {
        beginGame=false;
        AppMidlet.StartMenuScreen();         
    }
    
    /**
     * Runs AnimationGame every 10 ms after a 10 ms delay. The null check ensures only one timer is
     * ever scheduled from here.
     */
    void startTimer()
    {
        if(AnimationTimer==null)
        {
                AnimationTimer=new Timer();
                AnimationTimer.schedule(new AnimationGame(this),10, 10);
        }
    }
    
    /**
     * Timer.cancel discards any scheduled AnimationGame runs.
     */
    void endTimer()
    {
        AnimationTimer.cancel();
    }
    
    /**
     * Zones are tested in order: back button, bottom banner strip, right half of the middle band
     * (OK), left half (up). Anything else, such as the top strip or x exactly at screenW/2, only
     * sets beginGame. With 240x320 and a 15-pixel shift, the bottom strip starts at y 285 and the
     * middle band is 35 < y < 285.
     */
    void calculateSelectionitem(int x,int y)
    {
        if(x>screenW-LoadingCanvas.back.getWidth() && y>screenH-LoadingCanvas.back.getHeight())
        {
            beginGame=false; 
            AppMidlet.StartMenuScreen(); 
        }
        else if(y>=(screenH-50)+GameCanvas.AdsHeightDisplacement) //bottom ad
        { 
            System.out.println("Bottum ADS");
            selectedMenu=MaxMenuItem+1;
            HandleOKKey();
        }   
        else if(x>screenW/2 && y>50-GameCanvas.AdsHeightDisplacement && y<(screenH-50)+GameCanvas.AdsHeightDisplacement)
        {
            System.out.println("We are in calculate handle ok");
            
            beginGame=true;
            selectedMenu=1;
            HandleOKKey();
        }
        else if(x<screenW/2 && y>50-GameCanvas.AdsHeightDisplacement && y<(screenH-50)+GameCanvas.AdsHeightDisplacement)
        {
            System.out.println("We are in calculate handle up");
            
            beginGame=true;
            selectedMenu=1;
            boolup=1;
            HandleUp();
        }
        else
            beginGame=true;

        mypaint();
    }
    
    /**
     * After game over, taps on the game screen are ignored; the result page and the full-screen ad
     * receive presses through their pointerReleased methods.
     */
    protected void pointerPressed(int x, int y)
    {        
        if(screen_size)
        {        
            if(CurrentScreen==GScreen && boolGameOver==false)
            {
                calculateSelectionitem(x,y);
            }   
            else if(CurrentScreen==RScreen)
            {
                drawResult.pointerReleased(x, y);
            }
            else if(CurrentScreen==FSAScreen)
            {
                fsa.pointerReleased(x, y);
            }
        }
    }
    
    /**
     * The back-button area is checked on every screen; any other release passes to the ship only
     * while play runs.
     */
    protected void pointerReleased(int x, int y)
    {    
        if(screen_size)
        {
            if(x > screenW-LoadingCanvas.back.getWidth() && y > screenH-LoadingCanvas.back.getHeight())
            {
                beginGame=false; 
                AppMidlet.StartMenuScreen(); 
            }
            else if(this.beginGame)
            {           
                con.ship.keyReleased();
            }
        }
    }
    
    protected void pointerDragged(int x, int y) 
    {  
    }
    
    
    /**
     * Element 0 is the ad image and element 1 its link; both banners get the same ad. A null image
     * is replaced by the fallback banner and a fixed home link.
     */
    public void adsReceived(Vector vector)
        {
		        MenuCanvas.addImg = (Image) vector.elementAt(0);
		        MenuCanvas.addURL = (String) vector.elementAt(1);
			MenuCanvas.addImg1 = (Image) vector.elementAt(0);
			MenuCanvas.addURL1 = (String) vector.elementAt(1);
                        
                        if(MenuCanvas.addImg == null)
                        {
                            MenuCanvas.addImg = imgFallbackAd;
                            MenuCanvas.addURL = "http://www.studio-home.example/";
                        }
                        
                        if(MenuCanvas.addImg1 == null)
                        {
                            MenuCanvas.addImg1 = imgFallbackAd;
                            MenuCanvas.addURL1 = "http://www.studio-home.example/";
                        }
                        
		        mypaint(); 
	}

	/**
	 * Any ad failure shows the fallback banner and the fixed home link in both slots.
	 */
	public void adsReceivedError(int errorCode)
        {
            try
            {
                MenuCanvas.addImg1=MenuCanvas.addImg= imgFallbackAd;
                MenuCanvas.addURL = "http://www.studio-home.example/";
                MenuCanvas.addURL1 = "http://www.studio-home.example/";                   
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
            }
	}

    /**
     * When the ad slot is selected, a yellow rectangle of the banner's size is drawn 2 pixels
     * above the bottom banner as a highlight. isAdsOn[0] draws the top banner with its bottom edge
     * at 50 minus the shift; isAdsOn[1] draws the bottom banner from screenH-50 plus the shift.
     * Exceptions are swallowed, so a missing image just leaves its banner out.
     */
    private void drawAdd(Graphics g)
    {
        try
        {
            if(selectedMenu==MaxMenuItem+1)
            {
                //bottum selection
                g.setColor(246,234,46);
                g.fillRect(0,(screenH-50-2)+GameCanvas.AdsHeightDisplacement, MenuCanvas.addImg1.getWidth(),MenuCanvas.addImg1.getHeight());
            }

            if(isAdsOn[0]==true)
                g.drawImage(MenuCanvas.addImg1, 0, 50-GameCanvas.AdsHeightDisplacement, Graphics.BOTTOM|Graphics.LEFT);
            if(isAdsOn[1]==true)
                g.drawImage(MenuCanvas.addImg, 0, (screenH-50)+GameCanvas.AdsHeightDisplacement , Graphics.TOP|Graphics.LEFT);
        } catch(Exception e)
        {}
    }
    
    /**
     * Asks the platform to open addURL1; any exception from platformRequest is ignored.
     */
    void openBottomURL()
    {
        try
        {
                AppMidlet.platformRequest(MenuCanvas.addURL1);
        }
        catch(Exception ee){}
    }

    /**
     * Asks the platform to open addURL, the link HandleOKKey uses for the selected ad slot;
     * exceptions are ignored.
     */
    void openTopURL()
    {
        try
        {
                AppMidlet.platformRequest(MenuCanvas.addURL);
        }
        catch(Exception ee){}
    }

}
