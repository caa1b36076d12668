/*
 * Image-proof screen built on the shared AddProofActivity. It injects its presenter in setupViews,
 * configures the navigation bar and empty state on creation, and offers a take-photo or gallery
 * dialog. Proof lookups and counts all go through the presenter, so the list shown and the count
 * update after each added image read the same data. Subclasses reuse this setup and may replace
 * the back-bar action.
 */
package com.taldeza.va.ofe.addproof;

import android.app.AlertDialog;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.taldeza.tawVitality.R;
import com.taldeza.va.EmptyStateViewHolder;
import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.base.uicomponents.NavigationButtonBar;
import com.taldeza.va.ofe.model.OFEPresentableProof;
import com.taldeza.va.b3.proofs.AddProofActivity;

import java.util.List;

public class OFEAddProofBaseActivity extends AddProofActivity {
    /**
     * Filled by OFEAddProofPresenterInjector and protected so subclasses can call it in their own
     * back-bar actions.
     */
    protected AddProofPresenter presenter;

    @Override
    protected void setupViews() {
        // The presenter must be set before any method below that uses it runs, including getProofs
        // and createProofFromPath.
        navigator.getOfeInjector().injectAddProof(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBarWithTitleRes(R.string.ofe_proof_section_header_1379).setDisplayHomeAsUpEnabled(true);

        initialiseNavigationButtonBar();
        initialiseEmptyState();
    }

    private void initialiseNavigationButtonBar() {
        NavigationButtonBar buttonBar = getButtonBar();
        buttonBar.setNextTitle();
        // Forward starts disabled, and the back control carries this screen's action through
        // onBackClick.
        buttonBar.setForwardEnabled(false);
        buttonBar.setBackClickListener(this);
    }

    private void initialiseEmptyState() {
        Drawable iconDrawable = ContextCompat.getDrawable(this, R.drawable.screenings_camera_green);
        int colorPrimary = ResourcesCompat.getColor(getResources(), R.color.blueDark, getTheme());
        // The camera icon is tinted with the same dark blue used for the dialog icons below.
        Drawable emptyStateViewCameraIcon = ViewUtils.tintDrawable(iconDrawable, colorPrimary);

        EmptyStateViewHolder emptyStateViewHolder = this.emptyStateView;
        emptyStateViewHolder.setImage(emptyStateViewCameraIcon, getString(R.string.vhc_add_proof_empty_state_icon_content_description));
        // Passing this activity as the action target routes the empty state's action back into
        // this class.
        emptyStateViewHolder.setTextWithAction(R.string.ofe_proof_header_1383, R.string.ofe_proof_description_1384, R.string.ofe_proof_add_title_1385, this);
    }


    @Override
    public void showMediaChooser() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The root is null because the inflated layout becomes the dialog's content view, not a
        // child of an existing parent.
        View dialogLayout = getLayoutInflater().inflate(R.layout.select_dialog, null, false);
        TextView takePhoto = (TextView) dialogLayout.findViewById(R.id.text1);
        TextView chooseFromGallery = (TextView) dialogLayout.findViewById(com.pushwoosh.R.id.text2);

        takePhoto.setCompoundDrawablesWithIntrinsicBounds(R.drawable.takephoto, 0, 0, 0);
        chooseFromGallery.setCompoundDrawablesWithIntrinsicBounds(R.drawable.choosegallery, 0, 0, 0);

        // SRC_IN recolors the opaque pixels of each left drawable to dark blue while keeping its
        // shape; index 0 is the left drawable set just above.
        takePhoto.getCompoundDrawables()[0].setColorFilter(new PorterDuffColorFilter(ResourcesCompat.getColor(getResources(), R.color.blueDark, getTheme()), PorterDuff.Mode.SRC_IN));
        chooseFromGallery.getCompoundDrawables()[0].setColorFilter(new PorterDuffColorFilter(ResourcesCompat.getColor(getResources(), R.color.blueDark, getTheme()), PorterDuff.Mode.SRC_IN));

        builder.setView(dialogLayout);

        AlertDialog dialog = builder.create();

        // Indexes 0 and 1 tie the take-photo and gallery rows to their options; binding runs after
        // create so each option receives the built dialog.
        bindDialogOption(dialogLayout, R.id.text1, 0, dialog);
        bindDialogOption(dialogLayout, com.pushwoosh.R.id.text2, 1, dialog);

        dialog.show();
    }

    @Override
    public void onBackClick() {
        presenter.addImageProof();
        navigator.navigateToProofDetail(this, OFEPresentableProof.ProofType.IMAGE.getCode());
    }

    @Override
    public PhotoAttachment createProofFromPath(String path) {
        // A null lookup returns null without touching the counts; otherwise the image count and
        // the count-dependent state are refreshed from the presenter's current list size before
        // the attachment is returned.
        PhotoAttachment attachment = presenter.findProof(path);
        if (attachment == null) {
            return null;
        }
        int count = presenter.getProofs().size();
        updateImageCount(count);
        updateForCount(count);
        return attachment;
    }

    @Override
    protected Uri createCaptureUri() {
        // Capture targets come from ProofFileManager rather than the base class.
        return ProofFileManager.getProofUri(this);
    }

    @Override
    protected List<PhotoAttachment> getProofs() {
        // The base class reads proofs through the presenter, so this list and the count in
        // createProofFromPath come from the same source.
        return presenter.getProofs();
    }
}
