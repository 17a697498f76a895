package app.style;

/**
 * Plain holder: setters store values as given, with no range or null checks. Unset ints read as 0
 * and unset strings read as null.
 */
public class PictureParameterStyle {
    public int statusBarColor;
    public int titleBarBgColor;

    public int titleBarHeight;
    public String titleText;
    public int titleTextColor;
    public int titleTextSize;

    public String cancelText;
    public int cancelTextSize;
    public int cancelTextColor;
    public int cancelTextWidth;
    public int cancelTextHeight;
    public int cancelWidth;
    public int cancelBgColor;

    public String titleDrawable;
    public int titleDrawableWidth;
    public int titleCancelWidth;

    public int bottomBarHeight;

    public String bottomText;
    public int bottomTextLeft;
    public int bottomBgColor;
    public int bottomSelectColor;
    public int bottomTextSize;
    /**
     * This is the only field here with a non-default start value; preview stays on until
     * setPreviewEnabled(false).
     */
    public boolean previewEnabled = true;

    /**
     * Set bottom select color.
     *
     * @param bottomSelectColor color
     */
    public void setMaxCount(int bottomSelectColor) {
        // Despite its name, this writes only bottomSelectColor. It is the only setter for that
        // field, and no count is stored here.
        this.bottomSelectColor = bottomSelectColor;
    }

    /**
     * Set titlebar bg color.
     *
     * @param titleBarBgColor color
     */
    public void setTitleBarBgColor(int titleBarBgColor) {
        this.titleBarBgColor = titleBarBgColor;
    }

    /**
     * Set titleBar height.
     *
     * @param titleBarHeight
     */
    public void setTitleBarHeight(int titleBarHeight) {
        this.titleBarHeight = titleBarHeight;
    }

    /**
     * Set status bar color.
     *
     * @param statusBarColor
     */
    public void setStatusBarColor(int statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    /**
     * Set titleBar cancel text size.
     *
     * @param cancelTextSize
     */
    public void setCancelTextSize(int cancelTextSize) {
        this.cancelTextSize = cancelTextSize;
    }

    /**
     * Set titleBar cancel text.
     *
     * @param cancelText
     */
    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    /**
     * Set titleBar cancel text width.
     *
     * @param cancelTextWidth
     */
    public void setCancelTextWidth(int cancelTextWidth) {
        this.cancelTextWidth = cancelTextWidth;
    }

    /**
     * Set titleBar cancel text color.
     *
     * @param cancelTextColor
     */
    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    /**
     * Set titleBar title text color.
     *
     * @param titleTextColor
     */
    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    /**
     * Set titleBar title text size.
     *
     * @param titleTextSize
     */
    public void setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
    }

    /**
     * Set titleBar title text.
     *
     * @param titleText
     */
    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    /**
     * Set title drawable width.
     *
     * @param titleDrawableWidth
     */
    public void setTitleDrawableWidth(int titleDrawableWidth) {
        this.titleDrawableWidth = titleDrawableWidth;
    }

    /**
     * Set title cancel width.
     *
     * @param titleCancelWidth
     */
    public void setTitleCancelWidth(int titleCancelWidth) {
        this.titleCancelWidth = titleCancelWidth;
    }

    /**
     * Set bottomBar height.
     *
     * @param bottomBarHeight
     */
    public void setBottomBarHeight(int bottomBarHeight) {
        this.bottomBarHeight = bottomBarHeight;
    }

    /**
     * Set bottomBar bottomText.
     *
     * @param bottomText
     */
    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
    }

    /**
     * Set bottom text left.
     *
     * @param bottomTextLeft
     */
    public void setBottomTextLeft(int bottomTextLeft) {
        this.bottomTextLeft = bottomTextLeft;
    }

    /**
     * Set title drawable.
     *
     * @param titleDrawable
     */
    public void setTitleDrawable(String titleDrawable) {
        this.titleDrawable = titleDrawable;
    }

    /**
     * Set bottomBar bottomText size.
     *
     * @param bottomTextSize
     */
    public void setBottomTextSize(int bottomTextSize) {
        this.bottomTextSize = bottomTextSize;
    }

    /**
     * Set cancel text height.
     *
     * @param cancelTextHeight
     */
    public void setCancelTextHeight(int cancelTextHeight) {
        this.cancelTextHeight = cancelTextHeight;
    }

    /**
     * Set cancel width.
     *
     * @param cancelWidth
     */
    public void setCancelWidth(int cancelWidth) {
        this.cancelWidth = cancelWidth;
    }

    /**
     * Set cancel bg color.
     *
     * @param cancelBgColor
     */
    public void setCancelBgColor(int cancelBgColor) {
        this.cancelBgColor = cancelBgColor;
    }

    /**
     * Set preview enabled.
     *
     * @param previewEnabled
     */
    public void setPreviewEnabled(boolean previewEnabled) {
        this.previewEnabled = previewEnabled;
    }

    /**
     * Set bottomBar bg color.
     *
     * @param bottomBgColor color
     */
    public void setBottomBgColor(int bottomBgColor) {
        this.bottomBgColor = bottomBgColor;
    }

    public String getBottomText() {
        return bottomText;
    }

    public int getBottomTextLeft() {
        return bottomTextLeft;
    }

    public int getBottomBgColor() {
        return bottomBgColor;
    }

    /**
     * Set only through setMaxCount.
     */
    public int getBottomSelectColor() {
        return bottomSelectColor;
    }

    public int getTitleBarBgColor() {
        return titleBarBgColor;
    }

    public int getTitleBarHeight() {
        return titleBarHeight;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public String getCancelText() {
        return cancelText;
    }

    public int getCancelTextWidth() {
        return cancelTextWidth;
    }

    public int getCancelTextSize() {
        return cancelTextSize;
    }

    public int getCancelTextColor() {
        return cancelTextColor;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public String getTitleText() {
        return titleText;
    }

    public int getTitleDrawableWidth() {
        return titleDrawableWidth;
    }

    public int getTitleTextSize() {
        return titleTextSize;
    }

    public int getTitleCancelWidth() {
        return titleCancelWidth;
    }

    public String getTitleDrawable() {
        return titleDrawable;
    }

    public int getBottomTextSize() {
        return bottomTextSize;
    }

    public int getBottomBarHeight() {
        return bottomBarHeight;
    }

    public int getCancelTextHeight() {
        return cancelTextHeight;
    }

    public int getCancelWidth() {
        return cancelWidth;
    }

    public int getCancelBgColor() {
        return cancelBgColor;
    }

    public boolean isPreviewEnabled() {
        return previewEnabled;
    }
}
