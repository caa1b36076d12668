/*
 * Shows one proof image with an optional trash action. The image URI comes from the launching
 * intent, either from a PhotoAttachment extra or from a plain string extra, and the screen closes
 * itself when neither yields a URI. Deletion goes through a confirmation dialog whose result
 * arrives as an event on the event bus. The screen listens for that event only between onResume
 * and onPause.
 */
package com.taldeza.va.ofe.addproof;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;

import com.taldeza.tawVitality.R;
import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.support.ImageLoader;

public class OFEProofItemDetailActivity extends BaseActivity implements EventListener<AlertDialogFragment.DismissedEvent> {


    AddProofPresenter presenter;

    EventBus eventBus;
    private PhotoAttachment proofItem;
    /**
     * Defaults to true, and only the string-URI path reads an override from the intent, so a
     * launch with a PhotoAttachment always shows the trash button.
     */
    private boolean shouldShowDeleteButton = true;

    private void setupActionBar() {
        ActionBar actionBar = initActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    private String getProofStringUri() {
        Intent getProofIntent = getIntent();

        shouldShowDeleteButton = getProofIntent.getBooleanExtra("SHOULD_SHOW_DELETE_BUTTON", true);

        return getProofIntent.getStringExtra("PROOF_STRING_URI");
    }

    private String getProofUri() {

        // The attachment extra wins: when it is present its URI is used and the string extras are
        // never read.
        proofItem = getIntent().getParcelableExtra("PROOF_ITEM_URI");
        if (proofItem == null) return getProofStringUri();
        else return proofItem.getUri();
    }

    private boolean showProofImage(String uri) {
        // A null URI reports failure, so onCreate finishes the activity instead of showing an
        // empty screen.
        if (uri == null) return false;

        ImageView imageThumbnail = (ImageView) findViewById(R.id.proof_item_image);
        ImageLoader.loadUri(Uri.parse(uri), imageThumbnail);
        return true;
    }

    private void confirmDelete() {
        // The same tag names the dialog here and again when it is shown through the fragment
        // manager.
        AlertDialogFragment dialog = AlertDialogFragment.newInstance(
                "IMAGE_DELETE_CONFIRMATION",
                getString(R.string.Settings_alert_remove_pass_button_992),
                getString(R.string.proof_remove_message_274),
                getString(R.string.cancel_button_title_24), null,
                getString(R.string.proof_remove_button_275)
        );
        dialog.show(getSupportFragmentManager(), "IMAGE_DELETE_CONFIRMATION");
    }

    @Override
    public void onEvent(AlertDialogFragment.DismissedEvent event) {
        // Only a positive-button dismissal acts; any other dismissal leaves the screen open.
        if (event.getClickedButtonType().equals(AlertDialogFragment.DismissedEvent.ClickedButtonType.Positive)) {
            presenter.addProof(proofItem);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_vhc_proof_item_detail);
        // The presenter and event bus are set here, before onResume registers this activity as a
        // listener.
        navigator.getOfeInjector().injectProofItemDetail(this);
        // On success the action bar is configured and onCreate returns early; a missing URI falls
        // through to finish.
        if (showProofImage(getProofUri())) {
            setupActionBar();
            return;
        }
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // The trash item is added only when allowed, but true is still returned so the menu is
        // displayed either way.
        if (shouldShowDeleteButton) {
            menuInflater.inflate(R.menu.trash_menu, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_trash) {
            confirmDelete();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here pairs with registering in onResume, so dismissal events are handled
        // only while this screen is in the foreground.
        eventBus.unregister(AlertDialogFragment.DismissedEvent.class, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        eventBus.register(AlertDialogFragment.DismissedEvent.class, this);
    }
}
