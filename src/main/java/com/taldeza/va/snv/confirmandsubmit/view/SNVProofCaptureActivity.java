/*
 * Lets the user add proof photos from the camera or the gallery, and extends the shared add-proof
 * flow with its own chooser dialog, storage and navigation. The injected repository holds the
 * photos and supplies the list and the counts. cameraGalleryInvoker does the capture and reports
 * back to this activity, which registers as its callback. cameraGalleryInvoker must already be
 * injected when super.onCreate returns, because onCreate uses it straight afterwards; setupViews
 * makes the injection call.
 */
package com.taldeza.va.snv.confirmandsubmit.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.b3.proofs.AddProofActivity;
import com.taldeza.va.snv.c.a.OnboardingDelegateApi;
import com.taldeza.va.utilities.photohandler.CameraGalleryInvoker;

import java.util.List;

public class SNVProofCaptureActivity extends AddProofActivity {

    /**
     * Source of the proof photos: findItem turns a file path into an attachment, and getItems
     * gives the full list used for counts.
     */
    OnboardingDelegateApi proofRepository;

    protected CameraGalleryInvoker cameraGalleryInvoker;

    @Override
    public void showMediaChooser() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.select_dialog, null, false);
        TextView takePictureTextView = view.findViewById(R.id.text1);
        TextView addFromGalleryTextView = view.findViewById(R.id.text2);

        takePictureTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.takephoto, 0, 0, 0);
        addFromGalleryTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.choosegallery, 0, 0, 0);


        builder.setView(view);
        final AlertDialog dialog = builder.create();

        // Each option in the dialog starts the invoker with its own source and then closes the
        // dialog.
        bindImageSourceOption(view, R.id.text1, CameraGalleryInvoker.ImageSource.CAMERA, dialog);
        bindImageSourceOption(view, R.id.text2, CameraGalleryInvoker.ImageSource.GALLERY, dialog);

        dialog.show();

    }

    /**
     * The source is set before start so that the invoker knows whether to open the camera or the
     * gallery.
     */
    private void onImageSourceChosen(CameraGalleryInvoker.ImageSource source, AlertDialog dialog, View view1) {
        cameraGalleryInvoker.pickImage(source);
        cameraGalleryInvoker.start();
        dialog.dismiss();
    }

    @Override
    public void onBackClick() {
        navigator.navigateBackFromSnvAddProof(this);
    }

    protected void bindImageSourceOption(View view, int id, final CameraGalleryInvoker.ImageSource source, final AlertDialog dialog) {
        view.findViewById(id)
            .setOnClickListener(view1 -> onImageSourceChosen(source, dialog, view1));
    }

    @Override
    public PhotoAttachment createProofFromPath(String photoPath) {
        // A null result adds nothing to the adapter, but the counts are still refreshed from the
        // full list in the repository. The counts therefore follow the repository even when the
        // adapter is unchanged.
        PhotoAttachment proof = proofRepository.findItem(photoPath);
        if (proof != null) {
            proofAdapter.addItem(proof);
        }

        int size = proofRepository.getItems().size();
        updateImageCount(size);
        updateForCount(size);

        return proof;
    }

    @Override
    public void openProofDetail(int position) {
        // The adapter's item at this position is passed to the detail screen as the PROOF_ITEM_URI
        // extra.
        startActivity(new Intent(this, SNVProofItemDetailActivity.class).putExtra("PROOF_ITEM_URI", proofAdapter.getProofItem(position)));
    }

    @Override
    protected Uri createCaptureUri() {
        return cameraGalleryInvoker.getOutputUri();
    }

    @Override
    protected List<PhotoAttachment> getProofs() {
        return proofRepository.getItems();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful result for request code 0 stores the invoker's output URI as the capture
        // URI before the superclass handles the result.
        if (resultCode == RESULT_OK && requestCode == 0) {
            captureOutputUri = cameraGalleryInvoker.getOutputUri();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraGalleryInvoker.setCallback(this);
        cameraGalleryInvoker.setPhotoFolder(".SNV", "Proof");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result clears the image first. The invoker then starts only if
        // allPermissionsGranted accepts the results; otherwise the image is cleared.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if(isEmptyPermissionResult(permissions, grantResults)) {
            cameraGalleryInvoker.clearImage();
        }

        if(allPermissionsGranted(grantResults)) {
            cameraGalleryInvoker.start();
        } else {
            cameraGalleryInvoker.clearImage();
        }
    }

    @Override
    protected void setupViews() {
        // Runs component injection for this activity; SNVProofCaptureInjector's setters assign the
        // fields it uses.
        getComponent().injectSnvSummaryItem(this);
    }
}
