/*
 * Builds styled Android text from a chain of pieces. appendStr or appendImg starts a new piece and
 * makes it the current one. Each set call records one style on that current piece only. create
 * then walks the pieces in order, appends each one's text to a single SpannableStringBuilder, and
 * attaches a span over its character range for each style it recorded. Image pieces carry
 * placeholder text that an ImageSpanCentre draws over, centred on the line. Style setters must
 * follow an append call, because the current piece is null until the first one.
 */
package com.valtebex.library_base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.QuoteSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SpannableStringUtils {
    private SpannableStringUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 获取Builder
     * @return Builder
     */
    public static Builder getBuilder() {
        // Each call gives a fresh builder with its own piece list and output buffer, so separate
        // chains share no state.
        return new Builder();
    }

    /**
     * Lets callers react to taps without subclassing ClickableSpan; setClickSpan wraps it.
     */
    public interface OnclickListener {
        void onClick(View v);
    }

    public static class Builder {

        /**
         * The piece that every set call modifies; each append call replaces it.
         */
        private Spannable mSpannable;

        /**
         * Span flags for every span except the quote span. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
         * inserted later at either edge of a piece outside its spans.
         */
        private Integer flag;

        /**
         * Output buffer, filled only by setSpan; create returns this same instance.
         */
        private SpannableStringBuilder mBuilder;

        /**
         * Pieces in append order, which is also the order of the final text.
         */
        List<Spannable> mSpannables;

        private Builder() {

            flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            mBuilder = new SpannableStringBuilder();
            mSpannables = new ArrayList<>();

        }

        /**
         * Adds a piece and makes it current. Null or empty text is kept in the list but skipped by
         * setSpan, so its styles never appear.
         */
        public Builder appendStr(CharSequence text) {

            mSpannable = new Spannable();
            mSpannables.add(mSpannable);
            mSpannable.text = text;

            return this;
        }

        public Builder appendImg(Object img) {

            mSpannable = new Spannable();
            mSpannables.add(mSpannable);
            // An image needs characters to span over. The non-empty placeholder passes setSpan's
            // empty-text check and gives ImageSpanCentre the range it draws over in place of those
            // characters.
            mSpannable.text = "占位符";

            // At most one source field is set per piece. An Integer is taken as a resource id. Any
            // other type leaves all four null, so the placeholder shows as plain text.
            if (img instanceof Bitmap) {
                mSpannable.bitmap = (Bitmap) img;
            } else if (img instanceof Drawable) {
                mSpannable.drawable = (Drawable) img;
            } else if (img instanceof Uri) {
                mSpannable.imgUri = (Uri) img;
            } else if (img instanceof Integer) {
                mSpannable.resourceId = (Integer) img;
            }

            return this;
        }

        /**
         * Like every setter below, this writes to the most recent piece and only records the
         * value; setSpan makes the actual spans.
         */
        public Builder setForegroundColor(int foregroundColor) {
            mSpannable.foregroundColor = foregroundColor;
            return this;
        }

        public Builder setTextTypeFace(TypefaceSpan typefaceSpan) {
            mSpannable.typefaceSpan = typefaceSpan;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            mSpannable.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setQuoteColor(int quoteColor) {
            mSpannable.quoteColor = quoteColor;
            return this;
        }

        /**
         * Becomes an AbsoluteSizeSpan, so the value is in pixels.
         */
        public Builder setTextSize(int textSize) {
            mSpannable.textSize = textSize;
            return this;
        }

        public Builder setStrikethrough() {
            mSpannable.isStrikethrough = true;
            return this;
        }

        public Builder setUnderline() {
            mSpannable.isUnderline = true;
            return this;
        }

        public Builder setSuperscript() {
            mSpannable.isSuperscript = true;
            return this;
        }

        public Builder setSubscript() {
            mSpannable.isSubscript = true;
            return this;
        }

        public Builder setBold() {
            mSpannable.isBold = true;
            return this;
        }

        public Builder setItalic() {
            mSpannable.isItalic = true;
            return this;
        }

        public Builder setClickSpan(OnclickListener onclickListener) {
            // updateDrawState is overridden without calling super, so the clickable text keeps its
            // own color and gets no underline instead of link styling.
            mSpannable.clickSpan = new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    // The listener is captured here; a null listener fails only when the text is
                    // tapped.
                    onclickListener.onClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            return this;
        }

        public Builder setUrl(String url) {
            mSpannable.url = url;
            return this;
        }

        /**
         * Spans are attached only now, so the order of setter calls within a piece does not change
         * the result.
         */
        public SpannableStringBuilder create() {
            setSpan();
            return mBuilder;
        }

        private void setSpan() {

            for (Spannable mSpannable : mSpannables
            ) {
                // An empty piece adds no characters, and a span with equal start and end would
                // cover nothing.
                if (mSpannable.text == null || mSpannable.text.length() == 0) {
                    continue;
                }

                // start and end bracket exactly the characters this piece adds; for example,
                // pieces "ab" then "cde" get ranges 0 to 2 and 2 to 5.
                int start = mBuilder.length();
                mBuilder.append(mSpannable.text);
                int end = mBuilder.length();

                if (mSpannable.clickSpan != null) {
                    mBuilder.setSpan(mSpannable.clickSpan, start, end, flag);
                }

                if (mSpannable.foregroundColor != null) {
                    mBuilder.setSpan(new ForegroundColorSpan(mSpannable.foregroundColor),
                            start,
                            end,
                            flag);
                }

                if (mSpannable.backgroundColor != null) {
                    mBuilder.setSpan(new BackgroundColorSpan(mSpannable.backgroundColor),
                            start,
                            end,
                            flag);
                }

                if (mSpannable.typefaceSpan != null) {
                    mBuilder.setSpan(mSpannable.typefaceSpan,
                            start,
                            end,
                            flag);
                }

                // Passes 0 as flags, so this span alone does not use the builder's flag.
                if (mSpannable.quoteColor != null) {
                    mBuilder.setSpan(new QuoteSpan(mSpannable.quoteColor),
                            start,
                            end,
                            0);
                }

                if (mSpannable.isStrikethrough) {
                    mBuilder.setSpan(new StrikethroughSpan(),
                            start,
                            end,
                            flag);
                }

                if (mSpannable.isUnderline) {
                    mBuilder.setSpan(new UnderlineSpan(),
                            start,
                            end,
                            flag);
                }

                if (mSpannable.isSuperscript) {
                    mBuilder.setSpan(new SuperscriptSpan(),
                            start,
                            end,
                            flag);
                }

                if (mSpannable.isSubscript) {
                    mBuilder.setSpan(new SubscriptSpan(),
                            start,
                            end,
                            flag);
                }

                if (mSpannable.isBold) {
                    mBuilder.setSpan(new StyleSpan(Typeface.BOLD),
                            start,
                            end,
                            flag);
                }

                if (mSpannable.isItalic) {
                    mBuilder.setSpan(new StyleSpan(Typeface.ITALIC),
                            start,
                            end,
                            flag);
                }

                // In this else-if chain a bitmap wins over a drawable, then a Uri, then a resource
                // id, though appendImg sets just one. Bitmap, Uri and resource images are loaded
                // with the application context from AppUtils.
                if (mSpannable.bitmap != null) {
                    mBuilder.setSpan(new ImageSpanCentre(AppUtils.getApplication(),
                                    mSpannable.bitmap),
                            start,
                            end,
                            flag);
                } else if (mSpannable.drawable != null) {
                    mBuilder.setSpan(new ImageSpanCentre(mSpannable.drawable),
                            start,
                            end,
                            flag);
                } else if (mSpannable.imgUri != null) {
                    mBuilder.setSpan(new ImageSpanCentre(AppUtils.getApplication(),
                                    mSpannable.imgUri),
                            start,
                            end,
                            flag);
                } else if (mSpannable.resourceId != null) {
                    mBuilder.setSpan(new ImageSpanCentre(AppUtils.getApplication(),
                                    mSpannable.resourceId),
                            start,
                            end,
                            flag);
                }

                // A piece may carry both a URLSpan and clickSpan; both spans then cover the same
                // range.
                if (mSpannable.url != null) {
                    mBuilder.setSpan(new URLSpan(mSpannable.url),
                            start,
                            end,
                            flag);
                }

                if (mSpannable.textSize != null) {
                    mBuilder.setSpan(new AbsoluteSizeSpan(mSpannable.textSize),
                            start,
                            end, flag);
                }

            }
        }

        /**
         * ImageSpan that draws its drawable vertically centred on the text line's
         * ascent-to-descent extent rather than at ImageSpan's own alignment.
         */
        class ImageSpanCentre extends ImageSpan{

            /**
             * Weak cache of the drawable from getDrawable, so draw can reuse it while it stays
             * reachable.
             */
            private WeakReference<Drawable> mDrawableRef;

            public ImageSpanCentre(Context context, Bitmap b) {
                super(context, b);
            }

            public ImageSpanCentre(Drawable d) {
                super(d);
            }

            public ImageSpanCentre(Context context, Uri uri) {
                super(context, uri);
            }

            public ImageSpanCentre(Context context, int resourceId) {
                super(context, resourceId);
            }

            @Override
            public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                             int top, int y, int bottom, Paint paint) {
                Drawable b = getCachedDrawable();
                // save and restore keep the translate from affecting later drawing on the shared
                // canvas.
                canvas.save();

                Paint.FontMetricsInt paintInt = paint.getFontMetricsInt();
                // vertical centre of the text line
                int centerY = (paintInt.descent + y + y + paintInt.ascent) / 2;

                // With baseline y 100, ascent -40 and descent 10, centerY is (10 + 200 - 40) / 2 =
                // 85. A drawable whose bounds bottom is 30 gets transY 70, so it spans 70 to 100
                // with its middle at 85. The centring holds when the bounds top is 0, because
                // bottom / 2 is then half the height.
                int transY = centerY - (b.getBounds().bottom / 2);

                canvas.translate(x, transY);
                b.draw(canvas);
                canvas.restore();
            }

            /**
             * Returns the cached drawable. When there is no reference yet, or garbage collection
             * has cleared the old one, it calls getDrawable again and caches the result.
             */
            private Drawable getCachedDrawable() {
                Drawable d = null;
                if (mDrawableRef != null) {
                    d = mDrawableRef.get();
                }

                if (d == null) {
                    d = getDrawable();
                    mDrawableRef = new WeakReference<>(d);
                }

                return d;
            }
        }

        /**
         * Plain record of one piece: its text or image source plus the styles requested for it. A
         * null Integer field or a false boolean field means no span of that kind.
         */
        class Spannable {
            private CharSequence text;

            private Bitmap bitmap;

            private Drawable drawable;

            private Uri imgUri;

            private Integer resourceId;

            private Integer foregroundColor;

            private Integer backgroundColor;

            private TypefaceSpan typefaceSpan;

            private Integer quoteColor;

            private Integer textSize;

            private boolean isBold;

            private boolean isItalic;

            private boolean isStrikethrough;

            private boolean isUnderline;

            private boolean isSuperscript;

            private boolean isSubscript;

            private ClickableSpan clickSpan;

            private String url;
        }

    }
}
