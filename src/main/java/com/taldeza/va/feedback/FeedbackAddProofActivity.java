/*
 * Lets the user attach proof photos from the camera or the gallery and shows them in a
 * three-column grid that can include an add tile. AttachmentsPresenter drives the screen through
 * the AttachmentsView callbacks, and each image URI that comes back in onActivityResult goes to
 * the presenter's addAttachment before it enters the ProofItemAdapter. A long-press or the Select
 * menu item starts selection mode, which selects every item and shows a trash item. Confirming the
 * delete passes the adapter's items to the presenter and then drops the checked ones. The forward
 * button is enabled only while one to five images are present.
 */
package com.taldeza.va.feedback;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.dynatrace.android.callback.Callback;
import com.taldeza.tawVitality.R;
import com.taldeza.va.EmptyStateViewHolder;
import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.uicomponents.NavigationButtonBar;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.feedback.presentation.AttachmentsPresenter;
import com.taldeza.va.utilities.photohandler.CameraGalleryInvoker;
import com.taldeza.va.utilities.photohandler.PhotoHelper;
import com.taldeza.va.vhc.addproof.ProofItemAdapter;

import java.util.List;

public class FeedbackAddProofActivity extends PresentedActivity implements NavigationButtonBar.BackClickListener, AttachmentsPresenter.AttachmentsView {

    /**
     * Filled by injectComponent and returned by createPresenter; addPhoto reaches it through
     * createPresenter, while the click and delete paths cast the base class's presenter field.
     */
    AttachmentsPresenter attachmentsPresenter;
    /**
     * setUpViews calls it, so it has to be injected before views are set up; releaseResources
     * resets it and sets it to null, so it cannot be used after release.
     */
    protected CameraGalleryInvoker cameraGalleryInvoker;
    protected GridView gridView;
    protected EmptyStateViewHolder emptyStateView;
    protected TextView imageCountView;
    protected ProofItemAdapter proofAdapter;
    private MenuItem trashMenuItem;
    private MenuItem selectMenuItem;
    /**
     * True while the trash item is visible and taps toggle checks. Every path that clears it also
     * hides the trash item and deselects all items.
     */
    private boolean selectionMode;

    @Override
    public void openAttachment(int index) {
    }

    private boolean onSelectMenuItemClicked(MenuItem menuItem) {
        enterSelectionMode();
        return true;
    }

    /**
     * Does nothing if selection mode is already on; otherwise every item starts out checked.
     * trashMenuItem is assigned in onCreateOptionsMenu, so the menu has to exist before this runs.
     */
    public void enterSelectionMode() {
        if (!selectionMode) {
            trashMenuItem.setVisible(true);
            selectionMode = true;
            proofAdapter.selectAll();
            proofAdapter.notifyDataSetChanged();
        }
    }

