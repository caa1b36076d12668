/*
 * Binds one MenuItemModel into a menu row with a tinted icon, a label and a count badge, for use
 * inside an ItemAdapter. The constructor is private, so the adapter can only create holders
 * through the nested factory, and then calls bind for each item. A click on the label is replayed
 * as a click on the whole row view, so the label shares whatever click handling the row has.
 */
package com.taldeza.va.activerewards.menuitems;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dynatrace.android.callback.Callback;
import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.menu.MenuItemModel;

public class MenuItemViewHolder extends ItemAdapter.ItemViewHolder<MenuItemModel> {
    private final ImageView icon;
    private final TextView label;
    private final TextView badge;

    @Override
    public void bind(MenuItemModel item) {
        // A variant of 0 means no tint was supplied, so the theme's colorPrimary, resolved from
        // the row view, is used instead. The icon therefore gets a color filter on every bind.
        int variant = item.getVariant();
        if (variant == 0) {
            variant = ViewUtils.resolveColor(itemView, R.attr.colorPrimary);
        }

        icon.setImageResource(item.getIconResId());
        icon.setColorFilter(variant);
        updateLabel(item);
        // Because this runs on every bind, the new listener replaces any listener set on an
        // earlier bind.
        label.setOnClickListener(view -> onLabelClick(this, view));
        updateBadge(item);
    }

    private void triggerClick(View view) {
        if (itemView != null) {
            itemView.performClick();
        }
    }

    // Forwards the label click to the whole row, wrapped in Dynatrace click tracking.
    private static void onLabelClick(MenuItemViewHolder holder, View view) {
        Callback.onClick_ENTER(view);
        try {
            holder.triggerClick(view);
            // onClick_EXIT() runs on the normal and the throwing path, so each ENTER is matched.
            // The Throwable is rethrown unchanged.
            Callback.onClick_EXIT();
        } catch (Throwable e) {
            Callback.onClick_EXIT();
            throw e;
        }
    }

    private void updateBadge(MenuItemModel item) {
        // The badge shows only for a positive count: 3 is shown as "3", while 0 or a negative
        // value hides it with GONE so it takes no layout space.
        if (item.getSelection() > 0) {
            badge.setVisibility(View.VISIBLE);
            badge.setText(String.valueOf(item.getSelection()));
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    private void updateLabel(MenuItemModel item) {
        // Literal text takes priority, and the title resource is used only when the text is null.
        if (item.getText() == null) {
            label.setText(item.getTitleResId());
        } else {
            label.setText(item.getText());
        }
    }

    private MenuItemViewHolder(View itemView) {
        super(itemView);
        icon = itemView.findViewById(com.pushwoosh.R.id.icon);
        label = itemView.findViewById(R.id.label);
        badge = itemView.findViewById(R.id.badge);
    }

    public static class MenuItemViewHolderFactory implements ItemAdapter.ViewHolderFactory<MenuItemModel, MenuItemViewHolder> {
        @Override
        public MenuItemViewHolder createViewHolder(View view) {
            return new MenuItemViewHolder(view);
        }
    }
}
