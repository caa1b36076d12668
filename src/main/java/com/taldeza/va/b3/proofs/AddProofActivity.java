/*
 * Base screen for collecting proof attachments: photos from the camera, images from the document
 * picker, or PDFs, up to maxProofCount, shown in a grid whose cell after the last proof is an add
 * cell. Subclasses supply the view setup, the stored proof list, the camera output URI and the
 * conversion of a URI string into a PhotoAttachment. The chosen source index is kept in
 * selectedMediaOption so a permission result can replay it; picker and camera results return
 * through onActivityResult, are size-checked and added to proofAdapter. PDFs are added by
 * rendering their first page to a stored image. onResume rebuilds the grid from getProofs() and
 * refreshes the count label, add cell and forward button.
 */
package com.taldeza.va.b3.proofs;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.taldeza.tawVitality.R;
import com.taldeza.va.EmptyStateViewHolder;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.uicomponents.NavigationButtonBar;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.ofe.addproof.OFEProofItemDetailActivity;
import com.taldeza.va.utilities.photohandler.PhotoHelper;
import com.taldeza.va.vhc.addproof.ProofItemAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public abstract class AddProofActivity extends BaseActivity implements NavigationButtonBar.BackClickListener, EmptyStateViewHolder.ButtonListener, AdapterView.OnItemClickListener {
    /**
     * Activity result codes; the same numbers are also passed as permission request codes, which
     * onRequestPermissionsResult does not read.
     */
    protected static final int REQUEST_PICK_IMAGE = 1;
    protected static final int REQUEST_PICK_PDF = 2;
    protected static final int REQUEST_IMAGE_CAPTURE = 0;
    /**
     * Cap on attachments: multi-select results stop attaching once getProofs() reaches it, and the
     * add cell disappears at it.
     */
    protected int maxProofCount = 11;

    protected ProofItemAdapter proofAdapter;
    protected EmptyStateViewHolder emptyStateView;
    protected GridView imageGrid;
    protected TextView imageCountView;
    /**
     * Source picked in the chooser (0 camera, 1 images, 2 PDF), or -1 when none is pending; saved
     * across recreation.
     */
    protected int selectedMediaOption = -1;
    /**
     * File the camera app writes into; kept in saved state because onActivityResult reads it after
     * the camera returns.
     */
    protected Uri captureOutputUri;

    /**
     * Called in onCreate before the content view is set and before the grid and adapter exist.
     */
    protected abstract void setupViews();

    /**
     * Read for the attachment limit, the add-cell position and on every resume to rebuild the
     * grid.
     */
    protected abstract List<PhotoAttachment> getProofs();

    /**
     * Called for each camera request to make the URI passed as EXTRA_OUTPUT.
     */
    protected abstract Uri createCaptureUri();

    /**
     * Drives both the forward button state and the empty-state toggle.
     */
    protected boolean hasProofs() {
        return proofAdapter.getCount() > 0;
    }

    /**
     * Each option view gets a click listener carrying its index, which starts that source and then
     * dismisses the dialog.
     */
    public void showMediaChooser() {
        View dialogView;
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater li = getLayoutInflater();
        dialogView = li.inflate(R.layout.select_dialog, null, false);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();

        bindDialogOption(dialogView, R.id.text1, 0, alertDialog);
        bindDialogOption(dialogView, com.pushwoosh.R.id.text2, 1, alertDialog);
        bindDialogOption(dialogView, R.id.text3, 2, alertDialog);

        alertDialog.show();
    }

    /**
     * The position equal to the proof count is the add cell while below the limit; any other
     * position opens that proof's detail.
     */
    public void onGridItemClicked(int position) {
        if (isAddButtonPosition(position)) {
            showMediaChooser();
        } else {
            openProofDetail(position);
        }
    }

    /**
     * Hands hasProofs() and the grid to the empty-state holder, which decides what to show.
     */
    protected void updateEmptyState() {
        emptyStateView.toggleVisibility(hasProofs(), imageGrid);
    }

    public void openProofDetail(int position) {
        startActivity(createDetailIntent(position));
    }

    public void onProofsUpdated() {
        refreshGrid();
    }

    /**
     * The index is captured in the listener, so each option always replays its own source.
     */
    protected void bindDialogOption(View dialogView, int elementId, final int optionIndex, final AlertDialog alertDialog) {
        View item1 = dialogView.findViewById(elementId);
        item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMediaOptionChosen(optionIndex, alertDialog, v);
            }
        });
    }

    private void onMediaOptionChosen(int option, AlertDialog alertDialog, View v) {
        chooseMediaOption(option);
        alertDialog.dismiss();
    }

    /**
     * The caller passes the limit already formatted; the OK button adds nothing beyond the
     * dialog's own dismissal.
     */
    protected void showUploadLimitError(String fileSizeLimit) {
        android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(this);
        dialogBuilder
                .setMessage(getString(R.string.common_dialog_upload_limit_error_message_2199, fileSizeLimit))
                .setPositiveButton(getString(R.string.ok_button_title_40), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        AlertDialog ad = dialogBuilder.create();
        ad.show();
    }

    /**
     * At exactly maxProofCount the grid is redrawn after removePlaceholder, at any other count
     * after togglePlaceholder; 11 of 11 takes the first branch, 10 the second.
     */
    protected void updateForCount(int count) {
        if (count == maxProofCount) {
            onProofsUpdated();
        } else {
            resetGrid();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);

        // Cancelled or failed results are ignored, so nothing is attached.
        if (resultCode == Activity.RESULT_OK) {
            // Attach the captured photo or the picked images / PDFs.
            Uri uri;
            switch (requestCode) {
                case REQUEST_IMAGE_CAPTURE:
                    // Camera photos skip the size check; the URI must have survived any recreation
                    // through saved state.
                    attachCapturedImage(captureOutputUri);
                    PhotoHelper.grantPersistentUriPermission(this, captureOutputUri);
                    // Withdraws the write and read grants handed to camera packages in
                    // createCameraIntent, after the photo has been read.
                    revokeImagePermission(this, captureOutputUri);
                    break;
                case REQUEST_PICK_IMAGE:
                    ClipData multipleImages;
                    // Multi-select results arrive as ClipData; a single pick arrives only through
                    // getData().
                    if ((multipleImages = resultData.getClipData()) != null) {
                        for (int i = 0; i < multipleImages.getItemCount(); i++) {
                            // Items are attached only while getProofs() reports fewer than
                            // maxProofCount; later items are skipped without a message.
                            if (getProofs().size() < maxProofCount) {
                                PhotoHelper.grantPersistentUriPermission(this, multipleImages.getItemAt(i).getUri());
                                uri = multipleImages.getItemAt(i).getUri();
                                attachImage(uri);
                            }
                        }
                    } else {
                        attachImage(resultData.getData());
                    }
                    break;
                case REQUEST_PICK_PDF:
                    ClipData multiplePdfs;
                    if ((multiplePdfs = resultData.getClipData()) != null) {
                        for (int i = 0; i < multiplePdfs.getItemCount(); i++) {
                            if (getProofs().size() < maxProofCount) {
                                PhotoHelper.grantPersistentUriPermission(this, multiplePdfs.getItemAt(i).getUri());
                                uri = multiplePdfs.getItemAt(i).getUri();
                                attachPdf(uri);
                            }
                        }
                    } else {
                        attachPdf(resultData.getData());
                    }
                    break;
            }
        }
    }

    /**
     * revokeUriPermission removes these flags for the URI from every package that was granted
     * them.
     */
    private static void revokeImagePermission(Context context, Uri captureOutputUri) {
        context.revokeUriPermission(captureOutputUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /**
     * Passing false skips the size limit for camera photos.
     */
    private void attachCapturedImage(Uri uri) {
        attachImageFromUri(uri, false);
    }

    /**
     * A persistable read grant lets the URI be reopened later, for example after a restart; the
     * /external_files/tmp.png path skips this step.
     */
    private void attachImage(Uri uri) {
        if (!uri.getPath().equals("/external_files/tmp.png")) {
            getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        attachImageFromUri(uri, true);
    }

    /**
     * Same steps as attachImage, with its own temp path exclusion and the PDF size limit.
     */
    private void attachPdf(Uri uri) {
        if (!uri.getPath().equals("/external_files/tmp.pdf")) {
            getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        attachPdfFromUri(uri, true);
    }

    /**
     * Only content URIs are read; any other scheme adds nothing, yet the forward button and empty
     * state are still refreshed. Any exception while reading or building the attachment is logged
     * and swallowed.
     */
    protected void attachImageFromUri(Uri uri, boolean shouldCheckFileSize) {
        if (uri.getScheme().equals("content")) {
            try {
                long imageDataSize = readContentSize(uri);

                AppLog.logDebug("Image", "imageDataSize " + imageDataSize + " checkFileSize " + shouldCheckFileSize);

                // 2097152 bytes is 2 MiB (2 × 1024 × 1024); a 3,000,000-byte image with checking
                // on is rejected and the formatted limit is shown.
                if (shouldCheckFileSize && (imageDataSize > 2097152L)) {
                    showUploadLimitError(StringUtils.formatFileSize(2097152L));
                } else {
                    // A null attachment from the subclass adds nothing.
                    PhotoAttachment photoAttachment = createProofFromPath(uri.toString());
                    if (photoAttachment != null) {
                        proofAdapter.addItem(photoAttachment);
                    }
                }

            } catch (Exception e) {
                AppLog.logWarnException("VAException", e);
            }
        }
        getButtonBar().setForwardEnabled(hasProofs());
        updateEmptyState();
    }

    protected void attachPdfFromUri(Uri uri, boolean shouldCheckFileSize) {
        if (uri.getScheme().equals("content")) {
            try {
                long pdfDataSize = readContentSize(uri);

                AppLog.logDebug("Pdf", "pdfDataSize " + pdfDataSize + " checkFileSize " + shouldCheckFileSize);

                // 6291456 bytes is 6 MiB (6 × 1024 × 1024), the PDF limit.
                if (shouldCheckFileSize && (pdfDataSize > 6291456L)) {
                    showUploadLimitError(StringUtils.formatFileSize(6291456L));
                } else {
                    // The rendered first page's image URI becomes the proof; if rendering returns
                    // null, toString throws and the catch logs it, so nothing is added.
                    PhotoAttachment photoAttachment = createProofFromPath(renderPdfFirstPage(uri).toString());
                    if (photoAttachment != null) {
                        proofAdapter.addItem(photoAttachment);
                    }
                }
            } catch (Exception e) {
                AppLog.logWarnException("VAException", e);
            }
        }
        getButtonBar().setForwardEnabled(hasProofs());
        updateEmptyState();
    }

    /**
     * Counts bytes by reading the whole stream in 8192-byte chunks; a 20,000-byte file reads as
     * 8192 + 8192 + 3616. The stream is closed by try-with-resources.
     */
    private long readContentSize(Uri uri) throws IOException {
        long size = 0;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                size += read;
            }
        }
        return size;
    }

    /**
     * Turns a URI string into an attachment; returning null makes the attach methods skip it.
     */
    public abstract PhotoAttachment createProofFromPath(String path);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, so views from activity_add_proof are not found yet at this
        // point.
        setupViews();

        setContentView(R.layout.activity_add_proof);
        getActionBarWithTitleRes(R.string.proof_add_proof_screen_title_163).setDisplayHomeAsUpEnabled(true);

        NavigationButtonBar buttonBar = getButtonBar();
        buttonBar.setNextTitle();
        // Forward stays off until a proof is attached or onResume finds stored ones.
        buttonBar.setForwardEnabled(false);
        buttonBar.setBackClickListener(this);

        Drawable mIconDrawable = androidx.core.content.ContextCompat.getDrawable(this, R.drawable.screenings_camera_green);
        mIconDrawable = ViewUtils.tintDrawable(mIconDrawable, androidx.core.content.res.ResourcesCompat.getColor(getResources(), R.color.jungle_green, getTheme()));
        EmptyStateViewHolder emptyStateViewHolder = new EmptyStateViewHolder(findViewById(R.id.vhc_add_proof_empty_state));
        emptyStateViewHolder.setImage(mIconDrawable, getString(R.string.vhc_add_proof_empty_state_icon_content_description));
        emptyStateViewHolder.setTextWithAction(
                R.string.proof_add_proof_empty_title_164,
                R.string.proof_add_proof_empty_message_165,
                R.string.proof_add_button_166,
                this);
        emptyStateView = emptyStateViewHolder;

        imageCountView = (TextView) findViewById(R.id.image_count);
        imageGrid = (GridView) findViewById(R.id.vhc_image_grid_view);
        // Column width is half the screen width after three 8 dp gaps; see computeColumnWidth.
        proofAdapter = new ProofItemAdapter(this, R.layout.vhc_grid_item, R.layout.vhc_grid_item_add_button, computeColumnWidth());
        imageGrid.setOnItemClickListener(this);

        // Both keys come from onSaveInstanceState; the URI key is absent when no capture was
        // started, which leaves captureOutputUri null.
        if (savedInstanceState != null) {
            selectedMediaOption = savedInstanceState.getInt("SELECTED_CHOOSE_MEDIA_DIALOG_OPTION");

            captureOutputUri = savedInstanceState.getParcelable("CAPTURE_IMAGE_OUTPUT_URI");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        onGridItemClicked(position);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow acts as the back button.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Retries the chosen media source once every requested permission is granted.
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both arrays empty means the request was interrupted; this returns without clearing
        // selectedMediaOption.
        if (isEmptyPermissionResult(permissions, grantResults)) return;
        if (allPermissionsGranted(grantResults)) {
            requestMediaSource();
        }
        // Cleared whether or not access was granted, so a denial is not replayed later.
        selectedMediaOption = -1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onActivityResult, so the adapter is rebuilt from getProofs() after each pick,
        // and the count label and add cell follow the stored count.
        List<PhotoAttachment> proofs = getProofs();
        setProofs(proofs);
        updateImageCount(proofs.size());
        updateForCount(proofs.size());
    };

    /**
     * Returns true for an empty array; any single denial returns false.
     */
    protected boolean allPermissionsGranted(int[] grantResults) {
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The platform reports empty arrays when the permission request was interrupted.
     */
    protected boolean isEmptyPermissionResult(String[] permissions, int[] grantResults) {
        return permissions.length == 0 && grantResults.length == 0;
    }

    /**
     * Option 0 needs camera plus both storage permissions, options 1 and 2 only read access; below
     * API 23 runtime checks are skipped. Missing access triggers a request whose result re-enters
     * here through onRequestPermissionsResult; any other option value does nothing.
     */
    private void requestMediaSource() {
        switch (selectedMediaOption) {
            case 0:
                if (isPreMarshmallow() || (hasPermission(Manifest.permission.CAMERA) && (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)))) {
                    // A fresh capture URI per request, stored so onActivityResult can read the
                    // photo.
                    captureOutputUri = createCaptureUri();
                    Intent takePictureIntent = createCameraIntent(captureOutputUri);
                    // If no camera app resolves, nothing is launched and no message is shown.
                    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                        startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
                    }
                } else {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PICK_PDF);
                }
                break;
            case 1:
                if (isPreMarshmallow() || hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    startActivityForResult(createImagePickIntent(), REQUEST_PICK_IMAGE);
                } else {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PICK_IMAGE);
                }
                break;
            case 2:
                if (isPreMarshmallow() || hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    startActivityForResult(createPdfPickIntent(), REQUEST_PICK_PDF);
                } else {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
                break;
        }
    }

    /**
     * Reassigning the adapter makes the grid redraw with the changed items.
     */
    private void refreshGrid() {
        proofAdapter.removePlaceholder();
        imageGrid.setAdapter(proofAdapter);
    }

    public void resetGrid() {
        clearGrid();
    }

    private void clearGrid() {
        proofAdapter.togglePlaceholder();
        imageGrid.setAdapter(proofAdapter);
    }

    public void onSelectTapped(MenuItem item) {
        proofAdapter.selectAll();
    }

    @Override
    public void onAction(EmptyStateViewHolder emptyStateView) {
        showMediaChooser();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putInt("SELECTED_CHOOSE_MEDIA_DIALOG_OPTION", selectedMediaOption);

        if (captureOutputUri != null) {
            outState.putParcelable("CAPTURE_IMAGE_OUTPUT_URI", captureOutputUri);
        }
    }

    /**
     * The option is recorded first so a permission round trip can replay it.
     */
    private void chooseMediaOption(int option) {
        selectedMediaOption = option;
        requestMediaSource();
    }

    private Intent createImagePickIntent() {
        String[] mimeTypes = {"image/jpeg", "image/png"};
        Intent selectImageIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        selectImageIntent.addCategory(Intent.CATEGORY_OPENABLE);
        selectImageIntent.setType("image/*");
        selectImageIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        selectImageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        selectImageIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        selectImageIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        return selectImageIntent;
    }

    /**
     * Like the image picker but limited to application/pdf, with no extra MIME list.
     */
    private Intent createPdfPickIntent() {
        Intent selectPdfIntent = new Intent();
        selectPdfIntent.setType("application/pdf");
        selectPdfIntent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        selectPdfIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        selectPdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        selectPdfIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        return selectPdfIntent;
    }

    /**
     * The detail screen receives the adapter's item at that grid position under PROOF_ITEM_URI.
     */
    private Intent createDetailIntent(int position) {
        Intent detailIntent = new Intent(this, OFEProofItemDetailActivity.class);
        detailIntent.putExtra("PROOF_ITEM_URI", proofAdapter.getProofItem(position));
        return detailIntent;
    }

    /**
     * Grants must be in place before launch, because the camera app writes the file through the
     * output URI.
     */
    private Intent createCameraIntent(Uri captureOutputUri) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, captureOutputUri);

        grantUriToActivities(this, takePictureIntent, captureOutputUri);

        return takePictureIntent;
    }

    /**
     * Three 8 dp gaps: if dpToPx(8) returns 24, the padding is 72 px.
     */
    private float getGridPadding() {
        return ViewUtils.dpToPx(8) * 3.0f;
    }

    /**
     * Two columns share what remains: on a 1080 px screen with 72 px padding, (1080 − 72) / 2 =
     * 504 px.
     */
    private float computeSpacing(int displayWidth) {
        return (displayWidth - getGridPadding()) / 2;
    }

    private int computeColumnWidth() {
        int displayWidth = getResources().getDisplayMetrics().widthPixels;
        return computeSpacingPixels(displayWidth);
    }

    /**
     * Adding 0.5 before the int cast rounds to nearest for positive values: 503.5 becomes 504,
     * 503.4 becomes 503.
     */
    private int computeSpacingPixels(int displayWidth) {
        return (int) (0.5f + computeSpacing(displayWidth));
    }

    /**
     * With 3 proofs the add cell is position 3; at 11 of 11 no position qualifies.
     */
    private boolean isAddButtonPosition(int position) {
        int size = getProofs().size();
        return position == size && (size < maxProofCount);
    }

    /**
     * Below API 23 permissions are granted at install time, so no runtime checks apply.
     */
    private boolean isPreMarshmallow() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    private boolean hasPermission(String permission) {
        return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Zero hides the label; otherwise it shows count and limit, for example 3 and 11.
     */
    public void updateImageCount(int count) {
        if (count == 0) {
            imageCountView.setVisibility(View.GONE);
            imageCountView.setText("");
        } else {
            imageCountView.setVisibility(View.VISIBLE);
            imageCountView.setText(getString(R.string.proof_attachments_footnote_message_177, count, maxProofCount));
        }
    }

    /**
     * MATCH_DEFAULT_ONLY limits the grants to activities that can receive this implicit intent,
     * the same set the launch chooses from.
     */
    private static void grantUriToActivities(Context context, Intent takePictureIntent, Uri captureOutputUri) {
        List<ResolveInfo> resolvedIntentActivities = context.getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolvedIntentInfo : resolvedIntentActivities) {
            context.grantUriPermission(resolvedIntentInfo.activityInfo.packageName, captureOutputUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }

    // Renders the first page of a PDF into a bitmap stored in MediaStore and returns its URI,
    // or null if the PDF could not be rendered.
    private Uri renderPdfFirstPage(Uri uri) {
        // Page 0 is rendered at its size in points into an ARGB_8888 bitmap; the document and
        // descriptor are closed in finally whether or not rendering worked.
        PdfiumCore pdfiumCore = new PdfiumCore(this);
        Uri uri1 = null;
        ParcelFileDescriptor contentDescriptor = null;
        PdfDocument doc = null;
        try {
            contentDescriptor = getContentResolver().openFileDescriptor(uri, "r");
            doc = pdfiumCore.newDocument(contentDescriptor);

            pdfiumCore.openPage(doc, 0);

            int width = pdfiumCore.getPageWidthPoint(doc, 0);
            int height = pdfiumCore.getPageHeightPoint(doc, 0);
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            pdfiumCore.renderPageBitmap(doc, bmp, 0, 0, 0, width, height);
            uri1 = saveBitmapToUri(this, bmp);
        } catch (Exception exception) {
            AppLog.logWarnException("VAException", exception);
        } finally {
            if (doc != null) {
                pdfiumCore.closeDocument(doc);
            }
            if (contentDescriptor != null) {
                try {
                    contentDescriptor.close();
                } catch (IOException closeException) {
                    AppLog.logWarnException("VAException", closeException);
                }
            }
        }
        return uri1;
    }


    /**
     * insertImage stores the bitmap in the shared image collection with the title "Title" and
     * returns its URI as a string, which is parsed back.
     */
    public Uri saveBitmapToUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);

        return Uri.parse(path);
    }

    /**
     * Replaces the adapter contents in list order, reattaches it to the grid, then syncs the
     * forward button and empty state.
     */
    public void setProofs(List<PhotoAttachment> attachments) {
        proofAdapter.clearItems();
        for (PhotoAttachment attachment : attachments) {
            proofAdapter.addItem(attachment);
        }
        imageGrid.setAdapter(proofAdapter);
        getButtonBar().setForwardEnabled(hasProofs());
        updateEmptyState();
    }
}
