/*
 * Drives an edit-watchlist screen and talks to it only through IEditWatchlistViewPresenter.
 * updateAdapterWithArguments parses the counters from a Bundle, stores them, and builds the
 * drag-and-drop list. The rename, move, remove, add and sort requests go out through
 * WatchlistCall, and their callbacks refresh the stored counters and rebuild the list.
 * counterListWithOutSorting is the shared copy of the latest counters, and mCurrentWatchListname
 * keeps the edited list's name. updateAdapterWithArguments should run before
 * updateWatchListAdapter, so the edited watchlist can be left out of the move targets.
 */
package common.features.editwatchlist;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.WatchlistCall;
import b2b.android.lib.pojo.counter.PriceList;
import b2b.android.lib.pojo.watchlist.WatchListCounter;
import b2b.android.lib.pojo.watchlist.WatchlistDetailResult;
import b2b.android.lib.pojo.watchlist.WatchlistInfo;

import com.google.gson.Gson;
import com.brivibex.core.R;
import com.brivibex.poems.watchlistgetgroups.WatchlistDataList;

import common.features.base.BaseModel;
import common.features.commonviews.CommonActivity;
import common.features.ui.MSFToast;
import common.features.watchlist.WatchlistPrefs;
import common.ui.MSFDialog;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.IMSFPopulationListener;
import ui.MSFCommonAdapter;

import utils.MSFLog;

public class EditWatchlistModel extends BaseModel implements IEditWatchlistModelPresenter {
  //Activity context
  private Context mContext;
  /**
   * Every callback here except the sort ones asks isFragmentAvailable before it touches the view.
   */
  private IEditWatchlistViewPresenter mEditWatchlistViewPresenter =
      null;// Passing the Interface to get the view methods in the Model
  /**
   * Refilled with the counters from the Bundle and with the counters returned by each successful
   * move, remove, add or sort. updateAdapterWithArguments swaps in a new list object, and later
   * updates clear and refill that object in place.
   */
  private List<WatchListCounter> counterListWithOutSorting =
      new ArrayList<>();// This will hold Counter List without any sorting applied to it.
  /**
   * Set from the "EDITVALUE" Bundle entry, and only once the counter JSON has parsed. It stays
   * null until then.
   */
  private String mCurrentWatchListname;

  /**
   * The context must be a CommonActivity, because onRowCreate casts it to one to style the drag
   * handle.
   */
  public EditWatchlistModel( IEditWatchlistViewPresenter aEditWatchlistViewPresenter,
      Context aContext) {
    mEditWatchlistViewPresenter = aEditWatchlistViewPresenter;
    mContext = aContext;
  }

  /**
   * Sending Request to Re-Name Watchlist Request
   *
   * @param aWatchlistId   - Watchlist Id
   * @param newWatchlistId - New Watchlist Id
   */
  @Override
  public void sendReNameWatchListRequest(int aWatchlistId, String newWatchlistId) {
    // Progress is shown first and hidden in both callbacks. It is hidden only while the fragment
    // is still available.
    mEditWatchlistViewPresenter.showProgress();
    WatchlistCall watchlistCall = new WatchlistCall();
    // The numeric watchlist id is turned into text by string concatenation before it is sent.
    watchlistCall.sendRenameWatchlistRequest(PoemsMobileUtils.getLanguage(mContext), newWatchlistId,
        "" + aWatchlistId, new ResponseCallback<WatchlistInfo>() {
          @Override protected void onResponse(WatchlistInfo watchlistInfo) {

            // If the fragment is gone, the whole response is dropped, including the hideProgress
            // call.
            if (mEditWatchlistViewPresenter.isFragmentAvailable()) {
              // A code of 1 counts as success. Any other code shows the server's message in an
              // alert instead.
              if (watchlistInfo.getCode() == 1) {
                mEditWatchlistViewPresenter.updateChangeDone();
                mEditWatchlistViewPresenter.onSuccessfullRenameWatchlistResponce();
              } else {
                MSFDialog.alertDialogOnly(mContext, mContext.getResources()
                    .getString("ITS".equalsIgnoreCase("b2b") ? R.string.POEMS_LBL_TITLE
                        : R.string.POEMS_LBL_TITLE_ITS), watchlistInfo.getMsg());
              }
              mEditWatchlistViewPresenter.hideProgress();
            }
          }

          // Failures are handed to handleReponseError with the request code and the throwable.
          @Override protected void onError(int requestCode, Throwable throwable) {
            if (mEditWatchlistViewPresenter.isFragmentAvailable()) {
              mEditWatchlistViewPresenter.hideProgress();
              handleReponseError(requestCode, throwable, mContext);
            }
          }
        });
  }

