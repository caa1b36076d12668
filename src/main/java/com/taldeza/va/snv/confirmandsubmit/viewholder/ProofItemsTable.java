/*
 * Lays proof photos out in a table of square thumbnails, three per row, sized so that the columns
 * fill the screen width. The host supplies resources, new views and the table itself. The
 * constructor fixes the thumbnail size once from the screen width. populateTable rebuilds every
 * row from the given list on each call.
 */
package com.taldeza.va.snv.confirmandsubmit.viewholder;

import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.taldeza.tawVitality.R;
import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.support.ImageLoader;

import java.util.List;

public class ProofItemsTable {

    private static int columnCount = 3;
    private final TableLayout table;
    /**
     * Default only; the constructor replaces it with the computed size.
     */
    private int itemSize = 200;

    public interface ProofItemsHost {
        Resources getHostResources();
        TableRow createTableRow();
        ImageView createImageView();
        View findHostViewById(int id);
    }

    private ProofItemsHost host;

    public ProofItemsTable(ProofItemsHost host) {
        table = (TableLayout) host.findHostViewById(R.id.snv_proof_items_table);
        this.host = host;
        updateItemSize();
    }

    private float computeColumnWidth(int screenWidth) {
        // If dpToPx(16) is 48 and dpToPx(8) is 24, spacing is 48*2 + 2*24 = 144, so a 1080 px
        // width gives (1080 - 144) / 3 = 312.
        float totalSpacing = computeTotalSpacing();// Sum of spacings (in two places) between items.
        return (screenWidth - totalSpacing) / columnCount;
    }

    private float computeTotalSpacing() {
        return ViewUtils.dpToPx(16) * 2 +  (columnCount - 1) * ViewUtils.dpToPx(8);
    }

    private int computeItemSize(int screenWidth) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 312.4 becomes 312 and 312.6
        // becomes 313.
        return (int)(computeColumnWidth(screenWidth) + 0.5f);
    }

    private void updateItemSize() {
        itemSize = computeItemSize(host.getHostResources().getDisplayMetrics().widthPixels);
    }

    public void populateTable(List<PhotoAttachment> proofItems) {
        table.removeAllViews();
        int i = 0;

        // A first row is added even for a null or empty list, so the table always holds at least
        // one row.
        TableRow tableRow = host.createTableRow();

        table.addView(tableRow, new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

        if (proofItems != null) {
            for (PhotoAttachment proof : proofItems) {
                ImageView imageView = host.createImageView();
                ImageLoader.loadUri(Uri.parse(proof.getUri()), imageView);

                // Each thumbnail is itemSize square, with dpToPx(4) side margins and a dpToPx(8)
                // top margin.
                TableRow.LayoutParams params = new TableRow.LayoutParams(itemSize, itemSize);
                int hMargin = ViewUtils.dpToPx(4);
                params.setMargins(hMargin, ViewUtils.dpToPx(8), hMargin, 0);
                imageView.setLayoutParams(params);
                tableRow.addView(imageView);
                i++;

                // A new row starts after every third image. Four photos give rows of 3 and 1.
                // Three photos give a row of 3 followed by an empty trailing row.
                if (i == columnCount) {
                    tableRow = host.createTableRow();
                    table.addView(tableRow, new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                    i = 0;
                }
            }

        }
    }
}
