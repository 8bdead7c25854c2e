/*
 * Checks start-up: the loading canvas gives way to the main menu and the back image is loaded.
 * After the ad request is answered, both banner slots hold the same 50 pixel high image and link.
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class StartTest {

	@Test
	public void startShowsTheMainMenu() {
		ApplicationMidlet midlet = Phone.start();
		Phone.waitFor("the menu after loading", () -> Phone.current() == midlet.menuCanvas);
		assertEquals(midlet.menuCanvas.MScreen, midlet.menuCanvas.Currentscreen);
		assertNotNull(LoadingCanvas.back);
	}

	@Test
	public void bannerSlotsHoldTheFallbackAdAfterTheStart() {
		Phone.start();
		assertNotNull(MenuCanvas.addImg);
		assertSame(MenuCanvas.addImg, MenuCanvas.addImg1);
		// The image is expected to be 50 pixels high, matching the banner band that MenuCanvas
		// draws it into.
		assertEquals(50, MenuCanvas.addImg.getHeight());
		assertEquals("http://www.studio-home.example/", MenuCanvas.addURL);
		assertEquals("http://www.studio-home.example/", MenuCanvas.addURL1);
	}
}