  /**
   * Set/Update the Counters with Drag and Drop on the list View.
   *
   * @param aCounter - counters to show
   */
  @Override public void setEditWatchListAdapter(List<WatchListCounter> aCounter) {
    // A new adapter is built on the list passed in, every time the counters change.
    MSFCommonAdapter<WatchListCounter> mSFCommonAdapter =
        new MSFCommonAdapter<WatchListCounter>(mContext, aCounter);
    // The order of this id array sets the indexes in aViewInstances: 0 is text, 1 is the drag
    // handle, 2 is the counter name and 3 is the detail line.
    mSFCommonAdapter.setLayoutTextViews(com.renvivo.b2b.R.layout.item_editwatchlist,
        new int[] { butterknife.R.id.text, com.renvivo.b2b.R.id.drag_handle,
            com.renvivo.b2b.R.id.tv_searchCounterName,
            com.renvivo.b2b.R.id.tv_searchCounterDetail });

    mSFCommonAdapter.setPopulationListener(new IMSFPopulationListener<WatchListCounter>() {
      @Override
      public void populateFrom(View convertView, int position, WatchListCounter aCounterElement,
          View[] aViewInstances) {
        // With a price list, the delay indicator comes from it; otherwise it comes from the
        // counter itself. Both branches write the detail as exchange, a colon, then feed code, so
        // exchange "SGX" and feed code "D05" give "SGX:D05".
        if (aCounterElement.getPriceList() != null) {
          setUpDelayIndicator(((TextView) aViewInstances[2]), aCounterElement.getPriceList(),
              aCounterElement.getDisplayName());
          ((TextView) aViewInstances[3]).setText(
              aCounterElement.getExchange() + ":" + aCounterElement.getFeedCode());
        } else {
          setUpDelayIndicator(((TextView) aViewInstances[2]), aCounterElement,
              aCounterElement.getDisplayName());
          ((TextView) aViewInstances[3]).setText(
              aCounterElement.getExchange() + ":" + aCounterElement.getFeedCode());
        }
        // Theme value 1 gives white name text. Every other theme value gives black.
        if (ThemeChanger.getsTheme(mContext) == 1) {
          ((TextView) aViewInstances[2]).setTextColor(
              ContextCompat.getColor(mContext, R.color.colorWhite));
        } else {
          ((TextView) aViewInstances[2]).setTextColor(
              ContextCompat.getColor(mContext, com.renvivo.b2b.R.color.colorBlack));
        }
      }

      // Runs when a row view is created and sets the icon typeface on the drag handle at index 1.
      @Override
      public void onRowCreate(View convertView, int position, WatchListCounter Counterelement,
          View[] aViewInstances) {
        ((CommonActivity) mContext).setTypefaceForIcon((TextView) aViewInstances[1]);

      }
    });

    // For an empty list, the view shows its empty message and the adapter built above is not
    // handed over.
    if (aCounter.isEmpty()) {
      mEditWatchlistViewPresenter.setEmptyWatchListMesaage();
    } else {
      mEditWatchlistViewPresenter.setUpadapter(mSFCommonAdapter, aCounter);
    }
  }

  /**
   * The indicator is put straight in front of the name with no separator, so "*" and "DBS" give
   * "*DBS". A null price list or a null indicator leaves just the name.
   */
  private void setUpDelayIndicator(TextView aCounterName, PriceList aCounter,
      String aDisplayName) {
    if (aCounter != null && aCounter.getDelayIndiciator() != null) {
      aCounterName.setText(aCounter.getDelayIndiciator() + aDisplayName);
    } else {
      aCounterName.setText(aDisplayName);
    }
  }

