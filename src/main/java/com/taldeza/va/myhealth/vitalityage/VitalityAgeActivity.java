/*
 * Concrete vitality age screen. It adds a toolbar with a close icon that finishes the activity,
 * and it replaces the card display so that only a null card shows the empty state, with no numeric
 * check on the title.
 */
package com.taldeza.va.myhealth.vitalityage;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.taldeza.tawVitality.R;
import com.taldeza.va.myhealth.card.MyHealthCard;

public class VitalityAgeActivity extends BaseVitalityAgeActivity {
    @Override
    protected void setupToolbar() {
        getActionBarWithTitleRes(R.string.my_health_vitality_age_screen_title_613)
                .setHomeButtonEnabled(true);

        Toolbar toolbar = findViewById(R.id.toolbar);

        setHomeIcon(R.drawable.ic_close_white_24dp);
        final VitalityAgeActivity activity = this;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.closeActivity(view);
            }
        });
    }

    @Override
    public void showVitalityAge(MyHealthCard myHealthCard) {
        // Unlike the base version, the title is not parsed. The icon name goes in the second
        // postReload slot, where the base class passes the description.
        if (myHealthCard != null)
            postReload(myHealthCard.getTitle(), myHealthCard.getIconName(), myHealthCard.getLink(), myHealthCard.getStatus(), myHealthCard.getFooter());
        else
            postReload(null, null, null, 39, null);
    }

    private void closeActivity(View view) {
        finish();
    }
}
