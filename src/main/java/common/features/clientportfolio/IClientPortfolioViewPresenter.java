/*
 * Callbacks through which the portfolio model updates the fragment's screen: showing or hiding the
 * error view, setting or reading the table adapter and writing the total line.
 * ClientPortfolioFragment implements them.
 */
package common.features.clientportfolio;

import common.features.adapter.MSFCommonHorizontalListAdapter;
import common.features.base.IBasePresenter;
import common.features.portfolio.common.MSFHorizontalCellData;

public interface IClientPortfolioViewPresenter extends IBasePresenter {

	void showErrorScreen(String errorMessage, String mTotalValue, String base_currency);

	void hideErrorScreen();

	/**
	 * The fragment's version hides the error view before setting the adapter.
	 */
	void updateToHorizontalList(MSFCommonHorizontalListAdapter<MSFHorizontalCellData> adapter);

	/**
	 * The fragment's version returns null until an adapter has been set.
	 */
	MSFCommonHorizontalListAdapter<MSFHorizontalCellData> getHorizontalListAdapter();

	void showHorizontalList();

	void updateTotal(String mBaseCurrency, String mTotalValue);

}
