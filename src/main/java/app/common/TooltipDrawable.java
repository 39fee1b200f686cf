/*
 * Draws a speech-bubble background: a rounded rectangle with a diamond-shaped arrow on one side,
 * optionally surrounded by a blurred shadow. TooltipBuilder collects the colours and sizes, the
 * side the arrow sits on (placement) and where along that side it sits (gravity). build validates
 * the builder and hands it to the drawable, which reads it through static getters. The outline is
 * computed in onBoundsChange and only filled in draw, so nothing appears until bounds are first
 * set.
 */
package app.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressLint("RtlHardcoded")
public final class TooltipDrawable extends Drawable {
    private Paint paint;
    private TooltipBuilder builder;
    /**
     * The outline is built in onBoundsChange and stays null until the first bounds change, which
     * makes draw a no-op.
     */
    private Path path;
    /**
     * Drawable alpha from setAlpha, applied on top of each colour's own alpha in draw.
     */
    private int alpha = 255;

    private TooltipDrawable(TooltipBuilder builder) {
        this.builder = builder;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (path != null) {
            // The shadow pass uses an OUTER blur so only the area outside the outline is blurred;
            // the fill drawn next covers the shape itself.
            if (TooltipBuilder.getShadowRadius(builder) > 0) {
                paint.setMaskFilter(new BlurMaskFilter(TooltipBuilder.getShadowRadius(builder), BlurMaskFilter.Blur.OUTER));
                paint.setColor(TooltipBuilder.getShadowColor(builder));
                // setColor replaced the paint alpha with the colour's own, so it is scaled again
                // here. For example, shadow alpha 0x33 = 51 at drawable alpha 128 gives 51 * 128 /
                // 255 = 25.
                paint.setAlpha(paint.getAlpha() * alpha / 255);
                canvas.drawPath(path, paint);
            }

            // The mask filter must be cleared, or the fill would be blurred like the shadow.
            paint.setMaskFilter(null);
            paint.setColor(TooltipBuilder.getColor(builder));
            paint.setAlpha(paint.getAlpha() * alpha / 255);
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        if (path == null) {
            path = new Path();
        } else {
            path.reset();
        }

        RectF rectF = new RectF(bounds);
        // The shadow radius is kept clear on every side so the blur stays inside the bounds.
        rectF.inset(TooltipBuilder.getShadowRadius(builder), TooltipBuilder.getShadowRadius(builder));

        PointF arrow = new PointF();
        // The arrow's side moves inward by arrowSize, and that new edge becomes the arrow centre
        // on this axis, so half the diamond overlaps the body and half sticks out.
        switch (TooltipBuilder.getPlacement(builder)) {
            case Gravity.LEFT:
                arrow.x = rectF.left += TooltipBuilder.getArrowSize(builder);
                break;
            case Gravity.TOP:
                arrow.y = rectF.top += TooltipBuilder.getArrowSize(builder);
                break;
            case Gravity.RIGHT:
                arrow.x = rectF.right -= TooltipBuilder.getArrowSize(builder);
                break;
            case Gravity.BOTTOM:
                arrow.y = rectF.bottom -= TooltipBuilder.getArrowSize(builder);
                break;
        }

        // Gravity fixes the other coordinate: one arrowSize in from a body edge, or the centre of
        // the full bounds for the centred cases.
        switch (TooltipBuilder.getGravity(builder)) {
            case Gravity.LEFT:
                arrow.x = rectF.left + TooltipBuilder.getArrowSize(builder);
                break;
            case Gravity.TOP:
                arrow.y = rectF.top + TooltipBuilder.getArrowSize(builder);
                break;
            case Gravity.RIGHT:
                arrow.x = rectF.right - TooltipBuilder.getArrowSize(builder);
                break;
            case Gravity.BOTTOM:
                arrow.y = rectF.bottom - TooltipBuilder.getArrowSize(builder);
                break;
            case Gravity.CENTER_HORIZONTAL:
                arrow.x = bounds.width() / 2f;
                break;
            case Gravity.CENTER_VERTICAL:
                arrow.y = bounds.height() / 2f;
                break;
        }
        arrow.x += TooltipBuilder.getOffsetX(builder);
        arrow.y += TooltipBuilder.getOffsetY(builder);
        // Clamps along the gravity axis so the arrow stays clear of the rounded corners.
        switch (TooltipBuilder.getGravity(builder)) {
            case Gravity.LEFT:
            case Gravity.RIGHT:
            case Gravity.CENTER_HORIZONTAL:
                arrow.x = Math.max(arrow.x, rectF.left + TooltipBuilder.getCornerRadius(builder) + TooltipBuilder.getArrowSize(builder));
                arrow.x = Math.min(arrow.x, rectF.right - TooltipBuilder.getCornerRadius(builder) - TooltipBuilder.getArrowSize(builder));
                break;
            case Gravity.TOP:
            case Gravity.BOTTOM:
            case Gravity.CENTER_VERTICAL:
                arrow.y = Math.max(arrow.y, rectF.top + TooltipBuilder.getCornerRadius(builder) + TooltipBuilder.getArrowSize(builder));
                arrow.y = Math.min(arrow.y, rectF.bottom - TooltipBuilder.getCornerRadius(builder) - TooltipBuilder.getArrowSize(builder));
                break;
        }
        // Keeps the placement-axis coordinate within the body, since the offset could otherwise
        // push the arrow off its edge.
        switch (TooltipBuilder.getPlacement(builder)) {
            case Gravity.LEFT:
            case Gravity.RIGHT:
                arrow.x = Math.max(arrow.x, rectF.left);
                arrow.x = Math.min(arrow.x, rectF.right);
                break;
            case Gravity.TOP:
            case Gravity.BOTTOM:
                arrow.y = Math.max(arrow.y, rectF.top);
                arrow.y = Math.min(arrow.y, rectF.bottom);
                break;
        }
        // Diamond with a half-diagonal of arrowSize around the arrow point. Example with bounds
        // 200 x 100, no shadow, arrow 12, corner 8, placement TOP and gravity LEFT: the top
        // becomes 12, x starts at 12 and is clamped to 0 + 8 + 12 = 20, giving the points (8,12),
        // (20,0), (32,12) and (20,24).
        Path path = new Path();
        path.moveTo(arrow.x - TooltipBuilder.getArrowSize(builder), arrow.y);
        path.lineTo(arrow.x, arrow.y - TooltipBuilder.getArrowSize(builder));
        path.lineTo(arrow.x + TooltipBuilder.getArrowSize(builder), arrow.y);
        path.lineTo(arrow.x, arrow.y + TooltipBuilder.getArrowSize(builder));
        path.close();

        // Body and arrow are added as separate closed contours to the reset field path; the local
        // path holds only the diamond.
        this.path.addRoundRect(rectF, TooltipBuilder.getCornerRadius(builder), TooltipBuilder.getCornerRadius(builder), Path.Direction.CW);
        this.path.addPath(path);

        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the field matters for drawing, because draw resets the paint colour and alpha
        // before each pass.
        this.alpha = alpha;
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // 表示既含有非透明的像素也含有透明的像素，用的最广的格式
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Mutable settings holder. Sizes are in pixels, and placement and gravity are Gravity
     * constants, with 0 meaning unset.
     */
    static public final class TooltipBuilder {
        private Context context;
        private int shadowRadius;
        private int shadowColor;
        private int color;
        private int arrowSize;
        private int placement;
        private int gravity;
        private int offsetX;
        private int offsetY;
        private int cornerRadius;

        public TooltipBuilder(Context context) {
            this.context = context;
            this.color = 0xFF000000;
            this.shadowColor = 0x33000000;
            // Defaults are an opaque black body, a black shadow at alpha 0x33, a 6 dp arrow and 4
            // dp corners converted to pixels, no shadow radius and no offset.
            this.arrowSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, context.getResources().getDisplayMetrics());
            this.cornerRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, this.context.getResources().getDisplayMetrics());
            this.shadowRadius = 0;
            this.offsetX = 0;
            this.offsetY = 0;
            this.placement = 0;
            this.gravity = 0;
        }

        /**
         * These static getters take the builder so the drawable can read its private fields.
         */
        public static int getShadowRadius(TooltipBuilder builder) {
            return builder.shadowRadius;
        }

        public static int getShadowColor(TooltipBuilder builder) {
            return builder.shadowColor;
        }

        public static int getColor(TooltipBuilder builder) {
            return builder.color;
        }

        public static int getPlacement(TooltipBuilder builder) {
            return builder.placement;
        }

        public static int getArrowSize(TooltipBuilder builder) {
            return builder.arrowSize;
        }

        public static int getGravity(TooltipBuilder builder) {
            return builder.gravity;
        }

        public static int getOffsetX(TooltipBuilder builder) {
            return builder.offsetX;
        }

        public static int getOffsetY(TooltipBuilder builder) {
            return builder.offsetY;
        }

        public static int getCornerRadius(TooltipBuilder builder) {
            return builder.cornerRadius;
        }

        public TooltipBuilder setShadowRadius(int shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        public TooltipBuilder setShadowColor(@ColorInt int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        public TooltipBuilder setColor(@ColorInt int color) {
            this.color = color;
            return this;
        }

        public TooltipBuilder setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public TooltipBuilder setArrowSize(int arrowSize) {
            this.arrowSize = arrowSize;
            return this;
        }

        /**
         * Relative values such as START are first resolved against the current layout direction.
         * Only a single absolute side is accepted; anything else throws.
         */
        public TooltipBuilder setPlacement(int gravity) {
            int layoutDirection = context.getResources().getConfiguration().getLayoutDirection();
            gravity = Gravity.getAbsoluteGravity(gravity, layoutDirection);

            switch (gravity) {
                case Gravity.LEFT:
                case Gravity.TOP:
                case Gravity.RIGHT:
                case Gravity.BOTTOM:
                    this.placement = gravity;
                    break;
                default:
                    throw new IllegalArgumentException("are you ok?");
            }
            return this;
        }

        public TooltipBuilder setGravity(int gravity) {
            int layoutDirection = context.getResources().getConfiguration().getLayoutDirection();
            // 绝对位置可能在不同语言排版情况下不一样，所以这里需要转换
            gravity = Gravity.getAbsoluteGravity(gravity, layoutDirection);

            // CENTER means centred along the placement side, so placement must be set before this
            // call. With placement still 0, CENTER stays CENTER and is rejected below.
            if (gravity == Gravity.CENTER) {
                switch (placement) {
                    case Gravity.LEFT:
                    case Gravity.RIGHT:
                        gravity = Gravity.CENTER_VERTICAL;
                        break;
                    case Gravity.TOP:
                    case Gravity.BOTTOM:
                        gravity = Gravity.CENTER_HORIZONTAL;
                        break;
                }
            }

            // A gravity on the same axis as the placement is rejected, so gravity LEFT with
            // placement RIGHT throws. TOP and BOTTOM fall through to the shared break when valid,
            // and the centred values pass without a placement check.
            switch (gravity) {
                case Gravity.LEFT:
                case Gravity.RIGHT:
                    if (placement != Gravity.LEFT && placement != Gravity.RIGHT)
                        break;
                    throw new IllegalArgumentException("are you ok?");
                case Gravity.TOP:
                case Gravity.BOTTOM:
                    if (placement == Gravity.TOP || placement == Gravity.BOTTOM)
                        throw new IllegalArgumentException("are you ok?");
                case Gravity.CENTER_HORIZONTAL:
                case Gravity.CENTER_VERTICAL:
                    break;
                default:
                    throw new IllegalArgumentException("are you ok?");
            }

            this.gravity = gravity;
            return this;
        }

        /**
         * Offsets are added to the arrow centre before clamping, so large values stop at the
         * corner and edge limits.
         */
        public TooltipBuilder setOffsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public TooltipBuilder setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public void attachTo(View view) {
            view.setBackground(build());

            // Padding is added only when the view has none at all: shadowRadius on each side, with
            // arrowSize added to the top only, whatever the placement.
            if ((shadowRadius > 0 || arrowSize > 0)
                    && view.getPaddingTop() == 0 && view.getPaddingBottom() == 0
                    && view.getPaddingLeft() == 0 && view.getPaddingRight() == 0) {
                view.setPadding(shadowRadius, shadowRadius + arrowSize, shadowRadius, shadowRadius);
            }
        }

        public Drawable build() {
            // Both placement and gravity must have been set; otherwise this throws
            // IllegalArgumentException.
            if (placement == 0 || gravity == 0) {
                throw new IllegalArgumentException("are you ok?");
            }
            return new TooltipDrawable(this);
        }
    }
}
