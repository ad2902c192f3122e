/*
 * Requests the fragment calls to fetch guest news or counter-related headlines.
 */
package common.features.preloginnews;

import android.os.Bundle;

interface INewsPreLoginModelPresenter {

    void sendNewsPreLoginRequest();


    void sendQuoteNewsRequest(Bundle bundle);
}