  /**
   * Same rule as above, but it reads the counter's own indicator. The getter's name is spelled
   * differently on the two types.
   */
  private void setUpDelayIndicator(TextView aCounterName, WatchListCounter aCounter,
      String aDisplayName) {
    if (aCounter != null && aCounter.getDelayIndicator() != null) {
      aCounterName.setText(aCounter.getDelayIndicator() + aDisplayName);
    } else {
      aCounterName.setText(aDisplayName);
    }
  }

  /**
   * update Data from the passed arguments
   *
   * @param aValueBundle - Bundle which contains passed values.
   */
  @Override public void updateAdapterWithArguments(Bundle aValueBundle) {
    // The Bundle key is itself the text of a string resource, so it must match whatever key the
    // caller used.
    String counterList = aValueBundle.getString(
        mContext.getResources().getString(com.renvivo.b2b.R.string.WATCHLIST_TO_EDIT));
    // If there is no JSON, the empty message is shown. A parse failure is only logged, leaving the
    // stored counters and the name unchanged and the list not rebuilt.
    if (counterList != null) {
      WatchlistPrefs watchlistPrefs = new WatchlistPrefs();
      try {
        List<WatchListCounter> aCounter = watchlistPrefs.getGSONToListOfCounters(counterList);
        // The stored list is replaced with a fresh one before it is filled. Lists returned by the
        // getters before this call no longer follow updates.
        counterListWithOutSorting = new ArrayList<>();
        counterListWithOutSorting.clear();
        counterListWithOutSorting.addAll(aCounter);
        mCurrentWatchListname = aValueBundle.getString("EDITVALUE");
        setEditWatchListAdapter(aCounter);
      } catch (Exception aException) {
        MSFLog.error(Log.getStackTraceString(aException));
      }
    } else {
      mEditWatchlistViewPresenter.setEmptyWatchListMesaage();
    }
  }

  /**
   * Sending move symbol Request
   *
   * @param aCurrentWatchlistId - current watchlist id
   * @param aSelectedWatchlist  - selected watchlist
   * @param aSelectedSymbol     - seletecd symbol
   */
  @Override public void sendMoveSymbolRequest(int aCurrentWatchlistId, int aSelectedWatchlist,
      List<String> aSelectedSymbol) {
    // Both watchlist ids are sent as decimal strings along with the chosen symbols.
    mEditWatchlistViewPresenter.showProgress();
    WatchlistCall watchlistCall = new WatchlistCall();
    watchlistCall.sendMoveSymbolsRequest(PoemsMobileUtils.getLanguage(mContext),
        String.valueOf(aCurrentWatchlistId), String.valueOf(aSelectedWatchlist), aSelectedSymbol,
        new ResponseCallback<WatchlistDetailResult>() {
          @Override protected void onResponse(WatchlistDetailResult aMoveSymbolInfo) {

            if (mEditWatchlistViewPresenter.isFragmentAvailable()) {
              // On code 1 the change is flagged and the presenter receives the whole result. The
              // presenter is presumably what calls upDateSymbolMoveResponse.
              if (aMoveSymbolInfo.getCode() == 1) {
                mEditWatchlistViewPresenter.updateChangeDone();
                mEditWatchlistViewPresenter.onSuccessfullmoveWatchlistSymbolResponce(
                    aMoveSymbolInfo);
              } else {
                MSFDialog.alertDialogOnly(mContext, mContext.getResources()
                    .getString("ITS".equalsIgnoreCase("b2b") ? R.string.POEMS_LBL_TITLE
                        : R.string.POEMS_LBL_TITLE_ITS), aMoveSymbolInfo.getMsg());
              }
              mEditWatchlistViewPresenter.hideProgress();
            }
          }

          @Override protected void onError(int requestCode, Throwable throwable) {
            if (mEditWatchlistViewPresenter.isFragmentAvailable()) {
              mEditWatchlistViewPresenter.hideProgress();
              handleReponseError(requestCode, throwable, mContext);
            }
          }
        });
  }

