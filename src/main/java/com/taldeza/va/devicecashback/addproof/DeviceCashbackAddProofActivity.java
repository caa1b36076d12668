/*
 * Screen where the user attaches up to 11 photo proofs of purchase, taken with the camera or
 * picked from the gallery. A choice in the source dialog is stored in pendingOption, and
 * requestImageSource then either launches the camera or picker intent or asks for runtime
 * permissions first. After a permission grant, requestImageSource runs again with the same option.
 * Results arrive in onActivityResult, where each image is added to the injected repository and to
 * the grid adapter, and the count text, placeholder, empty state and Next button are refreshed.
 * onResume rebuilds the grid from the repository. pendingOption and captureImageUri survive
 * activity recreation through the saved-instance bundle.
 */
package com.taldeza.va.devicecashback.addproof;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.taldeza.tawVitality.R;
import com.taldeza.va.EmptyStateViewHolder;
import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.uicomponents.NavigationButtonBar;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.benefit.store.BenefitRepository;
import com.taldeza.va.utilities.photohandler.PhotoHelper;
import com.taldeza.va.vhc.addproof.ProofItemAdapter;

import java.util.List;

import javax.inject.Inject;

public class DeviceCashbackAddProofActivity extends BaseActivity implements NavigationButtonBar.BackClickListener {
    /**
     * Request codes 0 and 1 also serve as the dialog option values stored in pendingOption, and
     * requestImageSource switches on them.
     */
    private static final int PHOTO_FROM_CAMERA_REQUEST_CODE = 0;
    private static final int PHOTO_FROM_GALLERY_REQUEST_CODE = 1;
    private static final int CAMERA_AND_GALLERY_PERMISSIONS_REQUEST_CODE = 2;
    /**
     * The grid has two columns, with an 8 dp border that is used to work out the spacing between
     * and around them.
     */
    private static final int NUM_COLS_ACTUAL = 2;
    private static final int GRID_ELEMENT_BORDER_WIDTH = 8;
    /**
     * The repository holds no more than this many proofs, because createProof refuses to add once
     * this count is reached.
     */
    private static final int MAX_NUMBER_OF_PROOFS = 11;
    private static final String SELECTED_CHOOSE_PICTURE_DIALOG_OPTION = "SELECTED_CHOOSE_PICTURE_DIALOG_OPTION";
    private static final String CAPTURE_IMAGE_OUTPUT_URI = "CAPTURE_IMAGE_OUTPUT_URI";
    private static final int NO_OPTION_SELECTED = -1;

    @Inject
    BenefitRepository proofRepository;

    /**
     * Set right before the camera launches and saved in onSaveInstanceState, so the camera result
     * can still find the output file if the activity is recreated.
     */
    private Uri captureImageUri;
    private TextView imageCountView;
    private ProofItemAdapter proofAdapter;
    private GridView imageGrid;
    private EmptyStateViewHolder emptyStateView;
    /**
     * Holds the source chosen in the dialog while a permission request is pending, and is reset to
     * NO_OPTION_SELECTED once the permission result is handled.
     */
    private int pendingOption = NO_OPTION_SELECTED;