    private boolean onTrashClicked(MenuItem item) {
        // With nothing checked no dialog appears, but the click still counts as handled. With
        // three items checked, the message is formatted with 3.
        int selectedCount = proofAdapter.countChecked();
        if (selectedCount > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.proof_attachments_delete_button_2349))
                    .setMessage(getString(R.string.proof_attachments_delete_message_2350, selectedCount))
                    .setPositiveButton(getString(R.string.ok_button_title_40), (dialogInterface, i) -> onDeleteConfirmed(dialogInterface, i))
                    .setNegativeButton(getString(R.string.cancel_button_title_24), (dialogInterface, i) -> { });
            builder.create().show();
        }
        return true;
    }

    private void onDeleteConfirmed(DialogInterface dialogInterface, int i) {
        trashMenuItem.setVisible(false);
        selectionMode = false;
        ((AttachmentsPresenter) presenter).addSelectedAttachments(proofAdapter.getItems());
        proofAdapter.removeCheckedItems();
        proofAdapter.deselectAll();
        proofAdapter.notifyDataSetChanged();
    }

    @Override
    protected AttachmentsPresenter createPresenter() {
        // Hands back the injected presenter instead of building a new one.
        return attachmentsPresenter;
    }

    @Override
    public void hideProgress() {
        // Leaves selection mode with the same steps as a confirmed delete, except that no items
        // are removed.
        if (selectionMode) {
            trashMenuItem.setVisible(false);
            selectionMode = false;
            proofAdapter.deselectAll();
            proofAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_feedback_add_proof);
        getActionBarWithTitleRes(R.string.proof_add_proof_screen_title_163).setDisplayHomeAsUpEnabled(true);
        NavigationButtonBar buttonBar = getButtonBar();
        buttonBar.setNextTitle();
        buttonBar.setForwardEnabled(false);
        buttonBar.setBackClickListener(this);
        setUpViews();
    }

    @Override
    protected void releaseResources() {
        super.releaseResources();
        cameraGalleryInvoker.reset();
        cameraGalleryInvoker = null;
    }

    @Override
    protected Object getView() {
        getPresenterCallbacks();
        // The activity itself acts as the presenter's AttachmentsView.
        return this;
    }

    protected AttachmentsPresenter.AttachmentsView getPresenterCallbacks() {
        return this;
    }

    private void onImageSourceChosen(CameraGalleryInvoker.ImageSource imageSource, AlertDialog alertDialog, View i) {
        // The source is given to pickImage before start is called, and the dialog is dismissed
        // only after both calls.
        cameraGalleryInvoker.pickImage(imageSource);
        cameraGalleryInvoker.start();
        alertDialog.dismiss();
    }

    private void onEmptyStateButtonClicked(EmptyStateViewHolder emptyStateViewHolder) {
        showAddAttachmentOptions();
    }

    private void onGridItemClicked(AdapterView<?> adapterView, View view, int index, long l) {
        // Outside selection mode the grid position goes to the presenter; inside it, the tap
        // toggles that item's check and the grid redraws.
        if (!selectionMode) {
            ((AttachmentsPresenter) presenter).onAttachmentClicked(index);
        } else {
            proofAdapter.toggleItem(index, true);
            proofAdapter.notifyDataSetChanged();
        }
    }

    private boolean onGridItemLongClicked(AdapterView<?> parent, View view, int index, long id) {
        enterSelectionMode();
        return true;
    }

    @Override
    protected void injectComponent(ApplicationComponent component) {
        component.injectFeedbackAddProofActivity(this);
    }

    @Override
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    public void showAttachmentCount(int attachmentCount) {
        // Zero hides the footnote and empties its text; otherwise the string gets the count and
        // the fixed limit 5, so two photos are formatted with 2 and 5.
        if (attachmentCount == 0) {
            imageCountView.setVisibility(View.GONE);
            imageCountView.setText("");
        } else {
            imageCountView.setVisibility(View.VISIBLE);
            imageCountView.setText(getString(R.string.proof_attachments_uploaded_footnote_message_2353, attachmentCount, 5));
        }
    }

    @Override
    public void showAttachments(List<PhotoAttachment> attachments) {
        // Rebuilds the adapter from the given list, then attaches it again so the grid redraws,
        // re-checks the one-to-five rule for the forward button, and updates the empty state.
        proofAdapter.clearItems();
        for (PhotoAttachment attachment : attachments) {
            proofAdapter.addItem(attachment);
        }
        gridView.setAdapter(proofAdapter);
        getButtonBar().setForwardEnabled(hasValidImageCount());
        updateEmptyState();
    }

    @Override
    public void showAttachmentLimitReached() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.proof_attachments_limit_message_title_2352))
                .setMessage(getString(R.string.proof_attachments_limit_message_body_2351))
                .setPositiveButton(getString(R.string.ok_button_title_40), (dialogInterface, i) -> { });
        builder.create().show();
    }

    @Override
    public void hideAddAttachmentButton() {
        // Goes through clearGrid, which toggles the add tile and attaches the adapter again.
        clearGrid();
    }

    @Override
    public void showMaxAttachmentsReached() {
        // reloadGrid removes the add tile outright instead of toggling it.
        reloadGrid();
    }

    private void updateEmptyState() {
        // The empty state depends on the adapter's total count, not only on proof items.
        emptyStateView.toggleVisibility(hasItems(), gridView);
    }

    private void reloadGrid() {
        proofAdapter.removePlaceholder();
        gridView.setAdapter(proofAdapter);
    }

    /**
     * Returns true for an empty array, which is why onRequestPermissionsResult checks
     * noPermissionsRequested first.
     */
    private boolean allPermissionsGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private boolean noPermissionsRequested(String[] permissions, int[] grantResults) {
        // Both arrays are empty when a permission request is interrupted before the user answers.
        return permissions.length == 0 && grantResults.length == 0;
    }

    private void addPhoto(Uri uri) {
        // The presenter decides whether the URI becomes an attachment. On null nothing joins the
        // grid, but the forward button and empty state are still refreshed.
        PhotoAttachment attachment = createPresenter().addAttachment(uri.toString());
        if (attachment != null) {
            proofAdapter.addItem(attachment);
            // addItem appends after the add tile; clearGrid moves the tile back to the end and redraws.
            clearGrid();
        }
        getButtonBar().setForwardEnabled(hasValidImageCount());
        updateEmptyState();
    }

    private void clearGrid() {
        proofAdapter.togglePlaceholder();
        gridView.setAdapter(proofAdapter);
    }

    private float getColumnWidth(float totalWidth){
        float horizontalSpacing = getGridSpacing();
        // Width of one of the three columns after the spacing is taken off: 1080 px with 72 px
        // spacing gives (1080 - 72) / 3 = 336.
        return (totalWidth - horizontalSpacing)/3;
    }

    private int getColumnCount(float totalWidth) {
        // Returns the column width in whole pixels, rounded half up, and not a number of columns:
        // 309.33 + 0.5 = 309.83, which truncates to 309.
        return (int)(getColumnWidth(totalWidth) + 0.5f);
    }

    private float getGridSpacing() {
        // Three gaps of 8 dp in pixels; if 8 dp converts to 24 px, the result is 72.
        return ViewUtils.convertDpToPixel(8) * 3.0F;
    }

    private boolean hasItems() {
        // Counts every adapter entry, so it can differ from the image count that
        // hasValidImageCount uses.
        return proofAdapter.getCount() > 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent responseIntent) {
        super.onActivityResult(requestCode, resultCode, responseIntent);
        // Results that are not RESULT_OK are ignored. Request code 0 is handled as a camera result
        // and 1 as a gallery result.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 0:
                // The camera image is read from the invoker's output URI, not from the intent; a
                // null URI adds nothing.
                Uri capturedImageUri = cameraGalleryInvoker.getOutputUri();
                if (capturedImageUri != null) {
                    PhotoHelper.grantPersistentUriPermission(this, capturedImageUri);
                    addPhoto(capturedImageUri);
                }
                break;
            case 1:
                ClipData clipData = responseIntent.getClipData();

                if (clipData != null) {  // multiple items selected
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        // Each picked URI gets persistent permission before it is added, and
                        // addPhoto refreshes the button and empty state once per item.
                        PhotoHelper.grantPersistentUriPermission(this, clipData.getItemAt(i).getUri());
                        Uri multiItemUri = clipData.getItemAt(i).getUri();
                        addPhoto(multiItemUri);
                    }
                } else { // single item selected
                    Uri capturedImageUri1 = responseIntent.getData();
                    if (capturedImageUri1 != null) {
                        PhotoHelper.grantPersistentUriPermission(this, capturedImageUri1);
                        addPhoto(capturedImageUri1);
                    }
                }
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.addproof_menu, menu);
        selectMenuItem = menu.findItem(R.id.action_select);
        selectMenuItem.setOnMenuItemClickListener(item -> handleSelectClick(this, item));

        trashMenuItem = menu.findItem(R.id.action_trash);
        // The trash item stays hidden until enterSelectionMode shows it.
        trashMenuItem.setVisible(false);
        trashMenuItem.setOnMenuItemClickListener(item -> handleTrashClick(this, item));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Callback.onOptionsItemSelected_ENTER(item);
        try {
            // Home triggers onBackPressed. Every other item goes to super. The EXIT hook runs on
            // every exit path, including a rethrow.
            if (item.getItemId() != android.R.id.home) {
                boolean handled = super.onOptionsItemSelected(item);
                Callback.onOptionsItemSelected_EXIT();
                return handled;
            }
            onBackPressed();
            Callback.onOptionsItemSelected_EXIT();
            return true;
        } catch (Throwable th) {
            Callback.onOptionsItemSelected_EXIT();
            throw th;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // With nothing requested the image is cleared and nothing is started.
        if (noPermissionsRequested(permissions, grantResults)) {
            cameraGalleryInvoker.clearImage();
            return;
        }

        // Camera or gallery work starts only when every requested permission was granted; any
        // denial clears the pending image instead.
        if (allPermissionsGranted(grantResults)) {
            cameraGalleryInvoker.start();
        } else {
            cameraGalleryInvoker.clearImage();
        }
    }

    /**
     * Runs from initViews after setContentView, so the views looked up here exist;
     * cameraGalleryInvoker gets this activity as its callback and the ".Feedback" / "Proof" photo
     * folder.
     */
    protected void setUpViews() {
        Drawable icon = ContextCompat.getDrawable(this, R.drawable.screenings_camera_green);
        int emptyStateImageColor = ResourcesCompat.getColor(getResources(), R.color.colorPrimary, getTheme());
        EmptyStateViewHolder emptyStateView = new EmptyStateViewHolder(findViewById(R.id.vhc_add_proof_empty_state));
        this.emptyStateView = emptyStateView;
        emptyStateView.setImage(ViewUtils.tintDrawable(icon, emptyStateImageColor),
                getString(R.string.vhc_add_proof_empty_state_icon_content_description));
        emptyStateView.setTextWithAction(R.string.Settings_attachment_empty_title_960, R.string.Settings_attachment_empty_message_961, R.string.Settings_attachment_empty_button_962, this::onEmptyStateButtonClicked);
        imageCountView = (TextView) findViewById(R.id.image_count);

        gridView = (GridView) findViewById(R.id.vhc_image_grid_view);
        // The column count is fixed at 3, matching the divisor in getColumnWidth. The adapter gets
        // the item layout, the add-tile layout and the pixel width from getImageColumnCount.
        gridView.setNumColumns(3);
        proofAdapter = new ProofItemAdapter(this, R.layout.feedback_grid_item, R.layout.feedback_grid_item_add_button, getImageColumnCount());

        gridView.setOnItemClickListener((adapterView, view, index, id) -> handleGridItemClick(this, adapterView, view, index, id));
        gridView.setOnItemLongClickListener(this::onGridItemLongClicked);
        cameraGalleryInvoker.setCallback(this);
        cameraGalleryInvoker.setPhotoFolder(".Feedback", "Proof");
    }

    protected int getImageColumnCount() {
        Resources resources = getResources();
        // Uses the full display width in pixels, not the grid's measured width.
        final float width = resources.getDisplayMetrics().widthPixels;
        return getColumnCount(width);
    }

    protected boolean hasValidImageCount() {
        // Counts the images only; the add tile has no proof item.
        int count = 0;
        for (int i = 0; i < proofAdapter.getCount(); i++) {
            if (proofAdapter.getProofItem(i) != null) count++;
        }
        // Valid means one to five images: 0 fails, 3 passes, 6 fails.
        return count > 0 && count <= 5;
    }

    @Override
    public void showAddAttachmentOptions() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = getLayoutInflater();

        final View dialogView = inflater.inflate(R.layout.select_dialog, null, false);
        // text1 is the camera row and text2 the gallery row. Index 0 of getCompoundDrawables is
        // the left drawable set just below, which is then tinted with the primary colour.
        TextView takePhotoDialog = dialogView.findViewById(R.id.text1);
        TextView chooseGalleryDialog = dialogView.findViewById(com.pushwoosh.R.id.text2);
        takePhotoDialog.setCompoundDrawablesWithIntrinsicBounds(R.drawable.takephoto, 0, 0, 0);
        chooseGalleryDialog.setCompoundDrawablesWithIntrinsicBounds(R.drawable.choosegallery, 0, 0, 0);
        takePhotoDialog.getCompoundDrawables()[0].setColorFilter(new PorterDuffColorFilter(getColor(R.color.colorPrimary),
                PorterDuff.Mode.SRC_IN));
        chooseGalleryDialog.getCompoundDrawables()[0].setColorFilter(new PorterDuffColorFilter(getColor(R.color.colorPrimary),
                PorterDuff.Mode.SRC_IN));
        builder.setView(dialogView);

        final AlertDialog dialog = builder.create();

        // Clicks are bound after create so that each handler can dismiss this dialog.
        bindImageSourceClick(dialogView, R.id.text1, CameraGalleryInvoker.ImageSource.CAMERA, dialog);
        bindImageSourceClick(dialogView, com.pushwoosh.R.id.text2, CameraGalleryInvoker.ImageSource.GALLERY, dialog);

        dialog.show();
    }

    protected void bindImageSourceClick(View dialogView, int buttonId, final CameraGalleryInvoker.ImageSource imageSource, final AlertDialog dialog) {
        // The listener goes through handleImageSourceClick so that the Callback hooks wrap
        // onImageSourceChosen.
        dialogView.findViewById(buttonId).setOnClickListener(view -> handleImageSourceClick(this, imageSource, dialog, view));
    }

    // The handle* wrappers report the user action to Dynatrace around the actual handler.
    private static boolean handleSelectClick(FeedbackAddProofActivity feedbackAddProofActivity,
                                             MenuItem menuItem) {
        Callback.onMenuItemClick_ENTER(menuItem);
        try {
            boolean onSelectMenuItemClicked = feedbackAddProofActivity.onSelectMenuItemClicked(menuItem);
            Callback.onMenuItemClick_EXIT();
            return onSelectMenuItemClicked;
        } catch (Throwable th) {
            Callback.onMenuItemClick_EXIT();
            throw th;
        }
    }

    private static void handleImageSourceClick(FeedbackAddProofActivity feedbackAddProofActivity,
                                               CameraGalleryInvoker.ImageSource imageSource, AlertDialog alertDialog, View view) {
        // EXIT runs after the handler returns and also before any thrown error is rethrown, so
        // every ENTER is matched.
        Callback.onClick_ENTER(view);
        try {
            feedbackAddProofActivity.onImageSourceChosen(imageSource, alertDialog, view);
            Callback.onClick_EXIT();
        } catch (Throwable th) {
            Callback.onClick_EXIT();
            throw th;
        }
    }

    private static boolean handleTrashClick(FeedbackAddProofActivity feedbackAddProofActivity,
                                            MenuItem menuItem) {
        Callback.onMenuItemClick_ENTER(menuItem);
        try {
            boolean onTrashClicked = feedbackAddProofActivity.onTrashClicked(menuItem);
            Callback.onMenuItemClick_EXIT();
            return onTrashClicked;
        } catch (Throwable th) {
            Callback.onMenuItemClick_EXIT();
            throw th;
        }
    }

    private static void handleGridItemClick(FeedbackAddProofActivity feedbackAddProofActivity,
                                            AdapterView adapterView, View view, int i, long j) {
        // Along with the view, the grid position is passed to the hook.
        Callback.onItemClick_ENTER(view, i);
        try {
            feedbackAddProofActivity.onGridItemClicked(adapterView, view, i, j);
            Callback.onItemClick_EXIT();
        } catch (Throwable th) {
            Callback.onItemClick_EXIT();
            throw th;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Each lifecycle override reports to Callback first and then calls super.
        Callback.onCreate(this);
        super.onCreate(bundle);
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        Callback.onPostCreate(this);
        super.onPostCreate(bundle);
    }

    @Override
    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }
}