  /**
   * Remove the given symbols from a watchlist
   */
  @Override
  public void sendRemoveWatchListRequest(List<String> aSymbolsToBeDeleted, int aWatchlistId) {
    // The watchlist id is sent as text, together with the symbols to delete.
    mEditWatchlistViewPresenter.showProgress();
    WatchlistCall watchlistCall = new WatchlistCall();
    watchlistCall.sendDeleteWatchlistCounterRequest(PoemsMobileUtils.getLanguage(mContext),
        "" + aWatchlistId, aSymbolsToBeDeleted, new ResponseCallback<WatchlistDetailResult>() {
          @Override protected void onResponse(WatchlistDetailResult aRemoveWatchlistInfo) {
            if (mEditWatchlistViewPresenter.isFragmentAvailable()) {
              // On success the server's message appears as a toast, and then the change is flagged
              // and the presenter is told.
              if (aRemoveWatchlistInfo.getCode() == 1) {
                MSFToast.showToast(mContext, aRemoveWatchlistInfo.getMsg());
                mEditWatchlistViewPresenter.updateChangeDone();
                mEditWatchlistViewPresenter.onSuccessfullRemoveWatchlistSymbolResponce(
                    aRemoveWatchlistInfo);
              } else {
                MSFDialog.alertDialogOnly(mContext, mContext.getResources()
                    .getString("ITS".equalsIgnoreCase("b2b") ? R.string.POEMS_LBL_TITLE
                        : R.string.POEMS_LBL_TITLE_ITS), aRemoveWatchlistInfo.getMsg());
              }
              mEditWatchlistViewPresenter.hideProgress();
            }
          }

          @Override protected void onError(int requestCode, Throwable throwable) {
            if (mEditWatchlistViewPresenter.isFragmentAvailable()) {
              mEditWatchlistViewPresenter.hideProgress();
              handleReponseError(requestCode, throwable, mContext);
            }
          }
        });
  }

  /**
   * update symbols after move
   *
   * @param aMoveInfo - result of the move request
   */
  @Override public void upDateSymbolMoveResponse(WatchlistDetailResult aMoveInfo) {
    // A result with null counters leaves both the stored list and the screen as they were. An
    // empty list refills the store and shows the empty message.
    if (aMoveInfo.getCounters() != null) {
      counterListWithOutSorting.clear();
      counterListWithOutSorting.addAll(aMoveInfo.getCounters());
      setEditWatchListAdapter(aMoveInfo.getCounters());
    }
  }

  /**
   * update symbols after remove
   *
   * @param aMoveInfo - result of the remove request
   */
  @Override public void updateSymbolRemoveResponse(WatchlistDetailResult aMoveInfo) {
    // Works the same as the move update: replace the stored counters, then rebuild the rows.
    if (aMoveInfo.getCounters() != null) {
      counterListWithOutSorting.clear();
      counterListWithOutSorting.addAll(aMoveInfo.getCounters());
      setEditWatchListAdapter(aMoveInfo.getCounters());
    }
  }

  /**
   * Sets the List to the viewList, leaving out the watchlist being edited
   *
   * @param aListWatchlist - JSON array of watchlists
   */
  @Override public void updateWatchListAdapter(String aListWatchlist) {
    // The JSON must be an array of watchlist objects. Arrays.asList gives a fixed-size view, so it
    // is copied into an ArrayList before any item is removed.
    WatchlistDataList[] watchlistDataList =
        new Gson().fromJson(aListWatchlist, WatchlistDataList[].class);
    List<WatchlistDataList> originalDataList = Arrays.asList(watchlistDataList);
    List<WatchlistDataList> newDataList = new ArrayList<WatchlistDataList>((originalDataList));
    // The match ignores case, so an edited name "tech" also drops "Tech". A null name matches
    // nothing, because equalsIgnoreCase(null) returns false.
    if (!"".equalsIgnoreCase(mCurrentWatchListname)) {
      for (int i = 0; i < newDataList.size(); i++) {
        if (newDataList.get(i).getName().equalsIgnoreCase(mCurrentWatchListname)) {
          // Removing at i shifts the next item into i, so i is stepped back to check it too.
          newDataList.remove(i--);
        }
      }
    }

    setWatchListAdapter(newDataList);
  }

