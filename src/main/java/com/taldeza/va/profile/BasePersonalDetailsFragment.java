/*
 * Shows the user's personal details and lets them replace the profile photo. Tapping the edit
 * label opens a camera or gallery dialog. The choice is passed to the injected
 * CameraGalleryInvoker, and results come back through onActivityResult. Camera and gallery images
 * are cropped first, and the cropped image is saved and sent to presenter.uploadPhoto. The
 * presenter calls back to fill in the text fields and to show either a stored photo file or an
 * initials placeholder. The presenter and invoker fields must be set, by injection through
 * PersonalDetailsFragmentBinder, before onInitialize binds the views.
 */
package com.taldeza.va.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.theartofdev.edmodo.cropper.CropImage;
import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BasePresenterFragment;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.ImageLoader;
import com.taldeza.va.utilities.photohandler.CameraGalleryInvoker;
import com.taldeza.va.utilities.photohandler.PhotoHelper;

/**
 * The fragment acts as its own PersonalDetailsCallbacks, so the presenter calls it back directly.
 * Subclasses supply refreshDetails and may override the photo save and remove hooks.
 */
public abstract class BasePersonalDetailsFragment extends BasePresenterFragment implements PersonalDetailsView.PersonalDetailsCallbacks {
    /**
     * presenter and cameraGalleryInvoker are package-private so PersonalDetailsFragmentBinder can
     * assign them from outside the class.
     */
    PersonalDetailsView presenter;
    CameraGalleryInvoker cameraGalleryInvoker;
    /**
     * Set in bindViews to the app's internal files directory and passed along with every photo
     * upload.
     */
    String filesDirPath;
    protected ImageView profileImage;
    protected TextView initialsText;
    private TextView nameText;
    protected TextView mobileText;
    protected TextView emailText;
    private TextView dateOfBirthText;
    protected TextView genderText;
    protected View rootView;
    protected TextView editText;
    /**
     * Read from the "GLOBAL_TINT_COLOR" argument in onInitialize. bindViews parses it without a
     * check, so an unparsable value throws there, while showImageSourceDialog skips tinting when
     * it is blank.
     */
    private String tintColor;

    public BasePersonalDetailsFragment() {
    }

    /**
     * Called last in onPersonalDetailsLoaded, after the base text fields are filled, so subclasses
     * can add their own fields.
     */
    protected abstract void refreshDetails();

    private void onPhotoClick(View view) {
        showImageSourceDialog();
    }

    protected PersonalDetailsView.PersonalDetailsCallbacks initPresenter() {
        return this;
    }


    /**
     * The invoker is given the source and started before the dialog closes. The picked image
     * returns through onActivityResult, or through onRequestPermissionsResult if a permission is
     * asked first.
     */
    private void onImageSourceSelected(CameraGalleryInvoker.ImageSource source, AlertDialog dialog, View view) {
        cameraGalleryInvoker.pickImage(source);
        cameraGalleryInvoker.start();
        dialog.dismiss();
    }

    private View.OnClickListener editClickListener = view -> {
        onPhotoClick(view);
    };

    private void onEmailEditClick(View view){
        ((PersonalDetailsActivity)getActivity()).showChangeEmailScreen();
    }

    /**
     * Wires one dialog row to one image source. The dialog must already be created so the click
     * can dismiss it.
     */
    private void bindDialogOption(View dialogView, int textViewId, CameraGalleryInvoker.ImageSource imageSource, AlertDialog dialog) {
        View view = dialogView.findViewById(textViewId);
        view.setOnClickListener(view1 -> {
            onImageSourceSelected(imageSource, dialog, view1);
        });
    }

