/*
 * Displays the attachment passed in the intent and removes it only after the member confirms.
 * onCreate sets the layout, has the subclass inject its members, reads the PhotoAttachment parcel
 * and loads its image. The trash action opens an AlertDialogFragment tagged
 * IMAGE_DELETE_CONFIRMATION. Its answer comes back as a DismissedEvent on the subclass's event
 * bus, which this screen listens to only between onResume and onPause. onEvent then hands the
 * proof to removeProof and finishes.
 */
package com.taldeza.va.b3.proofs;

import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.support.ImageLoader;

/**
 * Shows one proof (extra PROOF_ITEM_URI) full screen; its trash action, once confirmed, removes the
 * proof through the subclass and closes the screen. Without the extra the screen closes at once.
 */
public abstract class ProofItemDetailBaseActivity extends BaseActivity implements EventListener<AlertDialogFragment.DismissedEvent> {
    /**
     * Set once in onCreate from the intent parcel; onEvent passes this same instance to
     * removeProof.
     */
    private PhotoAttachment proofItem;

    /** Fills the subclass's injected fields; runs once the layout is set, before the event bus is used. */
    protected abstract void injectMembers();

    protected abstract EventBus getEventBus();

    /** Removes the shown proof from the proofs the subclass's flow keeps. */
    protected abstract void removeProof(PhotoAttachment proofItem);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vhc_proof_item_detail);
        injectMembers();
        // The extra holds a whole PhotoAttachment, rebuilt through its CREATOR, not a bare URI
        // string.
        proofItem = getIntent().getParcelableExtra("PROOF_ITEM_URI");
        if (proofItem == null) {
            finish();
            // Returning here skips the image load and the action bar set-up, which would otherwise
            // dereference a null proofItem.
            return;
        }
        // getUri gives the content URI as text, so it is parsed back into a Uri for the loader.
        ImageLoader.loadUri(Uri.parse(proofItem.getUri()), (ImageView) findViewById(R.id.proof_item_image));
        initActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.trash_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_trash) {
            // The tag is given both as the dialog's argument, which comes back in the
            // DismissedEvent, and as the fragment tag. A null neutral text leaves that button out,
            // so only Cancel and Remove show.
            AlertDialogFragment.newInstance("IMAGE_DELETE_CONFIRMATION",
                    getString(R.string.proof_remove_button_275),
                    getString(R.string.proof_remove_message_274),
                    getString(R.string.cancel_button_title_24), null,
                    getString(R.string.proof_remove_button_275))
                    .show(getSupportFragmentManager(), "IMAGE_DELETE_CONFIRMATION");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onEvent(AlertDialogFragment.DismissedEvent event) {
        // Cancel, back, a touch outside or any other dialog's event leaves the proof in place.
        if (isConfirmed(event, "IMAGE_DELETE_CONFIRMATION")) {
            removeProof(proofItem);
            finish();
        }
    }

    @Override
    protected void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
        // Registering here and unregistering in onPause means only a resumed screen reacts to
        // dialog results.
        getEventBus().register(AlertDialogFragment.DismissedEvent.class, this);
    }

    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        getEventBus().unregister(AlertDialogFragment.DismissedEvent.class, this);
        super.onPause();
    }
}