  /**
   * method to validate the name for being empty or longer than 50 characters
   *
   * @param aName - name need to be validated
   */
  @Override public void validate(String aName) {
    boolean invalid = false;
    // Null, empty and over-50-character names are invalid. A name of exactly 50 characters passes.
    if (aName == null || aName.isEmpty() || aName.length() > 50) {
      invalid = true;
    }
    // The view receives true when the name must be rejected.
    mEditWatchlistViewPresenter.upDateWatchListName(invalid);
  }

  /**
   * method to validate the counters selected by the user before moving or deleting them
   *
   * @param aWatchlists - selected counters
   * @param aLabelName  - label of the pressed action
   */
  @Override public void validateCounterListSelection(List<String> aWatchlists, String aLabelName) {
    // An empty or null selection shows the error dialog. Otherwise, a label equal to the MOVE text
    // opens the move dialog, and any other label, null included, opens the delete dialog.
    if (aWatchlists == null || aWatchlists.isEmpty()) {
      mEditWatchlistViewPresenter.OpenDialogWithError();
    } else if (aLabelName != null && aLabelName.equals(
        mContext.getResources().getString(R.string.MOVE))) {
      mEditWatchlistViewPresenter.OpenDialog();
    } else {
      mEditWatchlistViewPresenter.openDeleteDialog();
    }
  }

  private void setWatchListAdapter(List<WatchlistDataList> aDataList) {
    MSFCommonAdapter<WatchlistDataList> mSFCommonAdapter =
        new MSFCommonAdapter<WatchlistDataList>(mContext, aDataList);
    // Each row shows one text view, at index 0, which holds the watchlist name.
    mSFCommonAdapter.setLayoutTextViews(com.renvivo.b2b.R.layout.item_group,
        new int[] { com.renvivo.b2b.R.id.group_txt });
    mSFCommonAdapter.setPopulationListener(new IMSFPopulationListener<WatchlistDataList>() {
      @Override
      public void populateFrom(View convertView, int position, WatchlistDataList Wactlistelement,
          View[] aViewInstances) {
        ((TextView) aViewInstances[0]).setText(Wactlistelement.getName());
      }

      // No per-row setup is needed for the target list.
      @Override
      public void onRowCreate(View convertView, int position, WatchlistDataList Wactlistelement,
          View[] aViewInstances) {

      }
    });
    mEditWatchlistViewPresenter.setUpWatchList(mSFCommonAdapter);
  }

  /**
   * Sending Request to Add Watchlist Request
   *
   * @param aNewWatchListName - new Watchlist Name
   * @param mExchnageType     - Exchange type
   * @param aSelectedId       - selected watchlist id
   */
  @Override
  public void sendAddWatchlistRequest(String aNewWatchListName, String mExchnageType,
      String aSelectedId) {
    mEditWatchlistViewPresenter.showProgress();
    WatchlistCall watchlistCall = new WatchlistCall();
    // The selected id is passed before the new name and the exchange type.
    watchlistCall.sendAddWatchlistCounterRequest(PoemsMobileUtils.getLanguage(mContext),
        aSelectedId, aNewWatchListName, mExchnageType,
        new ResponseCallback<WatchlistDetailResult>() {
          @Override protected void onResponse(WatchlistDetailResult aWatchlistDetailResult) {
            if (mEditWatchlistViewPresenter.isFragmentAvailable()) {
              // Only a result with counters is applied; the server message is shown whether it
              // reported success or not.
              if (aWatchlistDetailResult.getCounters() != null) {
                // Counters returned by the add are stored and the rows rebuilt before the dialog
                // opens.
                handelAddResponse(aWatchlistDetailResult.getCounters());
              }
              mEditWatchlistViewPresenter.hideProgress();
              // The dialog's button label is the literal "Ok".
              MSFDialog.alertDialogOnly(mContext, PoemsMobileUtils.getString(
                  mContext,
                  "ITS".equalsIgnoreCase("b2b") ? R.string.POEMS_LBL_TITLE
                      : R.string.POEMS_LBL_TITLE_ITS),
                  aWatchlistDetailResult.getMsg(), "Ok");
            }
          }

          @Override protected void onError(int requestCode, Throwable throwable) {
            if (mEditWatchlistViewPresenter.isFragmentAvailable()) {
              mEditWatchlistViewPresenter.hideProgress();
              handleReponseError(requestCode, throwable, mContext);
            }
          }
        });
  }

