/*
 * Display model for a card on the home screen, filled from a stored HomeItem. The status helpers
 * compare the status enum, and isPastDeadline treats the text in date as a day and checks whether
 * today has moved beyond it.
 */
package com.taldeza.va.attachments;

import com.taldeza.va.base.utils.NumberUtils;
import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.devicedata.HomeItem;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.utilities.date.formatting.SdfStringFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HomeCard
{
    public String date;

    public String url;

    public String imageUrl;

    /**
     * Defaults to UNKNOWN, so a card made with no HomeItem still has a non-null type.
     */
    public HomeCardType cardType = HomeCardType.UNKNOWN;

    /**
     * Defaults to UNKNOWN, so isAvailable and isPending both return false until a HomeItem
     * supplies a status.
     */
    public HomeCardType.StatusType status = HomeCardType.StatusType.UNKNOWN;

    public String description;

    public String subtitle;

    public int position;

    public String code;

    public boolean isAvailable()
    {
        return this.status == HomeCardType.StatusType.AVAILABLE;
    }

    public boolean isPastDeadline()
    {
        Calendar today = DateUtils.calendarNow();
        SimpleDateFormat sdf = DateUtils.createDateFormat(SdfStringFormat.NON_LOCALE_YEAR_MONTH_DAY_DASHED.getPattern());

        // Clears the time fields so that today is compared near the start of the day.
        today.set(Calendar.HOUR, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);

        try
        {
            Date cardDate = sdf.parse(this.date);
            Calendar cardDeadline = Calendar.getInstance();
            cardDeadline.setTime(cardDate);

            // The deadline is midnight after the card's date, so the card stays valid for the
            // whole of that day.
            cardDeadline.add(Calendar.DAY_OF_MONTH, 1);
            return today
                    .getTime()
                    .after(cardDeadline.getTime());

        }
        catch (ParseException e)
        {
            AppLog.logWarnException("VAException", e);
        }

        // Reached only after a parse failure, so an unreadable date is never past its deadline.
        return false;
    }

    public boolean isPending()
    {
        return this.status == HomeCardType.StatusType.PENDING;
    }

    public HomeCard() {
    }

    public HomeCard(HomeItem homeItem) {
        // A null HomeItem leaves every field at its default.
        if (homeItem != null)
        {
            this.cardType = HomeCardType.fromValue(homeItem.getCategory());
            this.position = homeItem.getPriority();
            this.status = HomeCardType.StatusType.fromValue(homeItem.getStatus());
            this.date = homeItem.getSessionId();
            this.code = homeItem.getSubtitle();
            this.subtitle = homeItem.getDetail();
            this.description = homeItem.getSummary();
            this.url = homeItem.getExtra();
            this.imageUrl = homeItem.getNotes();
            homeItem.getLink();
            homeItem.getItemType();
            if (homeItem.getImage() != null)
            {
                // parseFloat throws NumberFormatException when the image text is not numeric, and
                // that exception is not caught here.
                float percentage = Float.parseFloat(homeItem.getImage());
                // A remainder of zero means a whole number: 50.0 takes this branch, 50.5 takes the
                // other.
                if (percentage % 1 == 0)
                {
                    NumberUtils.formatDecimal(homeItem.getImage());
                }
                else
                {
                    homeItem.getImage();
                }
            }
        }
    }
}
