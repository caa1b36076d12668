/*
 * A partner detail screen built on ParticipatingPartnerDetailActivity2, whose recyclerView,
 * partnerDetailPresenter and navigator fields are used here. Its card list holds a single header
 * adapter. showPartnerDetail turns a loaded PartnerJourneyStage into an ActiveGoal with a
 * partner-specific image, puts it in that header's first slot, and then tells the presenter the
 * data is loaded. A click on the NEGATIVE_TWO item opens terms chosen by the presenter's partner
 * id, with a generic key as the fallback.
 */
package com.taldeza.va.activerewards.participatingpartners;

import android.os.Bundle;

import com.dynatrace.android.callback.Callback;
import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.model.ActiveGoal;
import com.taldeza.va.attachments.PartnerJourneyStage;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.menu.MenuItemModel;
import com.taldeza.va.menu.MenuItemType;

import java.util.ArrayList;

public class ParticipatingPartnerDetailActivity extends ParticipatingPartnerDetailActivity2 {
    @Override
    public void showPartnerDetail(PartnerJourneyStage partnerJourneyStage) {
        // A null stage returns early, so onDataLoaded is not called for it.
        if (partnerJourneyStage == null)
            return;
        final CardAdapter cardAdapter = (CardAdapter) recyclerView.getAdapter();
        int itemViewCount = cardAdapter.getItemCount();
        // An empty card list or a null first adapter skips the update, but onDataLoaded below
        // still runs.
        if (itemViewCount > 0) {
            ItemAdapter itemAdapter = cardAdapter.getItem(0);
            if (itemAdapter != null) {
                // The stage's timestamp, narrowed to int, selects the image: 54, 55, 56, 257 and
                // 258 each have their own drawable, and any other value gets the placeholder.
                int partnerId = (int) partnerJourneyStage.timestamp;
                int drawableId;
                switch (partnerId) {
                    case 54:
                        drawableId = R.drawable.etos_200x150;
                        break;
                    case 55:
                        drawableId = R.drawable.bolcom_200x150;
                        break;
                    case 56:
                        drawableId = R.drawable.intersport_200x150;
                        break;
                    case 257:
                        drawableId = R.drawable.ic_cinemark_200_x_150;
                        break;
                    case 258:
                        drawableId = R.drawable.ic_juan_valdez_200_x_150;
                        break;
                    default:
                        drawableId = R.drawable.img_placeholder;
                        break;
                }
                ActiveGoal goal = new ActiveGoal(partnerJourneyStage.title, partnerJourneyStage.action, drawableId, partnerJourneyStage.footer, true);
                itemAdapter.setItem(0, goal);
            }
        }
        partnerDetailPresenter.onDataLoaded();
    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        // Injection goes through navigator's activity injector, so navigator must already be set
        // when this runs.
        navigator.getActivityInjector().inject(this);
    }

    @Override
    protected ArrayList<ItemAdapter> createAdapterItems() {
        // Only the header adapter is added, so the card list has exactly one entry, and
        // showPartnerDetail relies on it being at index 0.
        ArrayList<ItemAdapter> menuItems = new ArrayList<>();
        menuItems.add(createHeaderItem());
        return menuItems;
    }

    @Override
    public void onItemClick(int position, MenuItemModel item) {
        // Clicks on any other item type do nothing here.
        if (item.getType() == MenuItemType.NEGATIVE_TWO) {
            String partnerId = partnerDetailPresenter.getPartnerIdText();
            // A null or empty id opens nothing, and a non-numeric id makes Integer.parseInt throw
            // NumberFormatException.
            if (partnerId != null && !partnerId.equals("")) {
                String partnerKey;
                // Ids 54, 55, 56, 57, 257 and 258 each have their own terms key, so 57 gets
                // specific terms even though showPartnerDetail gives it the placeholder image. Any
                // other id uses the generic terms key.
                switch (Integer.parseInt(partnerId)) {
                    case 54:
                        partnerKey = "ar-etos-terms-and-conditions";
                        break;
                    case 55:
                        partnerKey = "ar-bol-com-terms-and-conditions";
                        break;
                    case 56:
                        partnerKey = "ar-intersport-terms-and-conditions";
                        break;
                    case 57:
                        partnerKey = "ar-charity-terms-and-conditions";
                        break;
                    case 258:
                        partnerKey = "ar-juanvaldez-terms-and-conditions";
                        break;
                    case 257:
                        partnerKey = "ar-cinemark-terms-and-conditions";
                        break;
                    default:
                        partnerKey = "terms-and-conditions";
                }
                navigator.openTerms(this, partnerKey);
            }
        }
    }

    /**
     * Each lifecycle override reports the event through Callback and then delegates with the same
     * arguments.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
