/*
 * Strokes a one-point blue rectangle around the whole table each time iText lays it out.
 */
package telnera.com.telnera;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPTableEvent;

/**
 * Draws a frame around a report table, whose cells have no borders of their own.
 */
public class MyTableEvent implements PdfPTableEvent {

    @Override
    public void tableLayout(PdfPTable table, float[][] widths, float[] heights, int headerRows, int rowStart, PdfContentByte[] canvases) {
        // widths[0] holds the first row's column-border x positions and heights holds the
        // row-border y positions, top first, so the first and last entries give the edges.
        float[] rowWidths = widths[0];
        float left = rowWidths[0];
        float right = rowWidths[rowWidths.length - 1];
        float top = heights[0];
        float bottom = heights[heights.length - 1];
        PdfContentByte canvas = canvases[PdfPTable.LINECANVAS];
        // Saving and restoring the state keeps this colour and line width out of later drawing on
        // the canvas.
        canvas.saveState();
        canvas.setColorStroke(new BaseColor(38, 133, 216));
        canvas.setLineWidth(1f);
        canvas.rectangle(left, bottom, right - left, top - bottom);
        canvas.stroke();
        canvas.restoreState();
    }
}
