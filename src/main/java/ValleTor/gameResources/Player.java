package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Player {
	private Concept con;
	public static Sprite SpriteShip;
	private int screenW = Constants.CANVAS_WIDTH;
	private int screenH = Constants.CANVAS_HEIGHT;
	public static int posX;
	public static int posY;
	Timer AnimationTimer;
	public int jumpstate,counterup,counterup1,counterup2;
	int  timerPeriod,frameno,up;
	public boolean hit; 
	public static boolean handleOk;
	
	/**
	 * Values stored in jumpstate: 1 single, 2 double, 3 triple; 0 means running on the ground.
	 */
	int jumpStates[] = {1,2,3};  //Player jump State sequence  jumpstate = jumpStates[0] 1 fro bounce 2 for double 3 for triple
	int setframesequence_run[] = {0,0,0,0,1,1,1,1,2,2,2,2,3,3,3,3}; //Playr run sequence of frames 
	int setframesequence_jumpup[] = {6};
	int setframesequence_jumpdown[] = {7};
	int setframesequence_doublejump[] = {8,8,8,9,9,9,10,10,10,11,11,11};
	int setframesequence_triplejump[] = {12,12,12,13,13,13,14,14,14};
	int setframesequence_shoot[] = {15};
	
	public Player(Concept con) {
		// Screens 320 pixels high or less rise 3 pixels per tick, taller ones 4.
		if(screenH <= 320){
			this.up = 3;
		}else{
			this.up = 4;
		}
		this.con = con;                 //pointer of concept 
		}
	
	public void resetItems(){
		// Uses the ship image height for the x offset as well as y.
		posX = GameCanvas.imgShip.getHeight()/8;      //setting up fixed positon of player
		if(screenW<320){
			posY = screenH - GameCanvas.imgBackground_4.getHeight()+ GameCanvas.imgShip.getHeight()/8;	
		}if(screenW>=320 && screenH<=240){
			posY = screenH - GameCanvas.imgBackground_4.getHeight()+ GameCanvas.imgShip.getHeight()/10;	 //setting up fixed positon of player
		}else{
			posY = screenH - GameCanvas.imgBackground_4.getHeight()+ GameCanvas.imgShip.getHeight()/8;       //setting up fixed positon of player  
		}
		// SpriteShip must be set through createSprite before this runs, or this throws.
		SpriteShip.setFrameSequence(setframesequence_run);
		
		handleOk = true;
		hit = false;
		frameno = 0;
		jumpstate = 0;
		counterup = 0;
		counterup1 = 0;
		counterup2 = 0;
	}
	public void createSprite(Sprite SpriteShip){//storing the given sprite and setting the run sequence
		Player.SpriteShip = SpriteShip;
			if(jumpstate==0){
				SpriteShip.setFrameSequence(setframesequence_run);					
			}
	}
	
	public void setframes(int fno){ //method to set frames & frame sequence
		if(fno == 0){
			SpriteShip.setFrameSequence(setframesequence_run);
		}
		else if(fno == 1){
			SpriteShip.setFrameSequence(setframesequence_jumpup);
		}
		else if(fno == 2){
			SpriteShip.setFrameSequence(setframesequence_doublejump);
		}
		else if(fno == 3){
			SpriteShip.setFrameSequence(setframesequence_triplejump);
		}
	}
	
	public void draw(Graphics g){	//Method used for drawing of sprite
		SpriteShip.setPosition(posX, posY);                   
		SpriteShip.paint(g);
	}
	
	public void HandleDown(){
	}
	
	public void HandleUp(){
		if(con.GC.boolup==1){ 
				if(jumpstate == 0){ 				//ship will jump under condition when its jump state is equal to zero
					jumpstate = jumpStates[0];
					frameno = 1;
				}
				else if(jumpstate == 1){    //in this ship will jump now at level 2
					jumpstate = jumpStates[1];
					frameno = 2;
				}
				else if(jumpstate == 2){   //in this the ship jump now at level 3
					jumpstate = jumpStates[2];
					frameno = 3;
				}
				else if(jumpstate == 3){   //in this the ship jump when jumpstate equal to 3; but jump level of the shp repeat again there in showed that below condition.
					jumpstate = jumpStates[2];
					frameno = 3;
				}
					// This test is always true, so setframes runs on every press; the two checks
					// below then set the same sequence again.
					if(jumpstate != 1 || jumpstate != 2 || jumpstate != 3){//method for setting change of all frames and their sequence.
						setframes(frameno);
					}
					if(jumpstate == 2){//method for setting change of double jump frames and their sequence.
						setframes(frameno);
					}
					if(jumpstate == 3){//method for setting change of triple jump frames and their sequence.
						setframes(frameno);
					}	
			}
		}
	
	
	/**Method using for jumping of Ship */
	public void jumpinair(){
		// Each level has its own rise counter: 31, 21 and 11 ticks of up pixels at most.
		if(jumpstate == 1 && counterup<=30){  //for jump level 2 ship going up
			SpriteShip.setFrameSequence(setframesequence_jumpup);
			counterup++;
			posY = posY - up;
		}
		if(jumpstate == 2 && counterup1<=20){   //for jump level 3 ship going up
			counterup1++;
			posY = posY - up;
		}
		if(jumpstate == 3 && counterup2<=10){   //for triple jump level 3; again ship going to up
			counterup2++;
			posY = posY - up;
		}
		// Descent starts once any counter reaches its limit while the ship is at or above ground
		// level, falling 3 pixels per tick.
		if((counterup >= 30 || counterup1 >= 20 || counterup2 >= 10) && (posY<=(screenH - GameCanvas.imgBackground_4.getHeight()+GameCanvas.imgShip.getHeight()/8))){ //ship will coming again on its default position after reaching of upper level			
			posY = posY+3;
			if(jumpstate == 1){
				SpriteShip.setFrameSequence(setframesequence_jumpdown);
			}
			// On reaching ground everything is reset, including boolup, so a new jump can start.
			if(posY>= screenH-GameCanvas.imgBackground_4.getHeight()+GameCanvas.imgShip.getHeight()/8){
				SpriteShip.setFrameSequence(setframesequence_run);
				con.GC.boolup = 0;
				jumpstate = 0;
				frameno = 0;
				counterup = 0;
				counterup1 = 0;
				counterup2 = 0;
			}
		}
	

	}
	
	public void HandleOk(){
		// Shares the 20-slot pool and index with Enemy2, which fires from its timer thread, so
		// both hold the pool while they use it; the player steps by 1.
		synchronized(con.bullet){
			if(GameCanvas.bulletCount >= 20){
				GameCanvas.bulletCount = 0;	
			}
			handleOk = false;   // user can not fire again when ship is firing bullets
			hit = true;
			con.bullet[GameCanvas.bulletCount].resetItems_pal();
			con.bullet[GameCanvas.bulletCount].fire1 =1;
			SpriteShip.setFrameSequence(setframesequence_shoot);
			con.bullet[GameCanvas.bulletCount].startTimer(); //create a sprite and draw in above draw method condition to check hit is true
			GameCanvas.bulletCount++;	
		}
	}
	
	public void keyReleased(){
	}
	
	public void startTimer(){
		// Larger screens tick every 35 ms, others every 30 ms.
		if(screenH > 320 && screenW > 240){  //setting timers according to mobile screen size
			timerPeriod = 35;	
		}else{
			timerPeriod = 30;	
		}
		if(AnimationTimer == null){
			AnimationTimer = new Timer();
			AnimationTimer.schedule(new AnimationShip(this), 10, timerPeriod);
		}
	}
	class AnimationShip extends TimerTask{
		Player lc;
		public AnimationShip(Player lc) {
			super();
			this.lc = lc;
		}
		public void run(){
			lc.jumpinair();	
			// Runs from the timer thread, advancing whichever frame sequence is current.
			Player.SpriteShip.nextFrame();
		}
	}
}
