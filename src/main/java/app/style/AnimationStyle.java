/*
 * Holds a pair of animation resource ids plus a second pair recorded as defaults. The two-argument
 * constructor copies the given ids into both pairs. setEnterAnim and setExitAnim then change only
 * the current pair, while the default pair keeps the constructor values unless its own setters are
 * called. The no-argument constructor leaves all four ids at 0.
 */
package app.style;

import androidx.annotation.AnimRes;

import com.luck.picture.lib.R;

public class AnimationStyle {
    @AnimRes
    public int enterAnim;
    @AnimRes
    public int exitAnim;
    @AnimRes
    public int defaultEnterAnim;
    @AnimRes
    public int defaultExitAnim;

    public AnimationStyle(@AnimRes int enterAnim, @AnimRes int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        this.defaultEnterAnim = enterAnim;
        this.defaultExitAnim = exitAnim;
    }

    /**
     * Built from the imported R.anim enter and exit resources; StyleBundle.getAnimationStyle falls
     * back to this when no style has been set.
     */
    public static AnimationStyle createDefault() {
        return new AnimationStyle(R.anim.ps_anim_enter, R.anim.ps_anim_exit);
    }

    public int getEnterAnim() {
        return enterAnim;
    }

    public int getExitAnim() {
        return exitAnim;
    }

    public int getDefaultEnterAnim() {
        return defaultEnterAnim;
    }

    public int getDefaultExitAnim() {
        return defaultExitAnim;
    }

    /**
     * Set Animation enterAnim.
     *
     * @param enterAnim
     */
    public void setEnterAnim(int enterAnim) {
        this.enterAnim = enterAnim;
    }

    /**
     * Set Animation exitAnim.
     *
     * @param exitAnim
     */
    public void setExitAnim(int exitAnim) {
        this.exitAnim = exitAnim;
    }

    /**
     * Set Animation defaultEnterAnim.
     *
     * @param defaultEnterAnim
     */
    public void setDefaultEnterAnim(int defaultEnterAnim) {
        this.defaultEnterAnim = defaultEnterAnim;
    }

    /**
     * Set Animation defaultExitAnim.
     *
     * @param defaultExitAnim
     */
    public void setDefaultExitAnim(int defaultExitAnim) {
        this.defaultExitAnim = defaultExitAnim;
    }

    public AnimationStyle() {
    }
}
