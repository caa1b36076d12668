/*
 * Converts health attribute models into display content and picks or formats what to show.
 * toAgeTip maps a section to a MyHealthSection through toAgeItems, which calls toAgeContent for
 * each attribute. toAgeContent uses toContentItems to build one item per group, and those items
 * take their details from toPartEntries. formatDate and toCategoryContent are the only instance
 * methods; the rest are static and keep no state. Several helpers log exceptions and return null
 * instead of throwing, so callers must handle null lists.
 */
package com.taldeza.va.p2.mapping;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.myhealth.content.ContentAction;
import com.taldeza.va.myhealth.content.ContentDetail;
import com.taldeza.va.myhealth.content.MyHealthContent;
import com.taldeza.va.myhealth.content.MyHealthCategoryContent;
import com.taldeza.va.myhealth.content.MyHealthContentItem;
import com.taldeza.va.myhealth.content.MyHealthSection;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;
import com.taldeza.va.vitalityage.model.AttributeOption;
import com.taldeza.va.vitalityage.model.AttributeSection;
import com.taldeza.va.vitalityage.model.AttributeValue;
import com.taldeza.va.vitalityage.model.HealthAttribute;
import com.taldeza.va.vitalityage.model.HealthAttributeGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyHealthContentMapper {
    public MyHealthContentMapper(Context context) {}

    /**
     * Returns the rounded integer text when value parses as a number, otherwise value unchanged:
     * "7.6" gives "8" and "n/a" gives "n/a".
     */
    public static String roundIfNumeric(String value){
        String res = MyHealthContentMapper.roundToInt(value);
        if(res!=null){
            return res;
        }else
        {
            return value;
        }
    }

    /**
     * Returns null for anything Double.valueOf rejects, including null input. Math.round rounds
     * half up, so "2.5" gives "3" and "-2.5" gives "-2". The rounded value is narrowed to int, so
     * "1e12" gives "2147483647".
     */
    public static String roundToInt(String input) {
        String valueAsRounded = null;
        try {
            Double val = Double.valueOf(input);
            val = (double) Math.round(val);
            valueAsRounded = String.valueOf(val.intValue());
        } catch (Exception ex) {
            //This is fine
        }

        return valueAsRounded;
    }

    /**
     * Sorts items in place by descending type, then returns the first item with both details and
     * an image URL, else the first with an image URL, else the first with details, else the first
     * item. Example: with types 1, 3 and 2, where type 3 has only an image and type 2 has both,
     * the type 2 item is returned. A null or empty list, or any exception, gives null.
     */
    public static MyHealthContentItem selectBestContent(List<MyHealthContentItem> items) {
        try {
            if (items == null)
                return null;

            // choose the desired fallbacks in order ...
            sortByOrder(items);

            // with details & imageUrl
            for (MyHealthContentItem item : items) {
                if (hasDetails(item) && !StringUtils.isBlank(item.getImageUrl()))
                    return item;
            }

            // with imageUrl
            for (MyHealthContentItem item : items) {
                if (!StringUtils.isBlank(item.getImageUrl()))
                    return item;
            }

            // with details
            for (MyHealthContentItem item : items) {
                if (hasDetails(item))
                    return item;
            }

            // with anything
            if (!items.isEmpty())
                return items.get(0); // first item

        } catch (Exception ex) {
            AppLog.logWarnException("VAException", ex);
        }
        return null;
    }

    /**
     * True for non-null, non-empty details; item itself must not be null.
     */
    public static boolean hasDetails(MyHealthContentItem item) {
        return item.getDetails() != null && item.getDetails().size() > 0;
    }

    /**
     * Mutates and returns the list it is given, highest type first. A failed sort is logged and
     * the list is returned as it stands.
     */
    public static List<MyHealthContentItem> sortByOrder(List<MyHealthContentItem> items) {
        try {
            Collections.sort(items, (item1, item2) ->
                    Integer.compare(item2.getType(), item1.getType()));
        } catch (Exception ex) {
            AppLog.logWarnException("VAException", ex);
        }
        return items;
    }

    /**
     * Comparing the reversed pair puts items with details first. Collections.sort is stable, so
     * items keep their relative order within each group. A null list is returned as null.
     */
    public static List<MyHealthContentItem> sortWithDetailsFirst(List<MyHealthContentItem> items) {
        if (items == null) return items;

        Collections.sort(items, (lhs, rhs) -> {

            return Boolean.compare(MyHealthContentMapper.hasDetails(rhs),
                    MyHealthContentMapper.hasDetails(lhs));
        });
        return items;
    }

    /**
     * True when any action in the section has at least one item; a null section or a null item
     * list gives false.
     */
    public static boolean hasAnyDetails(MyHealthSection section) {
        if (section != null && section.getItems() != null) {
            for (ContentAction content : section.getItems()) {
                if (content.getItems() != null && !content.getItems().isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null or blank toDisplay shows def in bold, added on top of the current typeface; otherwise
     * toDisplay is set and the typeface is left as it is.
     */
    public static void setTextOrDefault(TextView textView, String toDisplay, String def) {
        if (toDisplay == null || toDisplay.trim().isEmpty()) {
            ViewUtils.setText(textView, def);
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        } else {
            ViewUtils.setText(textView, toDisplay);
        }
    }

    /**
     * True as soon as one detail has both a non-null label and a non-null value.
     */
    public static boolean hasAnyLink(List<ContentDetail> details) {
        if (details != null) {
            for (ContentDetail detail : details) {
                if (detail.getLabel() != null && detail.getValue() != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The section's sort order becomes the content level and each item's sort order. items is null
     * when toContentItems fails, and sortWithDetailsFirst passes null through.
     */
    public static ContentAction toAgeContent(HealthAttribute entry, int sectionLevel) {
        ContentAction.Builder content = new ContentAction.Builder();
        content.setTitle(entry.getText());
        content.setIndex(entry.getSortOrder());
        content.setTag(entry.getCode());
        content.setTypeKey(entry.getTypeKey());
        content.setSecondaryText(entry.getSecondaryText());
        content.setLevel(sectionLevel);
        List<MyHealthContentItem> items = MyHealthContentMapper.toContentItems(sectionLevel, entry);
        MyHealthContentMapper.sortWithDetailsFirst(items);
        content.setItems(items);
        return content.build();
    }

    /**
     * Returns an empty list, not null, for a null section or a null attribute list.
     */
    public static List<ContentAction> toAgeItems(AttributeSection section) {
        List<ContentAction> items = new ArrayList<>();
        if (section != null && section.getAttributes() != null) {
            for (HealthAttribute entry : section.getAttributes()) {
                ContentAction content2 = toAgeContent(entry, section.getSortOrder());
                items.add(content2);
            }
        }
        return items;
    }

    /**
     * Builds one item per group and repeats the attribute's sort order, code, texts and type key
     * on each item. Here the title takes the secondary text and the subtitle the main text, the
     * reverse of toAgeContent. The group supplies the footer, image URL (from its help text),
     * details, name and type. No groups give an empty list; an exception gives null.
     */
    public static List<MyHealthContentItem> toContentItems(int sectionLevel, HealthAttribute entry) {
        try {
            List<MyHealthContentItem> items = new ArrayList<>();

            List<HealthAttributeGroup> parts = entry.getGroups();

            if (parts != null) {
                for (HealthAttributeGroup part : parts) {
                    MyHealthContentItem.Builder item = new MyHealthContentItem.Builder();
                    item.setIndex(entry.getSortOrder());
                    item.setTag(entry.getCode());
                    item.setTitle(entry.getSecondaryText());
                    item.setSubtitle(entry.getText());
                    item.setColumnCount(entry.getTypeKey());
                    item.setSortOrder(sectionLevel);
                    item.setFooter(part.getTitle());
                    item.setImageUrl(part.getHelpText());
                    item.setDetails(toPartEntries(part));
                    item.setName(part.getDescription());
                    item.setType(part.getId());
                    items.add(item.build());
                }
            }
            return items;
        } catch (Exception ex) {
            AppLog.logWarnException("VAException", ex);
            return null;
        }
    }

    /**
     * Flattens the details of every group into one list, in group order; null on any exception.
     */
    public static List<ContentDetail> toEntries(HealthAttribute sectionAttribute) {
        try {
            List<ContentDetail> entries = new ArrayList<>();

            List<HealthAttributeGroup> groups = sectionAttribute.getGroups();

            if (groups != null && groups.size() > 0) {
                for (HealthAttributeGroup group : groups) {
                    entries.addAll(toPartEntries(group));
                }
            }

            return entries;
        } catch (Exception ex) {
            AppLog.logWarnException("VAException", ex);
            return null;
        }
    }

    /**
     * Only values with a non-empty unit become details: the label is the unit, value the name,
     * code the value, rank the type key and extra the group title. Example: values with units "kg"
     * and "" give one detail.
     */
    public static List<ContentDetail> toPartEntries(HealthAttributeGroup part) {
        List<ContentDetail> partEntries = new ArrayList<>();

        if (part != null && part.getItems() != null) {
            for (AttributeValue partItem : part.getItems()) {

                if (!StringUtils.isNullOrEmpty(partItem.getUnit())) {
                    ContentDetail.Builder partEntry = new ContentDetail.Builder();
                    partEntry.setLabel(partItem.getUnit());
                    partEntry.setValue(partItem.getName());
                    partEntry.setCode(partItem.getValue());
                    partEntry.setRank(partItem.getTypeKey());
                    partEntry.setExtra(part.getTitle());
                    partEntries.add(partEntry.build());
                }
            }
        }
        return partEntries;
    }


    /**
     * The tip icon resource and colour hex are both looked up by the section's type key, which is
     * also stored as the end index.
     */
    public static MyHealthSection toAgeTip(AttributeSection section) {
        if (section != null) {
            MyHealthSection.Builder sect = new MyHealthSection.Builder();
            sect.setStartIndex(MyHealthContent.VitalityAgeTip.findTipIconResId(section.getTypeKey()));
            sect.setLevel(section.getSortOrder());
            sect.setTitle(section.getTitle());
            sect.setEndIndex(section.getTypeKey());
            sect.setTitle(section.getTitle());
            sect.setSubtitle(MyHealthContent.VitalityAgeTip.findTipColorHex(section.getTypeKey()));
            sect.setItems(toAgeItems(section));
            return sect.build();
        }
        return null;
    }

    /**
     * Parses the string to milliseconds and formats it as weekday, date and time; null input or a
     * parse failure gives null.
     */
    public String formatDate(String str) {
        if (str != null) {
            try {
                long millis = DateUtils.parseToMillis(str);
                return DateFormatHelper.formatDayOfWeekDateTime(millis);
            } catch (Exception ex) {
                AppLog.logWarnException("VAException", ex);
            }
        }
        return null;
    }

    /**
     * Returns null unless the attribute has a non-null details list; an empty list still builds
     * content with no headers. Any exception is logged and gives null.
     */
    public MyHealthCategoryContent toCategoryContent(int sectionLevel, HealthAttribute atribute) {
        MyHealthCategoryContent result = null;
        try {
            List<MyHealthCategoryContent.Header> headers = new ArrayList<>();
            if (atribute.getDetails() != null) {
                for (AttributeOption value : atribute.getDetails()) {
                    MyHealthCategoryContent.Header.Builder header = new MyHealthCategoryContent.Header.Builder();
                    header.setKey(value.getName());
                    header.setLabel(value.getLabel());
                    header.setIcon(value.getUnit());
                    header.setText(value.getValue());
                    header.setCount(value.getTypeKey());
                    headers.add(header.build());
                }


                MyHealthCategoryContent.Builder content = new MyHealthCategoryContent.Builder();
                content.setSubtitle(atribute.getDescription());
                // The title is the formatted info heading, or null when there is no info or the
                // heading cannot be parsed.
                content.setTitle(formatDate(
                        atribute.getInfo() != null ? atribute.getInfo().getHeading() : null));

                content.setHeaders(headers);
                content.setLevel(sectionLevel);
                content.setFooter(atribute.getInfo() != null ? atribute.getInfo().getFooter(): null);
                content.setItems(toContentItems(sectionLevel, atribute));
                result = content.build();
            }

        } catch (Exception ex) {
            AppLog.logWarnException("VAException", ex);
        }
        return result;
    }

}
