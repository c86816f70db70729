// Stand-in for the drawer indicator drawable (DrawerArrowDrawable): three bars whose middle bar
// shortens as the drawer opens (position 0 closed, 1 open).
package androidx.appcompat.graphics.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class DrawerArrowDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private float position;

    public DrawerArrowDrawable(Context context) {
        this.size = Math.round(24 * context.getResources().getDisplayMetrics().density);
        this.paint.setColor(0xFFFFFFFF);
    }

    public void setProgress(float position) {
        if (this.position != position) {
            this.position = position;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        float w = getBounds().width(), h = getBounds().height(), bar = h / 10;
        for (int n = 0; n < 3; n++) {
            float top = getBounds().top + h * (n + 1) / 4 - bar / 2;
            // Only the middle bar shortens here, by up to half; AppCompat's drawable instead
            // morphs its bars into an arrow as progress goes to 1.
            float width = n == 1 ? w * (1 - this.position / 2) : w;
            canvas.drawRect(getBounds().left, top, getBounds().left + width, top + bar, this.paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return this.size;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.size;
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