  /**
   * handling add response
   *
   * @param aListOfSymbols - from add watch list rest call
   */
  private void handelAddResponse(List<WatchListCounter> aListOfSymbols) {

    // Flags the change and stores the counters, then handleWatchlistSymbolResponse stores them
    // again, flags again and rebuilds the rows.
    mEditWatchlistViewPresenter.updateChangeDone();
    counterListWithOutSorting.clear();
    counterListWithOutSorting.addAll(aListOfSymbols);
    handleWatchlistSymbolResponse(aListOfSymbols);
  }

  /**
   * handle sorting watchlist symbol response, baically it will be list of symbol object.
   *
   * @param aSymbolList- symbol list
   */
  private void handleWatchlistSymbolResponse(List<WatchListCounter> aSymbolList) {
    // Shared by the add and sort responses: it replaces the stored counters, marks the watchlist
    // changed, and rebuilds the drag-and-drop list.
    counterListWithOutSorting.clear();
    counterListWithOutSorting.addAll(aSymbolList);
    mEditWatchlistViewPresenter.updateChangeDone();
    setEditWatchListAdapter(aSymbolList);
  }

  /**
   * Sending Request to get sortBy  Request
   *
   * @param aSelectedCategoriesElement - categorie to sort by
   * @param aSelectedCategory          - categorie to sort the watchlist by
   */
  @Override
  public void sendSortSymbolsRequest(String aSelectedCategoriesElement, String aSelectedCategory) {
    mEditWatchlistViewPresenter.showProgress();
    WatchlistCall watchlistCall = new WatchlistCall();
    // Sends the element and the category to sort by. The reply carries the counters in their new
    // order.
    watchlistCall.sendSortWatchlistCounterRequest(PoemsMobileUtils.getLanguage(mContext),
        aSelectedCategoriesElement, aSelectedCategory,
        new ResponseCallback<WatchlistDetailResult>() {
          @Override protected void onResponse(WatchlistDetailResult sortParmas) {
            // On code 1 the returned counters replace the stored ones. Any other code shows the
            // server's message.
            if (sortParmas.getCode() == 1) {
              handleWatchlistSymbolResponse(sortParmas.getCounters());
            } else {
              MSFDialog.alertDialogOnly(mContext, PoemsMobileUtils.getString(
                  mContext, "ITS".equalsIgnoreCase("b2b") ? R.string.POEMS_LBL_TITLE
                      : R.string.POEMS_LBL_TITLE_ITS), sortParmas.getMsg());
            }
            mEditWatchlistViewPresenter.hideProgress();
            // The screen is closed after either outcome, once progress is hidden.
            mEditWatchlistViewPresenter.removeFragment();
          }

          @Override protected void onError(int requestCode, Throwable throwable) {
            // On failure the screen stays open, and only progress and the error handling run.
            mEditWatchlistViewPresenter.hideProgress();
            handleReponseError(requestCode, throwable, mContext);
          }
        });
  }

  /**
   * Hands back the same list object the model keeps updating, not a snapshot.
   */
  @Override public List<WatchListCounter> getWatchListCountersWithoutSorting() {
    return getCounterListWithOutSorting();
  }

  /**
   * This will return Counter list without applying sorting
   *
   * @return counterListWithOutSorting
   */
  public List<WatchListCounter> getCounterListWithOutSorting() {
    return counterListWithOutSorting;
  }
}
