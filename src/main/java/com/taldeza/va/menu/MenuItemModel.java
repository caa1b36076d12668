/*
 * Describes one menu row: its MenuItemType, an icon drawable, and a title given either as a string
 * resource or as literal text, plus two optional integers, variant and selection. Every
 * constructor ends in one of the two title constructors, so the other optional fields keep their
 * default of 0 unless a four-argument form sets them. The nested factory builds the fixed rows
 * with their own type, icon and title resource. The measure-style factories take the title text
 * and type from the caller and pick only the icon.
 */
package com.taldeza.va.menu;

import com.taldeza.tawVitality.R;

public class MenuItemModel {
	private final MenuItemType type;
	private final int iconResId;
	private final int titleResId;
	/**
	 * Only the constructor taking (type, icon, variant, title) sets this; every other row keeps 0.
	 * The WithId factories store their id here.
	 */
	private int variant;
	/**
	 * Set by the constructor whose first argument is the selection, or later through setSelection;
	 * otherwise 0. createRewards stores its status here.
	 */
	private int selection;
	/**
	 * A row built from a title resource has null text, and a row built from text has titleResId 0,
	 * so callers must check which of the two holds the title.
	 */
	private final String text;

	public MenuItemModel(MenuItemType type, int iconResId, int titleResId) {
		this.type = type;
		this.iconResId = iconResId;
		this.titleResId = titleResId;
		text = null;
	}

	public MenuItemModel(MenuItemType type, int iconResId, String text) {
		this.type = type;
		this.iconResId = iconResId;
		this.titleResId = 0;
		this.text = text;
	}

	/**
	 * This constructor and the next take the same argument types, all ints after the type, and
	 * differ only in order. Here the third argument is the variant; in the next, the first
	 * argument is the selection. Swapping them silently fills the wrong field. Both chain to the
	 * resource-title constructor, so text stays null.
	 */
	public MenuItemModel(MenuItemType type, int iconResId, int variant, int titleResId) {
		this(type, iconResId, titleResId);
		this.variant = variant;
	}

	public MenuItemModel(int selection, MenuItemType type, int iconResId, int titleResId) {
		this(type, iconResId, titleResId);
		this.selection = selection;
	}

	public int getVariant() {
		return variant;
	}

	public MenuItemType getType() {
		return type;
	}

	public int getSelection() {
		return selection;
	}

	public int getIconResId() {
		return iconResId;
	}

	public String getText() {
		return text;
	}

	public int getTitleResId() {
		return titleResId;
	}

	/**
	 * Selection is the only field that can change after construction; the rest are final or set
	 * once in a constructor.
	 */
	public void setSelection(int selection) {
		this.selection = selection;
	}

	public static class MenuItemFactory {
		public static MenuItemModel createSteps() {
			return new MenuItemModel(MenuItemType.STEPS, R.drawable.steps, R.string.physical_activity_item_steps_text_442);
		}

		/**
		 * The text factories take the type from the caller, so one icon can serve several
		 * MenuItemTypes. The given string becomes the title, with titleResId 0.
		 */
		public static MenuItemModel createStressor(String stressor, MenuItemType type) {
			return new MenuItemModel(type, R.drawable.stressor_24, stressor);
		}

		public static MenuItemModel createUrine(String urine, MenuItemType type) {
			return new MenuItemModel(type, R.drawable.health_measure_urine, urine);
		}

		public static MenuItemModel createWaistCircumference(String waistCircumference, MenuItemType type) {
			return new MenuItemModel(type, R.drawable.health_measure_waist_circumference, waistCircumference);
		}

		public static MenuItemModel createActivity() {
			return new MenuItemModel(MenuItemType.ACTIVITY, R.drawable.activity, R.string.AR_landing_activity_cell_title_711);
		}

		public static MenuItemModel createBloodGlucose(String bloodGlucose, MenuItemType type) {
			return new MenuItemModel(type, R.drawable.health_measure_bloodglucose, bloodGlucose);
		}

		public static MenuItemModel createBloodPressure(String bloodPressure, MenuItemType type) {
			return new MenuItemModel(type, R.drawable.health_measure_bloodpressure, bloodPressure);
		}

		public static MenuItemModel createBmi(String bmi, MenuItemType type) {
			return new MenuItemModel(type, R.drawable.health_measure_bmi, bmi);
		}

		public static MenuItemModel createCashback() {
			return new MenuItemModel(MenuItemType.CASHBACK, R.drawable.policy_cashback, R.string.dc_landing_cashbacks_menu_title);
		}

