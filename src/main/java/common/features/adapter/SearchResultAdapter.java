/*
 * Builds one list adapter for counter search results and reuses it across calls, so each search
 * refills the same instance. Each row shows the counter name, prefixed with an asterisk when the
 * counter carries a delay indicator, and a detail line of the form "exchange: symbol". The first
 * createAdapter call creates the adapter and binds its layout and row listener. Later calls to
 * either overload only swap the data. So the first overload called decides for good whether rows
 * forward clicks to a presenter.
 */
package common.features.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import b2b.android.lib.pojo.counter.CounterBasicInfo;

import com.renvivo.b2b.R;

import common.features.searchcomponent.ISearchModelPresenter;

import java.util.List;

import ui.IMSFPopulationListener;
import ui.MSFCommonAdapter;

public class SearchResultAdapter {
    /**
     * Shared by both createAdapter overloads, clearAdapter and the getter. It stays null until the
     * first createAdapter call.
     */
    MSFCommonAdapter<CounterBasicInfo> mSearchAdapter = null;

    public SearchResultAdapter() {

    }

    public MSFCommonAdapter createAdapter(Context context, List<CounterBasicInfo> arrayList) {
        if (mSearchAdapter == null) {
            mSearchAdapter = new MSFCommonAdapter<CounterBasicInfo>(context, arrayList);
            // The order of the ids sets the index into the views array that populateFrom receives:
            // index 0 is the name, index 1 is the detail line.
            mSearchAdapter.setLayoutTextViews(R.layout.item_search, new int[]{R.id.tv_searchCounterName, R.id.tv_searchCounterDetail});
            mSearchAdapter.setPopulationListener(new IMSFPopulationListener<CounterBasicInfo>() {
                @Override
                public void onRowCreate(View rowView, int position, CounterBasicInfo data, View[] views) {

                }
                @Override
                public void populateFrom(View rowView, int position, CounterBasicInfo data, View[] views) {
             TextView txtCiterialName  =   (TextView) views[0];
             setDelayIndicator(data, txtCiterialName, data.getName());
                    ((TextView) views[1]).setText(data.getExchangeDisplay() + ": " + data.getSymbol());
                }
            });
        } else {
            // On reuse the context argument is ignored and the existing adapter's contents are
            // replaced by the new list.
            mSearchAdapter.clear();
            mSearchAdapter.addAll(arrayList);
            mSearchAdapter.notifyDataSetChanged();
        }

        return mSearchAdapter;
    }

    private void setDelayIndicator(CounterBasicInfo data, TextView view, String symbol) {

        // The check against "" is only an emptiness test. For example, an indicator "Y" with name
        // "ABC" shows "*ABC", while a null or empty indicator shows "ABC".
        if (data.getDelayIndicator() != null && !"".equalsIgnoreCase(data.getDelayIndicator())) {
            view.setText("*" + symbol);
        } else {

            view.setText(symbol);
        }
    }

    /**
     * Does nothing before the first createAdapter call; afterwards it empties the rows but keeps
     * the adapter instance for reuse.
     */
    public void clearAdapter() {
        if (mSearchAdapter != null) {
            mSearchAdapter.clear();
            mSearchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns null until one of the createAdapter overloads has run.
     */
    public MSFCommonAdapter<CounterBasicInfo> getSearchAdapter() {
        return mSearchAdapter;
    }
    public MSFCommonAdapter createAdapter(Context context, List<CounterBasicInfo> arrayList, ISearchModelPresenter presenter) {
        if (mSearchAdapter == null) {
            mSearchAdapter = new MSFCommonAdapter<CounterBasicInfo>(context, arrayList);

            // A third view id is bound here, but populateFrom only writes to views[0] and
            // views[1].
            mSearchAdapter.setLayoutTextViews(R.layout.item_search, new int[]{R.id.tv_searchCounterName, R.id.tv_searchCounterDetail, R.id.tv_searchCounterFont});
            mSearchAdapter.setPopulationListener(new IMSFPopulationListener<CounterBasicInfo>() {
                @Override
                public void onRowCreate(View rowView, int position, CounterBasicInfo data, View[] views) {

                }
                @Override
                public void populateFrom(View rowView, final int position, CounterBasicInfo data, View[] views) {
                  TextView txtCiterialName  =   (TextView) views[0];
                    setDelayIndicator(data, txtCiterialName, data.getName());
                    ((TextView) views[1]).setText(data.getExchangeDisplay() + ": " + data.getSymbol());

                    // The listener is replaced on every bind, so a recycled row always reports the
                    // position it currently shows. A null presenter makes clicks do nothing.
                    rowView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (presenter != null) {
                                presenter.onClick(view, position);
                            }
                        }
                    });
                }
            });
        } else {
            mSearchAdapter.clear();
            mSearchAdapter.addAll(arrayList);
            mSearchAdapter.notifyDataSetChanged();
        }

        return mSearchAdapter;
    }
}
