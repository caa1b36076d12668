/*
 * Activity skeleton for learn-more screens: a RecyclerView of card items with a titled content
 * block, optional header and footer cards, and one optional button. onCreate sets the content
 * view, enables the up arrow, injects dependencies, builds the list adapter and then configures
 * the button. Subclasses supply the groups, subtitle, description and title layout, and can
 * override the header, footer, button and adapter hooks.
 */
package com.taldeza.va.learnmore;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class LearnMoreBaseActivity extends BaseActivity {
    protected RecyclerView recyclerView;
    /**
     * Non-final so a subclass can swap either layout before setupRecyclerView builds the titled
     * adapter.
     */
    protected int layoutResId = R.layout.view_learn_more_container;
    protected int flatLayoutResId = R.layout.view_learn_more_container_flat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_learn_more);
        getActionBarWithTitleRes(getContentLayout()).setDisplayHomeAsUpEnabled(true);
        // Injection runs before setupRecyclerView, so subclass data methods called while the
        // adapter is built can use injected fields.
        injectDependencies();
        setupRecyclerView();
        setupLearnMoreButton();

        ViewGroup scroller = findViewById(R.id.scrollview);
        ViewUtils.configureScrollContainer(scroller);
    }

    protected abstract int getContentLayout();

    protected abstract List<List<LearnMoreItem>> getItemGroups();

    public void setLayout(View view) {

    }

    protected abstract String getDescription();

    protected abstract String getSubtitle();

    /**
     * Default null. When both this and getFooterItem return null, the screen uses the flat layout
     * and white background.
     */
    protected ItemAdapter getHeaderItem() {
        return null;
    }

    protected ItemAdapter getFooterItem() {
        return null;
    }

    /**
     * Returns the titled content first, then the header if present, then the footer. The flat flag
     * is decided here and passed to both the background and the titled adapter, so the two always
     * match.
     */
    private ArrayList<ItemAdapter> buildItems() {
        ArrayList<ItemAdapter> result = new ArrayList<>();
        ItemAdapter headerItem = getHeaderItem();
        ItemAdapter footerItem = getFooterItem();

        // Without header and footer the content is shown flat on a white background
        boolean flat = headerItem == null && footerItem == null;
        updateBackground(flat);

        result.add(createTitledAdapter(flat));
        if (headerItem != null) {
            result.add(headerItem);
        }
        if (footerItem != null) {
            result.add(footerItem);
        }
        return result;
    }

    protected CardAdapter createAdapter() {
        return new CardAdapter(buildItems());
    }

    protected ItemAdapter createTitledAdapter(boolean flat) {
        // getSubtitle is shown as the adapter's title and getDescription as its subtitle; the
        // layout id follows the flat flag.
        return new TitledLearnMoreAdapter<>(this, getItemGroups(), new LearnMoreListHolder.LearnMoreListHolderFactory(), getSubtitle(), getDescription(), flat ? flatLayoutResId : layoutResId);
    }

    protected ButtonHolder createButtonHolder() {
        return new ButtonHolder();
    }

    protected void injectDependencies() {
        getComponent().injectLearnMoreBaseActivity(this);
    }

    protected void updateBackground(boolean flat) {
        View mainRV = findViewById(R.id.main_recyclerview);
        int backgroundColor = flat ? android.R.color.white : R.color.active_rewards_divider_background;
        mainRV.setBackgroundColor(ContextCompat.getColor(this, backgroundColor));
    }

    protected void setupLearnMoreButton() {
        // The default ButtonHolder has a null config, so the button is left as the layout defines
        // it unless a subclass overrides createButtonHolder.
        ButtonHolder holder = createButtonHolder();

        Button button1 = findViewById(R.id.learn_more_button1);
        applyButtonConfig(holder.config, button1);
    }

    protected void setupRecyclerView() {
        recyclerView = findViewById(R.id.main_recyclerview);
        // Nested scrolling is off so an enclosing scroll view handles scrolling; without a scroll
        // view in the layout, the RecyclerView itself is configured as the scroll container.
        recyclerView.setNestedScrollingEnabled(false);
        CardAdapter adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        if (findViewById(R.id.scrollview) == null) {
            ViewUtils.configureScrollContainer(recyclerView);
        }
    }

    private void applyButtonConfig(ButtonConfig config, Button button) {
        // Only shows and configures the button. A null or invisible config leaves it untouched and
        // never hides it.
        if (config != null && config.visible) {
            button.setVisibility(View.VISIBLE);
            button.setText(config.textResId);
            button.setOnClickListener(config.onClickListener);
        }
    }

    public static class ButtonConfig {
        public int textResId;
        public View.OnClickListener onClickListener;
        public boolean visible;
    }

    public static class ButtonHolder {
        public ButtonConfig config;
    }
}
