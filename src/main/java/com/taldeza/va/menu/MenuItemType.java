/*
 * Typed constants that each wrap one value, most of them integers. Equality and hashing go only by
 * the wrapped value, so two separately built instances with the same value compare equal and
 * collide in hash maps. PARTICIPATING_PARTNERS and SECTION_100101 are one shared instance, not two
 * equal ones.
 */
package com.taldeza.va.menu;

import java.util.Objects;

public class MenuItemType<T> {
	public static final MenuItemType<Integer> ACTIVITY = new MenuItemType<>(100000);
	public static final MenuItemType<Integer> REWARDS = new MenuItemType<>(100001);
	public static final MenuItemType<Integer> LEARN_MORE = new MenuItemType<>(100010);
	public static final MenuItemType<Integer> HISTORY = new MenuItemType<>(100011);
	public static final MenuItemType<Integer> HELP = new MenuItemType<>(100100);
	public static final MenuItemType<Integer> SECTION_100101 = new MenuItemType<>(100101);
	/**
	 * Aliases the existing constant, so both names compare equal by identity as well as by value.
	 */
	public static final MenuItemType<Integer> PARTICIPATING_PARTNERS = SECTION_100101;
	public static final MenuItemType<Integer> BENEFIT_GUIDES = new MenuItemType<>(100110);
	public static final MenuItemType<Integer> HEALTHCARE_PDF = new MenuItemType<>(100111);
	public static final MenuItemType<Integer> BANK = new MenuItemType<>(101004);
	public static final MenuItemType<Integer> CASHBACK = new MenuItemType<>(101001);
	public static final MenuItemType<Integer> ANALYTICS = new MenuItemType<>(101002);
	public static final MenuItemType<Integer> DEVICE = new MenuItemType<>(101003);
	public static final MenuItemType<Integer> NEGATIVE_TWO = new MenuItemType<>(-2);
	public static final MenuItemType<Integer> NEGATIVE_THREE = new MenuItemType<>(-3);
	public static final MenuItemType<Integer> HEART_RATE = new MenuItemType<>(1);
	public static final MenuItemType<Integer> STEPS = new MenuItemType<>(2);
	/**
	 * The whole identity of an instance; equals and hashCode read nothing else.
	 */
	private T value;

	public MenuItemType(T value) {
		this.value = value;
	}

	public T getValue() {
		return value;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// The exact class is required, so an instance of a subclass is never equal to one of this
		// class, even with the same value.
		if (obj == null || obj.getClass() != MenuItemType.class) {
			return false;
		}
		MenuItemType other = (MenuItemType) obj;
		// The wrapped values are compared with equals, so Integer values compare by number, not by
		// boxed identity.
		return value.equals(other.value);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(value);
	}
}
