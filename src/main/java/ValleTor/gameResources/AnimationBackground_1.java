package ValleTor.gameResources;

import java.util.TimerTask;

/**
 * Timer task that advances a Background_1 strip by one pixel on each tick.
 */
class AnimationBackground_1 extends TimerTask {

    Background_1 background;

    public AnimationBackground_1(Background_1 background) {
        this.background = background;
    }

    public void run() {
        // The strip moves as often as the timer schedules this task.
        background.accelerate_1();
    }
}
