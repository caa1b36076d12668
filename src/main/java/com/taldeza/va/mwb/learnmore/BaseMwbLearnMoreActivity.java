/*
 * Builds an abstract learn-more screen from an injected content object. onCreate inflates the
 * layout, clears the display flags, and then sets up the main list, a second list holding a
 * benefit-guides entry, the learn-more button and the scroll container. getItemGroups,
 * getHeaderItem, getSubtitle and getDescription override the inherited base, and each one reads
 * content, so content must be set before any of them runs. The header menu lists three fixed
 * entries plus whatever a subclass appends in addMenuItems. Selecting a header entry opens that
 * entry's value through the navigator, while the second list's single entry opens the disclaimer.
 */
package com.taldeza.va.mwb.learnmore;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.model.ProgressToggle;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.learnmore.LearnMoreBaseActivity;
import com.taldeza.va.learnmore.LearnMoreItem;
import com.taldeza.va.menu.MenuBuilder;
import com.taldeza.va.menu.MenuItemModel;
import com.taldeza.va.menu.MenuItemType;
import com.taldeza.va.mwb.content.LocalizedLearnMoreContent;
import com.taldeza.va.mwb.content.MWBLearnMoreItems;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class BaseMwbLearnMoreActivity extends LearnMoreBaseActivity {
    /**
     * Passed to the header MenuBuilder as its style; onCreate clears both its pending and
     * completed flags.
     */
    private final ProgressToggle displayFlags;
    /**
     * These fields are package-private so BaseLearnMoreActivityInjector, in the same package, can
     * assign them.
     */
    MWBLearnMoreItems content;
    DisabledFeatureFlags learnMoreComponent;
    protected RecyclerView secondRecyclerView;

    public BaseMwbLearnMoreActivity() {
        super();
        displayFlags = new ProgressToggle();
    }

    /**
     * Hook for subclasses to append entries. The list passed in already holds the stressor,
     * psychological and social entries, in that order.
     */
    protected abstract void addMenuItems(List<MenuItemModel> menuItems);

    /**
     * The second list's adapter holds one benefit-guides entry, and selecting it calls
     * onDisclaimerSelected.
     */
    private ItemAdapter createOptionsMenu() {
        MenuBuilder adapter = new MenuBuilder(this);
        adapter.withListener(this::onDisclaimerSelected);
        adapter.addItem(MenuItemModel.MenuItemFactory.createBenefitGuides());
        return adapter.build();
    }

    /**
     * Each entry's MenuItemType wraps the entry's own title, so onLinkSelected later receives that
     * title as the value to open. For example, picking the social entry opens
     * content.getSocialTitle().
     */
    private List<MenuItemModel> buildMenuItems() {
        List<MenuItemModel> items = new ArrayList<>();
        items.add(MenuItemModel.MenuItemFactory.createStressor(content.getStressorTitle(), new MenuItemType<>(content.getStressorTitle())));
        items.add(MenuItemModel.MenuItemFactory.createPsychological(content.getPsychologicalTitle(), new MenuItemType<>(content.getPsychologicalTitle())));
        items.add(MenuItemModel.MenuItemFactory.createSocial(content.getSocialTitle(), new MenuItemType<>(content.getSocialTitle())));
        addMenuItems(items);
        return items;
    }

    private void onDisclaimerSelected(MenuItemType type) {
        navigator.openContent(this, content.getDisclaimer());
    }

    private void onLinkSelected(MenuItemType type) {
        // The cast relies on every header entry carrying a String value, as buildMenuItems sets
        // it; an entry a subclass adds with a non-String value would throw ClassCastException
        // here.
        String url = (String) type.getValue();

        navigator.openContent(this, url);
    }

    private void setupSecondRecyclerView() {
        secondRecyclerView = findViewById(R.id.second_recyclerview);
        // Nested scrolling is off so this list scrolls with the enclosing scroll view rather than
        // on its own.
        secondRecyclerView.setNestedScrollingEnabled(false);
        secondRecyclerView.setAdapter(createOptionsMenu());
    }

    @Override
    protected List<List<LearnMoreItem>> getItemGroups() {
        // The first item goes through the builder to get an untinted icon and green text; the
        // other two use the plain constructor with only an icon.
        LearnMoreItem.LearnMoreItemBuilder builder = new LearnMoreItem.LearnMoreItemBuilder(
                content.getFirstTitle(),
                content.getFirstContent()
        );
        builder.setIconResId(R.drawable.time_to_complete_40);
        builder.setTextColorRes(R.color.jungle_green);
        builder.setIconTinted(false);
        // Returns one group of three items, built from content's first, second and third title and
        // content pairs.
        return Collections.singletonList(
                Arrays.asList(
                        builder.build(),
                        new LearnMoreItem(
                                content.getSecondTitle(),
                                content.getSecondContent(),
                                R.drawable.vhc_earn_points_big),
                        new LearnMoreItem(
                                content.getThirdTitle(),
                                content.getThirdContent(),
                                R.drawable.wellbeing_40)
                )
        );
    }

    @Override
    protected ItemAdapter getHeaderItem() {
        MenuBuilder builder = new MenuBuilder(this);
        builder.withListener(this::onLinkSelected);
        builder.addItems(buildMenuItems());
        builder.withStyle(displayFlags);
        return builder.build();
    }

    @Override
    protected String getSubtitle() {
        return content.getHeading();
    }

    @Override
    protected String getDescription() {
        return content.getSubheading();
    }

    @Override
    protected void injectDependencies() {
        getComponent().injectMwbLearnMoreItem(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both container layout ids are switched to the mwb variants right after super.onCreate,
        // before the recycler setup calls below.
        layoutResId = R.layout.mwb_view_learn_more_container;
        flatLayoutResId = R.layout.mwb_view_learn_more_container_flat;

        binding = DataBindingUtil.setContentView(this, R.layout.mwb_activity_learn_more);

        displayFlags.pending = false;
        displayFlags.completed = false;
        // Localized content is attached to this activity only when preferences exist and the
        // spinner flag is on; any other content type is left untouched.
        if (null != userPreferences && userPreferences.isSpinnerShown()) {
            if (content instanceof LocalizedLearnMoreContent) {
                ((LocalizedLearnMoreContent) content).attach(this);
            }
        }

        // getContentLayout supplies a string resource that becomes the action bar title. Showing
        // the up arrow routes home presses to onOptionsItemSelected.
        getActionBarWithTitleRes(getContentLayout()).setDisplayHomeAsUpEnabled(true);

        injectDependencies();
        setupRecyclerView();
        setupSecondRecyclerView();
        setupLearnMoreButton();
        ViewGroup container = findViewById(R.id.scrollview);
        ViewUtils.setUpScrollContainer(container);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Enter and exit monitoring callbacks bracket the handler, and the finally block makes the
        // exit call run on both return paths and on a thrown exception.
        com.dynatrace.android.callback.Callback.onOptionsItemSelected_ENTER(item);
        try {

            switch (item.getItemId()) {
                case android.R.id.home:
                    // Home acts like the back key instead of finishing the activity directly.
                    onBackPressed();
                    return true;
                default:
                    return super.onOptionsItemSelected(item);
            }
        } finally {
            com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
        }
    }

    @Override
    protected int getContentLayout() {
        // Returns a string resource, not a layout; onCreate uses it as the title.
        return R.string.learn_more_button_title_104;
    }
}
