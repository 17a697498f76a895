/*
 * Mutable holder for widget display settings: flags, texts, sizes, colors and color arrays for
 * items, tags, selectors, check boxes, number badges, dividers, preview, title label and subtitle.
 * Every member is public, and each accessor only reads or writes its one field, with no range
 * check, conversion or change notification, so a setter and a direct field write have the same
 * effect. Unset ints read as 0, booleans as false, and texts and arrays as null. autoFocus and
 * allowMulti have getters but no setters here, so they change only through their public fields.
 */
package app.style;

public class WidgetStyle {
    /**
     * Explicitly false, the same value Java would assign; setSelectEnabled is its only setter.
     */
    public boolean selectEnabled = false;

    /**
     * Read through isAutoFocus; with no setter in this class, callers assign the field directly to
     * turn it on.
     */
    public boolean autoFocus = false;

    /**
     * Left at the implicit false until setBottomBarEnabled runs.
     */
    public boolean bottomBarEnabled;

    /**
     * Like autoFocus, it starts false and has only a getter, isAllowMulti.
     */
    public boolean allowMulti = false;

    /**
     * Holds whatever int the caller passes, with no check that it names an existing resource; 0
     * until set.
     */
    public int iconRes;

    /**
     * Color ints are stored exactly as passed, so any alpha bits the caller includes are kept.
     */
    public int itemBgColor;

    /**
     * Null until setItemText runs, and getItemText then returns null, not an empty string.
     */
    public String itemText;

    /**
     * Text sizes in this class are plain ints; no unit is applied or converted here.
     */
    public int itemTextSize;

    public int itemSelectedColor;

    /**
     * itemEnabled and itemChecked are independent flags, and setting one never changes the other.
     */
    public boolean itemEnabled;

    public boolean itemChecked;

    /**
     * Width and height are separate ints with no aspect link; both are 0 until set, and negative
     * values are kept as given.
     */
    public int itemWidth;

    public int itemHeight;

    /**
     * Left and right paddings are separate fields, and this class has no top or bottom item
     * padding.
     */
    public int itemPaddingLeft;

    public int itemPaddingRight;

    /**
     * Passed through unchanged; no mapping from the int to a placement happens here.
     */
    public int itemGravity;

    public int tagColor;

    public int tagTextSize;

    /**
     * tagEnabled does not gate tagColor or tagTextSize here: their getters return the stored
     * values whether the flag is true or false.
     */
    public boolean tagEnabled;

    /**
     * Selector width, height and radius are independent ints; the radius is not limited to half
     * the smaller side.
     */
    public int selectorHeight;

    public int selectorWidth;

    /**
     * The array reference is stored and returned as is, so editing the array after
     * setSelectorColors, or editing the array getSelectorColors returns, changes this style's
     * colors too.
     */
    public int[] selectorColors;

    public int selectorRadius;

    /**
     * Brackets after the name give the same int[] type as the other color arrays.
     */
    public int checkBoxColors[];

    /**
     * checkBoxSize and checkBoxTextSize are separate, so changing one leaves the other as it was.
     */
    public int checkBoxSize;

    public int checkBoxTextSize;

    public int checkBoxMargin;

    public int numberRadius;

    /**
     * Null until setNumberColors runs, so readers must check the getter's result before indexing
     * it.
     */
    public int[] numberColors;

    /**
     * A single int kept apart from the numberColors array; neither setter touches the other field.
     */
    public int numberBgColor;

    public int numberTextColor;

    public int numberTextSize;

    public int dividerWidth;

    /**
     * Stored by reference like selectorColors, with no required length.
     */
    public int[] dividerColors;

    public int dividerHeight;


    /**
     * Preview text, colors, size and box dimensions are six independent fields, each with its own
     * getter and setter.
     */
    public String previewText;

    public int previewBgColor;

    public int previewTextColor;

    public int previewTextSize;

    public int previewWidth;

    public int previewHeight;

    /**
     * The title label group mirrors the subtitle group below: text plus size, color, width and
     * height, each set one by one.
     */
    public String titleLabel;
    public int titleLabelSize;
    public int titleLabelColor;
    public int titleLabelWidth;
    public int titleLabelHeight;

