package ValleTor.gameResources;

import java.util.TimerTask;

/**
 * Timer task that advances a Background_2 strip by one pixel on each tick.
 */
class AnimationBackground_2 extends TimerTask {

    Background_2 background;

    public AnimationBackground_2(Background_2 background) {
        this.background = background;
    }

    public void run() {
        // The strip moves as often as the timer schedules this task.
        background.accelerate_1();
    }
}
