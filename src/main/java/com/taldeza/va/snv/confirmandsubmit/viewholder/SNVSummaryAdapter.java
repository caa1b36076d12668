/*
 * Shows titled dates in a RecyclerView, one row per onboarding section. The constructor turns each
 * section into a title/date pair up front, formatting the date in the default locale and wrapping
 * it in the host's pattern. Binding a row then only copies the two strings into its text views.
 * The host also supplies the inflater used to create rows.
 */
package com.taldeza.va.snv.confirmandsubmit.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.snv.c.b.OnboardingKeyValue;
import com.taldeza.va.snv.model.OnboardingSection;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.utilities.date.formatting.SdfStringFormat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SNVSummaryAdapter extends RecyclerView.Adapter<SNVSummaryAdapter.SummaryViewHolder> {
    /**
     * Built once in the constructor and kept in section order; later changes to the sections list
     * are not reflected.
     */
    private List<OnboardingKeyValue> items;
    private SummaryAdapterHost host;

    public SNVSummaryAdapter(SummaryAdapterHost host, List<OnboardingSection> sections, TYPE type) {
        this.host = host;
        items = new ArrayList<>();

        for(OnboardingSection section : sections) {
            items.add(new OnboardingKeyValue(section.getTitle(), formatDate(section.getDate())));
        }
    }


    @Override
    public void onBindViewHolder(SummaryViewHolder holder, int position) {
            OnboardingKeyValue item = items.get(position);
            holder.dateText.setText(item.getValue());
            holder.titleText.setText(item.getKey());
    }

    @Override
    public SummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = host.getItemLayoutInflater();
        View view = layoutInflater.inflate(R.layout.snv_summary_item, parent, false);
        return new SummaryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Formats the millisecond time with the day-of-week/day/month/year pattern for the default
     * locale, then inserts the result into host.getDatePattern() through String.format. For
     * example, "Tested on %s" yields "Tested on " followed by the formatted date.
     */
    private String formatDate(long dateTime) {
        Calendar dateCalendar = DateUtils.calendarNow();
        dateCalendar.setTimeInMillis(dateTime);

        String formatPattern = SdfStringFormat.DAYOFWEEK_DAY_MONTH_YEAR_SPACED.patternForLocale();
        Locale locale = Locale.getDefault();
        SimpleDateFormat dateFormatter = DateUtils.createDateFormat(formatPattern, locale);
        String formattedDate = dateFormatter.format(dateTime);

        return String.format(host.getDatePattern(), formattedDate);
    }



    /**
     * Holds the date and title views of one row, looked up once when the row is created.
     */
    public class SummaryViewHolder extends RecyclerView.ViewHolder {

        private final TextView dateText;
        private final TextView titleText;

        public SummaryViewHolder(View viewItem) {
            super(viewItem);
            dateText = viewItem.findViewById(R.id.snv_summary_date_tested);
            titleText = viewItem.findViewById(R.id.snv_measurement_item_date_title);
        }
    }

    public enum TYPE {
        SCREENINGS, VACCINATIONS
    }

    /**
     * Implemented by the screen that shows the list; it supplies the row inflater and the pattern
     * that wraps each formatted date.
     */
    public interface SummaryAdapterHost {
        LayoutInflater getItemLayoutInflater();
        String getDatePattern();
    }
}