    public String subtitleText;
    public int subtitleSize;
    public int subtitleColor;
    public int subtitleWidth;
    public int subtitleHeight;

    /**
     * Stored unchecked like every setter here; its getter, getItemSelectedColor, sits at the end
     * of the class.
     */
    public void setItemSelectedColor(int itemSelectedColor) {
        this.itemSelectedColor = itemSelectedColor;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public int getItemGravity() {
        return itemGravity;
    }

    /**
     * Set item width.
     *
     * @param itemWidth
     */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    /**
     * Set tag enabled.
     *
     * @param tagEnabled
     */
    public void setTagEnabled(boolean tagEnabled) {
        this.tagEnabled = tagEnabled;
    }

    public String getItemText() {
        return itemText;
    }

    /**
     * Set item gravity.
     *
     * @param itemGravity
     */
    public void setItemGravity(int itemGravity) {
        this.itemGravity = itemGravity;
    }

    public int getItemPaddingLeft() {
        return itemPaddingLeft;
    }

    /**
     * Set item height.
     *
     * @param itemHeight
     */
    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public int getItemTextSize() {
        return itemTextSize;
    }

    /**
     * Set item checked.
     *
     * @param itemChecked
     */
    public void setItemChecked(boolean itemChecked) {
        this.itemChecked = itemChecked;
    }

    public int getItemBgColor() {
        return itemBgColor;
    }

    /**
     * Set item text size.
     *
     * @param itemTextSize
     */
    public void setItemTextSize(int itemTextSize) {
        this.itemTextSize = itemTextSize;
    }

    public int getItemPaddingRight() {
        return itemPaddingRight;
    }

    /**
     * Set item text.
     *
     * @param itemText
     */
    public void setItemText(String itemText) {
        this.itemText = itemText;
    }

    public int getSubtitleHeight() {
        return subtitleHeight;
    }

    /**
     * Set item left padding.
     *
     * @param itemPaddingLeft
     */
    public void setItemPaddingLeft(int itemPaddingLeft) {
        this.itemPaddingLeft = itemPaddingLeft;
    }

    public int getTitleLabelHeight() {
        return titleLabelHeight;
    }

    /**
     * Set item bg color.
     *
     * @param itemBgColor
     */
    public void setItemBgColor(int itemBgColor) {
        this.itemBgColor = itemBgColor;
    }

    public String getTitleLabel() {
        return titleLabel;
    }

    /**
     * Set item right padding.
     *
     * @param itemPaddingRight
     */
    public void setItemPaddingRight(int itemPaddingRight) {
        this.itemPaddingRight = itemPaddingRight;
    }

    public int getTitleLabelWidth() {
        return titleLabelWidth;
    }

    /**
     * The subtitle and title label setters are interleaved with their getters, but each one
     * touches exactly one field.
     */
    public void setSubtitleHeight(int subtitleHeight) {
        this.subtitleHeight = subtitleHeight;
    }

    public int getTitleLabelSize() {
        return titleLabelSize;
    }

    public void setTitleLabelHeight(int titleLabelHeight) {
        this.titleLabelHeight = titleLabelHeight;
    }

    public int getTitleLabelColor() {
        return titleLabelColor;
    }

    public void setTitleLabelSize(int titleLabelSize) {
        this.titleLabelSize = titleLabelSize;
    }

    public String getSubtitleText() {
        return subtitleText;
    }

    public void setTitleLabel(String titleLabel) {
        this.titleLabel = titleLabel;
    }

    public int getSubtitleWidth() {
        return subtitleWidth;
    }

    public void setTitleLabelWidth(int titleLabelWidth) {
        this.titleLabelWidth = titleLabelWidth;
    }

    public int getSubtitleSize() {
        return subtitleSize;
    }

    public void setTitleLabelColor(int titleLabelColor) {
        this.titleLabelColor = titleLabelColor;
    }

    /**
     * Set item enabled.
     *
     * @param itemEnabled true or false
     */
    public void setItemEnabled(boolean itemEnabled) {
        this.itemEnabled = itemEnabled;
    }

    public int getSubtitleColor() {
        return subtitleColor;
    }

    public void setSubtitleSize(int subtitleSize) {
        this.subtitleSize = subtitleSize;
    }

    public void setSubtitleText(String subtitleText) {
        this.subtitleText = subtitleText;
    }

    public void setSubtitleWidth(int subtitleWidth) {
        this.subtitleWidth = subtitleWidth;
    }

    public void setSubtitleColor(int subtitleColor) {
        this.subtitleColor = subtitleColor;
    }

    /**
     * The is-getters each read one boolean field and have no side effects.
     */
    public boolean isBottomBarEnabled() {
        return bottomBarEnabled;
    }

    public boolean isAutoFocus() {
        return autoFocus;
    }

    public boolean isSelectEnabled() {
        return selectEnabled;
    }

    public boolean isTagEnabled() {
        return tagEnabled;
    }

    public boolean isItemChecked() {
        return itemChecked;
    }

    public boolean isAllowMulti() {
        return allowMulti;
    }

    public boolean isItemEnabled() {
        return itemEnabled;
    }

    /**
     * Set preview textSize.
     *
     * @param txtSize
     */
    public void setPreviewTextSize(int txtSize) {
        // A 0 or negative size is kept as given.
        this.previewTextSize = txtSize;
    }

    public int getPreviewTextSize() {
        return previewTextSize;
    }

    /**
     * Set preview textColor.
     *
     * @param textColor
     */
    public void setPreviewTextColor(int textColor) {
        this.previewTextColor = textColor;
    }

    public int getPreviewTextColor() {
        return previewTextColor;
    }

    /**
     * Set preview height.
     *
     * @param previewHeight
     */
    public void setPreviewHeight(int previewHeight) {
        this.previewHeight = previewHeight;
    }

    public String getPreviewText() {
        return previewText;
    }

    /**
     * Set preview text.
     *
     * @param previewText
     */
    public void setPreviewText(String previewText) {
        this.previewText = previewText;
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    /**
     * Set preview width.
     *
     * @param previewWidth
     */
    public void setPreviewWidth(int previewWidth) {
        this.previewWidth = previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    /**
     * Set number textSize.
     *
     * @param numberTextSize textSize
     */
    public void setNumberTextSize(int numberTextSize) {
        this.numberTextSize = numberTextSize;
    }

    public int getNumberTextSize() {
        return numberTextSize;
    }

    /**
     * Set preview bg color.
     *
     * @param previewBgColor bg color
     */
    public void setPreviewBgColor(int previewBgColor) {
        this.previewBgColor = previewBgColor;
    }

    public int getPreviewBgColor() {
        return previewBgColor;
    }

    /**
     * Set selector radius.
     *
     * @param selectorRadius radius
     */
    public void setSelectorRadius(int selectorRadius) {
        this.selectorRadius = selectorRadius;
    }

    public int getSelectorRadius() {
        return selectorRadius;
    }

    /**
     * Set selector colors.
     *
     * @param selectorColors colors
     */
    public void setSelectorColors(int[] selectorColors) {
        // Stores the caller's array itself, not a copy; passing null makes getSelectorColors
        // return null.
        this.selectorColors = selectorColors;
    }

    /**
     * Returns the stored array itself, so writing into it changes the style for every other
     * reader.
     */
    public int[] getSelectorColors() {
        return selectorColors;
    }

    /**
     * Set selector height.
     *
     * @param selectorHeight height
     */
    public void setSelectorHeight(int selectorHeight) {
        this.selectorHeight = selectorHeight;
    }

    public int getSelectorHeight() {
        return selectorHeight;
    }

    /**
     * Set selector width.
     *
     * @param selectorWidth width
     */
    public void setSelectorWidth(int selectorWidth) {
        this.selectorWidth = selectorWidth;
    }

    public int getSelectorWidth() {
        return selectorWidth;
    }

    /**
     * Set divider colors.
     *
     * @param dividerColors colors
     */
    public void setDividerColors(int[] dividerColors) {
        // Same reference storage as setSelectorColors; null is accepted.
        this.dividerColors = dividerColors;
    }


    public int[] getDividerColors() {
        return dividerColors;
    }

    /**
     * Set divider height.
     *
     * @param dividerHeight height
     */
    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }


    public int getDividerHeight() {
        return dividerHeight;
    }

    /**
     * Set bottom bar enabled.
     *
     * @param bottomBarEnabled
     */
    public void setBottomBarEnabled(boolean bottomBarEnabled) {
        this.bottomBarEnabled = bottomBarEnabled;
    }

    /**
     * Returns 0 if setIconRes was never called.
     */
    public int getIconRes() {
        return iconRes;
    }

    /**
     * Set icon resource.
     *
     * @param iconRes
     */
    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    /**
     * Set tag color.
     *
     * @param tagColor color
     */
    public void setTagColor(int tagColor) {
        this.tagColor = tagColor;
    }

    public int getTagColor() {
        return tagColor;
    }

    /**
     * Set divider width.
     *
     * @param dividerWidth width
     */
    public void setDividerWidth(int dividerWidth) {
        this.dividerWidth = dividerWidth;
    }

    public int getDividerWidth() {
        return dividerWidth;
    }


    /**
     * Set tag textSize.
     *
     * @param tagTextSize textSize
     */
    public void setTagTextSize(int tagTextSize) {
        this.tagTextSize = tagTextSize;
    }

    public int getTagTextSize() {
        return tagTextSize;
    }


    /**
     * Set checkBox margin.
     *
     * @param margin checkBox margin
     */
    public void setCheckBoxMargin(int margin) {
        // The parameter name differs from the field, so no this qualifier is needed; a negative
        // margin is stored as given.
        checkBoxMargin = margin;
    }

    public int getCheckBoxMargin() {
        return checkBoxMargin;
    }

    /**
     * Set checkBox checkColors.
     *
     * @param checkBoxColor checkBox checkColors
     */
    public void setCheckBoxColors(int[] checkBoxColor) {
        // Stores the array reference, so the caller's later writes to it show through
        // getCheckBoxColors.
        checkBoxColors = checkBoxColor;
    }

    /**
     * May return null before setCheckBoxColors is called.
     */
    public int[] getCheckBoxColors() {
        return checkBoxColors;
    }

    /**
     * Set checkbox textSize.
     *
     * @param textSize checkbox textSize
     */
    public void setCheckBoxTextSize(int textSize) {
        checkBoxTextSize = textSize;
    }

    public int getCheckBoxTextSize() {
        return checkBoxTextSize;
    }

    /**
     * Set checkBox size.
     *
     * @param checkBoxSize checkBox size
     */
    public void setCheckBoxSize(int checkBoxSize) {
        this.checkBoxSize = checkBoxSize;
    }

    public int getCheckBoxSize() {
        return checkBoxSize;
    }


    /**
     * Set number bg color.
     *
     * @param numberBgColor number bg color
     */
    public void setNumberBgColor(int numberBgColor) {
        this.numberBgColor = numberBgColor;
    }

    public int getNumberBgColor() {
        return numberBgColor;
    }


    /**
     * Set number colors.
     *
     * @param colors number colors
     */
    public void setNumberColors(int[] colors) {
        // Same reference storage as the other color-array setters; null makes getNumberColors
        // return null.
        numberColors = colors;
    }

    public int[] getNumberColors() {
        return numberColors;
    }

    /**
     * Set number textColor.
     *
     * @param numberTextColor textColor
     */
    public void setNumberTextColor(int numberTextColor) {
        this.numberTextColor = numberTextColor;
    }

    public int getNumberTextColor() {
        return numberTextColor;
    }

    /**
     * Set number radius.
     *
     * @param numberRadius number radius
     */
    public void setNumberRadius(int numberRadius) {
        this.numberRadius = numberRadius;
    }

    public int getNumberRadius() {
        return numberRadius;
    }

    public int getItemSelectedColor() {
        return itemSelectedColor;
    }

    /**
     * Set select enabled.
     *
     * @param selectEnabled true or false
     */
    public void setSelectEnabled(boolean selectEnabled) {
        this.selectEnabled = selectEnabled;
    }
}
