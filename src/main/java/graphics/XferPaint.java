/*
 * Paint subclass that can set a PorterDuff transfer mode at construction, ignores text locale
 * changes and clamps alpha to 0..255; below Android R it writes alpha into the colour's top byte
 * itself.
 */
package graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

import androidx.core.math.MathUtils;

/**
 * 对 xfermode 的进行 api 适配
 */
public class XferPaint extends Paint {
    public XferPaint() {
        super();
    }

    public XferPaint(PorterDuff.Mode mode) {
        super();
        setXfermode(new PorterDuffXfermode(mode));
    }

    public XferPaint(int flags) {
        super(flags);
    }

    public XferPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    // 忽略文本区域设置
    @Override
    public void setTextLocales(@NonNull LocaleList locales) {
    }

    @Override
    public void setAlpha(int a) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Example: colour 0x80FF0000 with a=300 clamps to 255, keeps 0x00FF0000 and becomes
            // 0xFFFF0000.
            setColor((getColor() & 0x00FFFFFF) | (MathUtils.clamp(a, 0, 0xFF) << 24));
        } else {
            super.setAlpha(MathUtils.clamp(a, 0, 0xFF));
        }
    }
}
