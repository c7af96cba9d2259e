/*
 * Builds styled text as a SpannableStringBuilder through a fluent Builder. Each appendStr or
 * appendImg call starts a new segment record and makes it the current one, and the setter calls
 * that follow change only that segment. A setter called before any append therefore throws a
 * NullPointerException. Nothing is written to the output until create, which walks the segments in
 * order, appends each non-empty text and lays the requested spans over exactly that range. Images
 * are drawn over a placeholder text by an ImageSpan subclass that centres them on the line, using
 * the Application from AppUtils as the context.
 */
package com.valtebex.library_debug;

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
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.QuoteSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * des   : Spannable used
 */


class SpannableStringUtils {
    /**
     * Throwing here blocks instantiation even through reflection, so getBuilder is the only entry
     * point.
     */
    private SpannableStringUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static Builder getBuilder() {
        return new Builder();
    }


    public static class Builder {
        /**
         * Used for nearly every span: exclusive at both ends, so text inserted right at a
         * segment's start or end is not covered by it.
         */
        private Integer flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        private SpannableStringBuilder mBuilder;
        /**
         * The segment the setters modify; each append call replaces it, and earlier segments can
         * no longer be changed.
         */
        private Spannable mSpannable;
        /**
         * Kept in append order; create applies the segments in this order, which fixes where each
         * one lands in the output.
         */
        List<Spannable> mSpannables = new ArrayList<>();

        private Builder() {
            mBuilder = new SpannableStringBuilder();
        }

        public Builder appendStr(CharSequence text) {
            mSpannable = new Spannable();
            mSpannables.add(mSpannable);
            mSpannable.text = text;
            return this;
        }

