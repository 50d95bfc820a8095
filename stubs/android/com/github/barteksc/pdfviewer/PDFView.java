/*
 * Stand-in for android-pdf-viewer's com.github.barteksc.pdfviewer.PDFView (not served by any
 * registry). No PDF renderer is rebuilt: this is a plain View, usable from layout XML, that takes
 * the file through fromFile(File)...load() and draws a placeholder naming it (or saying that it
 * is missing). The swipe, double-tap, annotation and password options change nothing here.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;

public class PDFView extends View {

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private File mFile;
    private int mPage;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        setBackgroundColor(Color.LTGRAY);
    }

    /** Starts the setup for showing a PDF file; nothing happens until load(). */
    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    private void load(Configurator configurator) {
        mFile = configurator.file;
        mPage = configurator.defaultPage;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text;
        if (mFile == null) {
            text = "No PDF loaded";
        } else if (!mFile.isFile()) {
            text = "PDF not found: " + mFile.getName();
        } else {
            text = "PDF: " + mFile.getName() + " (page " + (mPage + 1) + ")";
        }
        float y = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        canvas.drawText(text, getWidth() / 2f, y, mTextPaint);
    }

    /** The options for one file, set in a chain; load() shows the file at the default page. */
    public class Configurator {
        private final File file;
        private int defaultPage;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator password(String password) {
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
