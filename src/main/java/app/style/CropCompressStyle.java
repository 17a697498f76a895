package app.style;

/**
 * Plain holder: setters store values as given, with no range checks and no ordering between paired
 * values such as cropMinCount and cropMaxCount. Unset ints read as 0, and compressDir and
 * cropTitle read as null.
 */
public class CropCompressStyle {
    /**
     * All four flags start false, so crop, round crop, grid and compress stay off until they are
     * set.
     */
    public boolean cropEnabled;
    public boolean cropRoundEnabled;
    public boolean cropGridEnabled;

    public String cropTitle;
    public int cropTitleSize;
    public int cropFrameWidth;
    public int cropFrameHeight;
    /**
     * Both aspect values start at 0 until set.
     */
    public int cropAspectX;
    public int cropAspectY;

    public int cropBorderWidth;
    public int cropBorderColor;

    public int cropGridWidth;
    public int cropGridColor;

    public int cropMaxCount;
    public int cropMinCount;

    public boolean compressEnabled;
    public String compressDir;
    public int compressWidth;
    public int compressHeight;
    public int compressMinSize;
    public int compressMaxSize;

    /**
     * Starts at 0. setCompressQuality accepts any int.
     */
    public int compressQuality;

    /**
     * Set compress quality.
     *
     * @param quality
     */
    public void setCompressQuality(int quality) {
        compressQuality = quality;
    }

    public int getCompressQuality() {
        return compressQuality;
    }

    /**
     * Set crop border width.
     *
     * @param cropBorderWidth
     */
    public void setCropBorderWidth(int cropBorderWidth) {
        this.cropBorderWidth = cropBorderWidth;
    }

    public int getCropBorderWidth() {
        return cropBorderWidth;
    }

    public void setCropAspectY(int cropAspectY) {
        this.cropAspectY = cropAspectY;
    }

    public int getCropAspectY() {
        return cropAspectY;
    }

    /**
     * Set crop gridWidth.
     *
     * @param cropGridWidth gridWidth
     */
    public void setCropGridWidth(int cropGridWidth) {
        this.cropGridWidth = cropGridWidth;
    }

    public int getCropGridWidth() {
        return cropGridWidth;
    }

    /**
     * Set crop border color.
     *
     * @param cropBorderColor
     */
    public void setCropBorderColor(int cropBorderColor) {
        this.cropBorderColor = cropBorderColor;
    }

    public int getCropBorderColor() {
        return cropBorderColor;
    }

    public int getCropGridColor() {
        return cropGridColor;
    }

    /**
     * Set crop gridColor.
     *
     * @param cropGridColor gridColor
     */
    public void setCropGridColor(int cropGridColor) {
        this.cropGridColor = cropGridColor;
    }

    /**
     * Set compress min size.
     *
     * @param size
     */
    public void setCompressMinSize(int size) {
        compressMinSize = size;
    }

    public int getCompressMinSize() {
        return compressMinSize;
    }


    public int getCropMinCount() {
        return cropMinCount;
    }

    /**
     * Set crop min.
     *
     * @param cropMinCount min count
     */
    public void setCropMinCount(int cropMinCount) {
        this.cropMinCount = cropMinCount;
    }

    /**
     * Set compress width.
     *
     * @param width
     */
    public void setCompressWidth(int width) {
        compressWidth = width;
    }


    public String getCompressDir() {
        return compressDir;
    }

    /**
     * Set compress output dir.
     *
     * @param compressDir dir
     */
    public void setCompressDir(String compressDir) {
        this.compressDir = compressDir;
    }

    public int getCompressMaxSize() {
        return compressMaxSize;
    }

    /**
     * Set compress max size.
     *
     * @param compressMaxSize max size
     */
    public void setCompressMaxSize(int compressMaxSize) {
        this.compressMaxSize = compressMaxSize;
    }

    public int getCompressWidth() {
        return compressWidth;
    }

    /**
     * Set compress height.
     *
     * @param height
     */
    public void setCompressHeight(int height) {
        compressHeight = height;
    }

    public int getCompressHeight() {
        return compressHeight;
    }

    /**
     * Set crop title size.
     *
     * @param cropTitleSize title size
     */
    public void setCropTitleSize(int cropTitleSize) {
        this.cropTitleSize = cropTitleSize;
    }


    public String getCropTitle() {
        return cropTitle;
    }

    /**
     * Set crop title.
     *
     * @param cropTitle title
     */
    public void setCropTitle(String cropTitle) {
        this.cropTitle = cropTitle;
    }

    public int getCropTitleSize() {
        return cropTitleSize;
    }

    public int getCropMaxCount() {
        return cropMaxCount;
    }

    /**
     * Set crop max.
     *
     * @param cropMaxCount max
     */
    public void setCropMaxCount(int cropMaxCount) {
        this.cropMaxCount = cropMaxCount;
    }

    public int getCropAspectX() {
        return cropAspectX;
    }

    /**
     * Set crop ratio x.
     *
     * @param cropAspectX ratio x.
     */
    public void setCropAspectX(int cropAspectX) {
        this.cropAspectX = cropAspectX;
    }


    public int getCropFrameHeight() {
        return cropFrameHeight;
    }

    /**
     * Set crop height.
     *
     * @param cropFrameHeight height
     */
    public void setCropFrameHeight(int cropFrameHeight) {
        this.cropFrameHeight = cropFrameHeight;
    }

    public int getCropFrameWidth() {
        return cropFrameWidth;
    }

    /**
     * Set crop width.
     *
     * @param cropFrameWidth width
     */
    public void setCropFrameWidth(int cropFrameWidth) {
        this.cropFrameWidth = cropFrameWidth;
    }


    public boolean isCropRoundEnabled() {
        return cropRoundEnabled;
    }

    public boolean isCropGridEnabled() {
        return cropGridEnabled;
    }

    public boolean isCompressEnabled() {
        return compressEnabled;
    }

    public boolean isCropEnabled() {
        return cropEnabled;
    }

    /**
     * Sets the crop round enabled
     *
     * @param cropRoundEnabled
     */
    public void setCropRoundEnabled(boolean cropRoundEnabled) {
        this.cropRoundEnabled = cropRoundEnabled;
    }

    /**
     * Sets the crop grid  enabled.
     *
     * @param cropGridEnabled
     */
    public void setCropGridEnabled(boolean cropGridEnabled) {
        this.cropGridEnabled = cropGridEnabled;
    }

    /**
     * Set compress.
     *
     * @param compressEnabled
     */
    public void setCompressEnabled(boolean compressEnabled) {
        this.compressEnabled = compressEnabled;
    }

    /**
     * Set crop.
     *
     * @param cropEnabled
     */
    public void setCropEnabled(boolean cropEnabled) {
        this.cropEnabled = cropEnabled;
    }
}
