/*
 * Holds values shared across the game: the canvas size, the raw key codes that key handlers
 * compare against, string keys and labels, a character table, and a text-measuring helper. The
 * size fields are plain statics that other classes copy into their own fields when constructed, so
 * they must be set before those objects exist. Key codes are negative for the direction, OK and
 * soft keys, and character codes for the digit, letter and symbol keys.
 */
package MelnoVio;

import javax.microedition.lcdui.Font;

public class Constants {

	/**
	 * Aboutscreen and Enemy1 copy this at construction; changing it later does not reach objects
	 * already made.
	 */
	public static int CANVAS_WIDTH = 240;
	 
	public static int CANVAS_HEIGHT = 400;
	
	public static boolean isTouch = false; 
	
	public static int CANVAS_WIDTH_orn = 240;
	 
	public static int CANVAS_HEIGHT_orn= 320;
         
	public static final int UP_KEY = -1;
	public static final int DOWN_KEY = -2;
	public static final int RIGHT_KEY = -4;
	public static final int LEFT_KEY = -3;
	public static final int OK_KEY = -5;
	
	public static final int RIGHT_SOFT_KEY = -7;
	public static final int LEFT_SOFT_KEY = -6;
	/**
	 * Number Keys
	 */
	public static final int ZERO_KEY = '0';
	/**
	 * Each digit constant is its character code, so ONE_KEY is 49, one above ZERO_KEY.
	 */
	public static final int ONE_KEY = '1';
	public static final int TWO_KEY = '2';
	public static final int THREE_KEY = '3';
	public static final int FOUR_KEY = '4';
	public static final int FIVE_KEY = '5';
	public static final int SIX_KEY = '6';
	public static final int SEVEN_KEY = '7';
	public static final int EIGHT_KEY = '8';
	public static final int NINE_KEY = '9';
	
	
	/**
	 * QWERTY Keys
	 */
	public static final int Q_ZERO_KEY = 'm';
	public static final int Q_ONE_KEY =  'r';
	public static final int Q_TWO_KEY = 't';
	public static final int Q_THREE_KEY = 'y';
	public static final int Q_FOUR_KEY =  'f';
	public static final int Q_FIVE_KEY = 'g';
	public static final int Q_SIX_KEY =  'h';
	public static final int Q_SEVEN_KEY =  'v';
	public static final int Q_EIGHT_KEY = 'b';
	public static final int Q_NINE_KEY = 'n';
	
	
	
	public static final int ASTERIC_KEY = '*';
	public static final int HASH_KEY = '#';	
	public static final int CLEAR_KEY = -8;
	  
	/**
	 * Symbians Transforms
	 */
	public static final int TRANS_ROT90 = 5;
	
	public static final String MENU = "MENU";
	
	public static final String PROFILE = "PROFILE";
	public static final String PROFILE_NAME = "Name";
	public static final String CONFERENCE_NUMBER = "Number";
	public static final String CONFERENCE_CODE = "Code";
	public static final String LEADER_PIN = "Pin";
	public static final String NOTES = "Notes";
	
	public static final String CompanyURL = "www.studio.example";
  
	public static final String ApplicationName = "Country Flags";
	
	public static final int CHARACTER_POSITION_ARRAY[] = {0, 2, 32, 36, 40, 44, 48, 52, 57, 61, 66, 69, 74, 76};
	public static final String SMALL_LATTER ="" +
			" 0_$()\"\'/" +
			"&*@.?#-,:;%" +
			"=+<>[]^`{!}" +
			"1abc2def3ghi" +
			"4jkl5mno6pqr" +
			"s7tuv8wxyz9";
	
	// Global variable
	public static final String help = "Help ! ";
	public static final String disclamer = "Disclaime ! ";
	public static final String AppStore = "other";
	public static final String HyperLink = "http://www.studio.example/privacy-policy.html"; // used in about screen
	
	/**
	 * Measures with the device default font, which may differ from the small monospace font
	 * Aboutscreen draws with, so widths from here need not match that layout.
	 */
	public static int getStringWidth(String str) {
		return Font.getDefaultFont().stringWidth(str);
	}

	
	public static final String MLID = ApplicationMidlet.App_ID;
}
