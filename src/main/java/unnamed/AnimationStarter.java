package unnamed;

import android.graphics.drawable.AnimationDrawable;

/** Starts a frame animation when run (posted to the view showing it). */
public final class AnimationStarter implements Runnable {
    public final AnimationDrawable animation;

    public AnimationStarter(AnimationDrawable animation) {
        this.animation = animation;
    }

    @Override
    public void run() {
        animation.start();
    }
}
