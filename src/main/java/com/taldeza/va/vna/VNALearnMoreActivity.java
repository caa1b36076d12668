/*
 * Builds a VNA learn-more screen. It supplies a subtitle, a description, one group of three tinted
 * items, and a header menu with one benefit-guides entry that opens the learn-more screen through
 * the navigator. Its content comes from a NutritionBase placed in learnMorePresenter by
 * VNALearnMoreInjector during injectDependencies. Every lifecycle override calls the Callback hook
 * and then super.
 */
package com.taldeza.va.vna;

import android.os.Bundle;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.learnmore.ItemsLearnMoreActivity;
import com.taldeza.va.learnmore.LearnMoreItem;
import com.taldeza.va.menu.MenuBuilder;
import com.taldeza.va.menu.MenuContainerViewHolder;
import com.taldeza.va.menu.MenuItemModel;
import com.taldeza.va.menu.MenuItemType;
import com.taldeza.va.vna.nutrition.NutritionBase;
import com.taldeza.va.z2.content.LearnContent;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VNALearnMoreActivity extends ItemsLearnMoreActivity implements MenuContainerViewHolder.OnMenuItemClickListener
{
    /**
     * This field is null until injection runs, and getLearnMoreData returns it as a LearnContent.
     */
    NutritionBase learnMorePresenter;

    @Override
    protected List<List<LearnMoreItem>> getItemGroups()
    {
        // The color and the three icons are fixed here and reach buildLearnMoreGroups as
        // parameters.
        return buildLearnMoreGroups(
                R.color.jungle_green,
                R.drawable.time_to_complete_40,
                R.drawable.earn_points_40,
                R.drawable.nutrition_40);
    }

    @Override
    protected ItemAdapter getHeaderItem()
    {
        MenuBuilder menuBuilder = new MenuBuilder(this);
        menuBuilder.addItem(MenuItemModel.MenuItemFactory.createBenefitGuides());
        // Registering this activity as the listener routes menu taps to onMenuItemClick.
        menuBuilder.withListener(this);
        return menuBuilder.build();
    }

    @Override
    protected String getDescription()
    {
        return getString(R.string.vna_learn_more_heading_1_message_399);
    }

    @Override
    protected String getSubtitle()
    {
        return getString(R.string.vna_learn_more_heading_1_title_400);
    }

    @Override
    protected void injectDependencies()
    {
        getComponent().injectVNALearnMoreActivity(this);
    }

    @Override
    protected List<List<LearnMoreItem>> buildLearnMoreGroups(@ColorRes int textColor,
                                                             @DrawableRes int iconOne,
                                                             @DrawableRes int iconTwo,
                                                             @DrawableRes int iconThree)
    {
        // The three items are built identically, each from its own title and message strings, and
        // all of them are tinted in the shared text color.
        LearnMoreItem[] items = new LearnMoreItem[3];
        LearnMoreItem.LearnMoreItemBuilder firstBuilder = new LearnMoreItem.LearnMoreItemBuilder(getString(R.string.vna_learn_more_section_1_title_402), getString(R.string.vna_learn_more_section_1_message_401));
        firstBuilder.setIconResId(iconOne);
        firstBuilder.setTextColorRes(textColor);
        firstBuilder.setIconTinted(true);
        items[0] = firstBuilder.build();
        LearnMoreItem.LearnMoreItemBuilder secondBuilder = new LearnMoreItem.LearnMoreItemBuilder(getString(R.string.vna_learn_more_section_2_title_404), getString(R.string.vna_learn_more_section_2_message_403));
        secondBuilder.setIconResId(iconTwo);
        secondBuilder.setTextColorRes(textColor);
        secondBuilder.setIconTinted(true);
        items[1] = secondBuilder.build();
        LearnMoreItem.LearnMoreItemBuilder thirdBuilder = new LearnMoreItem.LearnMoreItemBuilder(getString(R.string.vna_learn_more_section_3_title_406), getString(R.string.vna_learn_more_section_3_message_405));
        thirdBuilder.setIconResId(iconThree);
        thirdBuilder.setTextColorRes(textColor);
        thirdBuilder.setIconTinted(true);
        items[2] = thirdBuilder.build();
        // The result is a single group containing a fixed-size list of the three items, and the
        // outer list cannot be changed.
        return Collections.singletonList(Arrays.asList(items));
    }

    @Override
    protected LearnContent getLearnMoreData()
    {
        return learnMorePresenter;
    }

    @Override
    public void onMenuItemClick(MenuItemType menuItem)
    {
        // Any menu type other than BENEFIT_GUIDES is ignored.
        if (menuItem == MenuItemType.BENEFIT_GUIDES) navigator.openLearnMoreScreen(this);
    }

    @Override
    protected int getContentLayout()
    {
        return R.string.learn_more_button_title_104;
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        // Every lifecycle override calls its Callback hook first and super second.
        // Keep that order in any override you add.
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy()
    {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause()
    {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle bundle)
    {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(bundle);
    }

    @Override
    protected void onPostResume()
    {
        com.dynatrace.android.callback.Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart()
    {
        com.dynatrace.android.callback.Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume()
    {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart()
    {
        com.dynatrace.android.callback.Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop()
    {
        com.dynatrace.android.callback.Callback.onStop(this);
        super.onStop();
    }

}
