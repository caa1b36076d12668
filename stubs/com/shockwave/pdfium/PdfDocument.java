// Stand-in for PdfiumAndroid's PdfDocument: an opened PDF, here only its first page's size.
package com.shockwave.pdfium;

public class PdfDocument {
    final int pageWidth;
    final int pageHeight;

    PdfDocument(int pageWidth, int pageHeight) {
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
    }
}
