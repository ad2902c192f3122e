/*
 * Puts a title value in front of a list's items so a Spinner shows it at position 0. getCount and
 * getItem shift every index by one, and isEnabled blocks selecting position 0. getDropDownView
 * inflates a header layout for position 0 and an item layout for the rest, filling each with the
 * toString of its value.
 */
package pmobile.android.lib.widget.toolbar;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import pmobile.android.lib.widget.R;

public class PMobileSpinnerAdapter<T> extends ArrayAdapter<T> {
    /**
     * Must be non-null, since its toString fills the header row.
     */
    private final T title;
    private Handler handler;

    public PMobileSpinnerAdapter(Context context, List<T> spinnerItems, T spinnerTitle) {
        super(context, R.layout.spinner_form_view, spinnerItems);
        this.title = spinnerTitle;
    }

    @Override
    public View getDropDownView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        LinearLayout dropdownView;

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService("layout_inflater");
        // Inflate the custom layout/view
        if (position == 0) { //Title
            dropdownView = (LinearLayout)inflater.inflate(R.layout.spinner_options_dropdown_header,parent,false);
            ((TextView) dropdownView.findViewById(R.id.lib_framework_spinner_title)).setText(title.toString());
        } else {
            dropdownView = (LinearLayout)inflater.inflate(R.layout.spinner_options_dropdown_item,parent,false);
            ((TextView) dropdownView.findViewById(R.id.lib_framework_spinner_item)).setText(getItem(position).toString());
        }

        return dropdownView;
    }

    /**
     * Adds one slot for the title, so items [A, B] give a count of 3.
     */
    @Override
    public int getCount() {
        return super.getCount() + 1; // Adjust for title item
    }

    /**
     * Position p above 0 maps to list entry p - 1, so position 2 yields B from [A, B].
     */
    @Nullable
    @Override
    public T getItem(int position) {
        if (position == 0) return title;
        return super.getItem(position - 1); // Adjust for title item
    }
    @Override
    public boolean isEnabled(int position) {
        return position != 0 && super.isEnabled(position);  // Disable selection for title item
    }
}
