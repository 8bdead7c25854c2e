package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Enemy2 {
	Concept con;
	int ScreenH = Constants.CANVAS_HEIGHT;
	int ScreenW = Constants.CANVAS_WIDTH;
	public Sprite spriteenemy2;
	int ne;
	private Timer Enemy2Timer;
	/**
	 * Static like Enemy1, so every Enemy2 shares one position set by the last draw.
	 */
	public static int posX;
	public static int posY;
	public int bulletshooted;
	int counteranimate;
	int counteranimate1;
	public Enemy2(Concept con) {
		super();
		this.con = con;
		ne = 0;
		posX =0;
		posY=0;
		counteranimate = 0;
		counteranimate1 = 0;
		startTimer();
	}
	void resetItems(){
		// A new game must not see the last game's Enemy2 on screen and fire from there.
		posX = 0;
		bulletshooted = 0;
	}
	

	public void createsprite(){
		// The sheet holds two frames across, so ne must stay 0 or 1.
		spriteenemy2 = new Sprite(GameCanvas.imgEnemy_2, GameCanvas.imgEnemy_2.getWidth()/2, GameCanvas.imgEnemy_2.getHeight());
	}
	int decaDy; 
	public void draw(Graphics g,int px,int py){
			posX = px;
			posY = py;
			spriteenemy2.setFrame(ne);
			spriteenemy2.setPosition(posX,posY);
			spriteenemy2.paint(g);
	}
	
	public void animateEnemy(){
		
			// counteranimate is zeroed right after, so it never passes 1 and this branch never
			// changes the frame.
			counteranimate++;
			if(counteranimate>20){
				ne++;
			}
			counteranimate = 0;
			counteranimate1++;
			// With an 80 ms tick the frame flips about every 21 ticks, roughly 1.7 seconds.
			if(counteranimate1>20){
				ne++;
				if(ne>1){
					ne = 0;
				}
				counteranimate1 = 0;
			}
	}
	
	public void shootEnemy(){
		// The bullet pool is indexed 0 to 19; the index wraps before use so a step of 10 stays in
		// range. The player fires from another thread, so both hold the pool while they use it.
		synchronized(con.bullet){
			if(GameCanvas.bulletCount >= 20){
				GameCanvas.bulletCount = 0;	
			}
			// Only the first two calls after resetItems fire, since bulletshooted only grows until
			// reset.
			if(bulletshooted<=1){
				con.bullet[GameCanvas.bulletCount].resetItems_enem();
				con.bullet[GameCanvas.bulletCount].fire1 =1;
				con.bullet[GameCanvas.bulletCount].startTimer();
				// Steps by 10, so enemy shots use slots 0 and 10 between wraps.
				GameCanvas.bulletCount +=10;	
			}
		}
		bulletshooted++;
	}
	
	public void CallbulletHit(){
		// Fires only while the shared posX is strictly inside the screen width.
		if(posX > 0 && posX < ScreenW){
			shootEnemy();
		}
	}
	
	public void startTimer(){
		if(Enemy2Timer == null){
			Enemy2Timer = new Timer();
			Enemy2Timer.schedule(new Enemy2Animation(this), 10, 80);
		}
	}
	class Enemy2Animation extends TimerTask
	{
		Enemy2 em;
		public Enemy2Animation(Enemy2 lc){
			em = lc;
		}
		public void run(){
				em.animateEnemy();
				em.CallbulletHit();
			}
		}
}
