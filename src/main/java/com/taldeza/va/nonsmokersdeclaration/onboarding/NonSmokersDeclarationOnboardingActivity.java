package com.taldeza.va.nonsmokersdeclaration.onboarding;

import com.taldeza.tawVitality.R;
import com.taldeza.va.menu.MenuItemModel;

/**
 * First page of the declaration: the three sections and a get-started button that goes on to the
 * declaration itself.
 */
public class NonSmokersDeclarationOnboardingActivity extends NonSmokersDeclarationOnboardingBaseActivity {

    @Override
    public void onItemClick(int position, MenuItemModel item) {

    }

    @Override
    protected ButtonHolder createButtonHolder() {
        ButtonHolder holder = new ButtonHolder();
        holder.config = new ButtonConfig();
        holder.config.visible = true;
        holder.config.textResId = R.string.get_started_button_title_103;
        holder.config.onClickListener = v -> {
            dataSource.openSmokerCheckScreen(this);
            finish();
        };
        return holder;
    }

}
