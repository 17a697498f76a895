/*
 * Groups five style objects behind getters with fallbacks. Four getters return a new default
 * object when their field is null but do not store it, so edits to that returned object are lost
 * and the next call builds another one. Setters accept null, which brings back the fallback.
 */
package app.style;

public class StyleBundle {
    public EdgeInsets insets;

    public PictureParameterStyle parameterStyle;

    public WidgetStyle widgetStyle;

    public CropCompressStyle previewStyle;

    public AnimationStyle animationStyle;

    public EdgeInsets getInsets() {
        // Example: with insets null, getInsets().setTop(8) followed by getInsets().getTop() yields
        // 0, because each call builds a separate EdgeInsets.
        return this.insets == null ? new EdgeInsets() : this.insets;
    }

    public PictureParameterStyle getParameterStyle() {
        return parameterStyle == null ? new PictureParameterStyle() : parameterStyle;
    }

    public WidgetStyle getWidgetStyle() {
        return widgetStyle == null ? new WidgetStyle() : widgetStyle;
    }

    public CropCompressStyle getPreviewStyle() {
        return previewStyle == null ? new CropCompressStyle() : previewStyle;
    }

    public AnimationStyle getAnimationStyle() {
        // Unlike the other getters, this one fills the field on first use, so later calls return
        // the same object and edits to it persist.
        if (animationStyle == null) {
            animationStyle = AnimationStyle.createDefault();
        }
        return animationStyle;
    }

    /**
     * Set insets.
     *
     * @param insets
     */
    public void setInsets(EdgeInsets insets) {
        this.insets = insets;
    }

    /**
     * Set parameter style.
     *
     * @param parameterStyle
     */
    public void setParameterStyle(PictureParameterStyle parameterStyle) {
        this.parameterStyle = parameterStyle;
    }

    /**
     * Set widget style.
     *
     * @param widgetStyle
     */
    public void setWidgetStyle(WidgetStyle widgetStyle) {
        this.widgetStyle = widgetStyle;
    }

    /**
     * Set preview style.
     *
     * @param previewStyle
     */
    public void setPreviewStyle(CropCompressStyle previewStyle) {
        this.previewStyle = previewStyle;
    }

    /**
     * Set Animation style.
     *
     * @param animationStyle
     */
    public void setAnimationStyle(AnimationStyle animationStyle) {
        this.animationStyle = animationStyle;
    }
}
