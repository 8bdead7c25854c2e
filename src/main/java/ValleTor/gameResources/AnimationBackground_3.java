/*
 * Timer task that, on each tick, moves the Background_3 strip by calling its accelerate_1 method.
 */
package ValleTor.gameResources;

import java.util.TimerTask;

class AnimationBackground_3 extends TimerTask {

    Background_3 background;

    public AnimationBackground_3(Background_3 background) {
        this.background = background;
    }

    public void run() {
        background.accelerate_1();
    }
}
