/*
 * Stand-in for the outside ad library (not its code): the callback that GameCanvas implements to
 * get the answer to an ad request.
 */
package src.com.moonglabs.adslib;

import java.util.Vector;

public interface AddsResponce {

	/**
	 * The ad: element 0 its Image, element 1 its link as a String.
	 */
	void adsReceived(Vector vector);

	void adsReceivedError(int errorCode);
}
