package ValleTor.gameResources;

import java.util.TimerTask;

/**
 * Timer task that moves a Bullet one step on each tick.
 */
class AnimationBullet extends TimerTask {

    Bullet bullet;

    public AnimationBullet(Bullet bullet) {
        this.bullet = bullet;
    }

    public void run() {
        // The bullet moves as often as the timer schedules this task.
        bullet.accelerate();
    }
}
