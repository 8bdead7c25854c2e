package ValleTor.gameResources;

import java.util.TimerTask;

/**
 * Timer task that advances a Background strip by one pixel on each tick.
 */
class AnimationBackground extends TimerTask {

    Background background;

    public AnimationBackground(Background background) {
        this.background = background;
    }

    public void run() {
        // The strip moves as often as the timer schedules this task.
        background.accelerate_1();
    }
}
