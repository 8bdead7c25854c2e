/*
 * Stand-in for the outside ad library (not its code): an ad service is not rebuilt here. It has
 * no ad to serve, so every request is answered with adsReceivedError.
 */
package src.com.moonglabs.adslib;

public class AddsRequest {

	public static final int NO_ADS = 1;

	public static void requestAdds(String appId, AddsResponce responce) {
		responce.adsReceivedError(NO_ADS);
	}
}
