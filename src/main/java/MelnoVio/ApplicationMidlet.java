package MelnoVio;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import src.com.moonglabs.adslib.AddsRequest;

public class ApplicationMidlet extends MIDlet {

	/**
	 * The application's id with the ad library.
	 */
	public static final String App_ID = "runshoot-0001";

	Display display;
	LoadingCanvas loading;
	MenuCanvas menuCanvas;
	GameCanvas gameCanvas;

	protected void startApp() {
		// startApp runs again after a pause; the screens are built on the first start only.
		if (gameCanvas == null) {
			display = Display.getDisplay(this);
			loading = new LoadingCanvas();
			// The loading screen goes up first, so it shows while the canvases below are built.
			display.setCurrent(loading);
			menuCanvas = new MenuCanvas(this);
			gameCanvas = new GameCanvas(this);
			// gameCanvas takes the ad answer, so it must exist before the request goes out.
			AddsRequest.requestAdds(Constants.MLID, gameCanvas);
			StartMenuScreen();
		}
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

	public void StartMenuScreen() {
		menuCanvas.Currentscreen = menuCanvas.MScreen;
		display.setCurrent(menuCanvas);
	}

	public void StartGameScreen() {
		gameCanvas.SetInitialValue();
		display.setCurrent(gameCanvas);
	}
}