    private boolean hasPermission(String permission) {
        return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Once the limit is reached (11 proofs), the adapter's placeholder is removed; below it,
     * togglePlaceholder is called instead. Either way the adapter is set on the grid again so the
     * grid redraws.
     */
    private void refreshGrid(int imageCount) {
        if (imageCount == MAX_NUMBER_OF_PROOFS) {
            showAddButtonGrid();
        } else {
            showProofGrid();
        }
    }

    private void showAddButtonGrid() {
        proofAdapter.removePlaceholder();
        imageGrid.setAdapter(proofAdapter);
    }

    private void showProofGrid() {
        proofAdapter.togglePlaceholder();
        imageGrid.setAdapter(proofAdapter);
    }

    /**
     * The add tile sits right after the last proof. For example, with 3 proofs, a tap at index 3
     * opens the source dialog and a tap at index 0 to 2 opens the detail screen. With 11 proofs,
     * no index counts as the add tile.
     */
    private boolean isAddButtonPosition(int imageCount) {
        return imageCount == getProofs().size() && imageCount < MAX_NUMBER_OF_PROOFS;
    }

    private boolean hasProofs() {
        return proofAdapter.getCount() > 0;
    }

    /**
     * Zero hides the footnote entirely; otherwise it reads as the count out of the maximum, for
     * example 4 of 11.
     */
    private void updateImageCount(int imageCount) {
        if (imageCount == 0) {
            imageCountView.setVisibility(View.GONE);
            imageCountView.setText("");
        } else {
            imageCountView.setVisibility(View.VISIBLE);
            imageCountView.setText(getString(R.string.proof_attachments_footnote_message_177, imageCount, MAX_NUMBER_OF_PROOFS));
        }
    }

    /**
     * The first row (text1) is the camera option and the second (text2) is the gallery option.
     * Both icons are tinted dark blue with SRC_IN, which keeps each icon's shape and replaces its
     * colours.
     */
    public void showSourceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View contentView = getLayoutInflater().inflate(R.layout.select_dialog, null, false);
        TextView takePhotoTextView = contentView.findViewById(R.id.text1);
        TextView chooseFromGalleryTextView = contentView.findViewById(com.pushwoosh.R.id.text2);
        takePhotoTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.takephoto, 0, 0, 0);
        chooseFromGalleryTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.choosegallery, 0, 0, 0);
        takePhotoTextView.getCompoundDrawables()[0].setColorFilter(new PorterDuffColorFilter(
                ResourcesCompat.getColor(getResources(), R.color.blueDark, getTheme()), PorterDuff.Mode.SRC_IN)
        );
        chooseFromGalleryTextView.getCompoundDrawables()[0].setColorFilter(new PorterDuffColorFilter(
                ResourcesCompat.getColor(getResources(), R.color.blueDark, getTheme()), PorterDuff.Mode.SRC_IN)
        );
        builder.setView(contentView);
        AlertDialog dialog = builder.create();
        bindDialogOption(contentView, R.id.text1, PHOTO_FROM_CAMERA_REQUEST_CODE, dialog);
        bindDialogOption(contentView, com.pushwoosh.R.id.text2, PHOTO_FROM_GALLERY_REQUEST_CODE, dialog);
        dialog.show();
    }

    /**
     * A tap records the option, which may start the intent or a permission request right away, and
     * then closes the dialog.
     */
    private void bindDialogOption(View contentView, int viewId, int option, AlertDialog dialog) {
        contentView.findViewById(viewId).setOnClickListener(onDialogOptionClicked -> {
            // The finally block makes onClick_EXIT() run even if the option handler throws.
            com.dynatrace.android.callback.Callback.onClick_ENTER(onDialogOptionClicked);
            try {
                setPendingOption(option);
                dialog.dismiss();
            } finally {
                com.dynatrace.android.callback.Callback.onClick_EXIT();
            }
        });
    }

    @Override
    public void onBackClick() {
        navigator.navigateToSummary(this);
    }

    public void openProofDetail(int index) {
        startActivity(buildDetailIntent(index));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick or capture is ignored, and pendingOption is left as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PHOTO_FROM_GALLERY_REQUEST_CODE:
                ClipData clipData = data.getClipData();
                // With multiple selection the picked images come in ClipData; a single pick may
                // come only through getData.
                if (clipData != null) {
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        PhotoHelper.grantPersistentUriPermission(this, clipData.getItemAt(i).getUri());
                        onImagePicked(clipData.getItemAt(i).getUri());
                    }
                } else {
                    onImagePicked(data.getData());
                }
                break;
            case PHOTO_FROM_CAMERA_REQUEST_CODE:
                // The camera wrote to the URI chosen before launch, so that URI is added as a
                // proof. The temporary read/write grant given to the camera apps is then revoked.
                onCameraResult(captureImageUri);
                revokeProofPermission(this, captureImageUri);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_cashback_add_proof);
        getActionBarWithTitleRes(R.string.dc_proof_of_purchase_title_1501).setDisplayHomeAsUpEnabled(true);
        NavigationButtonBar buttonBar = getButtonBar();
        buttonBar.setNextTitle();
        // Next stays disabled until reloadProofs or addProofAndRefresh finds at least one proof.
        buttonBar.setForwardEnabled(false);
        buttonBar.setBackClickListener(this);
        // Injection must happen here because onResume reads proofRepository through getProofs.
        navigator.getDeviceCashbackInjector().injectAddProof(this);

        Drawable cameraIcon = ContextCompat.getDrawable(this, R.drawable.screenings_camera_green);
        int blueDarkColor = ResourcesCompat.getColor(getResources(), R.color.blueDark, getTheme());
        emptyStateView = new EmptyStateViewHolder(findViewById(R.id.vhc_add_proof_empty_state));
        emptyStateView.setImage(ViewUtils.tintDrawable(cameraIcon, blueDarkColor),
                getString(R.string.vhc_add_proof_empty_state_icon_content_description));
        emptyStateView.setTextWithAction(
                R.string.dc_proof_of_purchase_add_proof_header_1502,
                R.string.dc_proof_of_purchase_add_proof_description_1503,
                R.string.dc_proof_of_purchase_add_button_1504,
                this::onAddProofClicked);
        imageCountView = (TextView) findViewById(R.id.image_count);
        imageGrid = (GridView) findViewById(R.id.vhc_image_grid_view);
        proofAdapter = new ProofItemAdapter(this, R.layout.vhc_grid_item, R.layout.device_cashback_grid_item_add_button, getColumnWidthPx());
        imageGrid.setOnItemClickListener((adapterView, view, index, itemId) -> {
            com.dynatrace.android.callback.Callback.onItemClick_ENTER(view, index);
            try {
                onItemClick(adapterView, view, index, itemId);
            } finally {
                com.dynatrace.android.callback.Callback.onItemClick_EXIT();
            }
        });

        // Restores the pending dialog choice and camera output URI written by onSaveInstanceState.
        // getInt returns 0, the camera option, if the key is absent.
        if (savedInstanceState != null) {
            pendingOption = savedInstanceState.getInt(SELECTED_CHOOSE_PICTURE_DIALOG_OPTION);
            captureImageUri = savedInstanceState.getParcelable(CAPTURE_IMAGE_OUTPUT_URI);
        }

    }

    @Override
    protected void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    private void onItemClick(AdapterView<?> adapterView, View view, int index, long itemId) {
        onGridItemSelected(index);
    }

    private void onAddProofClicked(EmptyStateViewHolder emptyStateView) {
        showSourceDialog();
    }

    /**
     * Routes a grid tap either to adding a new proof or to the detail screen for the tapped proof.
     */
    private void onGridItemSelected(int index) {
        if (isAddButtonPosition(index)) {
            showSourceDialog();
        } else {
            openProofDetail(index);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        com.dynatrace.android.callback.Callback.onOptionsItemSelected_ENTER(item);
        try {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    return true;
                default:
                    return super.onOptionsItemSelected(item);
            }
        } finally {
            com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
        }
    }

    /**
     * The request code is not checked, so both the camera and gallery permission requests end up
     * here. An all-granted result replays requestImageSource with the stored option. A denial
     * drops the choice, and the user must pick again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Empty arrays mean the request was interrupted. The method returns early and
        // pendingOption is kept.
        if (isEmptyPermissionResult(permissions, grantResults)) {
            return;
        }
        if (allPermissionsGranted(grantResults)) {
            requestImageSource();
        }
        // Cleared only after requestImageSource, because that method reads pendingOption to decide
        // what to launch.
        pendingOption = NO_OPTION_SELECTED;
    }

    private boolean isEmptyPermissionResult(String[] permissions, int[] grantResults) {
        return permissions.length == 0 && grantResults.length == 0;
    }

    /**
     * An empty array counts as all granted; the caller filters out the case where both arrays are
     * empty before this runs.
     */
    private boolean allPermissionsGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The grid, count, Next button and empty state are rebuilt from the repository on every
     * resume, so changes made on the detail screen appear when the user returns.
     */
    @Override
    protected void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
        List<PhotoAttachment> proofs = getProofs();
        reloadProofs(proofs);
        updateImageCount(proofs.size());
        refreshGrid(proofs.size());
    }

    private List<PhotoAttachment> getProofs() {
        return proofRepository.getAll();
    }

    /**
     * Clears the adapter and refills it in repository order, so adapter positions match repository
     * indexes.
     */
    private void reloadProofs(List<PhotoAttachment> proofs) {
        proofAdapter.clearItems();
        for (PhotoAttachment proof : proofs) {
            proofAdapter.addItem(proof);
        }
        imageGrid.setAdapter(proofAdapter);
        getButtonBar().setForwardEnabled(hasProofs());
        refreshEmptyState();
    }

    private void refreshEmptyState() {
        emptyStateView.toggleVisibility(hasProofs(), imageGrid);
    }

    /**
     * The URI is written only when set, so a restore before any camera launch reads it back as
     * null.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(SELECTED_CHOOSE_PICTURE_DIALOG_OPTION, pendingOption);
        if (captureImageUri != null) {
            outState.putParcelable(CAPTURE_IMAGE_OUTPUT_URI, captureImageUri);
        }
    }

    /**
     * Splits the screen width, minus three borders, into two columns and rounds to the nearest
     * pixel. For example, with a 1080 px screen and dpToPx(8) giving 24, the spacing is 24 × 3 =
     * 72. (1080 − 72) / 2 = 504.0, which rounds to 504.
     */
    private int getColumnWidthPx() {
        Resources resources = getResources();
        int columnWidth = roundColumnWidth(resources.getDisplayMetrics().widthPixels);
        return columnWidth;
    }

    private int roundColumnWidth(int screenWidth) {
        return (int) (computeColumnWidth(screenWidth) + 0.5f);
    }

    private float computeColumnWidth(int screenWidth) {
        return (screenWidth - getGridSpacing()) / (float) NUM_COLS_ACTUAL;
    }

    private float getGridSpacing() {
        return ViewUtils.dpToPx(GRID_ELEMENT_BORDER_WIDTH) * (float) (NUM_COLS_ACTUAL + 1);
    }

    /**
     * Marks every item in the adapter as selected; the MenuItem argument is not read.
     */
    public void onSelectTapped(MenuItem item) {
        proofAdapter.selectAll();
    }

    /**
     * Before API 23 (Marshmallow) permissions are granted at install, so the intents launch
     * directly. Otherwise the camera needs camera, read and write storage permissions, and the
     * gallery needs read storage, before launching. A missing permission triggers a request whose
     * result returns to onRequestPermissionsResult. NO_OPTION_SELECTED matches no case and does
     * nothing.
     */
    private void requestImageSource() {
        switch (pendingOption) {
            case PHOTO_FROM_CAMERA_REQUEST_CODE:
                if (isBelowMarshmallow() || (hasPermission(Manifest.permission.CAMERA)
                        && hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                    buildAndLaunchImageIntent();
                } else {
                    requestPermissions(new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            CAMERA_AND_GALLERY_PERMISSIONS_REQUEST_CODE);
                }
                break;
            case PHOTO_FROM_GALLERY_REQUEST_CODE:
                if (isBelowMarshmallow() || hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    startActivityForResult(buildGalleryIntent(), PHOTO_FROM_GALLERY_REQUEST_CODE);
                } else {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            PHOTO_FROM_GALLERY_REQUEST_CODE);
                }
                break;
        }
    }

    private boolean isBelowMarshmallow() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    /**
     * captureImageUri is replaced even when no camera activity resolves. In that case nothing
     * launches and no result arrives.
     */
    private void buildAndLaunchImageIntent() {
        captureImageUri = ProofImageFiles.getProofUri(this);
        Intent cameraIntent = buildCameraIntent(captureImageUri);
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(cameraIntent, PHOTO_FROM_CAMERA_REQUEST_CODE);
        }
    }

    private Intent buildCameraIntent(Uri outputUri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        grantCameraPermissions(this, intent, outputUri);
        return intent;
    }

    /**
     * Each app that can handle the capture intent gets read and write access to the output URI, so
     * whichever camera app the user picks can write the photo there.
     */
    private static void grantCameraPermissions(Context context, Intent intent, Uri outputUri) {
        List<ResolveInfo> resInfoList =
                context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resolvedIntentInfo : resInfoList) {
            String packageName = resolvedIntentInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, outputUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }

    private Intent buildGalleryIntent() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        medialist(intent);
        return intent;
    }

    /**
     * Opens the system document picker for images, allows picking several at once, and asks for
     * persistable read grants so the URIs can still be read later.
     */
    private void medialist(Intent intent) {
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    private void onCameraResult(Uri capturedImageUri) {
        addProofAndRefresh(capturedImageUri);
    }

    /**
     * Takes a persistable read grant for every picked URI except one whose path is
     * "/external_files/tmp.png", then stores it as a proof.
     */
    private void onImagePicked(Uri path) {
        if (!path.getPath().equals("/external_files/tmp.png")) {
            getContentResolver().takePersistableUriPermission(path, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        addProofAndRefresh(path);
    }

    /**
     * The adapter gets the new item only if the repository accepted it; the Next button and empty
     * state are refreshed either way.
     */
    private void addProofAndRefresh(Uri path) {
        PhotoAttachment proof = addProof(path.toString());
        if (proof != null) {
            proofAdapter.addItem(proof);
        }
        getButtonBar().setForwardEnabled(hasProofs());
        refreshEmptyState();
    }

    /**
     * The count is read after the add, so the footnote and grid show the new total. For example,
     * 10 stored plus one added gives 11, which removes the add tile.
     */
    private PhotoAttachment addProof(String path) {
        PhotoAttachment proof = createProof(path);
        if (proof == null) {
            return null;
        }
        int imageCount = getProofs().size();
        updateImageCount(imageCount);
        refreshGrid(imageCount);
        return proof;
    }

    private PhotoAttachment createProof(String path) {
        // At 11 stored proofs the add is refused and null is returned. With a multi-select, images
        // beyond the limit are dropped one by one.
        if (proofRepository.getAll().size() == MAX_NUMBER_OF_PROOFS) {
            return null;
        }
        return proofRepository.add(path);
    }

    private void setPendingOption(int option) {
        pendingOption = option;
        requestImageSource();
    }

    /**
     * Passes the tapped proof item to the detail screen under the extra key "PROOF_ITEM_URI".
     */
    private Intent buildDetailIntent(int index) {
        Intent detailIntent = new Intent(this, DeviceCashbackProofItemDetailActivity.class);
        detailIntent.putExtra("PROOF_ITEM_URI", proofAdapter.getProofItem(index));
        return detailIntent;
    }

    private static void revokeProofPermission(Context context, Uri photoUri) {
        context.revokeUriPermission(photoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    /**
     * This override and the lifecycle overrides after it notify the Dynatrace callback before
     * calling the superclass.
     */
    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onRestart() {
        com.dynatrace.android.callback.Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onStart() {
        com.dynatrace.android.callback.Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        com.dynatrace.android.callback.Callback.onStop(this);
        super.onStop();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        com.dynatrace.android.callback.Callback.onPostResume(this);
        super.onPostResume();
    }
}