    private void bindViews(View view) {
        profileImage = view.findViewById(R.id.profile_image);
        initialsText = view.findViewById(R.id.profile_initials);
        nameText = view.findViewById(R.id.profile_name);
        mobileText = view.findViewById(R.id.personal_mobile);
        emailText = view.findViewById(R.id.personal_email);
        dateOfBirthText = view.findViewById(R.id.personal_date_of_birth);
        genderText = view.findViewById(R.id.personal_gender);
        LinearLayout mobileLayout = (LinearLayout) view.findViewById(R.id.personal_mobile_container);
        LinearLayout emailLayout = (LinearLayout) view.findViewById(R.id.email_layout);
        editText = view.findViewById(R.id.profile_edit);

        // Casts the host to PersonalDetailsActivity, so this fragment only works inside that
        // activity.
        emailText.setOnClickListener(this::onEmailEditClick);

        editText.setOnClickListener(editClickListener);
        editText.setTextColor(Color.parseColor(tintColor));

        // Hands this fragment to the invoker and sets the photo folder before any pick can start.
        cameraGalleryInvoker.launchPicker(this);
        cameraGalleryInvoker.setPhotoFolder(".PROFILE", "Photo");

        filesDirPath = getActivity().getFilesDir().toString();
    }

    /**
     * Returns true for an empty array, so the caller screens out empty results first.
     */
    private boolean allGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Android delivers empty arrays when a permission request is interrupted. Treating that as a
     * grant would start the invoker without permission.
     */
    private boolean isEmptyResult(String[] permissions, int[] grantResults) {
        return permissions.length == 0 && grantResults.length == 0;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (isEmptyResult(permissions, grantResults)) return;
        // The invoker is restarted only when every requested permission is granted. Any denial
        // leaves it idle.
        if (allGranted(grantResults)) {
            cameraGalleryInvoker.start();
        }
    }

