/*
 * Runs the three list adapters under Robolectric, creating and binding holders as RecyclerView
 * would. ItemAdapter shows one list, or a single item, through a holder factory and reports
 * clicks. CardAdapter joins several ItemAdapters into one list of sections. HelpItemsAdapter takes
 * each row from the adapter registered for the next layout id in a given order. LabelHolder
 * records what it was bound to, so each test checks the routing through a real inflated row.
 */
package com.taldeza.va.base.uicomponents.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.taldeza.tawVitality.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdaptersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout parent = new FrameLayout(context);

    /**
     * The layout used with this holder must contain R.id.label; bound keeps the item so the tests
     * can assert on it without reading the TextView.
     */
    static class LabelHolder extends ItemAdapter.ItemViewHolder<String> {
        String bound;

        LabelHolder(View view) {
            super(view);
        }

        @Override
        protected void bind(String item) {
            bound = item;
            ((TextView) itemView.findViewById(R.id.label)).setText(item);
        }
    }

    // One factory names its method create, the other createViewHolder.
    static class CreateFactory implements ItemAdapter.ViewHolderFactory<String, LabelHolder> {
        @Override
        public LabelHolder create(View view) {
            return new LabelHolder(view);
        }
    }

    static class CreateViewHolderFactory implements ItemAdapter.ViewHolderFactory<String, LabelHolder> {
        @Override
        public LabelHolder createViewHolder(View view) {
            return new LabelHolder(view);
        }
    }

    /**
     * The view type is asked for the position first, because the composite adapters decide which
     * section creates the holder from that type, as RecyclerView would.
     */
    private RecyclerView.ViewHolder bind(RecyclerView.Adapter adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void itemAdapterBindsItemsAndReportsClicksWithTheirPosition() {
        // A two-slot array captures the position and item passed to the click lambda.
        Object[] clicked = new Object[2];
        ItemAdapter<String, LabelHolder> adapter = new ItemAdapter<>(context, Arrays.asList("a", "b"),
                R.layout.menu_item_small_text, new CreateFactory(), (position, item) -> {
                    clicked[0] = position;
                    clicked[1] = item;
                });
        LabelHolder holder = (LabelHolder) bind(adapter, 1);
        assertEquals("b", holder.bound);
        // A click on the row reports the adapter position it was bound at, 1, with its item "b".
        holder.itemView.performClick();
        assertEquals(1, clicked[0]);
        assertEquals("b", clicked[1]);

        // setItems replaces the whole list rather than appending to it, so the count drops to 1.
        adapter.setItems(Arrays.asList("c"));
        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void cardAdapterKeepsSectionsApartAndBindsEachRowFromItsSection() {
        // The single-item constructor makes a one-row section, used here as a header.
        ItemAdapter<String, LabelHolder> header = new ItemAdapter<>(context, "title", R.layout.menu_item_small_text, new CreateFactory());
        ItemAdapter<String, LabelHolder> rows = new ItemAdapter<>(context, Arrays.asList("x", "y"), R.layout.menu_item_small_text, new CreateViewHolderFactory());
        // Positions run through the sections in list order: 1 header row and 2 item rows make 3.
        // Position 2 is therefore index 1 of rows, "y".
        CardAdapter cards = new CardAdapter(Arrays.asList(header, rows));

        assertEquals(3, cards.getItemCount());
        assertEquals(2, cards.getSectionCount());
        // same layout, different sections: different list-wide view types
        assertNotEquals(cards.getItemViewType(0), cards.getItemViewType(1));
        assertEquals(cards.getItemViewType(1), cards.getItemViewType(2));
        assertEquals("title", ((LabelHolder) bind(cards, 0)).bound);
        assertEquals("y", ((LabelHolder) bind(cards, 2)).bound);
    }

    @Test
    public void helpItemsAdapterTakesRowsInTheOrderOfTheLayoutIds() {
        // Each layout id maps to the adapter that supplies rows of that layout.
        Map<Integer, ItemAdapter> adapters = new HashMap<>();
        adapters.put(R.layout.menu_container, new ItemAdapter<>(context, "head", R.layout.menu_item_small_text, new CreateFactory()));
        List<String> items = Arrays.asList("first", "second");
        adapters.put(R.layout.menu_item_small_text, new ItemAdapter<>(context, items, R.layout.menu_item_small_text, new CreateFactory()));
        // The order array decides the rows. Each occurrence of a layout id takes that layout's
        // adapter's next item: small text gives "first", the container gives "head", then small
        // text again gives "second". The array's length, 3, is the item count.
        HelpItemsAdapter adapter = new HelpItemsAdapter(adapters,
                new int[]{R.layout.menu_item_small_text, R.layout.menu_container, R.layout.menu_item_small_text});

        assertEquals(3, adapter.getItemCount());
        assertEquals("first", ((LabelHolder) bind(adapter, 0)).bound);
        assertEquals("head", ((LabelHolder) bind(adapter, 1)).bound);
        assertEquals("second", ((LabelHolder) bind(adapter, 2)).bound);
    }
}
