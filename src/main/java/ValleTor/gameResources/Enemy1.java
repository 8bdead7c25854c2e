/*
 * Animates one enemy sprite through three frames on its own timer and paints it wherever the
 * caller asks.
 */
package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Enemy1 {
	Concept con;
	int ScreenH = Constants.CANVAS_HEIGHT;
	int ScreenW = Constants.CANVAS_WIDTH;
	public Sprite spriteenemy;
	private Timer Enemy1Timer;
	public int enemseq[] = {0,1,2,1};
	int ne;
	public static int posX;
	public static int posY;
	
	public Enemy1(Concept con) {
		super();
		this.con = con;
		ne = 0;
		posX =0;
		posY=0;
		startTimer();
	}
	void resetItems(){
	}
	

	public void createsprite(){
		// The sheet is cut into three equal frames across, matching frames 0 to 2 cycled by
		// animateEnemy.
		spriteenemy = new Sprite(GameCanvas.imgEnemy_1, GameCanvas.imgEnemy_1.getWidth()/3, GameCanvas.imgEnemy_1.getHeight());
	}

	/**
	 * createsprite must have run first, or spriteenemy is null here.
	 */
	public void draw(Graphics g,int px,int py){

		// posX and posY are static, so every Enemy1 shares them and they hold the spot of the last
		// one drawn.
		posX = px;
		posY = py;
		
		spriteenemy.setFrame(ne);
		spriteenemy.setPosition(posX,posY);
		spriteenemy.paint(g);
	}
	
	//Enemy 1 Animation Code
	public void animateEnemy(){
		ne++;
		if(ne>2){
			ne = 0;
		}	
	}	
	
	//Timer for Enemy1
	public void startTimer(){
		// The null check keeps repeat calls from starting a second timer; the first tick comes
		// after 10 ms, then one every 200 ms, on the timer thread.
		if(Enemy1Timer == null){
			Enemy1Timer = new Timer();
			Enemy1Timer.schedule(new Enemy1Animation(this), 10, 200);
		}
	}
	//Enemy1 Animation Call
	class Enemy1Animation extends TimerTask
	{
		Enemy1 em;
		public Enemy1Animation(Enemy1 lc){
			em = lc;
		}
		public void run(){
				em.animateEnemy();
			}
		}
}