        /**
         * Accepts a Bitmap, Drawable, Uri or Integer resource id. Any other type leaves every
         * image field null, so only the placeholder text is appended, with no image span.
         */
        public Builder appendImg(Object img) {
            mSpannable = new Spannable();
            mSpannables.add(mSpannable);
            // The placeholder only needs a non-empty length so that setSpan does not skip the
            // segment; the image span drawn over its range replaces those characters on screen.
            mSpannable.text = "占位符";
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
         * Like every setter below, this affects only the most recently appended segment.
         */
        public Builder setForegroundColor(int color) {
            mSpannable.foregroundColor = color;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            mSpannable.backgroundColor = color;
            return this;
        }


        /**
         * Unlike the other spans, setSpan applies this one with flag 0 rather than the builder's
         * flag.
         */
        public Builder setQuoteColor(int color) {
            mSpannable.quoteColor = color;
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

        /**
         * updateDrawState turns underlining off and does not call the superclass, so the default
         * link colour is not applied either.
         */
        public Builder setClickSpan(final OnclickListener onclickListener) {
            mSpannable.clickSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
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
         * Appends every stored segment to the shared mBuilder and returns that same instance, so a
         * second call appends all of them again after the first copy.
         */
        public SpannableStringBuilder create() {
            setSpan();
            return mBuilder;
        }

        private void setSpan() {
            for (Spannable mSpannable : mSpannables) {
                // Null or empty text is skipped entirely, which also drops every style set on that
                // segment.
                if (mSpannable.text == null || mSpannable.text.length() == 0) {
                    continue;
                }
                // start and end bracket only this segment's text. For example, after "ab" and then
                // "cde", the second segment covers 2 to 5.
                int start = mBuilder.length();
                mBuilder.append(mSpannable.text);
                int end = mBuilder.length();
                if (mSpannable.clickSpan != null) {
                    mBuilder.setSpan(mSpannable.clickSpan, start, end, flag);
                }
                if (mSpannable.foregroundColor != null) {
                    mBuilder.setSpan(new ForegroundColorSpan(mSpannable.foregroundColor), start, end, flag);
                }
                if (mSpannable.backgroundColor != null) {
                    mBuilder.setSpan(new BackgroundColorSpan(mSpannable.backgroundColor), start, end, flag);
                }

                if (mSpannable.quoteColor != null) {
                    mBuilder.setSpan(new QuoteSpan(mSpannable.quoteColor), start, end, 0);
                }
                if (mSpannable.isStrikethrough) {
                    mBuilder.setSpan(new StrikethroughSpan(), start, end, flag);
                }
                if (mSpannable.isUnderline) {
                    mBuilder.setSpan(new UnderlineSpan(), start, end, flag);
                }

                if (mSpannable.isSuperscript) {
                    mBuilder.setSpan(new SuperscriptSpan(), start, end, flag);
                }
                if (mSpannable.isSubscript) {
                    mBuilder.setSpan(new SubscriptSpan(), start, end, flag);
                }
                if (mSpannable.isBold) {
                    mBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flag);

                }
                if (mSpannable.isItalic) {
                    mBuilder.setSpan(new StyleSpan(Typeface.ITALIC), start, end, flag);
                }

                // At most one image span is added, checked in the order bitmap, drawable, uri,
                // resource id. appendImg sets only one of these in any case.
                if (mSpannable.bitmap != null) {
                    mBuilder.setSpan(new ImageSpanCentre(AppUtils.getApplication(), mSpannable.bitmap), start, end, flag);
                } else if (mSpannable.drawable != null) {
                    mBuilder.setSpan(new ImageSpanCentre(mSpannable.drawable), start, end, flag);
                } else if (mSpannable.imgUri != null) {
                    mBuilder.setSpan(new ImageSpanCentre(AppUtils.getApplication(), mSpannable.imgUri), start, end, flag);
                } else if (mSpannable.resourceId != null) {
                    mBuilder.setSpan(new ImageSpanCentre(AppUtils.getApplication(), mSpannable.resourceId), start, end, flag);
                }

                if (mSpannable.url != null) {
                    mBuilder.setSpan(new URLSpan(mSpannable.url), start, end, flag);
                }

            }
        }

        /**
         * Holds one segment's text and its requested styles. A null colour or resource id means
         * "not requested" to setSpan, which is why these are Integer rather than int.
         */
        class Spannable {
            private CharSequence text;
            private Bitmap bitmap;
            private Drawable drawable;
            private Uri imgUri;
            private Integer resourceId;
            private Integer foregroundColor;
            private Integer backgroundColor;
            private Integer quoteColor;
            private boolean isStrikethrough;
            private boolean isUnderline;
            private boolean isSuperscript;
            private boolean isSubscript;
            private boolean isBold;
            private boolean isItalic;
            private String url;
            private ClickableSpan clickSpan;

        }

        /**
         * ImageSpan that centres its drawable on the text's vertical middle rather than leaving it
         * where the base class puts it.
         */
        class ImageSpanCentre extends ImageSpan {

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

            /**
             * Weak cache of the drawable from getDrawable, so repeated draws reuse it while it
             * stays reachable elsewhere.
             */
            private WeakReference<Drawable> mDrawableRef;

            @Override
            public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
                Drawable b = getCachedDrawable();
                // The save and restore pair keeps the translate from moving anything drawn later
                // on the same canvas.
                canvas.save();

                int transY = 0;
                // 使图片与文字垂直居中显示
                Paint.FontMetricsInt fm = paint.getFontMetricsInt();
                // Takes the midpoint between y+ascent and y+descent (ascent is negative) and
                // subtracts half the drawable's height. With y=100, ascent=-30, descent=10 and
                // bounds bottom 40, this gives (110+70)/2-20 = 70, so the image spans 70 to 110.
                transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;

                canvas.translate(x, transY);
                b.draw(canvas);
                canvas.restore();
            }

            private Drawable getCachedDrawable() {
                WeakReference<Drawable> wr = mDrawableRef;
                Drawable d = null;

                if (wr != null)
                    d = wr.get();

                // Rebuilds the drawable if nothing was cached yet or if the weak reference has
                // been cleared.
                if (d == null) {
                    d = getDrawable();
                    mDrawableRef = new WeakReference<>(d);
                }

                return d;
            }

        }


    }


    /**
     * Callback used by setClickSpan; it receives the view that was clicked.
     */
    public interface OnclickListener {
        void onClick(View widget);
    }


}
