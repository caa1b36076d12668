/*
 * Binds one proof group into a recycled list row: a title plus a grid of photo thumbnails built as
 * table rows, columnCount cells wide. The constructor measures the screen and stores the cell size
 * in the static thumbnailSize, which is shared by every instance, so each new holder overwrites it
 * for all of them. bind clears the table and then calls addThumbnails, which reads that shared
 * size for each cell's layout params.
 */
package com.taldeza.va.devicecashback.summary;

import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pushwoosh.R;
import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.support.ImageLoader;
import com.taldeza.va.vhc.pending.ProofGroup;

import java.util.List;

public class ProofItemsViewHolder extends RecyclerView.ViewHolder {
    /**
     * Static, so it holds whatever size the most recently built holder computed; 200 is only used
     * if no holder has been built yet.
     */
    private static int thumbnailSize = 200;
    private static int columnCount = 3;
    private final TextView titleView;
    private final TableLayout proofItemsTable;
    AppCompatActivity activity;

    ProofItemsViewHolder(View itemView, AppCompatActivity activity) {
        super(itemView);
        titleView = itemView.findViewById(R.id.title);
        proofItemsTable = itemView.findViewById(com.taldeza.tawVitality.R.id.proof_items_table);
        this.activity = activity;
        computeThumbnailSize();
    }

    private float calculateItemWidth(int screenWidth) {
        // Uses float division. For example, on a 1080px screen where 16dp is 32px and 8dp is 16px,
        // the padding is 96, so each item is (1080 - 96) / 3 = 328.0.
        return (screenWidth - totalHorizontalPadding()) / columnCount;
    }

    private int toItemSize(int screenWidth) {
        // Adding 0.5 before the int cast rounds half up for non-negative widths, so 328.4 becomes
        // 328 and 328.5 becomes 329.
        return (int) (calculateItemWidth(screenWidth) + 0.5f);
    }

    private float totalHorizontalPadding() {
        // Uses 16dp on each outer edge plus one 8dp gap between each pair of columns. With 3
        // columns that is two gaps, and it matches the 4dp left and right margins set on each
        // thumbnail.
        return ViewUtils.dpToPx(16) * 2 + (columnCount - 1) * ViewUtils.dpToPx(8);
    }

    /**
     * Must run after activity is assigned, because it reads the display metrics through it.
     */
    private int computeThumbnailSize() {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int itemsize = toItemSize(displayMetrics.widthPixels);
        thumbnailSize = itemsize;
        return itemsize;
    }

    // Lays the thumbnails out in rows of columnCount items each
    private void addThumbnails(TableLayout table, List<PhotoAttachment> thumbnails, View itemView) {
        // A first row is added before the loop, so an empty list still leaves one empty row in the
        // table.
        TableRow row = new TableRow(activity.getApplicationContext());
        table.addView(row, new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        int itemsInRow = 0;
        for (PhotoAttachment thumbnail : thumbnails) {
            // The row's itemView is passed only so the inflated layout params resolve against a
            // parent; attachToRoot is false, and the params are replaced a few lines later anyway.
            ImageView thumbnailView = (ImageView) activity.getLayoutInflater().inflate(com.taldeza.tawVitality.R.layout.vhc_summary_proof_thumbnail_item, (ViewGroup) itemView, false);
            ImageLoader.loadUri(Uri.parse(thumbnail.getUri()), thumbnailView);

            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(thumbnailSize, thumbnailSize);
            int margin = ViewUtils.dpToPx(4);
            layoutParams.setMargins(margin, ViewUtils.dpToPx(8), margin, 0);
            thumbnailView.setLayoutParams(layoutParams);
            row.addView(thumbnailView);
            itemsInRow += 1;
            // Once a row holds columnCount thumbnails, a new row is started. With a list whose
            // size is an exact multiple of columnCount, the last row started here stays empty.
            if (itemsInRow == columnCount) {
                row = new TableRow(activity.getApplicationContext());
                table.addView(row, new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                itemsInRow = 0;
            }
        }
    }

    public void bind(ProofGroup proofGroup) {
        titleView.setText(proofGroup.name);
        // Holders are reused by RecyclerView, so the table is cleared first; otherwise the
        // previous group's rows would stay above the new ones.
        proofItemsTable.removeAllViews();
        addThumbnails(proofItemsTable, proofGroup.proofs, itemView);
    }
}
