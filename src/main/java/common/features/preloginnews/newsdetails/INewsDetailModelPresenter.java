/*
 * Contract through which the view hands its argument Bundle to the model.
 */
package common.features.preloginnews.newsdetails;

import android.os.Bundle;

interface INewsDetailModelPresenter
{
    void handleInput(Bundle newsBundle);
}