    /**
     * This fragment is passed as the result target, so the cropped image comes back to
     * onActivityResult under the case labelled 203.
     */
    protected void startCrop(Uri imageUri) {
        CropImage.activity(imageUri).start(getContext(), this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as the user cancelling, is ignored for every
        // request code.
        if (resultCode == Activity.RESULT_OK) {
            Uri pictureUri = null;
            switch (requestCode) {
                case 0: // camera
                    // The camera writes to a URI the invoker prepared, so the URI comes from the
                    // invoker rather than from the intent. PhotoHelper processes the file before
                    // cropping.
                    pictureUri = cameraGalleryInvoker.getCameraImageUri();
                    PhotoHelper.processCameraImage(getActivity(), pictureUri);
                    startCrop(pictureUri);
                    break;
                case 1: // gallery
                    pictureUri = data.getData();
                    startCrop(pictureUri);
                    break;
                case 2: // camera without cropping
                    // The thumbnail comes from the "data" extra and is saved under the current
                    // party id. A successful save is followed by removeProfileImage.
                    Bitmap photoBitmap = (Bitmap) data.getExtras().getParcelable("data");
                    boolean written2 = cameraGalleryInvoker.saveBitmap(photoBitmap, presenter.getPartyId());
                    if (written2) removeProfileImage();
                    break;
                case 203: // cropped image
                    // The cropped file is saved under the party id, and its bytes are read whether
                    // or not the save worked. The upload runs only when saveImage reports success.
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    pictureUri = result.getUri();
                    boolean written = cameraGalleryInvoker.saveImage(pictureUri,
                            presenter.getPartyId());
                    byte[] bytes = cameraGalleryInvoker.readBytes(pictureUri);
                    if (written) {
                        saveProfileImage(pictureUri, filesDirPath, bytes);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Overridable hook that forwards the cropped URI, the files directory and the bytes to the
     * presenter.
     */
    protected void saveProfileImage(Uri pictureUri, String filesDirPath, byte[] bytes) {
        AppLog.logError("basePersonalDFrag:","BBBBBBBBB");
        presenter.uploadPhoto(pictureUri, filesDirPath, bytes);
    }


    protected void removeProfileImage() {
        AppLog.logError("basePersonalDFrag:","AAAAAAA");
        presenter.uploadPhoto(null, filesDirPath,null);
    }


    /**
     * Builds the two-row source picker from select_dialog. Each row gets a left icon, tinted when
     * a tint colour is set. The click handlers are bound after create() because each one dismisses
     * that dialog instance.
     */
    public void showImageSourceDialog() {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.select_dialog, null, false);

        TextView cameraTextView = dialogView.findViewById(R.id.text1);
        TextView galleryTextView = dialogView.findViewById(com.pushwoosh.R.id.text2);

        Drawable cameraDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.take_photo_40);
        Drawable galleryDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.choose_gallery_40);

        // The trim check also skips tinting when the value is only whitespace, which
        // Color.parseColor could not parse.
        if (!TextUtils.isEmpty(tintColor) && !TextUtils.isEmpty(tintColor.trim())) {
            cameraDrawable = ViewUtils.tintDrawable(cameraDrawable, Color.parseColor(tintColor));
            galleryDrawable = ViewUtils.tintDrawable(galleryDrawable, Color.parseColor(tintColor));
        }

        cameraTextView.setCompoundDrawablesWithIntrinsicBounds(cameraDrawable, null, null, null);
        galleryTextView.setCompoundDrawablesWithIntrinsicBounds(galleryDrawable, null, null, null);

        builderSingle.setView(dialogView);
        AlertDialog alertDialog = builderSingle.create();

        bindDialogOption(dialogView, R.id.text1, CameraGalleryInvoker.ImageSource.CAMERA, alertDialog);
        bindDialogOption(dialogView, com.pushwoosh.R.id.text2, CameraGalleryInvoker.ImageSource.GALLERY, alertDialog);

        alertDialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_personal_details, container, false);
    }

    @Override
    protected void onInitialize(Bundle savedInstanceState) {
        tintColor = getArguments().getString("GLOBAL_TINT_COLOR");
        View view = getView();
        rootView = view;

        if (view != null) {
            bindViews(view);
        }
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        // Assumes an AppCompatActivity host. The title is set only when that activity has an
        // action bar.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle(getResources().getString(R.string.Settings_profile_landing_personal_details_title_912));
    }

    @Override
    public void onPersonalDetailsLoaded(String firstName, String lastName, String dob, String gender, String mobile, String email, String language, String currency) {
        // First and last name are joined through a format string resource rather than by string
        // concatenation.
        nameText.setText(getString(R.string.navigation_drawer_header_title, firstName, lastName));
        // The literal "Mobile", in any case, is replaced by the localised mobile title. Any other
        // value, such as a real number, is shown unchanged.
        String mobileNumber = mobile.equalsIgnoreCase("Mobile") ? getString(R.string.Settings_profile_landing_mobile_title_915) : mobile;
        mobileText.setText(mobileNumber);
        emailText.setText(email);
        dateOfBirthText.setText(dob);
        genderText.setText(gender);

        refreshDetails();
    }


    @Override
    public void onLoadingStarted() {
        // The presenter calls this from onResume, so the invoker is reset each time the screen
        // resumes.
        cameraGalleryInvoker.reset();
    }

    @Override
    public void onErrorMessage(String imageUrl) {
        // The stored path is turned into a file URI by prefixing "file:". The photo is then shown
        // and the initials hidden.
        ImageLoader.loadImage(Uri.parse("file:" + imageUrl), profileImage);
        profileImage.setVisibility(View.VISIBLE);
        initialsText.setVisibility(View.GONE);
    }

    @Override
    public void onEmailConflict(String emailFirstLetter) {
        // The reverse of onErrorMessage: the photo is hidden and the given letter is shown in its
        // place.
        profileImage.setVisibility(View.GONE);
        initialsText.setVisibility(View.VISIBLE);
        initialsText.setText(emailFirstLetter);
    }

    @Override
    protected Object getUi() {
        // initPresenter's return value is ignored here; the fragment itself is returned as the UI.
        initPresenter();
        return this;
    }

    @Override
    protected PersonalDetailsView getPresenter() {
        return presenter;
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        applicationComponent.injectProfilePageItem(this);
    }
}
