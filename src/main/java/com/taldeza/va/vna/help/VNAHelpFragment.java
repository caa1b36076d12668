/*
 * Help screen fragment that runs the base view setup and then fills the suggestions text with a
 * fixed string; binding a help item does nothing more.
 */
package com.taldeza.va.vna.help;

import android.os.Bundle;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.help.HelpBaseFragment;
import com.taldeza.va.help.HelpItem;

public class VNAHelpFragment extends HelpBaseFragment {

    private TextView suggestionsText;

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
        // getView() is read after super.setupViews, so the fragment's view must already exist at
        // this point.
        suggestionsText = (TextView) getView().findViewById(R.id.txtSuggestions);
        suggestionsText.setText(R.string.help_empty_title_316);
    }

    @Override
    public void onItemBound(HelpItem item, int position) {

    }
}
