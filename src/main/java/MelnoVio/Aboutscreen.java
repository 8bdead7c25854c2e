/*
 * Runs the About page of a menu: draws a text block shifted up by MC.AdsHeightDisplacement, a link
 * line near the bottom, a highlight for the selected item and a back image in the bottom-right
 * corner. SelectedItem holds the focus: 0 is the top advert strip, 1 the policy link and MaxItem+1
 * (2) the bottom strip. Keys and taps move that index, and OK passes the matching URL to the
 * midlet's platformRequest. The right soft key or the back image sets MC.Currentscreen to
 * MC.MScreen.
 */
package MelnoVio;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Aboutscreen {
	public MenuCanvas MC;

	int screenH = Constants.CANVAS_HEIGHT;
	int screenW = Constants.CANVAS_WIDTH;
	Font Aboutfont = Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_PLAIN, Font.SIZE_SMALL);
	/**
	 * SelectedItem starts on the link; the bounds are filled in by selectedMenuMinMaxValue, which
	 * navigation relies on.
	 */
	int SelectedItem = 1 , MaxItem = 1, selectedMenuMinValue,selectedMenuMaxValue;
	boolean isAdsOn[] = {true, true};
	public Aboutscreen(MenuCanvas MC) {
		super();
		this.MC = MC;
		selectedMenuMinMaxValue();
	}
	
	/**
	 * Each flag in isAdsOn widens the range by one at its end: with both true, as set, the range
	 * is 0 to 2; with both false it would be just 1.
	 */
	void selectedMenuMinMaxValue(){
		if(isAdsOn[0]){
			selectedMenuMinValue = 0;
		}else{
			selectedMenuMinValue = 1;	
		}
		if(isAdsOn[1]){
			selectedMenuMaxValue = MaxItem+1;	
		}else{
			selectedMenuMaxValue = MaxItem;	
		}
	}
	void draw(Graphics g){
		g.setColor(255, 255, 255);
		g.setFont(Aboutfont);
		// Line i sits at 55 + i*(font height + 5), minus the ad displacement, so the lines stay
		// evenly spaced for any font.
		g.drawString("One Man", screenW/2, (55)-MC.AdsHeightDisplacement, Graphics.HCENTER|Graphics.TOP);
		g.drawString("Army", screenW/2, (55+Aboutfont.getHeight()+5)-MC.AdsHeightDisplacement, Graphics.HCENTER|Graphics.TOP);
		g.drawString("Version: 1.0.0", screenW/2, 55+2*(Aboutfont.getHeight()+5)-MC.AdsHeightDisplacement, Graphics.HCENTER|Graphics.TOP);
		g.drawString("Developed By:", screenW/2, 55+3*(Aboutfont.getHeight()+5)-MC.AdsHeightDisplacement, Graphics.HCENTER|Graphics.TOP);
		g.drawString("Sample Studio", screenW/2, 55+4*(Aboutfont.getHeight()+5)-MC.AdsHeightDisplacement, Graphics.HCENTER|Graphics.TOP);
		
		drawHyperLink(g);
		drawBack(g);
		drawAdd(g);
		drawBack(g);
	}

	private void drawHyperLink(Graphics g) {
		g.setColor(255,242,0);
		g.drawString("Read Privacy policy", screenW/2, screenH-50-(Aboutfont.getHeight()+5)+MC.AdsHeightDisplacement, Graphics.HCENTER|Graphics.TOP);
	}

	private void drawAdd(Graphics g) {
		try{
			if(MenuCanvas.addImg!=null&&SelectedItem==0){
				g.setColor(246, 234, 46);
				g.fillRect(0, 50-MC.AdsHeightDisplacement, screenW, 2);
			}else if(MenuCanvas.addImg1!=null&&SelectedItem==MaxItem+1){
				g.setColor(246, 234, 46);
				g.fillRect(0, screenH-50-2+MC.AdsHeightDisplacement, screenW, 2);
			}else if(SelectedItem==1){
				// Underlines the policy link while it is selected; this takes the colour left by
				// drawHyperLink.
				g.fillRect(screenW/2-Aboutfont.stringWidth("Read Privacy policy")/2, screenH-50-5+MC.AdsHeightDisplacement, Aboutfont.stringWidth("Read Privacy policy"), 2);
			}
		}catch(Exception e){
			
		}
	}

	void drawBack(Graphics g) {
		g.drawImage(LoadingCanvas.back, screenW-LoadingCanvas.back.getWidth(), screenH-LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
	}
	
	void loadImage(){
	}
	
	
	protected void keyPressed(int keyCode) {//Called  when a key is pressed.
		switch (keyCode) {
		case Constants.OK_KEY:
			HandleOKKey();
			break;
		case Constants.UP_KEY:
			HandleUp();
			break;
		case Constants.DOWN_KEY:
			HandleDown();
			break;
		case Constants.LEFT_SOFT_KEY:
			HandleLeft();
			break;
		case Constants.RIGHT_SOFT_KEY:
			HandleRight();
			break;
		default:
			break;
		}
	}	
	/**
	 * Wraps at both ends: from 0, Up gives -1, below the minimum, so it jumps to the maximum 2.
	 */
	private void HandleUp(){	
		SelectedItem--;
		if(SelectedItem<selectedMenuMinValue){
			SelectedItem = selectedMenuMaxValue;
		} 
	}
	/**
	 * Down from 2 gives 3, above the maximum, so it wraps to 0.
	 */
	private void HandleDown(){
		SelectedItem++;
		if(SelectedItem>selectedMenuMaxValue){
			SelectedItem = selectedMenuMinValue;
		} 
	}
	/**
	 * Each item opens its own URL; a failed request only prints a line, so the screen stays as it
	 * was.
	 */
	private void HandleOKKey(){
		if(SelectedItem == 0){
			try {
				MC.AppMidlet.platformRequest(MenuCanvas.addURL);
			} catch (Exception ee) {
				System.out.println("Add");
			}
		}else if(SelectedItem == 1){
			try {
				MC.AppMidlet.platformRequest(Constants.HyperLink);
			} catch (Exception ee) {
				System.out.println("Add");
			}
		}else if(SelectedItem == MaxItem+1){
			try {
				MC.AppMidlet.platformRequest(MenuCanvas.addURL1);
			} catch (Exception ee) {
				System.out.println("Add");
			}
		}
	}
	private void HandleLeft(){
	
	}
	private void HandleRight(){
		MC.Currentscreen = MC.MScreen;
	}

	/**
	 * Picks the focus from the tap's height only. With screenH 400 and a font height of 12, y
	 * under 50 minus the displacement gives 0, y from 350 up gives 2, and y from 333 to 349 gives
	 * 1; other heights leave it unchanged.
	 */
	void calculateSelectionitem(int x,int y){
		if(y<50-MC.AdsHeightDisplacement){
			System.out.println("Top ADS");
			SelectedItem = 0;
		}else if(y>=screenH-50){
			System.out.println("Bottum ADS");
			SelectedItem = MaxItem+1;
		}else if(y>=screenH-50-(Aboutfont.getHeight()+5)&&y<screenH-50){
			System.out.println("HyperLink");
			SelectedItem = 1;
		}
	}
	protected void pointerPressed(int x, int y) {
		calculateSelectionitem(x,y);
	}
	protected void pointerReleased(int x, int y) {
		// The test leaves out the back image's part of the bottom strip, so a release there can
		// reach the last branch; OK then acts on whatever pointerPressed selected.
		if(x>0&&x<screenW&&y>screenH-50&&y<(screenH-LoadingCanvas.back.getHeight())||(x>0&&x<(screenW-LoadingCanvas.back.getWidth())&&y>screenH-50&&y<screenH)){
			keyPressed(Constants.OK_KEY);
		}else if(y>=screenH-50-(Aboutfont.getHeight()+5)&&y<screenH-50){
			keyPressed(Constants.OK_KEY);
		}else if(x>0&&x<screenW&&y>0&&y<50){
			keyPressed(Constants.OK_KEY);
		}else if(x>screenW-LoadingCanvas.back.getWidth()&&y>screenH-LoadingCanvas.back.getHeight()){
			MC.Currentscreen = MC.MScreen;
		}
	}
	protected void pointerDragged(int x, int y) {

	}
}