		public static MenuItemModel createCholesterol(String cholesterol, MenuItemType type) {
			return new MenuItemModel(type, R.drawable.health_measure_cholesterol, cholesterol);
		}

		public static MenuItemModel createDevice() {
			return new MenuItemModel(MenuItemType.DEVICE, R.drawable.device_icon, R.string.dc_landing_device_menu_item_1520);
		}

		public static MenuItemModel createBenefitGuides() {
			return new MenuItemModel(MenuItemType.BENEFIT_GUIDES, R.drawable.benefit_guides, R.string.generic_disclaimer_button_title_265);
		}

		/**
		 * The id goes into variant, not the title; the row shows the same title resource and icon
		 * as createBenefitGuides.
		 */
		public static MenuItemModel createBenefitGuidesWithId(int id) {
			return new MenuItemModel(MenuItemType.BENEFIT_GUIDES, R.drawable.benefit_guides, id, R.string.generic_disclaimer_button_title_265);
		}

		public static MenuItemModel createWellnessPartners(String wellnessPartners, MenuItemType type) {
			return new MenuItemModel(type, R.drawable.wellness_partners, wellnessPartners);
		}

		public static MenuItemModel createHbA1c(String hbA1c, MenuItemType type) {
			return new MenuItemModel(type, R.drawable.health_measure_hba_1_c, hbA1c);
		}

		public static MenuItemModel createHealthcarePdf() {
			return new MenuItemModel(MenuItemType.HEALTHCARE_PDF, R.drawable.healthcare_pdf_24, R.string.landing_screen_healthcare_pdf_label_248);
		}

		public static MenuItemModel createHeartRate() {
			return new MenuItemModel(MenuItemType.HEART_RATE, R.drawable.heart_rate, R.string.physical_activity_item_heart_rate_text_439);
		}

		public static MenuItemModel createHelp() {
			return new MenuItemModel(MenuItemType.HELP, R.drawable.help, R.string.help_button_141);
		}

		public static MenuItemModel createHelpWithId(int id) {
			return new MenuItemModel(MenuItemType.HELP, R.drawable.help, id, R.string.help_button_141);
		}

		public static MenuItemModel createHistory() {
			return new MenuItemModel(MenuItemType.HISTORY, R.drawable.history, R.string.history_button_140);
		}

		public static MenuItemModel createAnalytics() {
			return new MenuItemModel(MenuItemType.ANALYTICS, R.drawable.ic_analytics_small_24_x_24, R.string.dc_landing_how_to_track_menu_title);
		}

		public static MenuItemModel createAddBank() {
			return new MenuItemModel(MenuItemType.BANK, R.drawable.ic_iban_chash_back_card, R.string.dc_landing_add_bank_title_5823);
		}

		public static MenuItemModel createLearnMore() {
			return new MenuItemModel(MenuItemType.LEARN_MORE, R.drawable.learn_more, R.string.learn_more_button_title_104);
		}

		public static MenuItemModel createLearnMoreWithId(int id) {
			return new MenuItemModel(MenuItemType.LEARN_MORE, R.drawable.learn_more, id, R.string.learn_more_button_title_104);
		}

		/**
		 * Unlike the other learn-more rows, this one is titled by the given text and carries
		 * titleResId 0 and variant 0.
		 */
		public static MenuItemModel createLearnMoreWithText(String text) {
			return new MenuItemModel(MenuItemType.LEARN_MORE, R.drawable.learn_more, text);
		}

		public static MenuItemModel createCholesterolItem(String cholesterolItem, MenuItemType type) {
			return new MenuItemModel(type, R.drawable.health_measure_cholesterol, cholesterolItem);
		}

		public static MenuItemModel createPsychological(String ps, MenuItemType type) {
			return new MenuItemModel(type, R.drawable.pshycological_24, ps);
		}

		/**
		 * Same row as createRewards(0), which matches the selection of 0 that the resource-only
		 * constructor would leave.
		 */
		public static MenuItemModel createRewardsDefault() {
			return createRewards(0);
		}

		/**
		 * For example, createRewards(3) gives a REWARDS row with selection 3 and variant 0, titled
		 * by the rewards cell resource.
		 */
		public static MenuItemModel createRewards(int status) {
			return new MenuItemModel(status, MenuItemType.REWARDS, R.drawable.rewards, R.string.AR_landing_rewards_cell_title_695);
		}

		public static MenuItemModel createSocial(String s, MenuItemType type) {
			return new MenuItemModel(type, R.drawable.social_24, s);
		}
	}
}
